/*
 * Holds a list of voice type entries and makes both the list and each entry Parcelable. The outer
 * object writes the whole list with writeTypedList. Its parcel constructor rebuilds the list
 * through VoiceTypeBean.CREATOR, which calls the entry's parcel constructor. Each entry writes
 * seven fields in a fixed order: id, typeId, name, enName, value, orderNum, parentId. Every reader
 * must consume them in that exact order.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoiceBean implements Parcelable {

    private List<VoiceTypeBean> voiceType;

    public List<VoiceTypeBean> getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(List<VoiceTypeBean> voiceType) {
        this.voiceType = voiceType;
    }

    /**
     * A single voice option; its fields are declared after its methods, which does not affect the
     * parcel order set by writeToParcel.
     */
    public static class VoiceTypeBean implements Parcelable{

        public VoiceTypeBean() {
        }


        /**
         * Reads fields in the order writeToParcel wrote them; ints and strings interleave, so any
         * reorder would misread the data rather than fail.
         */
        public VoiceTypeBean(Parcel in) {
            id = in.readInt();
            typeId = in.readInt();
            name = in.readString();
            enName = in.readString();
            value = in.readInt();
            orderNum = in.readInt();
            parentId = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list element.
         */
        public static final Creator<VoiceTypeBean> CREATOR = new Creator<VoiceTypeBean>() {
            @Override
            public VoiceTypeBean createFromParcel(Parcel in) {
                return new VoiceTypeBean(in);
            }

            @Override
            public VoiceTypeBean[] newArray(int size) {
                return new VoiceTypeBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public String getEnName() {
            return enName;
        }

        public int getValue() {
            return value;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getParentId() {
            return parentId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        private int id;
        private int typeId;
        private String name;
        private String enName;
        private int value;
        private int orderNum;
        private String parentId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Defines the parcel layout that both the parcel constructor and readFromParcel
            // mirror; adding a field means changing all three in step.
            parcel.writeInt(id);
            parcel.writeInt(typeId);
            parcel.writeString(name);
            parcel.writeString(enName);
            parcel.writeInt(value);
            parcel.writeInt(orderNum);
            parcel.writeString(parentId);
        }

        /**
         * Refills an existing instance in place, reading the same seven values in the same order
         * as the constructor.
         */
        public void readFromParcel(Parcel parcel) {
            this.id = parcel.readInt();
            this.typeId = parcel.readInt();
            this.name = parcel.readString();
            this.enName = parcel.readString();
            this.value = parcel.readInt();
            this.orderNum = parcel.readInt();
            this.parentId = parcel.readString();
        }
    }

    public VoiceBean() {
    }

    public VoiceBean(Parcel in) {
        // Returns a new ArrayList built by CREATOR, or null if a null list was written, so
        // voiceType may still be null after unparceling.
        voiceType = in.createTypedArrayList(VoiceTypeBean.CREATOR);
    }

    public static final Creator<VoiceBean> CREATOR = new Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel in) {
            return new VoiceBean(in);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the list size followed by each element through its own writeToParcel.
        parcel.writeTypedList(voiceType);
    }

    /**
     * Replaces the current list with a newly created one instead of adding to it.
     */
    public void readFromParcel(Parcel parcel) {
        this.voiceType = parcel.createTypedArrayList(VoiceTypeBean.CREATOR);
    }
}
