/*
 * Tests the phonetic tab end to end: the vowel and consonant lists, recording capped by a timer,
 * replay of the saved file, and a refused microphone. openTab walks from the splash to Home and
 * taps the phonetic tab. row lays out the list to reach a row binding, and recordAfterExplanation
 * passes the permission explanation dialog. A TestScheduler replaces RxJava's computation
 * scheduler so recording time advances only when the test moves it, and the @After reset removes
 * that hook.
 */
package sn.ai.brarodex.phonetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.FragmentPhoneticBinding;
import sn.ai.brarodex.databinding.PhoneticItemBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.splash.SplashActivity;
import sn.ai.brarodex.ui.fragment.phonetic.PhoneticFragment;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Phonetic symbols (the Home tab): vowel/consonant lists, record with the 60 s cap, replay; microphone refused. */
@RunWith(RobolectricTestRunner.class)
public class PhoneticTest {
    /**
     * TestScheduler time moves only through advanceTimeBy, so the recording limit is reached at a
     * chosen moment and not in real time.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void loggedIn() throws Exception {
        TestBackend.start();
        // Consent and login are in place before openTab builds the splash.
        SystemStateJudge.setAgreePrivacyAgreement(true);
        TestBackend.login("13800004901");
    }

    @After
    public void reset() throws Exception {
        // Resetting the plugins first keeps the test clock from reaching later tests.
        RxJavaPlugins.reset();
        TestBackend.resetSingletons();
    }

    /** From the app's start (logged in) to Home, then its phonetic tab. */
    private static FragmentPhoneticBinding openTab() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sn.ai.brarodex");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local, so the started intent is stored in a one-element
        // array.
        TestBackend.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        
        Activity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        home.findViewById(R.id.tab_phonetic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.a0);
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tab instanceof PhoneticFragment);
        return DataBindingUtil.findBinding(tab.requireView());
    }

    private static PhoneticItemBinding row(FragmentPhoneticBinding screen, int position) {
        RecyclerView list = screen.recyclerView;
        // An exact 1080×1920 measure and layout make the RecyclerView create holders for its
        // visible rows; an unlaid list has none to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException when the position is not among the laid-out rows.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static TextView tabTitle(FragmentPhoneticBinding screen, String text) {
        return find(screen.magicIndicator, text);
    }

    /**
     * Unlike the finder in HomeTabTest, this one does not check that the view is shown.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "record" on a row and answers the explanation dialog. */
    private static void recordAfterExplanation(PhoneticItemBinding row) {
        row.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog explanation = null;
        // The loop does not stop early, so the last running MessageDialog is the one answered.
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            if (d instanceof MessageDialog) {
                explanation = (MessageDialog) d;
            }
        }
        assertNotNull("the permission explanation shows first", explanation);
        assertEquals("权限申请说明", explanation.getTitle().toString());
        // The positive button lets the permission step go on.
        explanation.getDialogImpl().btnSelectPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsSymbolsRecordsForAMinuteAtMostAndReplays() throws Exception {
        FragmentPhoneticBinding screen = openTab();
        // Installed after the tab opens, so only schedulers taken from now on, such as the
        // recording timer, use the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        assertEquals("/iː/", row(screen, 0).nameText.getText().toString());
        // Switching to the consonant tab replaces the list, whose first row becomes /p/.
        tabTitle(screen, "辅音").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/p/", row(screen, 0).nameText.getText().toString());

        // With the microphone granted, recording starts right after the explanation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhoneticItemBinding row = row(screen, 0);
        // Tapping a row expands it and shows its record controls.
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.recordLayout.getVisibility());
        recordAfterExplanation(row);
        assertEquals("停止", row.recordButton.getText().toString());

        // At 58 s the label must still read stop, and at 60 s it must be back to record, so the
        // cap falls after 58 s and no later than 60 s.
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("still recording before the minute is up", "停止", row.recordButton.getText().toString());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("录音", row.recordButton.getText().toString());
        assertEquals(View.VISIBLE, row.replayButton.getVisibility());

        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "phonetic_0.wav");
        // 44 bytes is the size of a standard WAV header, so at least a header was written.
        assertTrue(recording.length() >= 44);
        // The file is registered with a 500 ms duration, so one second of looper time runs past
        // its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(500, 0));
        row.replayButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.viewModel.isPlaying.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("playback ends", row.viewModel.isPlaying.get());
    }

    @Test
    public void refusedMicrophoneRecordsNothing() throws Exception {
        FragmentPhoneticBinding screen = openTab();
        PhoneticItemBinding row = row(screen, 0);
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = (Activity) screen.getRoot().getContext();
        // With rationale set to true, the denial counts as temporary and only a toast follows.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        recordAfterExplanation(row);

        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        // Robolectric does not answer permission requests, so the denial is delivered with the
        // recorded request code.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取录音权限失败", toastText());
        assertEquals("录音", row.recordButton.getText().toString());
        // No recording file may exist after the refusal.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "phonetic_0.wav").exists());

        // refused for good: the app's settings page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With rationale now false, the next denial counts as permanent.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        recordAfterExplanation(row);
        // The same permission array from the first request is passed, since the permission asked
        // is unchanged.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("被永久拒绝授权，请手动授予录音权限", toastText());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The settings intent opens the app's details page, and its data names this package.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:sn.ai.brarodex", settings.getDataString());
        assertEquals("录音", row.recordButton.getText().toString());
    }

    /** utilcode's toast carries its text in its own view. */
    private static String toastText() {
        // Unlike HomeStart.lastToast, there is no fallback here: a toast without a custom view
        // throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
