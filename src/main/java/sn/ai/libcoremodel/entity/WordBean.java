/*
 * Describes one vocabulary word: the word, its explanation, and nested phonetic and audio holders
 * with separate uk and us strings. All three types are Parcelable. The outer write order is word,
 * phonetic, audio, explain. The nested holders go through writeParcelable/readParcelable, which
 * store the object's class so it can be rebuilt on read. Both nested holders place uk before us on
 * the parcel, and every constructor and readFromParcel follows the same order as its
 * writeToParcel.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WordBean implements Parcelable {

    public WordBean() {
    }

    /**
     * Reads in write order; each nested object is loaded with its own class's loader so the
     * framework can find that class's CREATOR.
     */
    public WordBean(Parcel in) {
        word = in.readString();
        // Yields null when a null phonetic was written, so getPhonetic() may return null after
        // unparceling.
        phonetic = in.readParcelable(Phonetic.class.getClassLoader());
        audio = in.readParcelable(AudioBean.class.getClassLoader());
        explain = in.readString();
    }

    public static final Creator<WordBean> CREATOR = new Creator<WordBean>() {
        @Override
        public WordBean createFromParcel(Parcel in) {
            return new WordBean(in);
        }

        @Override
        public WordBean[] newArray(int size) {
            return new WordBean[size];
        }
    };

    public String getWord() {
        return word;
    }

    public Phonetic getPhonetic() {
        return phonetic;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public String getExplain() {
        return explain;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setPhonetic(Phonetic phonetic) {
        this.phonetic = phonetic;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * 单词
     */
    private String word;
    /**
     * 音标
     */
    private Phonetic phonetic;
    /**
     * 音频
     */
    private AudioBean audio;
    /**
     * 解释
     */
    private String explain;

    public static class Phonetic implements Parcelable {

        private String us;

        private String uk;

        /**
         * Called by readParcelable in the outer class to rebuild the phonetic holder.
         */
        public static final Creator<Phonetic> CREATOR = new Creator<Phonetic>() {
            @Override
            public Phonetic createFromParcel(Parcel in) {
                return new Phonetic(in);
            }

            @Override
            public Phonetic[] newArray(int size) {
                return new Phonetic[size];
            }
        };

        public Phonetic() {
        }

        /**
         * Reads uk first, then us, matching writeToParcel even though the fields are declared us
         * first.
         */
        public Phonetic(Parcel in) {
            uk = in.readString();
            us = in.readString();
        }

        /**
         * 美
         */
        public String getUs() {
            return us;
        }

        /**
         * 英
         */
        public String getUk() {
            return uk;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public void setUk(String uk) {
            this.uk = uk;
        }

        /**
         * Takes uk first and us second, the same order used on the parcel, although the body
         * assigns us first.
         */
        public Phonetic(String uk, String us) {
            this.us = us;
            this.uk = uk;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            out.writeString(uk);
            out.writeString(us);
        }

        public void readFromParcel(Parcel out) {
            this.uk = out.readString();
            this.us = out.readString();
        }

    }

    public static class AudioBean implements Parcelable {

        /**
         * Takes uk then us; AudioBean has no no-argument constructor, so every instance needs both
         * values or a parcel.
         */
        public AudioBean(String uk, String us) {
            this.uk = uk;
            this.us = us;
        }

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }

        public void setUk(String uk) {
            this.uk = uk;
        }

        public void setUs(String us) {
            this.us = us;
        }


        /**
         * 英
         */
        private String uk;
        /**
         * 美
         */
        private String us;

        public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
            @Override
            public AudioBean createFromParcel(Parcel in) {
                return new AudioBean(in);
            }

            @Override
            public AudioBean[] newArray(int size) {
                return new AudioBean[size];
            }
        };

        /**
         * Reads uk then us in the order writeToParcel writes them.
         */
        public AudioBean(Parcel in) {
            uk = in.readString();
            us = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flag) {
            out.writeString(uk);
            out.writeString(us);
        }

        public void readFromParcel(Parcel out) {
            this.uk = out.readString();
            this.us = out.readString();
        }

        /**
         * Joins both values with fixed labels and brackets; with uk "a" and us "b" the result is
         * 英【a]\/,美[b].
         */
        @Override
        public String toString() {
            return "英【" + uk +
                    "]\\/,美[" + us +
                    ']';
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(word);
        // writeParcelable records the object's class name before its fields and accepts null,
        // which readParcelable then returns as null.
        out.writeParcelable(phonetic, flag);
        out.writeParcelable(audio, flag);
        out.writeString(explain);
    }

    /**
     * Refills this instance in the same order as the parcel constructor; it must stay in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel out) {
        this.word = out.readString();
        this.phonetic = out.readParcelable(Phonetic.class.getClassLoader());
        this.audio = out.readParcelable(AudioBean.class.getClassLoader());
        this.explain = out.readString();
    }

}
