/*
 * Holds one page of scene entries, made of a pagination record and a list of entries, and carries
 * the whole structure across Android Parcels. writeToParcel writes the pagination object and then
 * the typed list. The Parcel constructor, the CREATOR and readFromParcel read them back in that
 * same order, and each nested type repeats this pattern for its own fields. Parcel data holds no
 * field names, so every writer and its readers must stay in step: adding, removing or reordering a
 * field in one place and not the others shifts every later read. Getters and setters return and
 * store the list and pagination references directly, without copying.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SceneList implements Parcelable {
    /**
     * Paging counters for this page; null until set or read, and writeParcelable and
     * readParcelable carry a null child through the parcel as null.
     */
    private PaginationBean pagination;
    /**
     * Entries of this page; writeTypedList stores a count and then each element, and a null list
     * comes back from createTypedArrayList as null, not as an empty list.
     */
    private List<ListBean> list;

    /**
     * Leaves both fields null until the setters or readFromParcel fill them.
     */
    public SceneList() {
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data written by writeToParcel; the
     * PaginationBean class loader lets readParcelable resolve the class name stored ahead of the
     * nested fields.
     */
    public SceneList(Parcel in) {
        pagination = in.readParcelable(PaginationBean.class.getClassLoader());
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android unparcels this class through this public static field named CREATOR; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<SceneList> CREATOR = new Creator<SceneList>() {
        @Override
        public SceneList createFromParcel(Parcel in) {
            return new SceneList(in);
        }

        @Override
        public SceneList[] newArray(int size) {
            return new SceneList[size];
        }
    };

    public List<ListBean> getList() {
        return list;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    /**
     * Overwrites both fields in place, using the same read sequence as the Parcel constructor;
     * both must follow writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        pagination = source.readParcelable(PaginationBean.class.getClassLoader());
        list = source.createTypedArrayList(ListBean.CREATOR);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * Zero declares that the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pagination, flags);
        dest.writeTypedList(list);
    }

    /**
     * Three int counters, parcelled as page, size, total. Parcel ints carry no names, so if a
     * reader swapped the first two reads, page=2, size=20, total=57 would come back as page=20,
     * size=2, total=57, and no error would be raised.
     */
    public static class PaginationBean implements Parcelable {
        private int page;
        private int size;
        private int total;

        public PaginationBean() {
        }

        /**
         * Reads the three ints in write order; a counter that was never set parcels and returns as
         * 0.
         */
        public PaginationBean(Parcel in) {
            page = in.readInt();
            size = in.readInt();
            total = in.readInt();
        }

        public int getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void readFromParcel(Parcel source) {
            page = source.readInt();
            size = source.readInt();
            total = source.readInt();
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Renders the three counters for logging, for example PaginationBean{page=1, size=10,
         * total=35}.
         */
        @Override
        public String toString() {
            return "PaginationBean{" +
                    "page=" + page +
                    ", size=" + size +
                    ", total=" + total +
                    '}';
        }

        /**
         * Unparcelling entry point for PaginationBean; SceneList's readParcelable reaches it
         * through the class loader it passes.
         */
        public static final Parcelable.Creator<PaginationBean> CREATOR = new Creator<PaginationBean>() {
            @Override
            public PaginationBean createFromParcel(Parcel in) {
                return new PaginationBean(in);
            }

            @Override
            public PaginationBean[] newArray(int size) {
                return new PaginationBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(page);
            dest.writeInt(size);
            dest.writeInt(total);
        }
    }

    /**
     * One scene entry of 15 fields: strings, four ints and a string list. The Parcel constructor,
     * readFromParcel and writeToParcel all walk the fields in declaration order.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String createTime;
        private String updateTime;
        private String cover;
        private String title;
        private String titleEn;
        private String description;
        private int status;
        private String prompt;
        private int orderNum;
        private int level;
        private int type;
        private String icon;
        private String voiceType;
        /**
         * Parcelled with writeStringList and createStringArrayList, so a null list stays null
         * after a round trip and an empty list stays empty.
         */
        private List<String> language;

        public ListBean() {
        }

        /**
         * Reads in exactly writeToParcel's sequence. Strings may be null, but reading an int where
         * a string was written, or the reverse, would misalign every field after it.
         */
        public ListBean(Parcel in) {
            id = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            cover = in.readString();
            title = in.readString();
            titleEn = in.readString();
            description = in.readString();
            status = in.readInt();
            prompt = in.readString();
            orderNum = in.readInt();
            level = in.readInt();
            type = in.readInt();
            icon = in.readString();
            voiceType = in.readString();
            language = in.createStringArrayList();
        }

        /**
         * Used by SceneList's createTypedArrayList to rebuild each element of the list.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public List<String> getLanguage() {
            return language;
        }

        public int getLevel() {
            return level;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVoiceType() {
            return voiceType;
        }

        /**
         * Refills this entry in place with the same 15 reads as the Parcel constructor; any field
         * added here must also be added there and in writeToParcel, at the same position.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            createTime = source.readString();
            updateTime = source.readString();
            cover = source.readString();
            title = source.readString();
            titleEn = source.readString();
            description = source.readString();
            status = source.readInt();
            prompt = source.readString();
            orderNum = source.readInt();
            level = source.readInt();
            type = source.readInt();
            icon = source.readString();
            voiceType = source.readString();
            language = source.createStringArrayList();
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguage(List<String> language) {
            this.language = language;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoiceType(String voiceType) {
            this.voiceType = voiceType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 15 fields in declaration order, which defines the parcel layout for both
         * readers; ints such as status sit between strings, so their positions must match exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeString(cover);
            dest.writeString(title);
            dest.writeString(titleEn);
            dest.writeString(description);
            dest.writeInt(status);
            dest.writeString(prompt);
            dest.writeInt(orderNum);
            dest.writeInt(level);
            dest.writeInt(type);
            dest.writeString(icon);
            dest.writeString(voiceType);
            dest.writeStringList(language);
        }
    }
}
