/*
 * Helpers the account tests share for driving screens under Robolectric. shown, type, click,
 * nextStarted and toast idle the main looper so that posted work and fragment transactions have
 * run before the caller checks anything. Bindings are found through DataBindingUtil on the content
 * root, and started activities and toasts through Robolectric shadows. requestSms goes straight to
 * HttpWrapper and the backend's stub endpoint.
 */
package sn.ai.brarodex.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sn.ai.brarodex.TestBackend;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.VerificationImageBean;

/** Small lookups shared by the account tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Returns the first fragment of that type, or null if there is none; the activity must be a
     * FragmentActivity or the cast fails.
     */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Child 0 of android.R.id.content is the root view the layout was inflated into, and it
     * carries the binding; a wrong type fails in the cast, and no binding gives null.
     */
    static <B> B binding(Activity activity, Class<B> type) {
        return type.cast(DataBindingUtil.findBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)));
    }

    static <B> B binding(Fragment dialog, Class<B> type) {
        return type.cast(DataBindingUtil.findBinding(dialog.requireView()));
    }

    static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null when none was started within the time. */
    static Intent nextStarted() throws InterruptedException {
        // Polls every 20 ms for up to 10 s, since starts that follow an HTTP answer come later.
        // getNextStartedActivity takes the intent off the queue, so two calls give two different
        // starts.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Asks the stand-in for an SMS code as the picture-code dialog does, and returns the code it sent. */
    static String requestSms(String phone) throws Exception {
        // These are the same three calls as TestBackend.login: a captcha id, its code from
        // /stub/captcha, then the SMS request with both.
        VerificationImageBean image = HttpWrapper.getLoginVerificationImage().blockingFirst();
        String captcha = TestBackend.get("/stub/captcha?captchaId=" + image.getCaptchaId()).get("code").getAsString();
        HttpWrapper.getVerificationCode(phone, image.getCaptchaId(), captcha).blockingFirst();
        return TestBackend.smsCode(phone);
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches depth-first and returns the text of the first TextView found, or null.
     */
    private static String textIn(android.view.View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String text = textIn(((android.view.ViewGroup) v).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
