/*
 * Carries a captcha id and its data string, and can pass between Android components as a
 * Parcelable. Values are written and read in a fixed order: captchaId first, then data.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationImageBean implements Parcelable {

    private String data;
    private String captchaId;

    public VerificationImageBean() {
    }

    /**
     * Reads captchaId before data, the same order writeToParcel uses; swapping the two reads would
     * silently exchange the values.
     */
    public VerificationImageBean(Parcel in) {
        captchaId = in.readString();
        data = in.readString();
    }

    public static final Creator<VerificationImageBean> CREATOR = new Creator<VerificationImageBean>() {
        @Override
        public VerificationImageBean createFromParcel(Parcel in) {
            return new VerificationImageBean(in);
        }

        @Override
        public VerificationImageBean[] newArray(int size) {
            return new VerificationImageBean[size];
        }
    };

    public String getCaptchaId() {
        return captchaId;
    }

    public String getData() {
        return data;
    }


    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order fixes the read order that the parcel constructor and readFromParcel follow.
        parcel.writeString(captchaId);
        parcel.writeString(data);
    }

    /**
     * Overwrites both fields in place from the parcel, using the same captchaId-then-data order as
     * the constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.captchaId = parcel.readString();
        this.data = parcel.readString();
    }


}
