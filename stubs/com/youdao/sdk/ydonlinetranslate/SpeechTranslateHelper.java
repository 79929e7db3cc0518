// Stand-in for the Youdao translation SDK (com.youdao.sdk.ydonlinetranslate), which can't be had here.
// Own code written from the app's callers: only the members they use. The app's
// app.voice.TranslationHelper calls translate. With no translation service to be had, the text is
// put to the language model the app is configured with (setEngine) and its answer is the translation.
package com.youdao.sdk.ydonlinetranslate;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SpeechTranslateHelper {

    /** Answers one prompt (blocking); set by the app. */
    public interface Engine {
        String ask(String prompt) throws Exception;
    }

    public interface TranslateListener {
        void onResult(Translate translate);

        void onError(String message);
    }

    private static Engine engine;

    public static void setEngine(Engine e) {
        engine = e;
    }

    /**
     * Translates text from the language named from into the one named to (names such as 英文, 中文)
     * on a worker thread; the listener is called on that thread.
     */
    public static void translate(final String text, final String from, final String to, final TranslateListener listener) {
        new Thread(() -> {
            try {
                if (engine == null) {
                    throw new IllegalStateException("no translation engine");
                }
                String answer = engine.ask("\"" + text + "\"，从" + from + "翻译成" + to + "，只需要回答译文");
                if (answer == null || answer.trim().isEmpty()) {
                    throw new IllegalStateException("empty translation");
                }
                Translate t = new Translate();
                t.success = true;
                t.query = text;
                t.translations.add(answer.trim());
                t.explains.add(answer.trim());
                String q = URLEncoder.encode(text.trim(), "UTF-8");
                if (!text.trim().contains(" ")) {
                    t.ukSpeakUrl = "https://dict.youdao.com/dictvoice?audio=" + q + "&type=1";
                    t.usSpeakUrl = "https://dict.youdao.com/dictvoice?audio=" + q + "&type=2";
                }
                t.speakUrl = "https://dict.youdao.com/dictvoice?audio=" + q;
                t.webUrl = "https://dict.youdao.com/result?word=" + q;
                listener.onResult(t);
            } catch (Exception e) {
                listener.onError(e.getMessage());
            }
        }).start();
    }

    /**
     * One translation or dictionary look-up. The fields hold the answer; the one-letter getters are
     * the names the app reads them by.
     */
    public static class Translate {

        public boolean success;
        public String query;
        public List<String> translations = new ArrayList<>();
        public List<String> explains = new ArrayList<>();
        public String ukPhonetic;
        public String usPhonetic;
        public String ukSpeakUrl;
        public String usSpeakUrl;
        public String speakUrl;
        public String webUrl;

        /** Whether the look-up succeeded. */
        public boolean I() {
            return success;
        }

        /** The words or sentence looked up. */
        public String e() {
            return query;
        }

        /** The translations. */
        public List<String> i() {
            return translations;
        }

        /** The dictionary explanations. */
        public List<String> c() {
            return explains;
        }

        /** UK phonetic. */
        public String n() {
            return ukPhonetic;
        }

        /** US phonetic. */
        public String o() {
            return usPhonetic;
        }

        /** UK pronunciation audio URL. */
        public String l() {
            return ukSpeakUrl;
        }

        /** US pronunciation audio URL. */
        public String m() {
            return usSpeakUrl;
        }

        /** Audio URL of the query spoken. */
        public String f() {
            return speakUrl;
        }

        /** Web dictionary page for the query. */
        public String a() {
            return webUrl;
        }
    }
}
