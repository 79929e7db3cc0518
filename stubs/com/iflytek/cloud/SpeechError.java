// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here.
// Own code written from the app's callers: only the members they use. The scoring itself is the
// app's own app.voice.SpeechEvaluatorHelper.
package com.iflytek.cloud;

/**
 * Why a speech request failed.
 */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
