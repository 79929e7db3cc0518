package sn.ai.brarodex.talk;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;
import sn.ai.brarodex.TestBackend;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Test support: the other user of a room — logged in over the app's HTTP, talking through its own /im socket. */
final class Peer {
    final String id;
    final Socket socket;
    final List<JSONObject> got = new CopyOnWriteArrayList<>();

    /** Logs the phone in (it becomes the app's current user until the next login) and connects its socket. */
    Peer(String phone) throws Exception {
        String token = TestBackend.login(phone).getToken();
        id = SystemStateJudge.getUser().getInfo().getId();
        socket = IO.socket(TestBackend.start() + "/im", IO.Options.builder().setTransports(new String[]{"websocket"})
                .setAuth(Collections.singletonMap("token", token)).build());
        socket.on("msg", args -> got.add((JSONObject) args[0]));
        socket.connect();
        TestBackend.waitFor(socket::connected);
    }

    void say(String sessionId, int type, String content) throws Exception {
        JSONObject m = new JSONObject();
        m.put("sessionId", sessionId);
        m.put("type", type);
        m.put("content", content);
        socket.emit("send", m);
    }

    void close() {
        socket.disconnect();
    }
}
