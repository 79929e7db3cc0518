/*
 * Plain data holders for a translation lookup result, built from JSON by field name. The top-level
 * object keeps the query, error code, translation lists and speech links. It also holds nested
 * holders for basic word details, two dictionary links and a list of web phrase entries. The gson
 * @SerializedName annotations are needed only where the JSON key cannot be a Java field name. None
 * of the types validate or convert anything: every getter returns the stored reference as it
 * stands, and every setter overwrites it.
 */
package sn.ai.libcoremodel.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateBean {

    /**
     * Nested word details such as phonetics, speech links and explanations; stays null when the
     * input has no object under this name.
     */
    private BasicBean basic;
    private String query;
    private String errorCode;
    private DictBean dict;
    private WebdictBean webdict;
    private String l;
    private String requestId;
    /**
     * A primitive, so it reads false both when the input says false and when the key is absent,
     * since no other default is assigned.
     */
    private boolean isWord;
    private String speakUrl;
    private String tSpeakUrl;
    /**
     * A list field with no initializer, so it is null rather than empty when nothing fills it;
     * callers must check before iterating.
     */
    private List<String> translation;
    private List<String> returnPhrase;
    private List<WebBean> web;

    public BasicBean getBasic() {
        return basic;
    }

    public String getQuery() {
        return query;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public DictBean getDict() {
        return dict;
    }

    public WebdictBean getWebdict() {
        return webdict;
    }

    public String getL() {
        return l;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Reads the same field as isIsWord(); both names return one value.
     */
    public boolean isWord() {
        return isWord;
    }

    public String getSpeakUrl() {
        return speakUrl;
    }

    public String getTSpeakUrl() {
        return tSpeakUrl;
    }

    public List<String> getTranslation() {
        return translation;
    }

    public List<String> getReturnPhrase() {
        return returnPhrase;
    }

    public List<WebBean> getWeb() {
        return web;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setDict(DictBean dict) {
        this.dict = dict;
    }

    public void setWebdict(WebdictBean webdict) {
        this.webdict = webdict;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Writes the same field as setWord, so either setter changes what isWord() and isIsWord()
     * return.
     */
    public void setIsWord(boolean isWord) {
        this.isWord = isWord;
    }

    public void setSpeakUrl(String speakUrl) {
        this.speakUrl = speakUrl;
    }

    public void setTSpeakUrl(String tSpeakUrl) {
        this.tSpeakUrl = tSpeakUrl;
    }

    public void setTranslation(List<String> translation) {
        this.translation = translation;
    }

    public void setReturnPhrase(List<String> returnPhrase) {
        this.returnPhrase = returnPhrase;
    }

    public void setWeb(List<WebBean> web) {
        this.web = web;
    }

    /**
     * Duplicate accessor for isWord; it has no separate state.
     */
    public boolean isIsWord() {
        return isWord;
    }

    /**
     * Reads the same field as getTSpeakUrl; settSpeakUrl and setTSpeakUrl likewise write one
     * field.
     */
    public String gettSpeakUrl() {
        return tSpeakUrl;
    }

    public void settSpeakUrl(String tSpeakUrl) {
        this.tSpeakUrl = tSpeakUrl;
    }

    public void setWord(boolean isWord) {
        this.isWord = isWord;
    }

    public static class BasicBean {

        private String phonetic;
        /**
         * The JSON keys contain hyphens, which are not legal in Java identifiers, so each
         * hyphenated key is bound to its field explicitly; a renamed key would leave the field
         * null.
         */
        @SerializedName("uk-phonetic")
        private String ukphonetic;
        @SerializedName("us-phonetic")
        private String usphonetic;
        @SerializedName("uk-speech")
        private String ukspeech;
        @SerializedName("us-speech")
        private String usspeech;
        /**
         * Named with an underscore so its key matches the JSON key verbatim without an annotation.
         */
        private List<String> exam_type;
        /**
         * Each list element wraps exactly one name/value pair under the key "wf", so reading a
         * value takes two steps, e.g. getWfs().get(0).getWf().getValue().
         */
        private List<WfsBean> wfs;
        private List<String> explains;

        public List<String> getExam_type() {
            return exam_type;
        }

        public String getUsphonetic() {
            return usphonetic;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getUkphonetic() {
            return ukphonetic;
        }

        public List<WfsBean> getWfs() {
            return wfs;
        }

        public String getUkspeech() {
            return ukspeech;
        }

        public List<String> getExplains() {
            return explains;
        }

        public String getUsspeech() {
            return usspeech;
        }

        public void setExam_type(List<String> exam_type) {
            this.exam_type = exam_type;
        }

        public void setUsphonetic(String usphonetic) {
            this.usphonetic = usphonetic;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public void setUkphonetic(String ukphonetic) {
            this.ukphonetic = ukphonetic;
        }

        public void setWfs(List<WfsBean> wfs) {
            this.wfs = wfs;
        }

        public void setUkspeech(String ukspeech) {
            this.ukspeech = ukspeech;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public void setUsspeech(String usspeech) {
            this.usspeech = usspeech;
        }

        /**
         * Wrapper object whose only member is the "wf" pair; it exists to mirror the nesting of
         * the input.
         */
        public static class WfsBean {

            private WfBean wf;

            public WfBean getWf() {
                return wf;
            }

            public void setWf(WfBean wf) {
                this.wf = wf;
            }

            public static class WfBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * Same shape as WebdictBean: a single url string with no checks on its form.
     */
    public static class DictBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class WebdictBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One web phrase entry: a single key string paired with a list of value strings.
     */
    public static class WebBean {

        private List<String> value;
        private String key;

        public List<String> getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
