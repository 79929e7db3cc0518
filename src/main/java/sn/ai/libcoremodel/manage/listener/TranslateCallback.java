package sn.ai.libcoremodel.manage.listener;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

/**
 * Answer of TranslationHelper.translate: the translation, or an error.
 */
public interface TranslateCallback {

    void onError();

    void onResult(SpeechTranslateHelper.Translate translate);
}
