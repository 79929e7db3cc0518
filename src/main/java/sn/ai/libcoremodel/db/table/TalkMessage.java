/*
 * Holds one chat message as a mutable record. It carries the layout (sent, received or VIP), a
 * text-or-voice content type, read status, voice file details, and a group of string-valued
 * evaluation fields such as grammar score and translation. An instance is built empty, with only a
 * layout type, or with all nineteen fields at once, and is then adjusted through setters. For
 * Parcelable, writeToParcel flattens every field in one fixed order, and the Parcel constructor,
 * CREATOR and readFromParcel read them back in that same order. These places must change together
 * whenever a field is added, removed or reordered.
 */
package sn.ai.libcoremodel.db.table;

import android.os.Parcel;
import android.os.Parcelable;

public class TalkMessage implements Parcelable {

    /**
     * Values for status. An instance whose status is never set holds the int default 0, which
     * equals MSG_UNREAD.
     */
    public static final int MSG_UNREAD = 0;//未读
    public static final int MSG_READ = 1;//已读

    //消息布局类型
    public static final int MSG_LAYOUT_SEND = 1;//当前user发送
    /**
     * The layout constants start at 1, so the default 0 left by the no-argument constructor
     * matches none of them until setLayoutType or the one-argument constructor supplies a value.
     */
    public static final int MSG_LAYOUT_RECEIVE = 2;//当前user接收
    public static final int MSG_LAYOUT_VIP = 3;//VIP布局

    //消息的内容类型
    public static final int MSG_TYPE_TEXT = 0;//文本
    /**
     * Values for type. A type that is never set reads as 0, the same as MSG_TYPE_TEXT.
     */
    public static final int MSG_TYPE_VOICE = 1;//声音


    /**
     * Boxed Long so it can hold null. The parcel code writes it with writeValue, which records a
     * type tag and so keeps a null distinct from any number.
     */
    private Long id;//主键
    private String userId;//当前用户id
    private String sessionId;//当前会话id
    private String date;//当前时间


    //是否是机器人
    private int isBot;
    private String isBotReply;

    //消息类型： 文本， 声音
    private int type;
    //是否已读
    private int status;

    //评估结果
    private String evaluatorResult;
    /**
     * All evaluation outputs, the score included, are Strings that may be null. writeString and
     * readString carry a null through the parcel unchanged.
     */
    private String grammarScore;
    private String upMsg;
    private String translate;
    private String grammarLogic;
    private String grammarOptimize;


    //消息的内容：可能是文本， 也可能是声音 至于是什么又有 type 判断
    private String content;
    //声音文件路径
    private String mediaFilePath;
    //声音文件时间长短
    private long mediaFileTimes;
    //消息布局
    private int layoutType;
    //ai的声音
    private String aiVoice;

