/*
 * Keeps one process-wide socket.io connection to the "/session" namespace, using the same token
 * auth and websocket-only transport as the IM manager. "data" events are parsed into
 * ChatMessageRequest. Limit events and finished (isEnd) answers go to the SocketCallback on the UI
 * thread, and other data events are dropped. sendAsk emits "ask" payloads, and connect() must run
 * first to create the shared static socket.
 */
package app.chat;

import android.text.TextUtils;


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
import sn.ai.libcoremodel.http.Backend;
import sn.ai.libcoremodel.manage.SystemStateJudge;

public class SessionSocketManager {
    public static SessionSocketManager instance;
    /**
     * Static and shared; it stays null until connect(), and sendAsk skips the emit while it is
     * null.
     */
    public static Socket socket;
    public SocketCallback listener;

    public static SessionSocketManager getInstance() {
        if (instance == null) {
            synchronized (SessionSocketManager.class) {
                if (instance == null) {
                    instance = new SessionSocketManager();
                }
            }
        }
        return instance;
    }

    private void onMessage(final ChatMessageRequest chatRequest) {
        if (this.listener != null) {
            // An ended answer with empty or null content is reported as an error instead of a
            // message.
            if (!TextUtils.isEmpty(chatRequest.getContent())) {
                // All occurrences of both phrases are removed, and only the resulting text is
                // passed on, not the request object.
                String removePrefix = chatRequest.getContent().replace("Yes, I am", "").replace("是的，", "");
                this.listener.onMessage(removePrefix);
            } else {
                this.listener.onError();
            }
        }
    }

    /**
     * The raw event object is used only for logging; the listener gets no data with the limit
     * notice.
     */
    private void onLimit(final Object o) {
        if (this.listener != null) {
            LogUtils.i(o);
            this.listener.onLimit();
        }
    }

    private void onDataEvent(Object[] args) {
        if (args.length > 0) {
            final Object obj = args[0];
            LogUtils.i(obj.toString());
            final ChatMessageRequest chatRequest = (ChatMessageRequest) GsonUtils.fromJson(obj.toString(), ChatMessageRequest.class);
            // isLimit is checked first; a data event that is neither limited nor ended, such as a
            // partial chunk, reaches no callback.
            if (chatRequest.isLimit()) {
                ThreadUtils.runOnUiThread(() -> onLimit(obj));
            } else if (chatRequest.isEnd()) {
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
        LogUtils.i(args);
        // Needs two or more arguments, and only the first is parsed, so single-argument "sys"
        // events are ignored.
        if (args.length > 1) {
            final ChatMessageRequest chatRequest = (ChatMessageRequest) GsonUtils.fromJson(args[0].toString(), ChatMessageRequest.class);
            if (chatRequest.isError()) {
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
                // Removing the handlers before disconnecting keeps the replaced socket from
                // feeding events into this manager.
                socket.off();
                socket.disconnect();
            }
            socket = IO.socket(Backend.getBaseUrl() + "/session", IO.Options.builder().setTransports(new String[]{"websocket"}).setAuth(options).build());
            socket.connect();
            registerListeners();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * promptI is sent as "objectId" and str as "content". The prompt argument is included, as
     * "scene", only when type is 3; for example type 3 with prompt "x" adds scene "x", and type 1
     * omits it.
     */
    public void sendAsk(int type, String promptI, String str, String prompt) {
        LogUtils.i("type="+type, "promptI="+promptI, "str="+str, "prompt="+prompt);
        JSONObject askMessageBody = new JSONObject();
        try {
            askMessageBody.put("type", type);
            askMessageBody.put("objectId", promptI);
            if (type == 3) {
                askMessageBody.put("scene", prompt);
            }
            askMessageBody.put("content", str);
            if (socket != null) {
                socket.emit("ask", askMessageBody);
                // Logged once emit() has been called; this does not confirm delivery.
                LogUtils.i("发送成功");
            }
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    public void setListener(SocketCallback callback) {
        this.listener = callback;
    }

    public void registerListeners() {
        // Handlers pile up if this runs more than once on the same socket; connect() calls it once
        // per new socket.
        socket.on("data", args -> onDataEvent(args));
        socket.on("sys", args -> onSysEvent(args));
    }
}
