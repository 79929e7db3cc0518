/*
 * Builds the app's fixed seed data in memory: three vocabulary books and two rosters of
 * language-practice personas, each returned as a fresh list of newly constructed entity objects.
 * Nothing is read from storage or cached, and every call repeats the construction. Callers
 * therefore get independent objects they can modify or persist without affecting later calls. The
 * three static methods share no state and may be called in any order. The lists are raw, so
 * callers must cast elements to WordBook or LanguagePerson themselves.
 */
package app.preset;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.WordBook;
import sn.ai.brarodex.R;

/**
 * Declared abstract and holding only static methods, so it serves as a holder of factory methods
 * rather than something callers create instances of.
 */
public abstract class PresetData {
    /**
     * Returns three WordBook entries in display order: daily, TOEFL, IELTS. Each gets a name, a
     * description, a drawable resource id for its cover and a word-list file name. The file is
     * only named here, never opened, so a misspelled or absent JSON name would not show up until
     * some other code tries to load it.
     */
    public static List listWordBooks() {
        List ls = new ArrayList();
        WordBook wordBook = new WordBook();
        wordBook.setBookName("日常词汇");
        wordBook.setDesc("日常交流用词");
        // Covers are stored as integer drawable ids from the generated R class, so renaming or
        // deleting a drawable breaks this line at compile time rather than at run time.
        wordBook.setBookCover(R.drawable.ic_book_daily);
        wordBook.setWordList("gaozhong.json");
        ls.add(wordBook);
        WordBook wordBook2 = new WordBook();
        wordBook2.setBookName("托福词汇");
        wordBook2.setDesc("托福精选2000词");
        wordBook2.setBookCover(R.drawable.ic_book_toefl);
        wordBook2.setWordList("toefl.json");
        ls.add(wordBook2);
        WordBook wordBook3 = new WordBook();
        wordBook3.setBookName("雅思核心");
        wordBook3.setDesc("雅思核心词汇");
        wordBook3.setBookCover(R.drawable.ic_book_ielts);
        wordBook3.setWordList("ielts.json");
        ls.add(wordBook3);
        return ls;
    }

    /**
     * Returns six English-speaking personas. All six have language "英语", label "英文" and
     * abbreviation "en", and differ only in name, avatar drawable and online voice id. Unlike the
     * multilingual roster, these entries set no prompt, person type, person image or country
     * image. Those fields keep whatever a freshly constructed LanguagePerson holds, so code that
     * reads them from these entries must handle that.
     */
    public static List listEnglishPersons() {
        List ls = new ArrayList();

        LanguagePerson languagePerson1 = new LanguagePerson();
        languagePerson1.setLanguage("英语");
        languagePerson1.setLanguageFrom("英文");
        languagePerson1.setLanguageAbbreviation("en");
        languagePerson1.setPersonName("Ava");
        languagePerson1.setHeaderImg(R.drawable.ic_avatar_ava);
        // The voice id string is stored verbatim. Each of the six personas in this method gets a
        // different value, so the voice alone is enough to tell them apart.
        languagePerson1.setCurVoiceOnline("Attractive_Girl");

        // Each persona is added right after it is built, so list indexes follow construction
        // order: index 0 for this one through index 5 for the sixth.
        ls.add(languagePerson1);

        LanguagePerson languagePerson2 = new LanguagePerson();
        languagePerson2.setLanguage("英语");
        languagePerson2.setLanguageFrom("英文");
        languagePerson2.setLanguageAbbreviation("en");
        languagePerson2.setPersonName("Lawrence");
        languagePerson2.setHeaderImg(R.drawable.ic_avatar_lawrence);
        languagePerson2.setCurVoiceOnline("Charming_Lady");

        ls.add(languagePerson2);

        LanguagePerson languagePerson3 = new LanguagePerson();
        languagePerson3.setLanguage("英语");
        languagePerson3.setLanguageFrom("英文");
        languagePerson3.setLanguageAbbreviation("en");
        languagePerson3.setPersonName("Lily");
        languagePerson3.setHeaderImg(R.drawable.ic_avatar_lily);
        languagePerson3.setCurVoiceOnline("Santa_Claus");

        ls.add(languagePerson3);

        LanguagePerson languagePerson4 = new LanguagePerson();
        languagePerson4.setLanguage("英语");
        languagePerson4.setLanguageFrom("英文");
        languagePerson4.setLanguageAbbreviation("en");
        languagePerson4.setPersonName("Henry");
        languagePerson4.setHeaderImg(R.drawable.ic_avatar_henry);
        languagePerson4.setCurVoiceOnline("English_Diligent_Man");

        ls.add(languagePerson4);

        LanguagePerson languagePerson5 = new LanguagePerson();
        languagePerson5.setLanguage("英语");
        languagePerson5.setLanguageFrom("英文");
        languagePerson5.setLanguageAbbreviation("en");
        languagePerson5.setPersonName("Jackson");
        languagePerson5.setHeaderImg(R.drawable.ic_avatar_jackson);
        languagePerson5.setCurVoiceOnline("English_Trustworthy_Man");

        ls.add(languagePerson5);

        LanguagePerson languagePerson6 = new LanguagePerson();
        languagePerson6.setLanguage("英语");
        languagePerson6.setLanguageFrom("英文");
        languagePerson6.setLanguageAbbreviation("en");
        languagePerson6.setPersonName("Stefan");
        languagePerson6.setHeaderImg(R.drawable.ic_avatar_stefan);
        languagePerson6.setCurVoiceOnline("English_Gentle-voiced_man");

        ls.add(languagePerson6);

        return ls;
    }

