/*
 * Robolectric tests of audio playback in two places. One launches the app through the splash
 * screen to the home tab, taps the daily sentence's speech control, and checks that once the
 * speech request ends, no MediaPlayer is playing and the voice animation flag is off. The other
 * saves an intro audio URL on one user's profile, logs in as a second user, and plays that intro
 * from the room list of the friend screen. Every MediaPlayer created during a test is collected in
 * players, which both tests query for isPlaying.
 */
package sn.ai.brarodex.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.FragmentHomeBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.friend.FriendActivity;
import sn.ai.brarodex.ui.activity.splash.SplashActivity;
import sn.ai.brarodex.ui.fragment.home.HomeFragmentViewModel;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomItemViewModel;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListFragment;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListViewModel;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The daily sentence on the home tab, a room's intro audio in the friend list. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * JUnit makes a new test object for each test method, so this list only holds players created
     * during the current test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        SystemStateJudge.setAgreePrivacyAgreement(true);
        // The create listener catches every MediaPlayer, whoever makes it, so the tests can check
        // playing state without reaching into the app's own player fields.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() throws Exception {
        // Resets the singleton state built up by login and requests, so it does not reach the next
        // test.
        TestBackend.resetSingletons();
    }

    @Test
    public void dailySentenceAsksForSpeechAndPlaysNothingWithoutIt() throws Exception {
        TestBackend.login("13800000011");
        // The app's own launch intent drives SplashActivity the way the launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("sn.ai.brarodex");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent home = null;
        // Polls for up to 2.5 s of wall time, idling the main looper every 20 ms, until the splash
        // screen starts its next activity. That intent is then used to build HomeActivity. If
        // nothing starts in time, home stays null.
        for (long end = System.currentTimeMillis() + 2500; home == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home tab is the primary navigation fragment inside the fragment held by container
        // R.id.a0. Its view carries the FragmentHomeBinding and the view model behind it.
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.a0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentHomeBinding binding = DataBindingUtil.findBinding(tab.requireView());
        HomeFragmentViewModel vm = binding.viewModel;
        assertNotNull("a daily sentence is shown", vm.sentence.get());

        // The private request field is read before the click so assertNotSame can show that the
        // click put a new Disposable there. If earlier is null, any non-null request passes.
        Disposable earlier = field(SpeckMiniMaxCompoundManager.getInstance(), "request");
        binding.dockerColumn.performClick();
        // the stand-in synthesises only where espeak-ng is installed; here it answers an error
        Disposable request = field(SpeckMiniMaxCompoundManager.getInstance(), "request");
        assertNotNull("speech is asked for", request);
        assertNotSame(earlier, request);
        // The request being disposed marks the end of the speech attempt. Only then are the
        // players and the voice flag checked, so an error answer has to leave both idle.
        TestBackend.waitFor(request::isDisposed);
        assertTrue(players.stream().noneMatch(MediaPlayer::isPlaying));
        assertFalse(vm.isVoiceAnima.get());
    }

    @Test
    public void roomIntroAudioPlaysToTheEnd() throws Exception {
        // start is called again here for its return value, the base URL. The intro clip is fetched
        // from under /files.
        String url = TestBackend.start() + "/files/intro-36.wav";
        TestBackend.login("13800000036");
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        UserBean.InfoBean.IntroduceBean introduce = new UserBean.InfoBean.IntroduceBean();
        introduce.setContent("hello");
        introduce.setAudioUrl(url);
        info.setIntroduce(introduce);
        // Blocking on the update makes sure the server holds the intro before the test logs in as
        // the second user.
        HttpWrapper.updateUserInfo(info).blockingFirst();
        // Registers a 1500 ms clip for this URL, so a player given this source can prepare and
        // later complete. The idleFor of 1600 ms further down steps past that end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1500, 0));
        TestBackend.login("13800000037");

        FriendActivity activity = Robolectric.buildActivity(FriendActivity.class).setup().get();
        // Waits until the room list's view model holds a non-empty paged list.
        TestBackend.waitFor(() -> list(activity) != null);
        RoomItemViewModel silent = row(list(activity), "");
        silent.playClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // A room without intro audio must leave both its own flag and every collected player idle.
        assertEquals("a room without intro audio plays nothing", false, silent.isPlaying.get());
        assertTrue(players.stream().noneMatch(MediaPlayer::isPlaying));

        RoomItemViewModel row = row(list(activity), url);
        assertNotNull("the room with intro audio is listed", row);

        row.playClick.execute();
        // Waits for any player to start. Its data source must be the intro URL, which ties the
        // playing player to this row rather than to some other sound.
        TestBackend.waitFor(() -> players.stream().anyMatch(MediaPlayer::isPlaying));
        MediaPlayer playing = players.stream().filter(MediaPlayer::isPlaying).findFirst().get();
        assertEquals(DataSource.toDataSource(url), shadowOf(playing).getDataSource());
        assertEquals(true, row.isPlaying.get());
        // Moving the looper clock 1600 ms, past the 1500 ms clip, lets the shadow player complete,
        // so the row's flag must drop back to false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(false, row.isPlaying.get());
    }

    /**
     * Idles first so pending fragment and LiveData work settles. A missing RoomListFragment, a
     * null list and an empty list all give null, so a waitFor on this keeps polling until rows
     * exist.
     */
    private static PagedList<RoomItemViewModel> list(FriendActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomListFragment) {
                PagedList<RoomItemViewModel> list = ViewModelProviders.of(f, ViewModelFactory.getInstance(Utils.getApp()))
                        .get(RoomListViewModel.class).pagedList.getValue();
                return list == null || list.isEmpty() ? null : list;
            }
        }
        return null;
    }

    /** The row whose intro audio is url, paging it in where needed. */
    private static RoomItemViewModel row(PagedList<RoomItemViewModel> list, String url) throws Exception {
        // Visits each position in order. loadAround pages that position in, and waitFor holds
        // until it is loaded before its introduce is checked. The loop copies i into at so the
        // lambda sees a fixed value. Returns null when no row matches.
        for (int i = 0; i < list.size(); i++) {
            int at = i;
            list.loadAround(at);
            TestBackend.waitFor(() -> list.get(at) != null);
            RoomItemViewModel row = list.get(at);
            if (row.info.getIntroduce() != null && url.equals(row.info.getIntroduce().getAudioUrl())) {
                return row;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
