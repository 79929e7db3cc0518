package app.voice;

import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.listener.RecognizeCallback;
import sn.ai.libcoremodel.utils.RxUtils;

/**
 * 录音文件识别: sends an audio file to the backend's speech-to-text (/ai/voice/speechToTextQ)
 * and hands the text to the listener set after recognize, on the main thread. When the backend
 * recognises nothing (or has no recogniser) it answers an error and the listener gets onError.
 */
public class FileRecognizer {
    /** Engine used when the caller knows no language: 16 kHz English. */
    public static String engineType = "16k_en";

    private static final FileRecognizer INSTANCE = new FileRecognizer();

    private RecognizeCallback listener;

    public static FileRecognizer getInstance() {
        return INSTANCE;
    }

    public void setListener(RecognizeCallback listener) {
        this.listener = listener;
    }

    /**
     * @param engine "16k_" plus a language code; the backend's endpoint takes the file only.
     */
    public void recognize(String filePath, String engine) {
        LogUtils.i("recognize " + filePath + " with " + engine);
        HttpWrapper.speechTurnToText(filePath)
                .map(body -> {
                    Object data = new JSONObject(body).get("data");
                    return data instanceof JSONObject ? ((JSONObject) data).getString("text") : String.valueOf(data);
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(text -> {
                    if (listener != null) {
                        listener.onResult(text);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (listener != null) {
                        listener.onError();
                    }
                });
    }
}
