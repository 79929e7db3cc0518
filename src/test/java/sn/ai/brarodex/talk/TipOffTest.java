/*
 * Tests reporting a user from a talk room against the local test backend, which each test starts
 * and whose singletons it resets afterwards. One test logs in twice, so that one account is the
 * reported peer and the other is the reporter. It opens the peer's talk room, follows the screen
 * that room starts into the report form, fills in the form and submits it. It then reads the
 * stored complaint back from the backend. The other test opens the form empty and submits it three
 * times, filling one more field before each try and reading the toast that try produces.
 */
package sn.ai.brarodex.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityTalkRoomBinding;
import sn.ai.brarodex.databinding.ActivityTipOffBindingImpl;
import sn.ai.brarodex.ui.activity.talk.TalkRoomActivity;
import sn.ai.brarodex.ui.activity.tipoff.TipOffActivity;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Report a user from a talk room, and the report's three input checks. */
@RunWith(RobolectricTestRunner.class)
public class TipOffTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * Builds the report screen from the given intent and runs it through create, start and resume.
     */
    private static TipOffActivity tipOff(Intent intent) {
        return Robolectric.buildActivity(TipOffActivity.class, intent).setup().get();
    }

    /**
     * The binding is found on the first child of the content frame, the root view that data
     * binding inflated.
     */
    private static ActivityTipOffBindingImpl binding(TipOffActivity activity) {
        return (ActivityTipOffBindingImpl) DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns the text of the toast that this submit produces; clearing old toasts first means a
     * toast left over from an earlier try cannot be mistaken for this one.
     */
    private static String submit(ActivityTipOffBindingImpl b) throws Exception {
        ShadowToast.reset();
        // taps closer than the click interval are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.submitButton.performClick();
        // Advances the paused main looper 100 ms per check until a toast exists.
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Toasts.latest() != null;
        });
        return Toasts.latest();
    }

    @Test
    public void reportFromARoomIsSubmitted() throws Exception {
        TestBackend.login("13800000301");
        // The first account's id becomes the reported peer, and the second login makes a different
        // user the reporter.
        String peerId = SystemStateJudge.getUser().getInfo().getId();
        TestBackend.login("13800000302");
        TalkInfo row = new TalkInfo();
        row.setId(peerId);
        TalkRoomActivity room = Robolectric.buildActivity(TalkRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkRoomActivity.class).putExtra("sessionId", row)).setup().get();
        ActivityTalkRoomBinding rb = DataBindingUtil.findBinding(((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0));
        // In the talk room this click starts the report screen, as the next assertion checks.
        // Robolectric only records the started intent, so the intent is launched by hand below.
        rb.sendButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TipOffActivity.class.getName(), next.getComponent().getClassName());

        TipOffActivity activity = tipOff(next);
        ActivityTipOffBindingImpl b = binding(activity);
        b.classSpinner.setSelection(2);
        // Runs the callback the spinner posts on selection, so the chosen type is set before the
        // text fields are filled and the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        b.touchWayInput.setText("peer@example.com");
        b.feedbackInput.setText("sent me spam links");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_off_result), submit(b));
        assertTrue(activity.isFinishing());
        // The newest complaint is the last entry, which is why the list's end is read rather than
        // its start.
        JsonArray complaints = TestBackend.get("/stub/reports").getAsJsonArray("complaints");
        JsonObject last = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("sent me spam links", last.get("content").getAsString());
        assertEquals("peer@example.com", last.get("contact").getAsString());
        // Spinner position 2 is expected to reach the backend as type "1".
        assertEquals("1", last.get("type").getAsString());
    }

    @Test
    public void typeContactAndContentAreRequired() throws Exception {
        TipOffActivity activity = tipOff(new Intent(RuntimeEnvironment.getApplication(), TipOffActivity.class));
        ActivityTipOffBindingImpl b = binding(activity);
        // With nothing filled in, the first check fails; each later submit fills one more field
        // and expects the next message.
        assertEquals("请选择投诉类型！", submit(b));
        b.classSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写联系方式！", submit(b));
        b.touchWayInput.setText("13800000303");
        assertEquals("反馈内容不能为空！", submit(b));
        // None of the three rejected submits closes the screen.
        org.junit.Assert.assertFalse(activity.isFinishing());
    }
}