    /**
     * Returns seven personas, one per language: Korean, Japanese, English, Cantonese, Spanish,
     * French and Russian. Every entry sets a display language, a source-language label, a persona
     * type, a short language abbreviation, a name, three drawables (person image, country image
     * and header), a voice id and a chat prompt. Unlike listEnglishPersons, all seven objects are
     * built first and appended together at the end.
     */
    public static List listMultilingualPersons() {
        List ls = new ArrayList();

        LanguagePerson languagePerson1 = new LanguagePerson();
        languagePerson1.setLanguage("韩语");
        languagePerson1.setLanguageFrom("韩文");
        languagePerson1.setPersonType("少女偶像");
        languagePerson1.setLanguageAbbreviation("ko");
        languagePerson1.setPersonName("恩静");
        languagePerson1.setPersonImg(R.drawable.img_person_korean);
        languagePerson1.setCountryImg(R.drawable.ic_country_korean);
        languagePerson1.setHeaderImg(R.drawable.ic_header_korean);
        languagePerson1.setCurVoiceOnline("Korean_ShyGirl");
        // The prompt is written in the persona's own language. It asks the chat partner to talk in
        // that language, keep each reply under 100 words and keep the conversation going with
        // questions about the user's answers. The prompts that follow repeat this pattern.
        languagePerson1.setPrompt("당신은 한국인 친구인 지연입니다. 당신은 나에게 한국어로 이야기합니다 나는 당신의 친구입니다. 한국어를 사용하여 채팅하자 대화를 매력적으로 유지하면서 명확하고 간결한 설명을 제공하려고 노력합니다. 저에게 답장할 때 100개 미만 . 귀하의 목표는 제 답변과 관련된 질문을 통해 대화를 계속하는 것입니다. 대화를 확장할 수 있습니다. 마치 질문을 주고받는 게임과 같습니다! 계속 얘기합시다 . 안녕하세요 여러분께 드리는 말씀입니다.");


        LanguagePerson languagePerson2 = new LanguagePerson();
        languagePerson2.setLanguage("日语");
        languagePerson2.setLanguageFrom("日文");
        languagePerson2.setPersonType("日本男高");
        languagePerson2.setLanguageAbbreviation("ja");
        languagePerson2.setPersonName("佐井");
        languagePerson2.setPersonImg(R.drawable.img_person_japanese);
        languagePerson2.setCountryImg(R.drawable.ic_country_japanese);
        languagePerson2.setHeaderImg(R.drawable.ic_header_japanese);
        languagePerson2.setCurVoiceOnline("Japanese_LoyalKnight");
        // The Japanese prompt is a single string literal that mixes full-width and ASCII
        // punctuation. It is stored exactly as written, so any edit changes the text the persona
        // carries.
        languagePerson2.setPrompt("あなたは日本で私に話しかけます、私はあなたの友達です。日本語を使っておしゃべりをしましょう、会話を魅力的に保ちながら、明確で簡潔な説明を提供するようにしてください。私に返信するときの100語未満。あなたの目標は、私の回答に関連する質問をすることで、会話を続けることです。会話を拡張できます。まるで質問のやり取りのゲームです!話を続けましょう。こんにちはあなたへの私の言葉です.");



        LanguagePerson languagePerson3 = new LanguagePerson();
        languagePerson3.setLanguage("英语");
        languagePerson3.setLanguageFrom("英文");
        languagePerson3.setPersonType("美式少女");
        languagePerson3.setLanguageAbbreviation("en");
        languagePerson3.setPersonName("莫妮卡");
        languagePerson3.setPersonImg(R.drawable.img_person_english);
        languagePerson3.setCountryImg(R.drawable.ic_country_english);
        languagePerson3.setHeaderImg(R.drawable.ic_header_english);
        languagePerson3.setCurVoiceOnline("Sweet_Girl");
        // This English persona is separate from the six in listEnglishPersons. It has its own
        // voice id, images and prompt, fields that those entries leave unset.
        languagePerson3.setPrompt("You talk to me in English. I am your friend. Let ‘s chat using English, you try to provide clear and concise explanations while keeping the conversation engaging. less than 100 words when replying me . your goal is to keep the conversation going by asking questions related to my responses. you can extend the conversations. It's like a game of back-and-forth questions! Let's keep talking (Do not appear “Taiwan、Hong Kong”)");

        LanguagePerson languagePerson4 = new LanguagePerson();
        languagePerson4.setLanguage("中文");
        languagePerson4.setLanguageFrom("粤语文");
        languagePerson4.setPersonType("阳光少年");
        // Cantonese is identified by the label "粤语文" and by its prompt. The abbreviation is the
        // general "zh", and the display language is "中文".
        languagePerson4.setLanguageAbbreviation("zh");
        languagePerson4.setPersonName("小明");
        languagePerson4.setPersonImg(R.drawable.img_person_cantonese);
        languagePerson4.setCountryImg(R.drawable.ic_country_cantonese);
        languagePerson4.setHeaderImg(R.drawable.ic_header_cantonese);
        languagePerson4.setCurVoiceOnline("Cantonese_PlayfulMan");
        languagePerson4.setPrompt("你用广东话跟我说话。我是你的朋友。让我们使用广东话聊天，您尝试提供清晰简洁的解释，同时保持对话的吸引力。回复我时不到100字。你的目标是通过提出与我的回答相关的问题来保持对话的进行。您可以扩展对话。这就像一个来回提问的游戏！让我们继续谈谈.(不要出现台湾、香港)");

        LanguagePerson languagePerson5 = new LanguagePerson();
        languagePerson5.setLanguage("西班牙语");
        languagePerson5.setLanguageFrom("西班牙文");
        languagePerson5.setPersonType("运动型男");
        languagePerson5.setLanguageAbbreviation("es");
        languagePerson5.setPersonName("佩德罗");
        languagePerson5.setPersonImg(R.drawable.img_person_spanish);
        languagePerson5.setCountryImg(R.drawable.ic_country_spanish);
        languagePerson5.setHeaderImg(R.drawable.ic_header_spanish);
        languagePerson5.setCurVoiceOnline("Spanish_Strong-WilledBoy");
        // Unlike several other prompts, the Spanish prompt has no trailing parenthetical
        // instruction. Only the text inside the quotes is stored.
        languagePerson5.setPrompt("Me hablas en español. Soy tu amigo. Hablemos en español, intentas dar explicaciones claras y concisas mientras mantienes la conversación atractiva. menos de 100 palabras al responderme. Su objetivo es mantener la conversación haciendo preguntas relacionadas con mis respuestas. Puedes ampliar las conversaciones. ¡Es como un juego de preguntas de ida y vuelta! Sigamos hablando");


        LanguagePerson languagePerson6 = new LanguagePerson();
        languagePerson6.setLanguage("法语");
        languagePerson6.setLanguageFrom("法文");
        languagePerson6.setPersonType("设计师");
        languagePerson6.setLanguageAbbreviation("fr");
        languagePerson6.setPersonName("雷诺");
        languagePerson6.setPersonImg(R.drawable.img_person_french);
        languagePerson6.setCountryImg(R.drawable.ic_country_french);
        languagePerson6.setHeaderImg(R.drawable.ic_header_french);
        languagePerson6.setCurVoiceOnline("French_MaleNarrator");
        languagePerson6.setPrompt("Parle-moi en français. Je suis ton ami(e). Bavardons en français, en t'efforçant de fournir des explications claires et concises, tout en maintenant l'intérêt de la conversation. Ne dépasse pas 100 mots par réponse. Ton objectif est de maintenir la discussion en posant des questions pertinentes liées à ma réponse. Tu peux élargir la conversation. C'est comme un jeu de questions-réponses ! Continuons à parler de... (N'utilise pas les termes 'Taïwan' ou 'Hong Kong')");


        LanguagePerson languagePerson7 = new LanguagePerson();
        languagePerson7.setLanguage("俄语");
        languagePerson7.setLanguageFrom("饿文");
        languagePerson7.setPersonType("摄影师");
        languagePerson7.setLanguageAbbreviation("rs");
        languagePerson7.setPersonName("叶戈尔");
        languagePerson7.setPersonImg(R.drawable.img_person_russian);
        languagePerson7.setCountryImg(R.drawable.ic_country_russian);
        languagePerson7.setHeaderImg(R.drawable.ic_header_russian);
        // The voice id is taken as written and is not derived from the language fields. Any change
        // to the persona's language must be matched here by hand.
        languagePerson7.setCurVoiceOnline("German_PlayfulMan");
        languagePerson7.setPrompt("Говори со мной по-русски. Я твой друг (подруга). Давай общаться на русском, стараясь давать чёткие и краткие объяснения, и при этом поддерживая интерес к разговору. Отвечай, используя не более 100 слов. Твоя цель — продолжать беседу, задавая вопросы, связанные с моими ответами. Можешь расширять тему. Это как игра в вопросы и ответы! Давай продолжим говорить о... (Не используй слова 'Тайвань' или 'Гонконг').");


        // The order of these add calls, not the order of construction, sets the list positions:
        // index 0 for Korean through index 6 for Russian. A persona built above but missing from
        // these calls would be discarded without any error.
        ls.add(languagePerson1);
        ls.add(languagePerson2);
        ls.add(languagePerson3);
        ls.add(languagePerson4);
        ls.add(languagePerson5);
        ls.add(languagePerson6);
        ls.add(languagePerson7);
        // The returned list always holds exactly the seven entries added above. Nothing here
        // checks for duplicate names or abbreviations, so callers that need a lookup must build it
        // themselves.
        return ls;
    }
}
