/*
 * Drives the bind-phone screen end to end against the local test backend. An account is made
 * through loginWx, its token is stored, and the screen is opened with that login bean. A phone
 * number and an SMS code fetched from the backend are typed in, and the login button is clicked.
 * The test then checks that HomeActivity starts, that the token is kept, that the server's user
 * info carries the phone, and that the screen finishes.
 */
package sn.ai.brarodex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sn.ai.brarodex.account.Screens.binding;
import static sn.ai.brarodex.account.Screens.click;
import static sn.ai.brarodex.account.Screens.nextStarted;
import static sn.ai.brarodex.account.Screens.type;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityBindPhoneBindingImpl;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.bind_phone.BindPhoneActivity;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** After a WeChat login without a phone, the bind-phone screen binds one and goes home. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    @Test
    public void bindingAPhoneLogsInAndGoesHome() throws Exception {
        // what LoginViewModel has done before it opens this screen: WeChat login, token stored
        LoginBean login = HttpWrapper.loginWx("wx-" + System.nanoTime()).blockingFirst();
        SystemStateJudge.setToken(login.getToken());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("login", login);
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ActivityBindPhoneBindingImpl b = binding(activity, ActivityBindPhoneBindingImpl.class);

        // Each test uses its own phone number, because start() launches the backend only once per
        // JVM, so every test talks to the same server.
        String phone = "13800000301";
        type(b.mobileInput, phone);
        type(b.codeInput, Screens.requestSms(phone));
        click(b.loginButton);

        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SystemStateJudge.isLogin());
        // The token from loginWx is kept, not replaced.
        assertEquals(login.getToken(), SystemStateJudge.getLogin().getToken());
        // This is asked of the server, not of SystemStateJudge, so it shows the bind was stored
        // there.
        assertEquals(phone, HttpWrapper.getUserInfo().blockingFirst().getInfo().getPhone());
        assertTrue(activity.isFinishing());
    }
}
