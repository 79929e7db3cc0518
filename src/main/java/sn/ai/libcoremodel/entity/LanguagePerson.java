/*
 * Describes a chat partner: the language pair and its abbreviation, the persona name and type,
 * three image values held as ints, the online voice settings and a prompt string. It is Parcelable
 * by writing itself as one JSON string and reading that string back with Gson, so the whole object
 * can be handed between screens as a single value. The getters and setters do no checks, so any
 * field may be null or 0.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 对话角色: language, voice and persona of a chat partner.
 */
public class LanguagePerson implements Parcelable {
    private String language;
    private String languageFrom;
    private String languageAbbreviation;
    private String personName;
    private String personType;
    /**
     * The three image fields are ints, so they travel through the JSON parcel as plain numbers and
     * come back with the same values.
     */
    private int headerImg;
    private int personImg;
    private int countryImg;
    /**
     * The three voice fields are independent of one another, so setting one leaves the other two
     * unchanged.
     */
    private String curVoiceOnline;
    private String curVoiceTypeOnline;
    private String curVoiceLanguageOnline;
    /**
     * The prompt goes into the same JSON string as everything else, so a longer prompt makes the
     * parcelled string longer.
     */
    private String prompt;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public String getLanguageAbbreviation() {
        return languageAbbreviation;
    }

    public void setLanguageAbbreviation(String languageAbbreviation) {
        this.languageAbbreviation = languageAbbreviation;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public int getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(int headerImg) {
        this.headerImg = headerImg;
    }

    public int getPersonImg() {
        return personImg;
    }

    public void setPersonImg(int personImg) {
        this.personImg = personImg;
    }

    public int getCountryImg() {
        return countryImg;
    }

    public void setCountryImg(int countryImg) {
        this.countryImg = countryImg;
    }

    public String getCurVoiceOnline() {
        return curVoiceOnline;
    }

    public void setCurVoiceOnline(String curVoiceOnline) {
        this.curVoiceOnline = curVoiceOnline;
    }

    public String getCurVoiceTypeOnline() {
        return curVoiceTypeOnline;
    }

    public void setCurVoiceTypeOnline(String curVoiceTypeOnline) {
        this.curVoiceTypeOnline = curVoiceTypeOnline;
    }

    public String getCurVoiceLanguageOnline() {
        return curVoiceLanguageOnline;
    }

    public void setCurVoiceLanguageOnline(String curVoiceLanguageOnline) {
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Parcelled as its JSON form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one string. After the round trip, null fields come back null
        // and the int fields keep their values.
        dest.writeString(GsonUtils.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanguagePerson> CREATOR = new Creator<LanguagePerson>() {
        @Override
        public LanguagePerson createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote. Writing anything before
            // or after that string would shift what is read here.
            return GsonUtils.fromJson(in.readString(), LanguagePerson.class);
        }

        @Override
        public LanguagePerson[] newArray(int size) {
            return new LanguagePerson[size];
        }
    };

}
