/*
 * Robolectric tests that reach the settings screen from the "my" tab and drive its version row,
 * its feedback and complaint forms and its privacy link against the test backend. Each test opens
 * settings through settings() with its own phone number. The form tests tap submit with one
 * required field missing at a time and read the toast, then fill every field. They wait for the
 * screen to finish and read the newest entry the backend recorded under /stub/reports.
 */
package sn.ai.brarodex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityFeedbackBindingImpl;
import sn.ai.brarodex.databinding.ActivityReportBindingImpl;
import sn.ai.brarodex.databinding.ActivitySettingBinding;
import sn.ai.brarodex.ui.activity.set.SettingActivity;
import sn.ai.brarodex.ui.activity.set.SettingViewModel;
import sn.ai.brarodex.ui.activity.suggestion.ReportActivity;
import sn.ai.brarodex.ui.activity.feedback.FeedbackActivity;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;

/** The settings screen opened from the "my" tab, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after every test so singleton state from one login does not carry into the next test.
     */
    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * Opens the "my" tab logged in as the given phone, clicks its setLayout row and fails at once
     * unless the started activity is a SettingActivity.
     */
    private static Activity settings(String phone) throws Exception {
        Activity activity = MyTab.click(MyTab.open(phone).setLayout);
        assertTrue(activity instanceof SettingActivity);
        return activity;
    }

    /**
     * Returns the array under kind ("feedback" or "complaints" here) from the backend's
     * /stub/reports JSON; callers read its last element because earlier submissions may come
     * before it.
     */
    private static JsonArray reports(String kind) throws Exception {
        return TestBackend.get("/stub/reports").getAsJsonArray(kind);
    }

    @Test
    public void theManifestsVersionShowsAndOnlyANewerReleaseIsOffered() throws Exception {
        Activity current = settings("13900000066");
        // The version row shows "V " followed by the version, here 1.0.0.
        assertEquals("V 1.0.0", ((ActivitySettingBinding) MyTab.binding(current)).appVersionText.getText().toString());
        try {
            // With no newer release the check's observable ends in an error, and blockingFirst
            // rethrows it as a RuntimeException, so reaching fail means an update was offered.
            HttpWrapper.versionCheck().blockingFirst();
            fail("the release the stand-in holds is the app's own: no update");
        } catch (RuntimeException expected) {
            // After the refused check, the first screen's update flag must still be false.
            assertFalse(((SettingViewModel) MyTab.viewModel(current)).isUpdateVersion.get());
        }

        // Publishes release 1.1.0, newer than the app's 1.0.0, before a fresh settings screen runs
        // its own check.
        TestBackend.get("/stub/release?version=1.1.0");
        Activity activity = settings("13900000066");
        SettingViewModel vm = MyTab.viewModel(activity);
        // The version check is asynchronous; tapping before the flag turns true could find no
        // update yet and show no dialog.
        TestBackend.waitFor(() -> vm.isUpdateVersion.get());
        MyTab.tap(((ActivitySettingBinding) MyTab.binding(activity)).versionLayout);
        // Robolectric keeps the most recently shown AlertDialog; null here means the tap opened
        // nothing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the update dialog shows", dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void feedbackNeedsContactAndContentThenIsSent() throws Exception {
        Activity feedback = MyTab.click(((ActivitySettingBinding) MyTab.binding(settings("13900000067"))).feedbackLayout);
        assertTrue(feedback instanceof FeedbackActivity);
        ActivityFeedbackBindingImpl binding = MyTab.binding(feedback);
        // First tap with both fields empty: the contact field is checked before the content, so
        // the contact toast comes first.
        MyTab.tap(binding.mboundView4);
        assertEquals("请填写联系方式！", MyTab.toast());
        binding.touchWayInput.setText("mail@example.com");
        MyTab.tap(binding.mboundView4);
        assertEquals("反馈内容不能为空！", MyTab.toast());
        // A failed check leaves the screen open.
        assertFalse(feedback.isFinishing());

        binding.feedbackDescInput.setText("The tea button is too small.");
        MyTab.tap(binding.mboundView4);
        // A successful send finishes the activity once the request completes, so the test polls
        // rather than asserting at once.
        TestBackend.waitFor(feedback::isFinishing);
        JsonArray sent = reports("feedback");
        assertEquals("The tea button is too small.", sent.get(sent.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void complaintNeedsTypeContactAndContentThenIsSent() throws Exception {
        Activity report = MyTab.click(((ActivitySettingBinding) MyTab.binding(settings("13900000068"))).complaintLayout);
        assertTrue(report instanceof ReportActivity);
        ActivityReportBindingImpl binding = MyTab.binding(report);
        binding.touchWayInput.setText("mail@example.com");
        binding.feedbackDescInput.setText("Rude answer.");
        // Contact and content are filled but no complaint type is chosen, so the type check fires
        // first.
        MyTab.tap(binding.submitButton);
        assertEquals("请选择投诉类型！", MyTab.toast());

        // The complaint types load asynchronously. Index 1 is the first entry past position 0,
        // which the type check above treated as no choice.
        TestBackend.waitFor(() -> binding.classTypeSpinner.getCount() > 1);
        binding.classTypeSpinner.setSelection(1);
        // Lets the spinner's selection callback run before the next tap.
        MyTab.idle();
        // With a type chosen, clearing the contact shows that the contact is checked next, then
        // the content.
        binding.touchWayInput.setText("");
        MyTab.tap(binding.submitButton);
        assertEquals("请填写联系方式！", MyTab.toast());
        binding.touchWayInput.setText("mail@example.com");
        binding.feedbackDescInput.setText("");
        MyTab.tap(binding.submitButton);
        assertEquals("反馈内容不能为空！", MyTab.toast());
        assertFalse(report.isFinishing());

        binding.feedbackDescInput.setText("Rude answer.");
        MyTab.tap(binding.submitButton);
        TestBackend.waitFor(report::isFinishing);
        JsonArray sent = reports("complaints");
        assertEquals("Rude answer.", sent.get(sent.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void privacyPageOpens() throws Exception {
        ((ActivitySettingBinding) MyTab.binding(settings("13900000069"))).privacyLayout.performClick();
        // Idles so the click's startActivity is recorded before nextStarted reads it.
        MyTab.idle();
        Intent page = MyTab.nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Loads the page the WebActivity intent points at and checks it is the backend's privacy
        // page.
        assertTrue(TestBackend.webPage(page).contains("Privacy policy"));
    }
}
