package app.voice;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.List;

import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;

/**
 * 翻译: wraps the Youdao SpeechTranslateHelper. The languages are Youdao names (英文, 日文, ...);
 * the answer reaches the listener set after translate, on the main thread.
 */
public class TranslationHelper {
    /** Source language when the caller knows none. */
    public static String sourceLabel = "英文";
    /** Language translated into. */
    public static String targetLabel = "中文";

    private static final TranslationHelper INSTANCE = new TranslationHelper();

    private TranslateCallback listener;

    static {
        // The translation is asked of the backend's language model (/session/engin/reply).
        SpeechTranslateHelper.setEngine(prompt -> {
            List<MessageResponse.ChoicesBean> choices = HttpWrapper.chatSession(prompt).blockingFirst().getChoices();
            return choices.isEmpty() || choices.get(0).getMessages().isEmpty() ? null : choices.get(0).getMessages().get(0).getText();
        });
    }

    public static TranslationHelper getInstance() {
        return INSTANCE;
    }

    public void setListener(TranslateCallback listener) {
        this.listener = listener;
    }

    public void translate(String text, String from, String to) {
        SpeechTranslateHelper.translate(text, from, to, new SpeechTranslateHelper.TranslateListener() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate translate) {
                ThreadUtils.runOnUiThread(() -> {
                    if (listener != null) {
                        listener.onResult(translate);
                    }
                });
            }

            @Override
            public void onError(String message) {
                LogUtils.e(message);
                ThreadUtils.runOnUiThread(() -> {
                    if (listener != null) {
                        listener.onError();
                    }
                });
            }
        });
    }
}
