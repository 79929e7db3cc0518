/*
 * Exercises the profile screens reached from HomeActivity's "my" tab. Each test logs in with a
 * different phone number, so no two tests edit the same account. It opens a screen through MyTab,
 * edits a field, and then checks two things: the user returned by HttpWrapper.getUserInfo, and the
 * text on the profile screen that is still open. Saves complete asynchronously, so results are
 * polled with TestBackend.waitFor rather than asserted at once. The static center field keeps the
 * "my" tab binding from the latest userInfo call, so a test can confirm that tab refreshed too.
 */
package sn.ai.brarodex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityIntroduceBindingImpl;
import sn.ai.brarodex.databinding.ActivityNickBindingImpl;
import sn.ai.brarodex.databinding.ActivitySchoolBindingImpl;
import sn.ai.brarodex.databinding.ActivitySelfTagBindingImpl;
import sn.ai.brarodex.databinding.ActivitySexBinding;
import sn.ai.brarodex.databinding.ActivityUserInfoBindingImpl;
import sn.ai.brarodex.databinding.FragmentCenterBinding;
import sn.ai.brarodex.databinding.IntroduceDialogBinding;
import sn.ai.brarodex.databinding.ToolbarLayoutBindingImpl;
import sn.ai.brarodex.ui.activity.user.UserInfoActivity;
import sn.ai.brarodex.ui.activity.user.self_tag.SelfTagViewModel;
import sn.ai.brarodex.ui.dialog.introduce.IntroduceDialog;
import sn.ai.brarodex.wxapi.WXEntryActivity;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.entity.UserBean;

