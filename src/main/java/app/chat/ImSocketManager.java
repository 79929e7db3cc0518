/*
 * Keeps one process-wide socket.io connection to the "/im" namespace, authenticated with the token
 * from SystemStateJudge and limited to the websocket transport. connect() replaces any earlier
 * socket and attaches the event handlers. Incoming "msg" events are parsed into TalkInfo and
 * passed to the single listener on the UI thread, either as a limit notice or as a message. "sys"
 * events reach the listener's onError when they report an error, and sendMessage emits "send"
 * payloads on whatever socket is current.
 */
package app.chat;

import app.chat.ImSocketCallback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sn.ai.libcoremodel.entity.ChatMessageRequest;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.http.Backend;
import sn.ai.libcoremodel.manage.SystemStateJudge;

public class ImSocketManager {
    public static ImSocketManager instance;
    /**
     * Static and shared by every caller; it stays null until connect() runs, so sendMessage does
     * nothing before then.
     */
    public static Socket socket;
    public ImSocketCallback listener;

    /**
     * Created lazily on first call; every later call returns the same manager and therefore the
     * same listener slot.
     */
    public static ImSocketManager getInstance() {
        if (instance == null) {
            synchronized (ImSocketManager.class) {
                if (instance == null) {
                    instance = new ImSocketManager();
                }
            }
        }
        return instance;
    }

    private void onMessage(final TalkInfo chatRequest) {
        if (this.listener != null) {
            // replace() removes every occurrence of these phrases anywhere in the text, not only
            // at the start. With no listener set, the message is dropped.
            chatRequest.setContent(chatRequest.getContent().replace("Yes, I am", "").replace("是的，", ""));
            this.listener.onMessage(chatRequest);
        }
    }

    private void onLimit() {
        if (this.listener != null) {
            this.listener.onLimit();
        }
    }

    private void onMsgEvent(Object[] args) {
        if (args.length > 0) {
            final Object obj = args[0];
            LogUtils.i(obj);
            // The first argument is turned into a string and parsed as JSON; events with no
            // arguments are ignored.
            final TalkInfo chatRequest = (TalkInfo) GsonUtils.fromJson(obj.toString(), TalkInfo.class);
            // The limit flag wins: a limited TalkInfo is never delivered as a message, even if it
            // has content.
            if (chatRequest.isLimit()) {
                LogUtils.i("isLimit");
                // Socket events arrive off the main thread, so the listener is called through the
                // UI thread.
                ThreadUtils.runOnUiThread(() -> onLimit());
            } else {
                LogUtils.i("message");
                ThreadUtils.runOnUiThread(() -> onMessage(chatRequest));
            }
        }
    }

    private void onErrorReceived() {
        if (this.listener != null) {
            this.listener.onError();
        }
    }

    private void onSysEvent(Object[] args) {
        // At least two arguments are required even though only the first is read, so a "sys" event
        // with one argument is ignored.
        if (args.length > 1) {
            final Object obj = args[0];
            LogUtils.i(obj);
            if (((ChatMessageRequest) GsonUtils.fromJson(obj.toString(), ChatMessageRequest.class)).isError()) {
                ThreadUtils.runOnUiThread(() -> onErrorReceived());
            }
        }
    }

    public void disconnect() {
        if (socket != null && socket.connected()) {
            socket.disconnect();
        }
    }

    public void connect() {
        try {
            Map options = new HashMap();
            options.put("token", SystemStateJudge.getToken());
            if (socket != null) {
                // off() strips all handlers from the old socket first, so its late events can no
                // longer reach this manager.
                socket.off();
                socket.disconnect();
            }
            socket = IO.socket(Backend.getBaseUrl() + "/im",
                    IO.Options.builder().setTransports(new String[]{"websocket"}).setAuth(options).build());
            socket.connect();
            // Handlers are bound to the socket just created; the old socket's handlers were
            // removed above.
            registerListeners();
        } catch (URISyntaxException e) {
            LogUtils.e(e);
            // A malformed base URL surfaces as an unchecked exception from connect().
            throw new RuntimeException(e);
        }
    }

    /**
     * promptId goes out under the key "objectId". A JSONException is only logged, so the message
     * is silently not sent.
     */
    public void sendMessage(String sessionId, String promptId, int isBot, int type, String promptMsg) {
        LogUtils.i("sessionId="+sessionId, "objectId="+promptId, "isBot="+ isBot, "type="+type, "content="+promptMsg);
        JSONObject askMessageBody = new JSONObject();
        try {
            askMessageBody.put("sessionId", sessionId);
            askMessageBody.put("objectId", promptId);
            askMessageBody.put("isBot", isBot);
            askMessageBody.put("type", type);
            askMessageBody.put("content", promptMsg);
            if (socket != null) {
                socket.emit("send", askMessageBody);
            }
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    public void setListener(ImSocketCallback callback) {
        this.listener = callback;
    }

    public void registerListeners() {
        // Each call adds another handler, so calling this twice on one socket delivers each event
        // twice.
        socket.on("msg", args -> onMsgEvent(args));
        socket.on("sys", args -> onSysEvent(args));
    }

    public void clearListener() {
        this.listener = null;
    }
}
