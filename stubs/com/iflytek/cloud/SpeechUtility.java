// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here.
// Own code written from the app's callers: only the members they use. The scoring itself is the
// app's own app.voice.SpeechEvaluatorHelper.
package com.iflytek.cloud;

import android.content.Context;

/**
 * The speech services' set-up. Nothing here needs a key, so it only keeps the parameters
 * ("appid=...") it was created with.
 */
public class SpeechUtility {

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