/** The profile screens opened from the "my" tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void reset() throws Exception {
        // TestBackend.resetSingletons runs after each test, whatever its outcome.
        TestBackend.resetSingletons();
    }

    /** The "my" tab under the profile screen that userInfo opened. */
    private static FragmentCenterBinding center;

    /**
     * Logs in, opens the my tab and clicks its user info row; it fails unless that click started
     * UserInfoActivity, and it also stores the tab binding in center.
     */
    private static Activity userInfo(String phone) throws Exception {
        center = MyTab.open(phone);
        Activity activity = MyTab.click(center.userInfoLayout);
        assertTrue(activity instanceof UserInfoActivity);
        return activity;
    }

    private static ActivityUserInfoBindingImpl info(Activity userInfo) {
        return MyTab.binding(userInfo);
    }

    /** The toolbar's confirm text. */
    private static void confirm(ToolbarLayoutBindingImpl toolbar) {
        MyTab.tap(toolbar.mboundView3);
    }

    @Test
    public void changeAvatar() throws Exception {
        Activity activity = userInfo("13900000053");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyTab.tap(info(activity).headerImage);
        // The picture menu is read from the view model's private "menu" field, and its first item
        // is chosen by calling the menu's click listener directly.
        BottomMenu menu = (BottomMenu) MyTab.field(MyTab.viewModel(activity), "menu");
        assertNotNull("the picture menu shows", menu);
        menu.getOnMenuItemClickListener().onClick(menu, menu.getMenuList().get(0), 0);
        MyTab.idle();

        // The picker result is simulated by calling the registered result listener with one
        // LocalMedia whose compressed path is a three-byte temp file; the upload counts as done
        // once the server's avatar URL contains /files/.
        File picked = File.createTempFile("avatar", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picked.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        TestBackend.waitFor(() -> MyTab.serverUser().getAvatarUrl().contains("/files/"));
    }

    @Test
    public void editNick() throws Exception {
        Activity profile = userInfo("13900000054");
        Activity nick = MyTab.click(info(profile).nickLayout);
        ActivityNickBindingImpl binding = MyTab.binding(nick);
        // mboundView1 is the nick input; confirming must finish the nick screen and put the new
        // name on the server, on the profile row and in the my tab's mobileText.
        binding.mboundView1.setText("Nova");
        confirm((ToolbarLayoutBindingImpl) binding.toolbarBinding);
        TestBackend.waitFor(nick::isFinishing);
        assertEquals("Nova", MyTab.serverUser().getNickName());
        // the profile screen and the "my" tab show it at once
        TestBackend.waitFor(() -> "Nova".contentEquals(info(profile).nickText.getText()));
        assertEquals("Nova", center.mobileText.getText().toString());
    }

    @Test
    public void editGender() throws Exception {
        Activity profile = userInfo("13900000055");
        Activity sex = MyTab.click(info(profile).sexLayout);
        ActivitySexBinding binding = MyTab.binding(sex);
        // Choosing the girl button and confirming must store gender 2 on the server, and the
        // profile row must then show its matching label.
        MyTab.tap(binding.girlButton);
        confirm((ToolbarLayoutBindingImpl) binding.toolbar);
        TestBackend.waitFor(sex::isFinishing);
        assertEquals(2, MyTab.serverUser().getGender());
        TestBackend.waitFor(() -> "女".contentEquals(info(profile).sexText.getText()));
    }

    @Test
    public void introduceNeedsTextThenSavesIt() throws Exception {
        Activity profile = userInfo("13900000056");
        Activity intro = MyTab.click(info(profile).selfDescLayout);
        ActivityIntroduceBindingImpl binding = MyTab.binding(intro);
        // The first save must be refused with this toast while the screen stays open. After
        // backButton is tapped and a sentence is appended to nameInput, the save succeeds. The
        // stored content then ends with the existing text plus the appended sentence.
        MyTab.tap(binding.saveButton);
        assertEquals("请完善自我介绍~", MyTab.toast());
        assertFalse(intro.isFinishing());

        MyTab.tap(binding.backButton);
        binding.nameInput.setText(binding.nameInput.getText() + " I like tea.");
        MyTab.tap(binding.saveButton);
        TestBackend.waitFor(intro::isFinishing);
        assertTrue(MyTab.serverUser().getIntroduce().getContent().endsWith("Let's learn together! I like tea."));
        TestBackend.waitFor(() -> info(profile).selfDescText.getText().toString().endsWith("I like tea."));
    }

    @Test
    public void introduceVoiceIsRecordedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity intro = MyTab.click(info(userInfo("13900000156")).selfDescLayout);
        // submitButton must open an IntroduceDialog fragment; the loop keeps the last one found.
        MyTab.tap(((ActivityIntroduceBindingImpl) MyTab.binding(intro)).submitButton);
        IntroduceDialog dialog = null;
        for (Fragment f : ((FragmentActivity) intro).getSupportFragmentManager().getFragments()) {
            if (f instanceof IntroduceDialog) {
                dialog = (IntroduceDialog) f;
            }
        }
        assertNotNull("the recording dialog shows", dialog);
        IntroduceDialogBinding recorder = DataBindingUtil.findBinding(dialog.requireView());
        // After transcribeButton, a 300 ms real sleep passes before sendButton. Success shows as
        // an audio URL containing /files/ and a success toast, and unlike the text save, the
        // screen stays open.
        MyTab.tap(recorder.transcribeButton);
        Thread.sleep(300);
        MyTab.tap(recorder.sendButton);
        TestBackend.waitFor(() -> MyTab.serverUser().getIntroduce().getAudioUrl().contains("/files/"));
        TestBackend.waitFor(() -> "发送成功！".equals(MyTab.toast()));
        assertFalse(intro.isFinishing());
    }

    @Test
    public void tagsNeedOneStopAtTenAndSave() throws Exception {
        Activity profile = userInfo("13900000057");
        Activity tags = MyTab.click(info(profile).selfTagLayout);
        SelfTagViewModel vm = MyTab.viewModel(tags);
        // The tag list loads asynchronously; waiting for more than TAG_SIZE entries guarantees one
        // entry beyond the cap to try.
        TestBackend.waitFor(() -> vm.observableExplainList.size() > SelfTagViewModel.TAG_SIZE);
        ActivitySelfTagBindingImpl binding = MyTab.binding(tags);
        // mboundView4 is the save control; with no tag chosen it must show a toast and keep the
        // screen open.
        MyTab.tap(binding.mboundView4);
        assertNotNull("no tag: refused", MyTab.toast());
        assertFalse(tags.isFinishing());

        // Clicks indices 0 through TAG_SIZE, which is TAG_SIZE + 1 tags. Only TAG_SIZE are chosen,
        // and the one at index TAG_SIZE stays unselected. Removing chosen tag 0 then leaves
        // TAG_SIZE - 1.
        for (int i = 0; i <= SelfTagViewModel.TAG_SIZE; i++) {
            vm.observableExplainList.get(i).clickCommand.execute();
        }
        assertEquals(SelfTagViewModel.TAG_SIZE, vm.observableTagList.size());
        assertFalse(vm.observableExplainList.get(SelfTagViewModel.TAG_SIZE).selected);
        vm.observableTagList.get(0).clickCommand.execute();
        assertEquals(SelfTagViewModel.TAG_SIZE - 1, vm.observableTagList.size());

        MyTab.tap(binding.mboundView4);
        TestBackend.waitFor(tags::isFinishing);
        // With explain tag 0 removed, the server's first tag must be explain tag 1 and it must
        // hold TAG_SIZE - 1 tags; the profile row then starts with that first tag followed by a
        // space.
        assertEquals(vm.observableExplainList.get(1).name.get(), MyTab.serverUser().getTags().get(0));
        assertEquals(SelfTagViewModel.TAG_SIZE - 1, MyTab.serverUser().getTags().size());
        String first = MyTab.serverUser().getTags().get(0);
        TestBackend.waitFor(() -> info(profile).selfTagText.getText().toString().startsWith(first + " "));
    }

    @Test
    public void savedTagsStartChosenAndTheCountFollowsRemovals() throws Exception {
        Activity profile = userInfo("13900000157");
        SelfTagViewModel first = MyTab.viewModel(MyTab.click(info(profile).selfTagLayout));
        TestBackend.waitFor(() -> first.observableExplainList.size() > 2);
        // The first visit picks two tags and saves through saveClick directly, then waits until
        // the server holds both.
        first.observableExplainList.get(0).clickCommand.execute();
        first.observableExplainList.get(1).clickCommand.execute();
        first.saveClick.execute();
        TestBackend.waitFor(() -> MyTab.serverUser().getTags().size() == 2);

        // Reopening must preload the two saved tags, and clicking explain tag 0, already saved,
        // must not add it again.
        Activity tags = MyTab.click(info(profile).selfTagLayout);
        SelfTagViewModel vm = MyTab.viewModel(tags);
        TestBackend.waitFor(() -> vm.observableTagList.size() == 2);
        vm.observableExplainList.get(0).clickCommand.execute();
        assertEquals("a saved tag can't be added again", 2, vm.observableTagList.size());
        // Removing one chosen tag must drop the count text in mboundView2 from 2 to 1 once the
        // looper idles.
        vm.observableTagList.get(0).clickCommand.execute();
        MyTab.idle();
        assertEquals("1", ((ActivitySelfTagBindingImpl) MyTab.binding(tags)).mboundView2.getText().toString());
    }

    @Test
    public void schoolNeedsTextThenSavesIt() throws Exception {
        Activity profile = userInfo("13900000058");
        Activity school = MyTab.click(info(profile).schoolLayout);
        ActivitySchoolBindingImpl binding = MyTab.binding(school);
        // Clearing the input makes the first save an empty one, which must be refused with a toast
        // while the screen stays open.
        binding.schoolInput.setText("");
        MyTab.tap(binding.saveButton);
        assertNotNull("empty school: refused", MyTab.toast());
        assertFalse(school.isFinishing());

        binding.schoolInput.setText("Hill School");
        MyTab.tap(binding.saveButton);
        TestBackend.waitFor(school::isFinishing);
        assertEquals("Hill School", MyTab.serverUser().getSchool());
        TestBackend.waitFor(() -> "Hill School".contentEquals(info(profile).schoolText.getText()));
    }

    @Test
    public void shareReachesWechat() throws Exception {
        FragmentCenterBinding center = MyTab.open("13900000062");
        Activity share = MyTab.click(center.shareLayout);
        WeiXin[] answer = new WeiXin[1];
        // The WeiXin listener is registered before the share tap; the tap starts WXEntryActivity,
        // which the test builds itself, and its answer must arrive with TYPE_SHARE. Unregistering
        // removes this test's listener from Messenger.
        Messenger.getDefault().register(this, WeiXin.class, w -> answer[0] = w);
        MyTab.tap(((sn.ai.brarodex.databinding.ActivityShareBindingImpl) MyTab.binding(share)).mboundView1);
        Activity entry = MyTab.start(MyTab.nextStarted());
        assertTrue(entry instanceof WXEntryActivity);
        MyTab.idle();
        assertNotNull("WeChat's answer arrives", answer[0]);
        assertEquals(WeiXin.TYPE_SHARE, answer[0].getType());
        Messenger.getDefault().unregister(this);
    }

    @Test
    public void interestAndSaveButtonsDoNothing() throws Exception {
        Activity activity = userInfo("13900000063");
        // The snapshot is taken before the taps, and the sleep after it makes any later save carry
        // a different update time. An equal time after both taps, with no screen started and the
        // activity still open, shows neither button did anything.
        UserBean.InfoBean before = MyTab.serverUser();
        Thread.sleep(1100); // the stand-in stamps updates to the second
        MyTab.tap(info(activity).interestTagLayout);
        MyTab.tap(info(activity).saveButton);
        assertNull(MyTab.nextStarted());
        assertFalse(activity.isFinishing());
        assertEquals(before.getUpdateTime(), MyTab.serverUser().getUpdateTime());
    }
}
