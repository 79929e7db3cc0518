/*
 * Static access to the app's SharedPreferences through SPUtils' default instance, with one key
 * constant per stored value. Flags, strings and numbers are put directly; objects and the question
 * list go through read and write, which store them as Gson JSON. The HTTP client's interceptor
 * reads the token on every request, while isLogin looks only at the stored login object, so the
 * two are set separately and exitLogin clears both.
 */
package sn.ai.libcoremodel.manage;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.entity.UserMessage;

/**
 * 应用状态: login, user and settings, kept in SharedPreferences. Objects are stored as JSON.
 */
public class SystemStateJudge {
    /**
     * Key names are what identifies each stored value: renaming one leaves data already saved
     * under the old name unreachable.
     */
    private static final String TOKEN = "token";
    private static final String LOGIN = "login";
    private static final String USER = "user";
    private static final String USER_MESSAGE = "user_message";
    private static final String AGREE_PRIVACY = "agree_privacy";
    private static final String VOICE_PERSON = "voice_person";
    private static final String VOICE_TONE_SEX = "voice_tone_sex";
    private static final String VOICE_SPEED = "voice_speed";
    private static final String AUTO_TRANSLATE = "auto_translate";
    private static final String READ_COPY = "read_copy";
    private static final String AUTO_BLUR = "auto_blur";
    private static final String RECORD_PERMISSION = "record_permission";
    private static final String HINT = "hint";
    private static final String FREE_COUNT = "free_count";
    private static final String CHAT_QUESTIONS = "chat_questions";

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * Returns null when the key was never written or was removed; otherwise Gson decodes the
     * stored text into the given type, which may be generic, as for the question list.
     */
    private static <T> T read(String key, java.lang.reflect.Type type) {
        String json = sp().getString(key, null);
        return json == null ? null : GsonUtils.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        // Storing null removes the key, so a later read returns null.
        if (value == null) {
            sp().remove(key);
        } else {
            sp().put(key, GsonUtils.toJson(value));
        }
    }

    public static String getToken() {
        // Defaults to an empty string, which the HTTP interceptor treats as no token, sending no
        // Authorization header.
        return sp().getString(TOKEN, "");
    }

    public static void setToken(String token) {
        sp().put(TOKEN, token);
    }

    public static LoginBean getLogin() {
        return read(LOGIN, LoginBean.class);
    }

    public static void setLogin(LoginBean login) {
        write(LOGIN, login);
    }

    /**
     * True as soon as a LoginBean is stored, whatever the token holds.
     */
    public static boolean isLogin() {
        return getLogin() != null;
    }

    /**
     * 退出登录: token, login, user and the cached counts go.
     */
    public static void exitLogin() {
        // Privacy consent, voice and reading settings, the free count and the question list are
        // left in place.
        sp().remove(TOKEN);
        sp().remove(LOGIN);
        sp().remove(USER);
        sp().remove(USER_MESSAGE);
    }

    public static UserBean getUser() {
        return read(USER, UserBean.class);
    }

    public static void setUser(UserBean user) {
        write(USER, user);
    }

    public static UserMessage getUserMessage() {
        return read(USER_MESSAGE, UserMessage.class);
    }

    public static void setUserMessage(UserMessage userMessage) {
        write(USER_MESSAGE, userMessage);
    }

    /**
     * 渠道: the manifest's UMENG_CHANNEL meta-data.
     */
    public static String getChannel() {
        return MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
    }

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean(AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        sp().put(AGREE_PRIVACY, agree);
    }

    public static String getVoicePerson() {
        return sp().getString(VOICE_PERSON, "");
    }

    public static void setVoicePerson(String languageAbbreviation) {
        sp().put(VOICE_PERSON, languageAbbreviation);
    }

    public static int getVoiceToneSex() {
        return sp().getInt(VOICE_TONE_SEX, 0);
    }

    public static void setVoiceToneSex(int sex) {
        sp().put(VOICE_TONE_SEX, sex);
    }

    /**
     * The caller passes the default, so different screens can fall back to different speeds until
     * one is saved.
     */
    public static float getVoiceSpeed(float defaultSpeed) {
        return sp().getFloat(VOICE_SPEED, defaultSpeed);
    }

    public static void setVoiceSpeed(float speed) {
        sp().put(VOICE_SPEED, speed);
    }

    public static boolean getIsAutoTranslate(boolean defaultValue) {
        return sp().getBoolean(AUTO_TRANSLATE, defaultValue);
    }

    public static void setIsAutoTranslate(boolean open) {
        sp().put(AUTO_TRANSLATE, open);
    }

    public static boolean getIsReadCopy() {
        return sp().getBoolean(READ_COPY, false);
    }

    public static void setIsReadCopy(boolean open) {
        sp().put(READ_COPY, open);
    }

    public static boolean getIsAutoBlur(boolean defaultValue) {
        return sp().getBoolean(AUTO_BLUR, defaultValue);
    }

    public static void setIsAutoBlur(boolean open) {
        sp().put(AUTO_BLUR, open);
    }

    public static boolean getRecordPermission() {
        return sp().getBoolean(RECORD_PERMISSION, false);
    }

    public static void setRecordPermission(boolean granted) {
        sp().put(RECORD_PERMISSION, granted);
    }

    public static boolean getHint() {
        return sp().getBoolean(HINT, false);
    }

    public static void setHint(boolean shown) {
        sp().put(HINT, shown);
    }

    /**
     * Kept as text rather than a number; empty until set.
     */
    public static String getFreeCount() {
        return sp().getString(FREE_COUNT, "");
    }

    public static void setFreeCount(String count) {
        sp().put(FREE_COUNT, count);
    }

    public static List<ChatQuestion> getChatQuestionList() {
        // GsonUtils.getListType gives a List of ChatQuestion, so entries decode as ChatQuestion
        // objects and not as maps; the result is null when nothing was saved.
        return read(CHAT_QUESTIONS, GsonUtils.getListType(ChatQuestion.class));
    }

    public static void setChatQuestionList(List<ChatQuestion> questions) {
        write(CHAT_QUESTIONS, questions);
    }
}
