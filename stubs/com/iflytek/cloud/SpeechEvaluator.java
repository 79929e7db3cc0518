// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here.
// Own code written from the app's callers: only the members they use. The scoring itself is the
// app's own app.voice.SpeechEvaluatorHelper.
package com.iflytek.cloud;

/**
 * The SDK's evaluator engine; the app only declares a field of this type.
 */
public class SpeechEvaluator {
}
