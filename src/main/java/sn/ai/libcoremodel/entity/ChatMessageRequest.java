/*
 * Carries one message pushed over the socket: its text plus the limit, end and error flags. Each
 * boolean getter turns a missing flag into false, so callers never unbox a null.
 */
package sn.ai.libcoremodel.entity;

/**
 * socket 下发的消息
 */
public class ChatMessageRequest {
    private String content;
    /**
     * Boxed so an absent flag reads as false.
     */
    private Boolean isLimit;
    private Boolean isEnd;
    private Boolean isError;

    public String getContent() {
        return content;
    }

    public boolean isLimit() {
        return isLimit != null && isLimit;
    }

    public boolean isEnd() {
        return isEnd != null && isEnd;
    }

    public boolean isError() {
        return isError != null && isError;
    }
}
