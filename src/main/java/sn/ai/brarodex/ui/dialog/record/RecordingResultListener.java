package sn.ai.brarodex.ui.dialog.record;

/**
 * Gets the WAV file a RecordingDialog recorded, when the user sends it.
 */
public interface RecordingResultListener {
    void onFileRecorded(String filePath);
}
