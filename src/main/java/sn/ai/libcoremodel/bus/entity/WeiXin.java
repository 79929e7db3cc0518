/*
 * Holds the outcome of an action of one of three kinds (login, share or pay): the action type, its
 * error code and a returned code string. isOk treats an error code of zero as success and any
 * other value as failure.
 */
package sn.ai.libcoremodel.bus.entity;

import java.io.Serializable;

public class WeiXin implements Serializable {

    /**
     * These are values for type, but the constructor and setType accept any int, so nothing limits
     * type to these three.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_SHARE = 2;
    public static final int TYPE_PAY = 3;

    private int type;
    private int errCode;
    private String code;

    public WeiXin() {
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    /**
     * For example, new WeiXin(TYPE_PAY, 0, null).isOk() is true, and an errCode of -2 gives false.
     */
    public boolean isOk() {
        return errCode == 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WeiXin{" +
                "type=" + type +
                ", errCode=" + errCode +
                ", code='" + code + '\'' +
                '}';
    }
}
