/*
 * Holds the token pair from a login: token is used on requests and refreshToken is used to obtain
 * a new one. It is Parcelable through a single JSON string that CREATOR parses back with Gson.
 */
package sn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 登录结果: the token and the token that renews it.
 */
public class LoginBean implements Parcelable {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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
        return 0;
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            // Reads back the JSON that writeToParcel wrote. Both tokens return as they were,
            // including null.
            return GsonUtils.fromJson(in.readString(), LoginBean.class);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

}
