/*
 * Maps the speech-evaluation result down to the chapter level, through xml_result, read_sentence,
 * rec_paper and read_chapter. The four scores sit at the chapter level as strings. The fields keep
 * the underscores of the JSON keys because Gson binds by field name. SentenceBean, IseWord and
 * SyllBean are not referenced from any field of the xml_result chain, so Gson never fills them
 * from that tree. The raw sentence, word and syllable Objects must be converted into them
 * separately, once their form is known.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

/**
 * 语音评测结果 (the evaluator XML as JSON). Sentence, word and syllable nodes stay Object: each is a list or a single object.
 */
public class IseResult {
    private XmlResultBean xml_result;

    public XmlResultBean getXml_result() {
        return xml_result;
    }

    public void setXml_result(XmlResultBean xml_result) {
        this.xml_result = xml_result;
    }

    public static class XmlResultBean {
        private ReadSentenceBean read_sentence;

        public ReadSentenceBean getRead_sentence() {
            return read_sentence;
        }

        public void setRead_sentence(ReadSentenceBean read_sentence) {
            this.read_sentence = read_sentence;
        }

        public static class ReadSentenceBean {
            private RecPaperBean rec_paper;

            public RecPaperBean getRec_paper() {
                return rec_paper;
            }

            public void setRec_paper(RecPaperBean rec_paper) {
                this.rec_paper = rec_paper;
            }

            public static class RecPaperBean {
                private ReadChapterBean read_chapter;

                public ReadChapterBean getRead_chapter() {
                    return read_chapter;
                }

                public void setRead_chapter(ReadChapterBean read_chapter) {
                    this.read_chapter = read_chapter;
                }

                public static class ReadChapterBean {
                    /**
                     * All scores stay strings exactly as sent. Parse them before comparing,
                     * because string order puts "9" after "80".
                     */
                    private String total_score;
                    private String fluency_score;
                    private String integrity_score;
                    private String accuracy_score;
                    /**
                     * Under Gson's default mapping for Object, this holds a map when there is one
                     * sentence and a list of maps when there are several. Check which one it is
                     * before casting.
                     */
                    private Object sentence;

                    public String getTotal_score() {
                        return total_score;
                    }

                    public void setTotal_score(String total_score) {
                        this.total_score = total_score;
                    }

                    public String getFluency_score() {
                        return fluency_score;
                    }

                    public void setFluency_score(String fluency_score) {
                        this.fluency_score = fluency_score;
                    }

                    public String getIntegrity_score() {
                        return integrity_score;
                    }

                    public void setIntegrity_score(String integrity_score) {
                        this.integrity_score = integrity_score;
                    }

                    public String getAccuracy_score() {
                        return accuracy_score;
                    }

                    public void setAccuracy_score(String accuracy_score) {
                        this.accuracy_score = accuracy_score;
                    }

                    public Object getSentence() {
                        return sentence;
                    }

                    public void setSentence(Object sentence) {
                        this.sentence = sentence;
                    }

                }

            }

        }

    }

    /**
     * Shape of one sentence node. word_count is text, and word again holds either a single object
     * or a list.
     */
    public static class SentenceBean {
        private String word_count;
        /**
         * Typed Object for the same reason as sentence: one word arrives as an object, several
         * arrive as an array.
         */
        private Object word;

        public String getWord_count() {
            return word_count;
        }

        public void setWord_count(String word_count) {
            this.word_count = word_count;
        }

        public Object getWord() {
            return word;
        }

        public void setWord(Object word) {
            this.word = word;
        }

    }

    /**
     * One evaluated word. syll holds the raw node, which may be an object or a list, while
     * syllBean holds a typed list. The two are separate fields, so code that reads the syllables
     * must check which one is set.
     */
    public static class IseWord {
        private String content;
        private String dp_message;
        private Object syll;
        private List<SyllBean> syllBean;
        /**
         * A primitive boolean, so it is false when absent and never null.
         */
        private boolean error;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDp_message() {
            return dp_message;
        }

        public void setDp_message(String dp_message) {
            this.dp_message = dp_message;
        }

        public Object getSyll() {
            return syll;
        }

        public void setSyll(Object syll) {
            this.syll = syll;
        }

        public List<SyllBean> getSyllBean() {
            return syllBean;
        }

        public void setSyllBean(List<SyllBean> syllBean) {
            this.syllBean = syllBean;
        }

        public boolean isError() {
            return error;
        }

        public void setError(boolean error) {
            this.error = error;
        }

    }

    /**
     * One syllable, with content and serr_msg kept as raw strings.
     */
    public static class SyllBean {
        private String content;
        private String serr_msg;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSerr_msg() {
            return serr_msg;
        }

        public void setSerr_msg(String serr_msg) {
            this.serr_msg = serr_msg;
        }

    }

}
