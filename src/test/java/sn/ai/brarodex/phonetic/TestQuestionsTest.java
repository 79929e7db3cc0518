/*
 * Checks the timed oral test screen, started through an Intent that carries a scene bean under
 * "bean". Before each test a TestScheduler replaces RxJava's computation scheduler, so the
 * countdown only moves when the test calls triggerActions or advanceTimeBy. The main looper is
 * idled afterward so the toolbar label updates. The screen can end in two ways: by confirming in a
 * CommonDialog, or when the timer runs out. Either way the activity finishes and exactly one
 * SpokenRecord is saved, read back through the DAO session.
 */
package sn.ai.brarodex.phonetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityTestQuestionsBinding;
import sn.ai.brarodex.databinding.CommonDialogBinding;
import sn.ai.brarodex.ui.activity.testQuestions.TestQuestionsActivity;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.libcoremodel.db.db.DaoManager;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.entity.SceneList;

/** Timed oral test, started directly with its scene (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class TestQuestionsTest {
    /**
     * Virtual clock returned by the computation scheduler handler; Rx timers on that scheduler
     * fire only when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void loggedIn() throws Exception {
        TestBackend.login("13800005101");
        // The handler is installed before any activity is built, so timers the activity creates on
        // the computation scheduler use this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void reset() throws Exception {
        // Resetting the plugins removes the handler, so later tests get the real computation
        // scheduler again.
        RxJavaPlugins.reset();
        TestBackend.resetSingletons();
    }

    /**
     * Builds a scene of type 3 with a title, description and prompt; the saved record's value is
     * later expected to equal this type.
     */
    private static TestQuestionsActivity start() {
        SceneList.ListBean scene = new SceneList.ListBean();
        scene.setTitle("Airport");
        scene.setDescription("You are checking in at the airport.");
        scene.setPrompt("Where are you flying today?");
        scene.setType(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestQuestionsActivity.class).putExtra("bean", scene);
        TestQuestionsActivity activity = Robolectric.buildActivity(TestQuestionsActivity.class, intent).setup().get();
        // Idling after setup lets the first rows bind, so the scene text can be searched right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivityTestQuestionsBinding binding(TestQuestionsActivity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Depth-first search of a view tree for any TextView whose text contains the given string;
     * children are searched in order, the first match returns true, and false means no descendant
     * matched.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads every SpokenRecord row, so each call reflects what has been saved up to that moment.
     */
    private static List<SpokenRecord> records() {
        return DaoManager.getInstance().getDaoSession().getSpokenRecordDao().loadAll();
    }

    @Test
    public void showsTheSceneCountsDownAndEndsOnConfirm() throws Exception {
        TestQuestionsActivity activity = start();
        ActivityTestQuestionsBinding screen = binding(activity);
        // Both the scene description and its prompt must appear as rows in the list.
        assertTrue(shows(screen.recyclerView, "You are checking in at the airport."));
        assertTrue(shows(screen.recyclerView, "Where are you flying today?"));
        // At virtual time zero the label reads 1:59, and 60 virtual seconds later it reads 0:59,
        // so the label counts down one second per tick.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen.includeToolbar.getRoot(), "1:59后自动结束对话"));
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen.includeToolbar.getRoot(), "0:59后自动结束对话"));

        // the back key asks first too, and does not leave by itself
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The close button must open a CommonDialog fragment; the loop keeps the last one found.
        screen.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog confirm = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) {
                confirm = (CommonDialog) f;
            }
        }
        assertNotNull("asks before ending", confirm);
        CommonDialogBinding dialog = DataBindingUtil.findBinding(confirm.requireView());
        // The dialog must show exactly this question, and its right button confirms ending.
        assertEquals("是否结束本次对话？", dialog.contentText.getText().toString());
        dialog.rightButton.performClick();
        // waitFor polls until the activity finishes; only then is the single saved record read,
        // and its value must be 3, the scene type.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(1, records().size());
        assertEquals(3, records().get(0).getValue());
    }

    @Test
    public void endsByItselfAfterTwoMinutes() throws Exception {
        TestQuestionsActivity activity = start();
        // After 118 virtual seconds the screen is still open and nothing is saved. One more
        // second, 119 in all, must finish it and save one record.
        clock.advanceTimeBy(118, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing() && records().isEmpty());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(1, records().size());
    }
}
