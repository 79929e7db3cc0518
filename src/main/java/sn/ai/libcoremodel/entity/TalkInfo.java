/*
 * Holds one record of 24 fields and carries it across Android Parcels. The fields are mostly
 * strings, plus a few ints, a string list, a nullable Boolean and two nested Parcelable objects,
 * IntroduceBean and LastMessageBean. writeToParcel flattens the fields in declaration order and
 * nests each child object through writeParcelable. The Parcel constructor, the CREATOR and
 * readFromParcel read them back in that same order, so all of them must change together, and each
 * nested type keeps the same contract for its own fields. isLimit is the only field with special
 * null handling: it is parcelled as a boxed value and reported as false when absent.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TalkInfo implements Parcelable {
    private String objectId;
    private String sessionId;
    private String avatarUrl;
    private String nickName;
    private IntroduceBean introduce;
    private String school;
    private String city;
    /**
     * An int here, while LastMessageBean keeps its own isBot as a String, so the two values are
     * not directly comparable.
     */
    private int isBot;
    private String isVip;
    private String unreadCount;
    private LastMessageBean lastMessage;
    private String createTime;
    private String updateTime;
    private List<String> tags;
    private String id;
    private String online;
    private String dialogCount;
    private String gender;
    private int status;
    private int type;
    /**
     * Boxed so it can stay null when never set; isLimit() maps null to false, and after setLimit
     * it is never null again.
     */
    private Boolean isLimit;
    private String content;
    private int code;
    private String message;

    public TalkInfo() {
    }

    /**
     * Reads the fields in writeToParcel's order. Each readParcelable uses the nested class's
     * loader to rebuild the child from the class name written ahead of it, and returns null where
     * a null child was written.
     */
    public TalkInfo(Parcel in) {
        objectId = in.readString();
        sessionId = in.readString();
        avatarUrl = in.readString();
        nickName = in.readString();
        introduce = in.readParcelable(IntroduceBean.class.getClassLoader());
        school = in.readString();
        city = in.readString();
        isBot = in.readInt();
        isVip = in.readString();
        unreadCount = in.readString();
        lastMessage = in.readParcelable(LastMessageBean.class.getClassLoader());
        createTime = in.readString();
        updateTime = in.readString();
        tags = in.createStringArrayList();
        id = in.readString();
        online = in.readString();
        dialogCount = in.readString();
        gender = in.readString();
        status = in.readInt();
        type = in.readInt();
        // readValue returns the Boolean written by writeValue, or null when null was written, so
        // the unset state survives the round trip.
        isLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        content = in.readString();
        code = in.readInt();
        message = in.readString();
    }

    /**
     * Android unparcels TalkInfo through this public static field named CREATOR; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TalkInfo> CREATOR = new Creator<TalkInfo>() {
        @Override
        public TalkInfo createFromParcel(Parcel in) {
            return new TalkInfo(in);
        }

        @Override
        public TalkInfo[] newArray(int size) {
            return new TalkInfo[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDialogCount() {
        return dialogCount;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    public int getIsBot() {
        return isBot;
    }

    public String getIsVip() {
        return isVip;
    }

    public LastMessageBean getLastMessage() {
        return lastMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getOnline() {
        return online;
    }

    public String getSchool() {
        return school;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Null-safe unboxing: null (never set, or parcelled as null) and FALSE both give false, and
     * only TRUE gives true.
     */
    public boolean isLimit() {
        return this.isLimit != null && this.isLimit;
    }

    /**
     * Refills this instance in place with the same read sequence as the Parcel constructor; a
     * field change must be made in both places and in writeToParcel, or later fields misalign.
     */
    public void readFromParcel(Parcel source) {
        objectId = source.readString();
        sessionId = source.readString();
        avatarUrl = source.readString();
        nickName = source.readString();
        introduce = source.readParcelable(IntroduceBean.class.getClassLoader());
        school = source.readString();
        city = source.readString();
        isBot = source.readInt();
        isVip = source.readString();
        unreadCount = source.readString();
        lastMessage = source.readParcelable(LastMessageBean.class.getClassLoader());
        createTime = source.readString();
        updateTime = source.readString();
        tags = source.createStringArrayList();
        id = source.readString();
        online = source.readString();
        dialogCount = source.readString();
        gender = source.readString();
        status = source.readInt();
        type = source.readInt();
        isLimit = (Boolean) source.readValue(Boolean.class.getClassLoader());
        content = source.readString();
        code = source.readInt();
        message = source.readString();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDialogCount(String dialogCount) {
        this.dialogCount = dialogCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(IntroduceBean introduce) {
        this.introduce = introduce;
    }

    public void setIsBot(int isBot) {
        this.isBot = isBot;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLastMessage(LastMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Autoboxes the primitive, so after this call the stored isLimit is non-null.
     */
    public void setLimit(boolean limit) {
        this.isLimit = limit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Zero declares that neither this record nor its nested children contain file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectId);
        dest.writeString(sessionId);
        dest.writeString(avatarUrl);
        dest.writeString(nickName);
        dest.writeParcelable(introduce, flags);
        dest.writeString(school);
        dest.writeString(city);
        dest.writeInt(isBot);
        dest.writeString(isVip);
        dest.writeString(unreadCount);
        dest.writeParcelable(lastMessage, flags);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeStringList(tags);
        dest.writeString(id);
        dest.writeString(online);
        dest.writeString(dialogCount);
        dest.writeString(gender);
        dest.writeInt(status);
        dest.writeInt(type);
        // writeValue tags the value with its type, so null, true and false each round-trip
        // distinctly, unlike a plain int or byte flag.
        dest.writeValue(isLimit);
        dest.writeString(content);
        dest.writeInt(code);
        dest.writeString(message);
    }


    /**
     * Nested record of seven strings followed by the ints type and status. The Parcel constructor,
     * readFromParcel and writeToParcel all use that order.
     */
    public static class LastMessageBean implements Parcelable {
        private String id;
        private String sessionId;
        private String userId;
        private String objectId;
        private String content;
        private String isBot;
        private String isBotReply;
        private int type;

        private int status;

        /**
         * TalkInfo's readParcelable reaches this CREATOR through LastMessageBean's class loader;
         * its position before the constructors does not affect the parcel layout.
         */
        public static final Creator<LastMessageBean> CREATOR = new Creator<LastMessageBean>() {
            @Override
            public LastMessageBean createFromParcel(Parcel in) {
                return new LastMessageBean(in);
            }

            @Override
            public LastMessageBean[] newArray(int size) {
                return new LastMessageBean[size];
            }
        };

        public LastMessageBean() {
        }

        /**
         * Reads the seven strings and then the two ints in write order; status is read last, after
         * type.
         */
        public LastMessageBean(Parcel in) {
            id = in.readString();
            sessionId = in.readString();
            userId = in.readString();
            objectId = in.readString();
            content = in.readString();
            isBot = in.readString();
            isBotReply = in.readString();
            type = in.readInt();
            status = in.readInt();
        }


        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIsBot() {
            return isBot;
        }

        public String getIsBotReply() {
            return isBotReply;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getSessionId() {
            return sessionId;
        }


        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Refills this record in place with the same nine reads as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            sessionId = source.readString();
            userId = source.readString();
            objectId = source.readString();
            content = source.readString();
            isBot = source.readString();
            isBotReply = source.readString();
            type = source.readInt();
            status = source.readInt();
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsBot(String isBot) {
            this.isBot = isBot;
        }

        public void setIsBotReply(String isBotReply) {
            this.isBotReply = isBotReply;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(sessionId);
            dest.writeString(userId);
            dest.writeString(objectId);
            dest.writeString(content);
            dest.writeString(isBot);
            dest.writeString(isBotReply);
            dest.writeInt(type);
            dest.writeInt(status);
        }
    }

    /**
     * Two strings, parcelled as content then audioUrl; because both are strings, swapping the
     * reads would exchange the values without any error.
     */
    public static class IntroduceBean implements Parcelable {
        private String content;
        private String audioUrl;

        public IntroduceBean() {
        }

        /**
         * Reads content before audioUrl, matching writeToParcel.
         */
        public IntroduceBean(Parcel in) {
            content = in.readString();
            audioUrl = in.readString();
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getContent() {
            return content;
        }

        public void readFromParcel(Parcel source) {
            content = source.readString();
            audioUrl = source.readString();
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(audioUrl);
        }

        /**
         * Used by TalkInfo's readParcelable, through IntroduceBean's class loader, to rebuild the
         * nested introduction object.
         */
        public static final Creator<IntroduceBean> CREATOR = new Creator<IntroduceBean>() {
            @Override
            public IntroduceBean createFromParcel(Parcel in) {
                return new IntroduceBean(in);
            }

            @Override
            public IntroduceBean[] newArray(int size) {
                return new IntroduceBean[size];
            }
        };
    }

}
