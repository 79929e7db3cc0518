/*
 * Checks the login screen against the local test backend: the agreement link, the picture-code
 * dialog that leads to an SMS code and its countdown, phone-and-code login, the loginWx path to
 * binding a phone, and the toasts that stop bad input. A fresh LoginActivity and its binding are
 * built before each test, after start() has pointed the app at the backend, and app singletons are
 * dropped after it. Most steps act through the views and then idle the main looper or poll,
 * because HTTP answers come back on other threads.
 */
package sn.ai.brarodex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sn.ai.brarodex.account.Screens.binding;
import static sn.ai.brarodex.account.Screens.click;
import static sn.ai.brarodex.account.Screens.nextStarted;
import static sn.ai.brarodex.account.Screens.shown;
import static sn.ai.brarodex.account.Screens.toast;
import static sn.ai.brarodex.account.Screens.type;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityLoginBindingImpl;
import sn.ai.brarodex.databinding.ActivityWebBinding;
import sn.ai.brarodex.databinding.PictureVerificationCodeDialogBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.bind_phone.BindPhoneActivity;
import sn.ai.brarodex.ui.activity.login.LoginActivity;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import sn.ai.brarodex.wxapi.WXEntryActivity;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.entity.VerificationImageBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The login screen: agreement link, SMS code, phone login, WeChat login, and their input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Both are rebuilt in open() for every test.
     */
    private LoginActivity activity;
    private ActivityLoginBindingImpl b;

    @Before
    public void open() throws Exception {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = binding(activity, ActivityLoginBindingImpl.class);
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * This is null-safe, so when nextStarted() gives up after 10 s the assertion reports a
     * mismatch rather than a NullPointerException.
     */
    private static String intentName(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() throws Exception {
        // waitFor idles the main looper until the view model's userAgreementEvent holds a value;
        // only then is the span clicked.
        TestBackend.waitFor(() -> b.viewModel.uc.userAgreementEvent.getValue() != null);
        Spanned text = (Spanned) b.agreementText.getText();
        // performClick on the TextView does not reach a ClickableSpan, so the first span's onClick
        // is called directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(b.agreementText);

        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), intentName(web));
        // Here start() only returns the cached base URL; the backend is not started again.
        String url = TestBackend.start() + "/api/admin/base/open/html?key=userAgreement";
        assertEquals(url, web.getStringExtra("link"));
        // A WebActivity built from the same intent must load exactly the link it carries.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(url, shadowOf(binding(page, ActivityWebBinding.class).webView).getLastLoadedUrl());
    }

    @Test
    public void smsCodeAfterPictureCodeStartsTheCountdown() throws Exception {
        String phone = "13800000201";
        type(b.accountInput, phone);
        // With a valid phone typed in, clicking forgotPasswordText opens the picture-code dialog.
        click(b.forgotPasswordText);
        PictureVerificationCodeDialog dialog = shown(activity, PictureVerificationCodeDialog.class);
        assertNotNull("picture code dialog shows", dialog);
        PictureVerificationCodeDialogBinding d = binding(dialog, PictureVerificationCodeDialogBinding.class);
        TestBackend.waitFor(() -> d.codeImage.getDrawable() != null);
        Thread.sleep(300); // both captcha loads (view model and dialog) have answered
        TestBackend.waitFor(() -> true);
        // The captcha id sits in a private field of the dialog's view model. It is read by
        // reflection so the matching code can be asked of the backend's /stub/captcha endpoint.
        Field bean = d.mViewModel.getClass().getDeclaredField("mVerificationImageBean");
        bean.setAccessible(true);
        String captchaId = ((VerificationImageBean) bean.get(d.mViewModel)).getCaptchaId();

        type(d.codeInput, TestBackend.get("/stub/captcha?captchaId=" + captchaId).get("code").getAsString());
        click(d.confirmButton);
        // A correct code makes the dialog go away.
        TestBackend.waitFor(() -> !dialog.isAdded());
        assertNotNull("the stand-in sent an SMS code", TestBackend.smsCode(phone));
        // The text turns into a countdown label with 59 in it, and the view stays disabled while
        // it runs.
        TestBackend.waitFor(() -> "重新获取 59".equals(b.forgotPasswordText.getText().toString()));
        assertFalse(b.forgotPasswordText.isEnabled());
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        String phone = "13800000202";
        // The SMS code is requested straight over HTTP before typing, so the server holds it when
        // login is clicked.
        String sms = Screens.requestSms(phone);
        type(b.accountInput, phone);
        type(b.codeInput, sms);
        // rememberCheckBox ticks the agreement; without it, both logins are refused, as the last
        // test shows.
        click(b.rememberCheckBox);
        click(b.loginButton);

        assertEquals(HomeActivity.class.getName(), intentName(nextStarted()));
        assertTrue(SystemStateJudge.isLogin());
        assertEquals(phone, SystemStateJudge.getUser().getInfo().getPhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatLoginGoesToBindPhone() throws Exception {
        click(b.rememberCheckBox);
        click(b.registerButton);
        Intent wx = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), intentName(wx));
        // Building WXEntryActivity from the started intent is what leads on to the bind-phone
        // screen here.
        Robolectric.buildActivity(WXEntryActivity.class, wx).setup();

        Intent bind = nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), intentName(bind));
        LoginBean login = bind.getParcelableExtra("login");
        assertNotNull(login.getToken());
        assertEquals(login.getToken(), SystemStateJudge.getToken());
        // A fresh loginWx account has an empty phone, which is the case that leads to
        // BindPhoneActivity.
        assertEquals("", SystemStateJudge.getUser().getInfo().getPhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badPhoneIsToastedAndNoPictureCodeShows() {
        // Five digits is not a valid phone, so only a toast appears and no dialog is shown.
        type(b.accountInput, "12345");
        click(b.forgotPasswordText);
        assertEquals("请填写正确的手机号！", toast());
        assertNull(shown(activity, PictureVerificationCodeDialog.class));
    }

    @Test
    public void pictureCodeShorterThanFourIsToasted() throws Exception {
        type(b.accountInput, "13800000203");
        click(b.forgotPasswordText);
        PictureVerificationCodeDialog dialog = shown(activity, PictureVerificationCodeDialog.class);
        PictureVerificationCodeDialogBinding d = binding(dialog, PictureVerificationCodeDialogBinding.class);
        // Three characters are refused before any request is made, and the dialog stays added.
        type(d.codeInput, "123");
        click(d.confirmButton);
        assertEquals("验证码错误", toast());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void uncheckedAgreementStopsBothLogins() throws Exception {
        type(b.accountInput, "13800000204");
        type(b.codeInput, "123456");
        click(b.loginButton);
        assertEquals("请阅读并下方协议并勾选！", toast());
        // The toast is cleared so the next toast() call reads the second toast, not the first one
        // again.
        ShadowToast.reset();
        click(b.registerButton);
        assertEquals("请阅读并下方协议并勾选！", toast());
        // Neither click may start a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SystemStateJudge.isLogin());
    }
}
