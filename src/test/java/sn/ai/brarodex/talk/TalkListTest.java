/*
 * Robolectric tests of the talk tab: room pages per interest tag, the unread badge, playing a
 * room's intro audio, the profile gate before entering a room, and the conversation list. Each
 * test first calls peerWrites, which gives a Peer a complete profile tagged 科技 with an intro audio
 * file and has it send me one message. It then logs me back in. talkTab launches the app from
 * Splash to Home and opens the talk tab, and peerRow finds the peer's row on the 科技 page. After
 * each test the peer's socket is closed and singletons are reset.
 */
package sn.ai.brarodex.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityMsgBinding;
import sn.ai.brarodex.databinding.FragmentRoomlistBinding;
import sn.ai.brarodex.databinding.FragmentTalkBinding;
import sn.ai.brarodex.databinding.PerfectionDataDialogBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.user.UserInfoActivity;
import sn.ai.brarodex.ui.activity.msg.MsgActivity;
import sn.ai.brarodex.ui.activity.msg.TalkItemViewModel;
import sn.ai.brarodex.ui.activity.splash.SplashActivity;
import sn.ai.brarodex.ui.activity.talk.TalkRoomActivity;
import sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataDialog;
import sn.ai.brarodex.ui.fragment.talk.TalkFragment;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListFragment;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Rooms by interest tab with the unread badge, a room's intro audio, entering a room (profile gate), the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class TalkListTest {
    /**
     * Set by peerWrites and closed in reset only when a test created one.
     */
    private Peer peer;

    @Before
    public void backend() throws Exception {
        // Starts the backend before each test; start() also returns the base URL used to build
        // file addresses.
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        if (peer != null) {
            peer.close();
        }
        TestBackend.resetSingletons();
    }

    /** A peer with a complete profile, tag 科技 and an intro with audio, who has written one message to me. */
    private void peerWrites(String myPhone, String peerPhone) throws Exception {
        // Logs in as me first to read my id, because the Peer constructor logs the peer in and
        // replaces the current user.
        TestBackend.login(myPhone);
        String me = SystemStateJudge.getUser().getInfo().getId();
        peer = new Peer(peerPhone);
        // The current user is now the peer, so these edits go to the peer's profile.
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        info.setGender(1);
        info.setTags(Collections.singletonList("科技"));
        UserBean.InfoBean.IntroduceBean intro = new UserBean.InfoBean.IntroduceBean();
        intro.setContent("I like gadgets");
        intro.setAudioUrl(TestBackend.start() + "/files/intro-" + peerPhone + ".mp3");
        info.setIntroduce(intro);
        // Saves gender, the 科技 tag and the intro with its audio URL; peerRow needs the tag to find
        // the row and the play test needs the URL.
        HttpWrapper.updateUserInfo(info).blockingFirst();
        // While logged in as the peer, createRoom(me, 0) gives a session with me, and the peer
        // sends a type 0 text into it.
        peer.say(HttpWrapper.createRoom(me, 0).blockingFirst().getSessionId(), 0, "hi there");
        // Logs me back in so the app under test acts as me; the peer's socket stays connected.
        TestBackend.login(myPhone);
    }

    /** From the app's start (logged in, consent given) to Home, then a tap on its talk tab. */
    private static TalkFragment talkTab() throws Exception {
        // Consent is stored up front so Splash, with a login already present, goes on to Home as
        // asserted below.
        SystemStateJudge.setAgreePrivacyAgreement(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sn.ai.brarodex");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        // Splash starts Home asynchronously, so the next started activity is polled.
        TestBackend.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // Home is built from the very intent Splash sent.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        home.findViewById(R.id.tab_talk).performClick();
        // Idles so the navigation to the talk destination finishes before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The talk tab is the primary navigation fragment inside the R.id.a0 host's child manager.
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.a0).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tab instanceof TalkFragment);
        return (TalkFragment) tab;
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which is the position
     * by default. Pages are created lazily, so the wait also needs the fragment's view to exist.
     */
    private static RoomListFragment page(TalkFragment tab, int index) throws Exception {
        RoomListFragment[] page = new RoomListFragment[1];
        TestBackend.waitFor(() -> {
            Fragment f = tab.getChildFragmentManager().findFragmentByTag("f" + index);
            page[0] = f instanceof RoomListFragment && f.getView() != null ? (RoomListFragment) f : null;
            return page[0] != null;
        });
        return page[0];
    }

    /**
     * Waits for the page's paged list to load and hold at least one row.
     */
    private static PagedList<RoomItemViewModel> rows(RoomListFragment page) throws Exception {
        FragmentRoomlistBinding b = DataBindingUtil.findBinding(page.requireView());
        TestBackend.waitFor(() -> b.mViewModel.pagedList.getValue() != null && !b.mViewModel.pagedList.getValue().isEmpty());
        return b.mViewModel.pagedList.getValue();
    }

    private RoomItemViewModel peerRow(TalkFragment tab) throws Exception {
        FragmentTalkBinding b = DataBindingUtil.findBinding(tab.requireView());
        TestBackend.waitFor(() -> b.viewPager.getAdapter() != null);
        // Descends three levels into the indicator to the title views, whose order matches
        // talkTypes.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) b.magicIndicator.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Position of the 科技 tab; get() throws if the backend sent no such tag.
        int index = tab.talkTypes.indexOf(tab.talkTypes.stream().filter(t -> "科技".equals(t.getName())).findFirst().get());
        titles.getChildAt(index).performClick();
        // Clicking a title moves the pager at once, so its page index equals the tag's position.
        assertEquals(index, b.viewPager.getCurrentItem());
        for (RoomItemViewModel row : rows(page(tab, index))) {
            // Matches the row by the peer's user id.
            if (peer.id.equals(row.info.getId())) {
                return row;
            }
        }
        throw new AssertionError("peer not listed under its tag");
    }

    @Test
    public void roomsByInterestTabWithUnreadBadge() throws Exception {
        peerWrites("13800000401", "13800000402");
        TalkFragment tab = talkTab();
        FragmentTalkBinding b = DataBindingUtil.findBinding(tab.requireView());
        // The badge shows "1" for the peer's single message; the count arrives asynchronously.
        TestBackend.waitFor(() -> "1".equals(b.viewModel.unReadCount.get()));
        assertTrue(b.viewModel.isVisibleRed.get());
        TestBackend.waitFor(() -> b.viewPager.getAdapter() != null);
        // The first tab is the fixed 全部 entry, ahead of the interest tags.
        assertEquals("全部", tab.talkTypes.get(0).getName());
        assertTrue(tab.talkTypes.size() > 1);
        assertEquals("one page per tab", tab.talkTypes.size(), b.viewPager.getAdapter().getItemCount());
        assertFalse(rows(page(tab, 0)).isEmpty());

        RoomItemViewModel row = peerRow(tab);
        // Tags are shown as "#" plus the tag plus a space, so the single tag 科技 gives "#科技 ".
        assertEquals("#科技 ", row.tagsText.get());
        assertEquals("I like gadgets", row.introText.get());
        assertEquals(true, row.hasAudio.get());
    }

    @Test
    public void playsARoomsIntroAudio() throws Exception {
        peerWrites("13800000403", "13800000404");
        // Registers a 1000 ms clip with no preparation delay at the peer's intro URL, so the
        // shadow MediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestBackend.start() + "/files/intro-13800000404.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        RoomItemViewModel row = peerRow(talkTab());
        row.playClick.execute();
        assertEquals(true, row.isPlaying.get());
        // Advancing the main looper 2 s carries playback past the 1 s clip end, which fires
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("back to the play icon when the clip ends", false, row.isPlaying.get());
    }

    @Test
    public void completeProfileEntersTheRoom() throws Exception {
        peerWrites("13800000405", "13800000406");
        // The current user is me again; adding gender and a tag should make my profile complete.
        UserBean.InfoBean mine = SystemStateJudge.getUser().getInfo();
        mine.setGender(1);
        mine.setTags(Collections.singletonList("科技"));
        HttpWrapper.updateUserInfo(mine).blockingFirst();
        RoomItemViewModel row = peerRow(talkTab());
        // The room gate reads the cached isComplete flag, so the test waits until it reads "1".
        TestBackend.waitFor(() -> "1".equals(SystemStateJudge.getUser().getInfo().getIsComplete()));
        row.talkClick.execute();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TalkRoomActivity.class.getName(), next.getComponent().getClassName());
        // The room receives a TalkInfo under the "sessionId" extra whose id is the peer's user id.
        assertEquals(peer.id, ((TalkInfo) next.getParcelableExtra("sessionId")).getId());
    }

    @Test
    public void incompleteProfileAsksToCompleteIt() throws Exception {
        peerWrites("13800000407", "13800000408");
        // A fresh account that has set nothing reports isComplete "0".
        assertEquals("0", SystemStateJudge.getUser().getInfo().getIsComplete());
        TalkFragment tab = talkTab();
        peerRow(tab).talkClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // No activity starts: the gate stops the tap from entering the room.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        PerfectionDataDialog dialog = null;
        // Scans the activity's fragments and keeps the last PerfectionDataDialog found.
        for (Fragment f : tab.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof PerfectionDataDialog) {
                dialog = (PerfectionDataDialog) f;
            }
        }
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        ((PerfectionDataDialogBinding) DataBindingUtil.findBinding(dialog.requireView())).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog leads to the profile editor.
        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Dismissal may already have cleared the dialog, so null counts as closed.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void conversationListOpensAConversation() throws Exception {
        peerWrites("13800000409", "13800000410");
        // The conversation list is built directly, without going through Splash and Home.
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ActivityMsgBinding b = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The peer's single message gives exactly one conversation.
        TestBackend.waitFor(() -> b.mViewModel.pagedList.getValue() != null && b.mViewModel.pagedList.getValue().size() == 1);
        TalkItemViewModel row = (TalkItemViewModel) b.mViewModel.pagedList.getValue().get(0);
        assertEquals("hi there", row.lastMessage.get());
        // The conversation has not been opened yet, so it still counts as unread.
        assertEquals(true, row.hasUnread.get());
        row.clickCommand.execute();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TalkRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(peer.id, ((TalkInfo) next.getParcelableExtra("sessionId")).getId());
    }
}
