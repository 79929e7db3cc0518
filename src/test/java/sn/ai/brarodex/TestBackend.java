package sn.ai.brarodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import sn.ai.brarodex.databinding.ActivityWebBinding;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.db.DbSourceImpl;
import sn.ai.libcoremodel.db.db.DaoManager;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.entity.VerificationImageBean;
import sn.ai.libcoremodel.http.Backend;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/**
 * Test support: runs the backend stand-in (stubs/backend) on a free local port once per test JVM,
 * points the app's backend setting at it, reads its stand-in-only endpoints, and drops the
 * app-wide singletons after each test so the next test's Application builds them anew.
 */
public final class TestBackend {
    private static String baseUrl;

    private TestBackend() {
    }

    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            int port;
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            Process process = new ProcessBuilder("node", "server.js", String.valueOf(port))
                    .directory(new File("stubs/backend")).redirectErrorStream(true)
                    .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "brarodex-backend.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 100; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    break;
                } catch (Exception notYet) {
                    Thread.sleep(100);
                }
            }
            baseUrl = "http://127.0.0.1:" + port;
            System.setProperty("brarodex.backend", baseUrl);
        }
        Backend.setBaseUrl(baseUrl);
        // as on a device: external storage is there, and the microphone delivers (quiet) sound in real time
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowAudioRecord.setSource(new QuietMicrophone());
        return baseUrl;
    }

    /** Silence at 16 kHz, 16 bit, no faster than a real microphone gives it. */
    private static final class QuietMicrophone implements ShadowAudioRecord.AudioRecordSource {
        private final long started = System.nanoTime();
        private long delivered;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            long due;
            while ((due = (System.nanoTime() - started) / 31_250 - delivered) <= 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return 0;
                }
            }
            int n = (int) Math.min(size & ~1, due & ~1L);
            java.util.Arrays.fill(data, offset, offset + n, (byte) 0);
            delivered += n;
            return n;
        }
    }

    /** GET on the stand-in; returns the envelope's data object. */
    public static JsonObject get(String path) throws Exception {
        return JsonParser.parseString(read(start() + path)).getAsJsonObject().getAsJsonObject("data");
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** Opens a web-page intent as the app does and returns the page its web view loads, as fetched. */
    public static String webPage(Intent web) throws Exception {
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(((ActivityWebBinding) DataBindingUtil.findBinding(root)).webView).getLastLoadedUrl();
        try {
            return read(url);
        } finally {
            page.finish();
        }
    }

    /** The SMS code the stand-in last sent to a phone. */
    public static String smsCode(String phone) throws Exception {
        return get("/stub/sms?phone=" + URLEncoder.encode(phone, StandardCharsets.UTF_8.name())).get("code").getAsString();
    }

    /** Logs a phone user in through the app's own HTTP calls, as LoginViewModel does. */
    public static LoginBean login(String phone) throws Exception {
        start();
        VerificationImageBean image = HttpWrapper.getLoginVerificationImage().blockingFirst();
        String captcha = get("/stub/captcha?captchaId=" + image.getCaptchaId()).get("code").getAsString();
        HttpWrapper.getVerificationCode(phone, image.getCaptchaId(), captcha).blockingFirst();
        LoginBean login = HttpWrapper.loginMobile(phone, smsCode(phone)).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        SystemStateJudge.setLogin(login);
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
        return login;
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    public static void resetSingletons() throws Exception {
        // Robolectric never destroys a test's screens: take their windows away, so that no frame of
        // theirs (e.g. ImmersionBar's keyboard listener) runs into the next test's start
        for (Activity activity : ActivityUtils.getActivityList()) {
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        clear(DaoManager.class, "instance");
        clear(DbSourceImpl.class, "instance");
        clear(DataRepository.class, "INSTANCE");
        clear(ViewModelFactory.class, "INSTANCE");
        // utilcodex keeps the first test's SharedPreferences; each test has its own app and data
        Field spCache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spCache.setAccessible(true);
        ((Map<?, ?>) spCache.get(null)).clear();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }
}
