/*
 * Runs HttpWrapper against a JDK HttpServer on a free loopback port, with Backend's base URL
 * pointed at it and the token tok-1 set. The handler records each request's method, URI and
 * Authorization header in seen, in arrival order, and replies with the body held in answer. When a
 * test leaves answer null, the handler releases arrived, waits half a second and then answers with
 * an error envelope, so a call can be disposed mid-flight. tearDown stops the server and resets
 * the base URL.
 */
package sn.ai.libcoremodel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * HttpWrapper against a local server that Backend points at: the envelope's ok and error
 * paths and the token on every request.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpWrapperTest {
    private HttpServer server;
    /**
     * The handler adds from server threads while the test thread reads, hence a concurrent list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * Written by the test thread and by the handler, read by the handler thread.
     */
    private volatile String answer;
    /**
     * One count, released by the first request that finds no answer set.
     */
    private final CountDownLatch arrived = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            if (answer == null) {
                // a slow answer, and a failure: the call is dropped while it waits
                arrived.countDown();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                }
                // Later requests in the same test then get this error at once, without the delay.
                answer = "{\"code\":1001,\"message\":\"busy\",\"data\":null}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Built from the port actually bound, since port 0 was requested.
        Backend.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        SystemStateJudge.setToken("tok-1");
    }

    @After
    public void tearDown() {
        server.stop(0);
        Backend.setBaseUrl("https://api.example");
    }

    @Test
    public void okEnvelopeGivesDataAndCarriesToken() {
        // The data object is parsed into a UserBean: info.unionid becomes u1.
        answer = "{\"code\":" + Response.OK + ",\"message\":\"success\",\"data\":{\"info\":{\"unionid\":\"u1\"},\"vip\":{\"isVip\":true}}}";
        UserBean user = HttpWrapper.getUserInfo().blockingFirst();
        assertEquals("u1", user.getInfo().getUnionid());
        // The header holds the bare token, tok-1, with no scheme prefix.
        assertEquals("GET /user/info/person tok-1", seen.get(0));
    }

    @Test
    public void aDroppedCallDeliversNoError() throws Exception {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Errors that have no subscriber left to take them are collected here.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            Disposable call = HttpWrapper.getUserInfo().subscribe(user -> { }, error -> { });
            assertTrue(arrived.await(5, TimeUnit.SECONDS));
            // Disposed while the handler is still in its half-second wait.
            call.dispose();
            // 1.5 seconds is well past the 500 ms delay, so the late error reply has been handled
            // before the check.
            Thread.sleep(1500);
            assertEquals("nothing reaches RxJava's global handler", new ArrayList<Throwable>(), undelivered);
        } finally {
            // Restores RxJava's default handler for the tests that follow.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void errorEnvelopeFailsWithServerMessage() {
        answer = "{\"code\":1001,\"message\":\"no such type\",\"data\":null}";
        try {
            HttpWrapper.getDictData("voiceType").blockingFirst();
            fail();
        } catch (RuntimeException e) {
            // The test expects the envelope's message on the cause of what blockingFirst throws.
            assertEquals("no such type", e.getCause().getMessage());
        }
        // The synchronous path hands the envelope back instead of failing.
        assertNull(HttpWrapper.wordBook(1, 10));
        // seen[0] is the dictionary call; wordBook's request is the second one, sent as a POST
        // with the token.
        assertEquals("POST /user/collect/page tok-1", seen.get(1));
    }
}
