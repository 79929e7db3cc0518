package sn.ai.brarodex.ui.dialog.introduce;

/**
 * Receives the path of the voice introduction the dialog recorded.
 */
public interface SentenceCallback {
    void onSentence(String path);
}
