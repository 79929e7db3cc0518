/*
 * Holds a scored speech result as plain getter/setter beans with no logic of their own. The top
 * level carries overall scores, an audio URL, a status and identifiers, plus two nested trees.
 * Words is a list of WordsBeanX, each holding PhoneInfosBeanX entries. SentenceInfoSet is a list
 * of SentenceInfoSetBean, each holding WordsBean with PhoneInfosBean entries. The X-suffixed
 * classes and their unsuffixed twins declare the same fields but are separate types, and only the
 * X pair overrides toString. Every field keeps its default (null, 0, 0.0 or false) until a setter
 * or some field-level mapping assigns it.
 */
package sn.ai.libcoremodel.entity;

import java.util.List;

//测评后的语音识别的结果
public class AfterEvaluationResult {

    /**
     * Field names start with capitals and carry no annotations, so anything that maps data onto
     * these fields by name must use this exact spelling. Setters take lower-case parameters and
     * assign the capitalized field.
     */
    private String SessionId;
    private int RefTextId;
    private String RequestId;
    /**
     * The four overall scores are doubles and read 0.0 when never set, so an absent score cannot
     * be told apart from a real zero.
     */
    private double SuggestedScore;
    private double PronAccuracy;
    private double PronFluency;
    private double PronCompletion;
    private String AudioUrl;
    /**
     * Wildcard lists leave the element type unspecified. Callers can read entries only as Object
     * and cannot add anything but null through this type.
     */
    private List<?> KeyWordHits;
    private List<?> UnKeyWordHits;
    /**
     * Top-level words use WordsBeanX, while words inside each sentence use the separate WordsBean
     * type. A method taking WordsBeanX will not accept a WordsBean.
     */
    private List<WordsBeanX> Words;
    private List<SentenceInfoSetBean> SentenceInfoSet;
    /**
     * Status is free-form text; nothing here limits its values.
     */
    private String Status;

    public String getAudioUrl() {
        return AudioUrl;
    }

    public List<?> getKeyWordHits() {
        return KeyWordHits;
    }

    public double getPronAccuracy() {
        return PronAccuracy;
    }

    public double getPronCompletion() {
        return PronCompletion;
    }

    public double getPronFluency() {
        return PronFluency;
    }

    public int getRefTextId() {
        return RefTextId;
    }

