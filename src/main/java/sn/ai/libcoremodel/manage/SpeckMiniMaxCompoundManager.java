package sn.ai.libcoremodel.manage;

import com.blankj.utilcode.util.LogUtils;

import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.utils.RxUtils;

/**
 * 语音合成: text to speech through the backend's /ai/voice/text2Voice, one request at a time (a
 * new setText drops the one still running). The answer, an audio address for AudioPlayer, goes to
 * the listener set after setText, on the main thread.
 */
public class SpeckMiniMaxCompoundManager {
    public static final String NORMAL_VOICE = "English_Trustworthy_Man";

    private static final SpeckMiniMaxCompoundManager INSTANCE = new SpeckMiniMaxCompoundManager();

    private AudioToTextCallback callback;
    private Disposable request;

    public static SpeckMiniMaxCompoundManager getInstance() {
        return INSTANCE;
    }

    public void setText(String text, String voiceId) {
        if (request != null) {
            request.dispose();
        }
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (callback != null) {
                callback.onStart();
            }
        });
        request = HttpWrapper.textToVoice(text, voiceId)
                .map(body -> new JSONObject(body).getJSONObject("data").getString("url"))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(url -> {
                    if (callback != null) {
                        callback.onSuccess(url);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (callback != null) {
                        callback.onError();
                    }
                });
    }

    public void onAudioToTextListener(AudioToTextCallback callback) {
        this.callback = callback;
    }
}
