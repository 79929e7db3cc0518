// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here.
// Own code written from the app's callers: only the members they use. The scoring itself is the
// app's own app.voice.SpeechEvaluatorHelper.
package com.iflytek.cloud;

/**
 * One evaluation result: the evaluation XML (xml_result > read_sentence > rec_paper > read_chapter).
 */
public class EvaluatorResult {

    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
