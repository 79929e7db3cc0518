/*
 * Holds the session id that comes back when a chat room is created, with a plain getter and
 * setter.
 */
package sn.ai.libcoremodel.entity;

/**
 * 创建会话的结果
 */
public class CreateRoomResponse {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