    /**
     * Sets only layoutType. Every other field keeps its default (null, 0 or 0L), so status is
     * MSG_UNREAD and type is MSG_TYPE_TEXT.
     */
    public TalkMessage(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Leaves every field at its default, including layoutType at 0. The fields can then be set
     * through setters or filled by readFromParcel.
     */
    public TalkMessage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * a shifted read would put, for example, the sessionId string into userId and misalign every
     * field after it. id is read with readValue and cast because it was written with writeValue.
     */
    public TalkMessage(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = in.readString();
        sessionId = in.readString();
        date = in.readString();
        isBot = in.readInt();
        isBotReply = in.readString();
        type = in.readInt();
        status = in.readInt();
        evaluatorResult = in.readString();
        grammarScore = in.readString();
        upMsg = in.readString();
        translate = in.readString();
        grammarLogic = in.readString();
        grammarOptimize = in.readString();
        content = in.readString();
        mediaFilePath = in.readString();
        mediaFileTimes = in.readLong();
        layoutType = in.readInt();
        aiVoice = in.readString();
    }

    /**
     * Parameters follow the same order as the field declarations and the parcel layout, nineteen
     * in all.
     */
    public TalkMessage(Long id, String userId, String sessionId, String date, int isBot, String isBotReply, int type, int status, String evaluatorResult, String grammarScore, String upMsg, String translate, String grammarLogic, String grammarOptimize, String content, String mediaFilePath, long mediaFileTimes, int layoutType, String aiVoice) {
        this.id = id;
        this.userId = userId;
        this.sessionId = sessionId;
        this.date = date;
        this.isBot = isBot;
        this.isBotReply = isBotReply;
        this.type = type;
        this.status = status;
        this.evaluatorResult = evaluatorResult;
        this.grammarScore = grammarScore;
        this.upMsg = upMsg;
        this.translate = translate;
        this.grammarLogic = grammarLogic;
        this.grammarOptimize = grammarOptimize;
        this.content = content;
        this.mediaFilePath = mediaFilePath;
        this.mediaFileTimes = mediaFileTimes;
        this.layoutType = layoutType;
        this.aiVoice = aiVoice;
    }

    /**
     * Required by Parcelable to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<TalkMessage> CREATOR = new Creator<TalkMessage>() {
        @Override
        public TalkMessage createFromParcel(Parcel in) {
            return new TalkMessage(in);
        }

        @Override
        public TalkMessage[] newArray(int size) {
            return new TalkMessage[size];
        }
    };


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIsBot() {
        return isBot;
    }

    public void setIsBot(int isBot) {
        this.isBot = isBot;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; nothing limits it to the MSG_TYPE_ values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; nothing limits it to MSG_UNREAD or MSG_READ.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public long getMediaFileTimes() {
        return mediaFileTimes;
    }

    public void setMediaFileTimes(long mediaFileTimes) {
        this.mediaFileTimes = mediaFileTimes;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getIsBotReply() {
        return isBotReply;
    }

    public void setIsBotReply(String isBotReply) {
        this.isBotReply = isBotReply;
    }

    public String getEvaluatorResult() {
        return evaluatorResult;
    }

    public void setEvaluatorResult(String evaluatorResult) {
        this.evaluatorResult = evaluatorResult;
    }

    public String getGrammarScore() {
        return grammarScore;
    }

    public void setGrammarScore(String grammarScore) {
        this.grammarScore = grammarScore;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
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

    public String getAiVoice() {
        return aiVoice;
    }

    public void setAiVoice(String aiVoice) {
        this.aiVoice = aiVoice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong so a null id survives the round trip. Both readers
        // must use readValue to match.
        dest.writeValue(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.sessionId);
        dest.writeString(this.date);
        dest.writeInt(this.isBot);
        dest.writeString(this.isBotReply);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.evaluatorResult);
        dest.writeString(this.grammarScore);
        dest.writeString(this.upMsg);
        dest.writeString(this.translate);
        dest.writeString(this.grammarLogic);
        dest.writeString(this.grammarOptimize);
        dest.writeString(this.content);
        dest.writeString(this.mediaFilePath);
        dest.writeLong(this.mediaFileTimes);
        dest.writeInt(this.layoutType);
        dest.writeString(this.aiVoice);
    }

    /**
     * Overwrites every field of this existing instance, in the same order as the Parcel
     * constructor. The Parcel must be positioned at the start of data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.userId = source.readString();
        this.sessionId = source.readString();
        this.date = source.readString();
        this.isBot = source.readInt();
        this.isBotReply = source.readString();
        this.type = source.readInt();
        this.status = source.readInt();
        this.evaluatorResult = source.readString();
        this.grammarScore = source.readString();
        this.upMsg = source.readString();
        this.translate = source.readString();
        this.grammarLogic = source.readString();
        this.grammarOptimize = source.readString();
        this.content = source.readString();
        this.mediaFilePath = source.readString();
        this.mediaFileTimes = source.readLong();
        this.layoutType = source.readInt();
        this.aiVoice = source.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag is not
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
