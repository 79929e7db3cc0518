package sn.ai.libcoremodel.http;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一外层 {code, message, data}
 */
public class Response<T> {
    /**
     * The code the backend sends with every successful answer.
     */
    public static final int OK = 1000;

    private int code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == OK;
    }
}
