package sn.ai.libcoremodel.manage.listener;

/**
 * Answer of a speech-to-text request: the recognised text, or an error.
 */
public interface RecognizeCallback {

    void onError();

    void onResult(String text);
}
