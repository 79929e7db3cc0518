/*
 * Provides shared helpers for the home tests. launch sets privacy consent, logs in, runs the
 * splash from the app's launch intent and builds HomeActivity from the intent the splash started.
 * The others poll for the next started activity, find the current navigation tab, read the latest
 * toast and fetch a fragment's binding. Each reader idles the main looper first, so posted work
 * has run before state is read.
 */
package sn.ai.brarodex.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.splash.SplashActivity;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The app's start with a logged-in user (consent given) up to HomeActivity, and what the tests then look at. */
final class HomeStart {

    /**
     * A private constructor: only the static helpers are used.
     */
    private HomeStart() {
    }

    static ActivityController<HomeActivity> launch(String phone) throws Exception {
        // Consent and login are set before the splash is built, so the splash can go on to start
        // Home.
        SystemStateJudge.setAgreePrivacyAgreement(true);
        TestBackend.login(phone);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("sn.ai.brarodex");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The 2500 ms limit leaves room for the splash's one real-time second.
        Intent home = nextStarted(2500);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is built from the exact intent the splash started, so any extras it carries reach
        // Home.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The next activity the app starts (the splash starts Home after a real-time second). */
    static Intent nextStarted(long ms) throws InterruptedException {
        // Uses a wall-clock deadline because the splash waits real time. Each pass idles the
        // looper, checks for a started activity and sleeps 20 ms, and the result is null once the
        // deadline passes.
        long end = System.currentTimeMillis() + ms;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
    }

    static String nextStartedName() throws InterruptedException {
        Intent next = nextStarted(2000);
        // Returns null when nothing started within two seconds.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The fragment the bottom-navigation host shows now. */
    static Fragment tab(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // a0 holds the navigation host; the primary navigation fragment of its child manager is
        // the tab on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.a0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the latest toast (utilcodex's ToastUtils shows its text in a view of its own). */
    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet.
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view == null) {
            // A toast without a custom view falls back to the shadow's recorded text.
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        // The custom view is either the TextView itself or a layout holding android.R.id.message.
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    static <B> B binding(Fragment fragment, Class<B> type) {
        // A binding of another type makes the cast throw ClassCastException.
        return type.cast(DataBindingUtil.findBinding(fragment.requireView()));
    }
}
