/*
 * Carries dictionary data as one list of Type entries for each category: interest, complaint,
 * voice and topic. Nothing here initialises the lists, so a category missing from the JSON leaves
 * its list null rather than empty. Type entries can cross Android component boundaries as
 * Parcelables. writeToParcel stores the whole entry as one JSON string and CREATOR parses it back
 * with Gson, so the parcel and the JSON share a single field layout.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.blankj.utilcode.util.GsonUtils;
import java.util.List;

/**
 * 字典数据: one list per requested type.
 */
public class DictData {
    private List<Type> interestType;
    private List<Type> complainType;
    private List<Type> voiceType;
    private List<Type> topicType;

    public List<Type> getInterestType() {
        return interestType;
    }

    public void setInterestType(List<Type> interestType) {
        this.interestType = interestType;
    }

    public List<Type> getComplainType() {
        return complainType;
    }

    public void setComplainType(List<Type> complainType) {
        this.complainType = complainType;
    }

    public List<Type> getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(List<Type> voiceType) {
        this.voiceType = voiceType;
    }

    public List<Type> getTopicType() {
        return topicType;
    }

    public void setTopicType(List<Type> topicType) {
        this.topicType = topicType;
    }

    /**
     * One dictionary entry. Every field is a String, so id and value come through as text exactly
     * as sent and are never parsed here.
     */
    public static class Type implements Parcelable {
        private String id;
        private String name;
        private String enName;
        private String value;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Parcelled as its JSON form.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GsonUtils.toJson(this));
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the parcel, so the content flags stay 0.
            return 0;
        }

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                // Reads back the single string that writeToParcel wrote. Adding or renaming a
                // field changes the JSON on both sides at once, so the two stay in step without
                // edits here.
                return GsonUtils.fromJson(in.readString(), Type.class);
            }

            @Override
            public Type[] newArray(int size) {
                // Allocates an array of the requested size with every slot null; Parcel fills the
                // slots afterwards.
                return new Type[size];
            }
        };

    }

}
