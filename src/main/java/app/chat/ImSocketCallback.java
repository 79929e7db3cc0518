/*
 * Listener for incoming TalkInfo messages and for limit and error signals.
 */
package app.chat;

import sn.ai.libcoremodel.entity.TalkInfo;

/**
 * ImSocketManager 的回调
 */
public interface ImSocketCallback {
    void onMessage(TalkInfo talkInfo);

    void onLimit();

    void onError();
}
