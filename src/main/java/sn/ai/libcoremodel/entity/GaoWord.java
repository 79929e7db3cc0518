/*
 * Models one word entry from a word book: the head word and a nested content tree. The tree holds
 * UK and US phonetics and speech strings, translations and example sentences. The content, word,
 * content nesting follows the JSON shape Gson maps into it. Gson binds by field name and no field
 * carries a SerializedName, so a renamed field silently stops binding. The word is Parcelable by
 * serialising itself to one JSON string. Its identity is the head word alone, so a copy rebuilt
 * from a parcel still matches the entry it came from.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.blankj.utilcode.util.GsonUtils;
import java.util.List;

/**
 * 单词书中的单词
 */
public class GaoWord implements Parcelable {
    private String headWord;
    private ContentBeanX content;

    public String getHeadWord() {
        return headWord;
    }

    public void setHeadWord(String headWord) {
        this.headWord = headWord;
    }

    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    /**
     * Parcelled as its JSON form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // None of the nested beans is Parcelable. The JSON string carries the whole tree, so
        // translations and sentences travel with the word.
        dest.writeString(GsonUtils.toJson(this));
    }

    /**
     * Same head word, same word: the recite screens compare words read from the book file with
     * ones carried through a Bundle.
     */
    @Override
    public boolean equals(Object o) {
        // Only headWord is compared, so two entries that differ only in translations or sentences
        // still count as equal. Objects.equals treats two nulls as equal, so two words with no
        // head word match each other.
        return o instanceof GaoWord && java.util.Objects.equals(headWord, ((GaoWord) o).headWord);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so HashSet and HashMap lookups agree
        // with equals. A null head word hashes to 0.
        return java.util.Objects.hashCode(headWord);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags stay 0.
        return 0;
    }

    public static final Creator<GaoWord> CREATOR = new Creator<GaoWord>() {
        @Override
        public GaoWord createFromParcel(Parcel in) {
            // Parses the string that writeToParcel wrote. Any field missing from that JSON stays
            // null in the rebuilt word.
            return GsonUtils.fromJson(in.readString(), GaoWord.class);
        }

        @Override
        public GaoWord[] newArray(int size) {
            return new GaoWord[size];
        }
    };

    /**
     * A wrapper level that only mirrors the JSON nesting. Reaching the pronunciations means going
     * through getContent().getWord().getContent().
     */
    public static class ContentBeanX {
        private WordBean word;

        public WordBean getWord() {
            return word;
        }

        public void setWord(WordBean word) {
            this.word = word;
        }

        public static class WordBean {
            private ContentBean content;

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            /**
             * Holds the pronunciation strings for each accent, marked by the uk and us prefixes,
             * along with the meanings and the example sentences. Every value is stored as
             * received, with no checks.
             */
            public static class ContentBean {
                private SentenceBean sentence;
                private List<TransBean> trans;
                private String ukphone;
                private String usphone;
                private String ukspeech;
                private String usspeech;

                public SentenceBean getSentence() {
                    return sentence;
                }

                public void setSentence(SentenceBean sentence) {
                    this.sentence = sentence;
                }

                public List<TransBean> getTrans() {
                    return trans;
                }

                public void setTrans(List<TransBean> trans) {
                    this.trans = trans;
                }

                public String getUkphone() {
                    return ukphone;
                }

                public void setUkphone(String ukphone) {
                    this.ukphone = ukphone;
                }

                public String getUsphone() {
                    return usphone;
                }

                public void setUsphone(String usphone) {
                    this.usphone = usphone;
                }

                public String getUkspeech() {
                    return ukspeech;
                }

                public void setUkspeech(String ukspeech) {
                    this.ukspeech = ukspeech;
                }

                public String getUsspeech() {
                    return usspeech;
                }

                public void setUsspeech(String usspeech) {
                    this.usspeech = usspeech;
                }

                /**
                 * Wraps the sentence list to match one more level of JSON nesting. The list is
                 * null when the source gives no sentences.
                 */
                public static class SentenceBean {
                    private List<SentencesBean> sentences;

                    public List<SentencesBean> getSentences() {
                        return sentences;
                    }

                    public void setSentences(List<SentencesBean> sentences) {
                        this.sentences = sentences;
                    }

                    /**
                     * One example sentence pair, kept in sContent and sCn as raw strings.
                     */
                    public static class SentencesBean {
                        private String sContent;
                        private String sCn;

                        public String getSContent() {
                            return sContent;
                        }

                        public void setSContent(String sContent) {
                            this.sContent = sContent;
                        }

                        public String getSCn() {
                            return sCn;
                        }

                        public void setSCn(String sCn) {
                            this.sCn = sCn;
                        }

                    }

                }

                /**
                 * One translation entry. Gson keeps the list in the same order as the source
                 * array.
                 */
                public static class TransBean {
                    private String pos;
                    private String tranCn;

                    public String getPos() {
                        return pos;
                    }

                    public void setPos(String pos) {
                        this.pos = pos;
                    }

                    public String getTranCn() {
                        return tranCn;
                    }

                    public void setTranCn(String tranCn) {
                        this.tranCn = tranCn;
                    }

                }

            }

        }

    }

}
