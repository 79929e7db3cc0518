/*
 * Launches Home through HomeStart, each test with its own phone number, and uses
 * TestBackend.waitFor to poll until a background effect appears. The effects are a log line for
 * push binding, two connected sockets, a stored free count and a refreshed user. The backend
 * starts before each test and singletons are reset after it.
 */
package sn.ai.brarodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.chat.ImSocketManager;
import app.chat.SessionSocketManager;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Home's background jobs: push registration, the two sockets, free count and user refresh. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    @Test
    public void homeBindsThePushRegistration() throws Exception {
        HomeStart.launch("13800000901");
        // ShadowLog captures android.util.Log output; the pass condition is any log message
        // containing this text.
        TestBackend.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("绑定成功")));
    }

    @Test
    public void socketsLiveWithHome() throws Exception {
        ActivityController<HomeActivity> home = HomeStart.launch("13800000902");
        TestBackend.waitFor(() -> SessionSocketManager.socket.connected() && ImSocketManager.socket.connected());
        // Both sockets are checked right after destroy with no wait, so disconnection must happen
        // while Home is torn down.
        home.pause().stop().destroy();
        assertFalse(SessionSocketManager.socket.connected());
        assertFalse(ImSocketManager.socket.connected());
    }

    @Test
    public void freeCountIsLoadedAndUserMessageRefreshesTheUser() throws Exception {
        // Clearing the count first means the wait below only passes once Home has loaded it.
        SystemStateJudge.setFreeCount(null);
        HomeStart.launch("13800000903");
        TestBackend.waitFor(() -> "10".equals(SystemStateJudge.getFreeCount()));

        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        // The nanoTime remainder gives a suffix from 0 to 999, so the new name almost always
        // differs from the stored one.
        info.setNickName("Renamed" + System.nanoTime() % 1000);
        HttpWrapper.updateUserInfo(info).blockingFirst();
        // The "user" message makes Home refetch the user; the wait compares the stored nickname
        // with the one just sent to the server.
        Messenger.getDefault().sendNoMsg("user");
        TestBackend.waitFor(() -> info.getNickName().equals(SystemStateJudge.getUser().getInfo().getNickName()));
        assertEquals(info.getNickName(), SystemStateJudge.getUser().getInfo().getNickName());
    }
}
