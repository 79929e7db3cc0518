/*
 * Listener for raw string messages and for limit and error signals.
 */
package app.chat;

/**
 * SessionSocketManager 的回调
 */
public interface SocketCallback {
    void onMessage(String message);

    void onLimit();

    void onError();
}
