/*
 * Drives the app from Home into ChatActivity by each entry point: persona picker, role-play list,
 * topic list and free talk. It checks what the opened chat carries and shows. The navigation and
 * waiting helpers come from the static import of ChatFlow. Each test uses its own phone number.
 * Shared singletons are reset after every test, so a voice person or speed chosen in one test does
 * not carry into the next.
 */
package sn.ai.brarodex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sn.ai.brarodex.chat.ChatFlow.*;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import brarodex.chat.ChatItemViewModel;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityPhaseBinding;
import sn.ai.brarodex.databinding.ActivityRoleBinding;
import sn.ai.brarodex.databinding.ActivityTopicBinding;
import sn.ai.brarodex.databinding.FragmentRoleBinding;
import sn.ai.brarodex.databinding.FragmentTopicBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.phase.PhaseActivity;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.activity.topic.TopicActivity;
import sn.ai.brarodex.ui.activity.topic.TopicViewModel;
import sn.ai.brarodex.ui.fragment.role.RoleFragment;
import sn.ai.brarodex.ui.fragment.topic.TopicTitleFragment;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** The ways into the chat: persona, role-play scene, scenario topic, chat settings. */
@RunWith(RobolectricTestRunner.class)
public class WaysInTest {

    @After
    public void reset() throws Exception {
        // Runs after every test, so state such as the chosen voice person or voice speed starts
        // afresh in the next one.
        TestBackend.resetSingletons();
    }

    @Test
    public void choosingAPersonaStartsFreeTalkWithIt() throws Exception {
        HomeActivity home = home("13800000201", true);
        homeTab(home).changePersonText.performClick();
        RoleActivity role = next(RoleActivity.class);
        ActivityRoleBinding b = screen(role, ActivityRoleBinding.class);
        // Moving to position 1 means the persona checked below is not the one at position 0.
        b.roleList.scrollToPosition(1);
        idle();
        b.toTalkButton.performClick();
        idle();
        // The persona is read back from the list's current item, so the assertions follow wherever
        // the scroll settled.
        LanguagePerson chosen = (LanguagePerson) role.languagePersons.get(b.roleList.getCurrentItem());
        assertEquals(chosen.getLanguageAbbreviation(), SystemStateJudge.getVoicePerson());
        assertTrue(role.isFinishing());
        ChatActivity chat = next(ChatActivity.class);
        assertEquals(chosen.getPersonName(), binding(chat).titleTv.getText().toString());
        // A free talk opened from the persona screen settles at exactly one item in the chat list.
        await(() -> vm(chat).observableList.size() == 1);
    }

    @Test
    public void rolePlaySceneOpensTheSceneChat() throws Exception {
        HomeActivity home = home("13800000202", true);
        FragmentRoleBinding roles = (FragmentRoleBinding) DataBindingUtil.findBinding(fragment(home, RoleFragment.class).requireView());
        await(() -> roles.roleList.getAdapter() != null && roles.roleList.getAdapter().getItemCount() > 0);
        clickRow(roles.roleList, 0);
        ChatActivity chat = next(ChatActivity.class);
        ChatMessage msg = chat.message;
        // Socket type 1 marks the role-play scene route; the topic route below expects 0.
        assertEquals(1, msg.getSocketType());
        // the scene's opening is asked of the tutor; its answer is the first AI message
        await(() -> !vm(chat).observableList.isEmpty() && text(item(chat, vm(chat).observableList.size() - 1)) != null);
        // The last item's prompt id must equal that of the message the chat was opened with.
        assertEquals(msg.getPromptId(), item(chat, vm(chat).observableList.size() - 1).message.getPromptId());
    }

    @Test
    public void scenarioTopicOpensTheTopicChat() throws Exception {
        HomeActivity home = home("13800000203", true);
        // The second inner page is shown without animation, and the idle lets its fragment attach
        // before its binding is looked up.
        homeTab(home).viewPager.setCurrentItem(1, false);
        idle();
        FragmentTopicBinding types = (FragmentTopicBinding) DataBindingUtil.findBinding(fragment(home, TopicTitleFragment.class).requireView());
        await(() -> types.recyclerView.getAdapter() != null && types.recyclerView.getAdapter().getItemCount() > 0);
        clickRow(types.recyclerView, 0);
        TopicActivity topics = next(TopicActivity.class);
        // A ViewModelProvider on the same activity returns that activity's existing
        // TopicViewModel, so the wait sees the list the screen fills.
        TopicViewModel tvm = new ViewModelProvider(topics).get(TopicViewModel.class);
        await(() -> !tvm.observableTitleList.isEmpty());
        ActivityTopicBinding tb = screen(topics, ActivityTopicBinding.class);
        clickRow(tb.recyclerView, 0);
        ChatActivity chat = next(ChatActivity.class);
        assertEquals(0, chat.message.getSocketType());
        // Passes once the last chat item has text, the AI's first answer.
        await(() -> !vm(chat).observableList.isEmpty() && text(item(chat, vm(chat).observableList.size() - 1)) != null);
    }

    @Test
    public void theSpeedChosenInTheChatSettingsIsTheAiVoicesSpeed() throws Exception {
        ChatActivity chat = freeTalk("13800000204");
        int slow = spokenAt(chat, 1);
        // Speed row 1 stores 0.75 and row 4 stores 1.5; a delta of 0 demands the exact float.
        assertEquals(0.75f, SystemStateJudge.getVoiceSpeed(1f), 0f);
        int fast = spokenAt(chat, 4);
        assertEquals(1.5f, SystemStateJudge.getVoiceSpeed(1f), 0f);
        // Integer arithmetic: for slow = 40000 bytes the bound is 40000 * 3 / 4 = 30000, so the
        // fast audio must be under 30000 bytes; at twice the speed it should be near half.
        assertTrue("the same sentence is read faster: " + fast + " of " + slow + " bytes", fast < slow * 3 / 4);
    }

    /** Picks a speed row in the chat settings, then has the AI voice read a typed sentence; the size of its audio. */
    private static int spokenAt(ChatActivity chat, int speedRow) throws Exception {
        // The settings button opens PhaseActivity, which must be started with type 3.
        binding(chat).setImg.performClick();
        PhaseActivity phase = next(PhaseActivity.class);
        assertEquals(3, phase.getIntent().getIntExtra("type", -1));
        clickRow(screen(phase, ActivityPhaseBinding.class).speedRecyclerView, speedRow);
        // Finishing the settings screen returns control to the chat with the new speed stored.
        phase.finish();
        // The typed message lands at index at and the AI reply at at + 1, which is why the wait
        // below expects two new items.
        int at = vm(chat).observableList.size();
        type(chat, "I like to read books in the evening");
        await(() -> vm(chat).observableList.size() == at + 2 && text(item(chat, at + 1)) != null);
        // the reply is typed out and stored before the chat takes the next message
        String reply = text(item(chat, at + 1));
        // Waits until the reply shows up among the stored records.
        await(() -> records().stream().anyMatch(m -> reply.equals(m.getText())));
        ChatItemViewModel mine = item(chat, at);
        // Speech is asked for the user's own message, so the same sentence is read at each speed.
        mine.ttsCommand.execute();
        await(() -> !TextUtils.isEmpty(mine.message.getAiVoice()));
        // The audio is fetched from its URL and its total bytes are counted; try-with-resources
        // closes the stream.
        try (InputStream in = new URL(mine.message.getAiVoice()).openStream()) {
            return in.readAllBytes().length;
        }
    }
}