    public String getRequestId() {
        return RequestId;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set, so changes made
     * through it alter this result.
     */
    public List<SentenceInfoSetBean> getSentenceInfoSet() {
        return SentenceInfoSet;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getStatus() {
        return Status;
    }

    public double getSuggestedScore() {
        return SuggestedScore;
    }

    public List<?> getUnKeyWordHits() {
        return UnKeyWordHits;
    }

    public List<WordsBeanX> getWords() {
        return Words;
    }

    public void setAudioUrl(String audioUrl) {
        AudioUrl = audioUrl;
    }

    public void setKeyWordHits(List<?> keyWordHits) {
        KeyWordHits = keyWordHits;
    }

    public void setPronAccuracy(double pronAccuracy) {
        PronAccuracy = pronAccuracy;
    }

    public void setPronCompletion(double pronCompletion) {
        PronCompletion = pronCompletion;
    }

    public void setPronFluency(double pronFluency) {
        PronFluency = pronFluency;
    }

    public void setRefTextId(int refTextId) {
        RefTextId = refTextId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list show
     * through here.
     */
    public void setSentenceInfoSet(List<SentenceInfoSetBean> sentenceInfoSet) {
        SentenceInfoSet = sentenceInfoSet;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSuggestedScore(double suggestedScore) {
        SuggestedScore = suggestedScore;
    }

    public void setUnKeyWordHits(List<?> unKeyWordHits) {
        UnKeyWordHits = unKeyWordHits;
    }

    public void setWords(List<WordsBeanX> words) {
        Words = words;
    }

    /**
     * Per-sentence entry carrying the same three accuracy, fluency and completion doubles as the
     * top level, plus a SentenceId and its own Words list.
     */
    public static class SentenceInfoSetBean {

        private double PronAccuracy;
        private double PronFluency;
        private double PronCompletion;
        private int SentenceId;
        /**
         * Declared as an int here, but as a double at the top level. A value such as 87.5 fits
         * there but cannot be stored here.
         */
        private int SuggestedScore;
        private List<WordsBean> Words;

        public double getPronAccuracy() {
            return PronAccuracy;
        }

        public double getPronCompletion() {
            return PronCompletion;
        }

        public double getPronFluency() {
            return PronFluency;
        }

        public int getSentenceId() {
            return SentenceId;
        }

        public int getSuggestedScore() {
            return SuggestedScore;
        }

        public List<WordsBean> getWords() {
            return Words;
        }

        public void setPronAccuracy(double pronAccuracy) {
            PronAccuracy = pronAccuracy;
        }

        public void setPronCompletion(double pronCompletion) {
            PronCompletion = pronCompletion;
        }

        public void setPronFluency(double pronFluency) {
            PronFluency = pronFluency;
        }

        public void setSentenceId(int sentenceId) {
            SentenceId = sentenceId;
        }

        public void setSuggestedScore(int suggestedScore) {
            SuggestedScore = suggestedScore;
        }

        public void setWords(List<WordsBean> words) {
            Words = words;
        }

        /**
         * Has the same eight fields as WordsBeanX but no toString override, so printing one shows
         * only the default class name and hash code.
         */
        public static class WordsBean {

            /**
             * Begin and end times are ints with no unit given here, and each phone entry below
             * carries its own pair of the same kind.
             */
            private int MemBeginTime;
            private int MemEndTime;
            private int MatchTag;
            private double PronAccuracy;
            private double PronFluency;
            /**
             * ReferenceWord and Word are independent strings. Either may be null, and nothing here
             * enforces that they match.
             */
            private String ReferenceWord;
            private String Word;
            private List<PhoneInfosBean> PhoneInfos;

            public int getMatchTag() {
                return MatchTag;
            }

            public int getMemBeginTime() {
                return MemBeginTime;
            }

            public int getMemEndTime() {
                return MemEndTime;
            }

            /**
             * Returns the stored phone list itself, or null if it was never set.
             */
            public List<PhoneInfosBean> getPhoneInfos() {
                return PhoneInfos;
            }

            public double getPronAccuracy() {
                return PronAccuracy;
            }

            public double getPronFluency() {
                return PronFluency;
            }

            public String getReferenceWord() {
                return ReferenceWord;
            }

            public String getWord() {
                return Word;
            }

            public void setMatchTag(int matchTag) {
                MatchTag = matchTag;
            }

            public void setMemBeginTime(int memBeginTime) {
                MemBeginTime = memBeginTime;
            }

            public void setMemEndTime(int memEndTime) {
                MemEndTime = memEndTime;
            }

            /**
             * Stores the reference as given; passing null clears the phone list.
             */
            public void setPhoneInfos(List<PhoneInfosBean> phoneInfos) {
                PhoneInfos = phoneInfos;
            }

            public void setPronAccuracy(double pronAccuracy) {
                PronAccuracy = pronAccuracy;
            }

            public void setPronFluency(double pronFluency) {
                PronFluency = pronFluency;
            }

            public void setReferenceWord(String referenceWord) {
                ReferenceWord = referenceWord;
            }

            public void setWord(String word) {
                Word = word;
            }

            /**
             * Per-phone entry with the same eight fields as PhoneInfosBeanX and no toString
             * override.
             */
            public static class PhoneInfosBean {

                private String ReferencePhone;
                private String Phone;
                private double PronAccuracy;
                private String ReferenceLetter;
                private int MemBeginTime;
                private int MemEndTime;
                /**
                 * Stress and DetectedStress are separate booleans, so an entry that is never
                 * filled reads as false for both.
                 */
                private boolean Stress;
                private boolean DetectedStress;

                public int getMemBeginTime() {
                    return MemBeginTime;
                }

                public int getMemEndTime() {
                    return MemEndTime;
                }

                public String getPhone() {
                    return Phone;
                }

                public double getPronAccuracy() {
                    return PronAccuracy;
                }

                public String getReferenceLetter() {
                    return ReferenceLetter;
                }

                public String getReferencePhone() {
                    return ReferencePhone;
                }

                /**
                 * Boolean getters use the is prefix rather than get, following the JavaBeans
                 * convention for boolean properties.
                 */
                public boolean isDetectedStress() {
                    return DetectedStress;
                }

                public boolean isStress() {
                    return Stress;
                }

                public void setDetectedStress(boolean detectedStress) {
                    DetectedStress = detectedStress;
                }

                public void setMemBeginTime(int memBeginTime) {
                    MemBeginTime = memBeginTime;
                }

                public void setMemEndTime(int memEndTime) {
                    MemEndTime = memEndTime;
                }

                public void setPhone(String phone) {
                    Phone = phone;
                }

                public void setPronAccuracy(double pronAccuracy) {
                    PronAccuracy = pronAccuracy;
                }

                public void setReferenceLetter(String referenceLetter) {
                    ReferenceLetter = referenceLetter;
                }

                public void setReferencePhone(String referencePhone) {
                    ReferencePhone = referencePhone;
                }

                public void setStress(boolean stress) {
                    Stress = stress;
                }
            }
        }
    }

    /**
     * Top-level word entry. It has the same fields as WordsBean but is a distinct class, so values
     * must be copied field by field to move between the two trees.
     */
    public static class WordsBeanX {

        private int MemBeginTime;
        private int MemEndTime;
        private int MatchTag;
        private double PronAccuracy;
        private double PronFluency;
        private String ReferenceWord;
        private String Word;
        /**
         * Null until set, and left out of toString below.
         */
        private List<PhoneInfosBeanX> PhoneInfos;

        public int getMatchTag() {
            return MatchTag;
        }

        public int getMemBeginTime() {
            return MemBeginTime;
        }

        public int getMemEndTime() {
            return MemEndTime;
        }

        public List<PhoneInfosBeanX> getPhoneInfos() {
            return PhoneInfos;
        }

        public double getPronAccuracy() {
            return PronAccuracy;
        }

        public double getPronFluency() {
            return PronFluency;
        }

        public String getReferenceWord() {
            return ReferenceWord;
        }

        public String getWord() {
            return Word;
        }

        public void setMatchTag(int matchTag) {
            MatchTag = matchTag;
        }

        public void setMemBeginTime(int memBeginTime) {
            MemBeginTime = memBeginTime;
        }

        public void setMemEndTime(int memEndTime) {
            MemEndTime = memEndTime;
        }

        public void setPhoneInfos(List<PhoneInfosBeanX> phoneInfos) {
            PhoneInfos = phoneInfos;
        }

        public void setPronAccuracy(double pronAccuracy) {
            PronAccuracy = pronAccuracy;
        }

        public void setPronFluency(double pronFluency) {
            PronFluency = pronFluency;
        }

        public void setReferenceWord(String referenceWord) {
            ReferenceWord = referenceWord;
        }

        public void setWord(String word) {
            Word = word;
        }

        /**
         * Prints the seven scalar fields in declaration order and omits PhoneInfos. For example,
         * MemBeginTime 10, MemEndTime 20, MatchTag 0, PronAccuracy 90.0, PronFluency 0.5 and both
         * words "cat" give WordsBeanX{MemBeginTime=10, MemEndTime=20, MatchTag=0,
         * PronAccuracy=90.0, PronFluency=0.5, ReferenceWord='cat', Word='cat'}. A null word prints
         * as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "WordsBeanX{" +
                    "MemBeginTime=" + MemBeginTime +
                    ", MemEndTime=" + MemEndTime +
                    ", MatchTag=" + MatchTag +
                    ", PronAccuracy=" + PronAccuracy +
                    ", PronFluency=" + PronFluency +
                    ", ReferenceWord='" + ReferenceWord + '\'' +
                    ", Word='" + Word + '\'' +
                    '}';
        }

        /**
         * Phone entry of the top-level word tree, field for field the same as PhoneInfosBean.
         */
        public static class PhoneInfosBeanX {

            private String ReferencePhone;
            private String Phone;
            private double PronAccuracy;
            private String ReferenceLetter;
            private int MemBeginTime;
            private int MemEndTime;
            private boolean Stress;
            private boolean DetectedStress;

            public int getMemBeginTime() {
                return MemBeginTime;
            }

            public int getMemEndTime() {
                return MemEndTime;
            }

            public String getPhone() {
                return Phone;
            }

            public double getPronAccuracy() {
                return PronAccuracy;
            }

            public String getReferenceLetter() {
                return ReferenceLetter;
            }

            public String getReferencePhone() {
                return ReferencePhone;
            }

            public boolean isDetectedStress() {
                return DetectedStress;
            }

            public boolean isStress() {
                return Stress;
            }

            public void setDetectedStress(boolean detectedStress) {
                DetectedStress = detectedStress;
            }

            public void setMemBeginTime(int memBeginTime) {
                MemBeginTime = memBeginTime;
            }

            public void setMemEndTime(int memEndTime) {
                MemEndTime = memEndTime;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public void setPronAccuracy(double pronAccuracy) {
                PronAccuracy = pronAccuracy;
            }

            public void setReferenceLetter(String referenceLetter) {
                ReferenceLetter = referenceLetter;
            }

            public void setReferencePhone(String referencePhone) {
                ReferencePhone = referencePhone;
            }

            public void setStress(boolean stress) {
                Stress = stress;
            }

            /**
             * Prints all eight fields, but not in declaration order: DetectedStress comes second,
             * right after MemBeginTime, and Stress comes last. String fields are wrapped in single
             * quotes, so a null Phone shows as Phone='null'.
             */
            @Override
            public String toString() {
                return "PhoneInfosBeanX{" +
                        "MemBeginTime=" + MemBeginTime +
                        ", DetectedStress=" + DetectedStress +
                        ", MemEndTime=" + MemEndTime +
                        ", Phone='" + Phone + "'" +
                        ", PronAccuracy=" + PronAccuracy +
                        ", ReferenceLetter='" + ReferenceLetter + "'" +
                        ", ReferencePhone='" + ReferencePhone +  "'" +
                        ", Stress=" + Stress +
                        '}';
            }
        }
    }
}
