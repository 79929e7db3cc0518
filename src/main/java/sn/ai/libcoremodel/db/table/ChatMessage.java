/*
 * Holds one chat message: its text, scene details, grammar feedback, media path, voice and flags.
 * It is a plain bean with a no-argument constructor, an all-field constructor, two short
 * constructors, and getters and setters. It crosses Android component boundaries by writing itself
 * to a Parcel as one JSON string through Gson and reading that string back in CREATOR. Whatever
 * fields Gson serialises are exactly what survive the trip. The short constructors set only type,
 * or text and type, and leave every other field at Java defaults.
 */
package sn.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 对话消息 (table CHAT_MESSAGE). uid marks the messages of one spoken-practice run.
 */
public class ChatMessage implements Parcelable {
    /**
     * Boxed Long, so it can be null, unlike the primitive int and boolean fields.
     */
    private Long id;
    private String uid;
    private String unionid;
    /**
     * type and socketType are plain ints whose meaning callers decide; both are 0 on an object
     * built without them.
     */
    private int type;
    private String text;
    private String upMsg;
    private String endMsg;
    private String promptId;
    private int socketType;
    private String sceneTitle;
    private String sceneDesc;
    private String sceneImageUrl;
    private String languageFrom;
    private String translate;
    private String grammarScore;
    private String grammarLogic;
    private String grammarOptimize;
    private String evaluatorResult;
    private String mediaFilePath;
    private String aiVoice;
    /**
     * The three boolean flags are false unless a caller sets them.
     */
    private boolean audio;
    private boolean read;
    private boolean asr;
    /**
     * sex is a plain int, 0 when never set.
     */
    private int sex;

    public ChatMessage() {
    }

    /**
     * The arguments follow the field order. Many of them are adjacent Strings, so a swapped pair
     * at a call site still compiles; check call sites against this order.
     */
    public ChatMessage(Long id, String uid, String unionid, int type, String text, String upMsg, String endMsg, String promptId, int socketType, String sceneTitle, String sceneDesc, String sceneImageUrl, String languageFrom, String translate, String grammarScore, String grammarLogic, String grammarOptimize, String evaluatorResult, String mediaFilePath, String aiVoice, boolean audio, boolean read, boolean asr, int sex) {
        this.id = id;
        this.uid = uid;
        this.unionid = unionid;
        this.type = type;
        this.text = text;
        this.upMsg = upMsg;
        this.endMsg = endMsg;
        this.promptId = promptId;
        this.socketType = socketType;
        this.sceneTitle = sceneTitle;
        this.sceneDesc = sceneDesc;
        this.sceneImageUrl = sceneImageUrl;
        this.languageFrom = languageFrom;
        this.translate = translate;
        this.grammarScore = grammarScore;
        this.grammarLogic = grammarLogic;
        this.grammarOptimize = grammarOptimize;
        this.evaluatorResult = evaluatorResult;
        this.mediaFilePath = mediaFilePath;
        this.aiVoice = aiVoice;
        this.audio = audio;
        this.read = read;
        this.asr = asr;
        this.sex = sex;
    }

    /**
     * Sets only type; id and every String stay null, and the other ints and booleans stay 0 and
     * false.
     */
    public ChatMessage(int type) {
        this.type = type;
    }

    /**
     * Sets text and type and leaves the rest at defaults, as the constructor above does.
     */
    public ChatMessage(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }

    public String getEndMsg() {
        return endMsg;
    }

    public void setEndMsg(String endMsg) {
        this.endMsg = endMsg;
    }

    public String getPromptId() {
        return promptId;
    }

    public void setPromptId(String promptId) {
        this.promptId = promptId;
    }

    public int getSocketType() {
        return socketType;
    }

    public void setSocketType(int socketType) {
        this.socketType = socketType;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getGrammarScore() {
        return grammarScore;
    }

    public void setGrammarScore(String grammarScore) {
        this.grammarScore = grammarScore;
    }

    public String getGrammarLogic() {
        return grammarLogic;
    }

    public void setGrammarLogic(String grammarLogic) {
        this.grammarLogic = grammarLogic;
    }

    public String getGrammarOptimize() {
        return grammarOptimize;
    }

    public void setGrammarOptimize(String grammarOptimize) {
        this.grammarOptimize = grammarOptimize;
    }

    public String getEvaluatorResult() {
        return evaluatorResult;
    }

    public void setEvaluatorResult(String evaluatorResult) {
        this.evaluatorResult = evaluatorResult;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public String getAiVoice() {
        return aiVoice;
    }

    public void setAiVoice(String aiVoice) {
        this.aiVoice = aiVoice;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isAsr() {
        return asr;
    }

    public void setAsr(boolean asr) {
        this.asr = asr;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Parcelled as its JSON form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serialises the fields by reflection, so a newly added field travels automatically
        // unless it is marked transient. The flags argument is not used.
        dest.writeString(GsonUtils.toJson(this));
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no special contents are reported.
        return 0;
    }

    /**
     * Must read exactly the one string that writeToParcel wrote; any extra write on one side needs
     * a matching read on the other, in the same order.
     */
    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            // Gson builds the object with the no-argument constructor and sets the fields
            // directly, not through the setters.
            return GsonUtils.fromJson(in.readString(), ChatMessage.class);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            // Only allocates the array; its elements stay null.
            return new ChatMessage[size];
        }
    };
}
