/*
 * Opens Home through HomeStart before each test and waits for the home view model's random topic,
 * which several tests read. The tests tap views on the home fragment's binding and check what
 * follows: shown views, media playback, a started activity's intent, MediaStore inserts or a
 * permission request. Permission results are delivered by hand through onRequestPermissionsResult.
 * The find helper searches the window for a shown text.
 */
package sn.ai.brarodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;


import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityFriendBinding;
import sn.ai.brarodex.databinding.FragmentHomeBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.friend.FriendActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.fragment.home.HomeFragment;
import sn.ai.brarodex.ui.fragment.home.HomeFragmentViewModel;
import sn.ai.libcoremodel.db.table.ChatMessage;

/** The home tab: dashboard, hear the daily sentence, today's topic, save the card, friends, VIP. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private HomeActivity activity;
    private FragmentHomeBinding binding;
    private HomeFragmentViewModel vm;

    @Before
    public void home() throws Exception {
        TestBackend.start();
        activity = HomeStart.launch("13800000701").get();
        HomeFragment tab = (HomeFragment) HomeStart.tab(activity);
        binding = HomeStart.binding(tab, FragmentHomeBinding.class);
        vm = binding.viewModel;
        // Tests read mRandTopic without waiting, so setup waits until it is loaded.
        TestBackend.waitFor(() -> vm.mRandTopic.get() != null);
    }

    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    @Test
    public void dashboardShowsDateTopicSentenceAndVipEntry() throws Exception {
        // The VIP entry becomes visible only after a load, hence the wait.
        TestBackend.waitFor(() -> binding.vipDragView.getVisibility() == View.VISIBLE);
        assertEquals(vm.mRandTopic.get().getTitle(), binding.topicTitle.getText().toString());
        assertFalse(binding.monthText.getText().toString().isEmpty());
        assertFalse(binding.weekText.getText().toString().isEmpty());
        assertFalse(binding.sentenceText.getText().toString().isEmpty());
        assertFalse(binding.translateText.getText().toString().isEmpty());
        assertFalse(binding.personNameText.getText().toString().isEmpty());
        // the inner pager: role play and scenario chat
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void tappingTheSentencePlaysItsSpeech() throws Exception {
        // Every data source gets a 1000 ms duration and no preparation delay, so whatever URL the
        // sentence uses can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        binding.dockerColumn.performClick();
        // isVoiceAnima turning true is the sign that playback started.
        TestBackend.waitFor(() -> Boolean.TRUE.equals(vm.isVoiceAnima.get()));
    }

    @Test
    public void todaysTopicOpensTheChatWithItsPrompt() throws Exception {
        binding.docker.performClick();
        Intent chat = HomeStart.nextStarted(2000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The topic chat gets its ChatMessage as the parcelable extra "msg", carrying the topic's
        // id and prompt.
        ChatMessage msg = chat.getParcelableExtra("msg");
        assertEquals(vm.mRandTopic.get().getId(), msg.getPromptId());
        assertEquals(vm.mRandTopic.get().getPrompt(), msg.getUpMsg());
    }

    @Test
    public void savingTheCardWithPermissionWritesToTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission already granted, the save skips the dialogs and writes straight
        // away.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.saveButton.performClick();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        TestBackend.waitFor(() -> !resolver.getInsertStatements().isEmpty());
        // The first insert must target external images with a JPEG MIME type.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void savingTheCardWithPermissionDeniedSavesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No permission is granted here, so the tap goes through the explanation and request path.
        binding.saveButton.performClick();
        // the explanation first, then the request's own rationale, then the system asks
        TestBackend.waitFor(() -> find(activity.getWindow().getDecorView(), "我知道了") != null);
        find(activity.getWindow().getDecorView(), "我知道了").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the explanation is closed, the latest AlertDialog is the request's rationale.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rationale);
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // With rationale set to true the denial is not permanent; PhoneticTest shows that false
        // leads to the settings page.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Robolectric records the request but does not answer it, so the denial is delivered by
        // hand with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取录音权限失败", HomeStart.lastToast());
        // After the denial, nothing may be inserted into MediaStore.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void friendChatOpensTheRoomTypes() throws Exception {
        ((sn.ai.brarodex.databinding.FragmentHomeBindingImpl) binding).friendChatCard.performClick();
        Intent friend = HomeStart.nextStarted(2000);
        assertEquals(FriendActivity.class.getName(), friend.getComponent().getClassName());
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class, friend).setup().get();
        FriendActivity[] a = {screen};
        // More than one talk type means at least one type beyond the first entry, whose name is
        // asserted next.
        TestBackend.waitFor(() -> a[0].talkTypes.size() > 1);
        assertEquals("全部", a[0].talkTypes.get(0).getName());
        ActivityFriendBinding fb = androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The pager has one page per talk type, including the first entry.
        assertEquals(a[0].talkTypes.size(), fb.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void vipEntryOpensVip() throws Exception {
        TestBackend.waitFor(() -> binding.vipDragView.getVisibility() == View.VISIBLE);
        binding.vipDragView.performClick();
        // nextStartedName polls for up to two seconds and returns null when nothing starts.
        assertEquals(VipActivity.class.getName(), HomeStart.nextStartedName());
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string and
     * is shown. Hidden views with the same label are skipped, and null means no match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
