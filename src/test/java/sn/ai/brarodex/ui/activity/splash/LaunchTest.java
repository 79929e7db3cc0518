/*
 * Starts the splash screen from the package's launch intent and checks its consent dialog, the
 * privacy link inside that dialog, declining consent, and routing once consent is given, both with
 * and without a login. Dialogs are found among the splash activity's fragments, and their buttons
 * are clicked through their data bindings. The splash's routing timer runs on real time, so
 * nextStarted polls for a started activity over a fixed wall-clock window. A null result from it
 * means nothing started within that window.
 */
package sn.ai.brarodex.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.CommonDialogBinding;
import sn.ai.brarodex.databinding.DialogPrivacyLayoutBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.login.LoginActivity;
import sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialog;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Consent at first launch, its privacy policy, routing one second after start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    private static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("sn.ai.brarodex");
        // setup drives create, start and resume, and the extra idle runs whatever the splash
        // posted, so its dialogs are attached before shown looks for them.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        // Searches only the activity's own fragment manager, not any child managers; the first
        // fragment of the type wins, and null means none is attached.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <B> B binding(Fragment dialog, Class<B> type) {
        // requireView throws if the fragment has no view yet, so the dialog must already be shown.
        return type.cast(DataBindingUtil.findBinding(dialog.requireView()));
    }

    /** The activity the splash starts: its 1 s timer runs in real time. */
    private static String nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The 2.5 s of real time leaves a margin over the 1 s timer. Each pass idles the main
        // looper so that queued callbacks run, checks for a started intent, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 2500;
        while (next[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingGoesOn() throws Exception {
        Activity activity = launch();
        RegisterPrivacyDialog dialog = shown(activity, RegisterPrivacyDialog.class);
        assertNotNull("consent dialog shows at first launch", dialog);
        // While the consent dialog is open, no activity starts within the whole polling window.
        assertNull(nextStarted(activity));

        binding(dialog, DialogPrivacyLayoutBinding.class).yesButton.performClick();
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theConsentsPrivacyLinkShowsThePolicy() throws Exception {
        TextView content = binding(shown(launch(), RegisterPrivacyDialog.class), DialogPrivacyLayoutBinding.class).tvContent;
        Spanned text = (Spanned) content.getText();
        // The first PrivacySpan's onClick is called directly on the text view, which stands in for
        // a tap on the policy link.
        text.getSpans(0, text.length(), RegisterPrivacyDialog.PrivacySpan.class)[0].onClick(content);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(TestBackend.webPage(web).contains("Privacy policy"));
    }

    @Test
    public void decliningFinishesTheSplash() throws Exception {
        Activity activity = launch();
        binding(shown(activity, RegisterPrivacyDialog.class), DialogPrivacyLayoutBinding.class).noButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog confirm = shown(activity, CommonDialog.class);
        assertNotNull("declining asks once more", confirm);

        // The confirmation's left button confirms the decline: the splash finishes, consent stays
        // unset and nothing starts.
        binding(confirm, CommonDialogBinding.class).leftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
        assertNull(nextStarted(activity));
    }

    @Test
    public void loggedInGoesHomeAndRefreshesTheUser() throws Exception {
        SystemStateJudge.setAgreePrivacyAgreement(true);
        TestBackend.login("13800000001");
        UserBean user = SystemStateJudge.getUser();
        String nick = user.getInfo().getNickName();
        // The saved nickname is made stale, so the final wait can only pass once the splash has
        // fetched the user again from the backend and stored it.
        user.getInfo().setNickName("stale");
        SystemStateJudge.setUser(user);

        Activity activity = launch();
        // With consent already saved, the splash skips the dialog and goes straight to routing.
        assertNull(shown(activity, RegisterPrivacyDialog.class));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity));
        TestBackend.waitFor(() -> nick.equals(SystemStateJudge.getUser().getInfo().getNickName()));
    }

    @Test
    public void notLoggedInGoesToLogin() throws Exception {
        SystemStateJudge.setAgreePrivacyAgreement(true);
        Activity activity = launch();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
    }

    /**
     * A local wrapper, because assertNull is not among this file's static imports.
     */
    private static void assertNull(Object o) {
        org.junit.Assert.assertNull(o);
    }
}
