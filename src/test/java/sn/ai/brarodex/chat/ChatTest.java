/*
 * Robolectric tests of the AI chat screen, each starting from a fresh login made through the
 * ChatFlow helpers. Most tests open free talk from the home tab and type through the input's send
 * action. They then wait with await until the view model's observableList reaches an expected
 * size, and check item fields, the row bindings and the ChatMessage records stored. Some tests
 * talk to the backend directly over a socket.io /session socket through ask: to spend the free
 * answers outside the screen, or to check that leaving the chat ended the talk. Shared singletons
 * are reset after each test.
 */
package sn.ai.brarodex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sn.ai.brarodex.chat.ChatFlow.*;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import brarodex.chat.ChatItemViewModel;
import io.socket.client.IO;
import io.socket.client.Socket;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.HintDialogBinding;
import sn.ai.brarodex.databinding.ImChatRecyclerReceiveTextItemBinding;
import sn.ai.brarodex.databinding.ImChatRecyclerVipItemBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.translate.TranslateActivity;
import sn.ai.brarodex.ui.activity.word_book.WordBookActivity;
import sn.ai.brarodex.ui.dialog.hint.HintDialog;
import sn.ai.brarodex.ui.dialog.word.WordDialog;
import sn.ai.libcoremodel.http.Backend;
import sn.ai.libcoremodel.manage.SystemStateJudge;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.libcoremodel.db.table.ChatMessage;

/** The AI chat screen: free talk, send and reply and the checks it rests on, and the tools of a message. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * There is no setup method. Each test logs in and starts the backend through ChatFlow.home or
     * freeTalk, so teardown only has to reset singletons.
     */
    @After
    public void reset() throws Exception {
        TestBackend.resetSingletons();
    }

    /**
     * True when any stored ChatMessage has exactly this text, with no further condition.
     */
    private static boolean stored(String text) {
        return stored(text, m -> true);
    }

    @Test
    public void freeTalkOpensWithAStarterQuestion() throws Exception {
        ChatActivity chat = freeTalk("13800000101");
        assertEquals(7, item(chat, 0).message.getType());
        assertEquals(3, item(chat, 0).message.getSocketType());
        // The title view must show some text once free talk opens.
        assertFalse(binding(chat).titleTv.getText().toString().isEmpty());
    }

    @Test
    public void typedMessageGetsTheAiReplyAndIsStored() throws Exception {
        ChatActivity chat = freeTalk("13800000102");
        // shownFields counts visible EditTexts in the input bar, so exactly one field may be
        // visible.
        assertEquals("the input bar shows one field", 1, shownFields(binding(chat).inputLayout.getRoot()));
        type(chat, "I like to read books");
        // The three items are the starter, the typed message and the reply. Also waiting for the
        // reply's text avoids reading an item that is listed but has no text yet.
        await(() -> vm(chat).observableList.size() == 3 && text(item(chat, 2)) != null);
        assertEquals(8, item(chat, 1).message.getType());
        String reply = text(item(chat, 2));
        assertFalse(reply.startsWith("AI:"));
        // the typewriter ends, then the reply is stored next to the user's message
        await(() -> stored("I like to read books") && stored(reply));
    }

    /**
     * Counts recursively. A view that is not visible hides its whole subtree and counts 0. A
     * visible EditText counts 1 without looking inside it. Any other visible view counts the sum
     * over its children. For example, a visible layout holding one visible and one gone EditText
     * gives 1.
     */
    private static int shownFields(View view) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        if (view instanceof EditText) return 1;
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += shownFields(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    @Test
    public void emptyMessageAndPendingReplyAreRefusedWithAToast() throws Exception {
        ChatActivity chat = freeTalk("13800000103");
        // An empty message is refused with the empty-input toast, and the list keeps only the
        // starter.
        type(chat, "");
        assertEquals(chat.getString(R.string.chat_input_empty), toast());
        assertEquals(1, vm(chat).observableList.size());

        type(chat, "I like to swim");
        // The second message is sent before the first one has its reply. It is refused with the
        // wait toast, so the list ends as starter, the first message and its reply.
        type(chat, "And to run");
        assertEquals(chat.getString(R.string.chat_wait_reply), toast());
        await(() -> vm(chat).observableList.size() == 3 && text(item(chat, 2)) != null);
        assertEquals("I like to swim", text(item(chat, 1)));
    }

    @Test
    public void usedUpFreeAnswersTurnIntoTheVipCard() throws Exception {
        ChatActivity chat = freeTalk("13800000104");
        // the stand-in answers isLimit once a non-VIP user has asked FREE_COUNT (10) times today
        int freeCount = Integer.parseInt(SystemStateJudge.getFreeCount());
        for (int i = 0; i < freeCount; i++) {
            assertTrue(ask(0, "1", "Question number " + i, null).optBoolean("isEnd"));
        }
        type(chat, "One more please");
        // Once the free answers are used up, the typed message yields a third item of type 5. That
        // item's row binds to the VIP card layout.
        await(() -> vm(chat).observableList.size() == 3 && item(chat, 2).message.getType() == 5);
        assertTrue(row(chat, 2, ImChatRecyclerVipItemBinding.class) != null);
        // from now on a typed message only adds another card, nothing is sent
        type(chat, "And another one");
        assertEquals(4, vm(chat).observableList.size());
        assertEquals(5, item(chat, 3).message.getType());
    }

    @Test
    public void randomTopicAddsANewStarterQuestion() throws Exception {
        ChatActivity chat = freeTalk("13800000105");
        // The random topic adds a second item whose text must equal the content of one entry in
        // SystemStateJudge's question list.
        binding(chat).randomTopicTv.performClick();
        await(() -> vm(chat).observableList.size() == 2);
        assertEquals(7, item(chat, 1).message.getType());
        assertTrue(SystemStateJudge.getChatQuestionList().stream().anyMatch(q -> q.getContent().equals(text(item(chat, 1)))));
    }

    @Test
    public void translateShowsAndStoresTheTranslation() throws Exception {
        ChatActivity chat = replied("13800000106");
        ImChatRecyclerReceiveTextItemBinding r = row(chat, 2, ImChatRecyclerReceiveTextItemBinding.class);
        // Tapping the word text asks for a translation. The test waits until the message has one,
        // idles so the binding pushes it into translationText, and then waits for a record with
        // the same text and translation.
        r.wordText.performClick();
        await(() -> !TextUtils.isEmpty(item(chat, 2).message.getTranslate()));
        idle();
        assertEquals(item(chat, 2).message.getTranslate(), r.translationText.getText().toString());
        await(() -> stored(item(chat, 2).message.getText(), m -> item(chat, 2).message.getTranslate().equals(m.getTranslate())));
    }

    @Test
    public void grammarCorrectionOfAMessageIsShownAndStored() throws Exception {
        ChatActivity chat = freeTalk("13800000107");
        type(chat, "i goed to school yesterday");
        await(() -> vm(chat).observableList.size() == 3);
        // The grammar command runs on the user's message at index 1. Its correction must differ
        // from the sentence typed, and the record must get grammar logic.
        item(chat, 1).grammarCommand.execute();
        await(() -> !TextUtils.isEmpty((String) item(chat, 1).grammarText.get()));
        assertNotEquals("i goed to school yesterday", item(chat, 1).grammarText.get());
        await(() -> stored("i goed to school yesterday", m -> m.getGrammarLogic() != null));
    }

    @Test
    public void everyUserMessageGetsAGrammarScore() throws Exception {
        ChatActivity chat = freeTalk("13800000108");
        type(chat, "I likes apples");
        // The score arrives without any tap. It must consist of digits only, and it must also be
        // stored.
        await(() -> vm(chat).observableList.size() >= 2 && item(chat, 1).grammarScore.get() != null);
        assertTrue(((String) item(chat, 1).grammarScore.get()).matches("\\d+"));
        await(() -> stored("I likes apples", m -> m.getGrammarScore() != null));
    }

    @Test
    public void playingAMessageAudioToggles() throws Exception {
        // the player finds a 10 s clip behind any address
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ChatActivity chat = replied("13800000109");
        ChatItemViewModel reply = item(chat, 2);
        ImChatRecyclerReceiveTextItemBinding r = row(chat, 2, ImChatRecyclerReceiveTextItemBinding.class);
        // Fails at once with a clear message when the reply has no media file path, rather than
        // failing later on a tap that cannot play anything.
        if (TextUtils.isEmpty(reply.message.getMediaFilePath())) {
            throw new AssertionError("the reply has no synthesized audio (text2Voice of the stand-in failed)");
        }
        // If the reply is already playing when the test reaches it, one tap stops it first, so the
        // next two taps must turn playing on and then off.
        if (Boolean.TRUE.equals(reply.isPlayingVoice.get())) {
            tap(r.playImage);
        }
        tap(r.playImage);
        assertEquals(Boolean.TRUE, reply.isPlayingVoice.get());
        tap(r.playImage);
        assertEquals(Boolean.FALSE, reply.isPlayingVoice.get());
    }

    @Test
    public void longPressMenuCopiesAndDeletes() throws Exception {
        ChatActivity chat = replied("13800000110");
        String reply = text(item(chat, 2));
        ImChatRecyclerReceiveTextItemBinding r = row(chat, 2, ImChatRecyclerReceiveTextItemBinding.class);
        // Menu entry 0 copies the bubble's text, so the clipboard must then hold the reply.
        menu(r.bubbleLayout, 0);
        assertEquals(reply, ClipboardUtils.getText().toString());

        // The row binding is looked up again after the first menu action instead of reusing r.
        // Entry 2 deletes the message, leaving two items, and its record must then disappear from
        // the store.
        r = row(chat, 2, ImChatRecyclerReceiveTextItemBinding.class);
        menu(r.bubbleLayout, 2);
        assertEquals(2, vm(chat).observableList.size());
        await(() -> !stored(reply));
    }

    @Test
    public void tappingAWordOpensTheWordCard() throws Exception {
        ChatActivity chat = replied("13800000111");
        row(chat, 2, ImChatRecyclerReceiveTextItemBinding.class).selectableWordText.performClick();
        idle();
        // ChatFlow.fragment also searches child fragment managers, so a dialog attached anywhere
        // under the activity is found.
        WordDialog dialog = fragment(chat, WordDialog.class);
        assertNotNull(dialog);
    }

    @Test
    public void modelNoticeShowsUntilConfirmed() throws Exception {
        // hintSeen is false here, so the notice is not yet marked seen. Its yes button must then
        // set getHint to true.
        HomeActivity home = home("13800000112", false);
        homeTab(home).freeTalkButton.performClick();
        ChatActivity chat = next(ChatActivity.class);
        HintDialog hint = fragment(chat, HintDialog.class);
        assertNotNull("the AI-model notice shows in the chat", hint);
        ((HintDialogBinding) DataBindingUtil.findBinding(hint.requireView())).yesButton.performClick();
        idle();
        assertTrue(SystemStateJudge.getHint());
    }

    @Test
    public void leavingTheChatEndsTheTalk() throws Exception {
        ChatActivity chat = freeTalk("13800000113");
        type(chat, "I like to read books");
        await(() -> vm(chat).observableList.size() == 3 && text(item(chat, 2)) != null);
        String first = text(item(chat, 2));
        // The reply's scene prompt is kept so that ask can send the same scene the chat used.
        String scene = item(chat, 2).languagePerson.getPrompt();
        binding(chat).backImg.performClick();
        idle();
        assertTrue(chat.isFinishing());
        // the stand-in forgot the talk: the same words get the first-turn answer again
        String[] again = new String[1];
        // Polled with await because the end of the talk may reach the backend a little after the
        // activity finishes. Each try opens a fresh socket, and checked exceptions are wrapped
        // because a BooleanSupplier cannot throw them.
        await(() -> {
            try {
                return first.equals(again[0] = ask(3, "0", "I like to read books", scene).optString("content"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void toolbarOpensWordBookAndTranslate() throws Exception {
        ChatActivity chat = freeTalk("13800000114");
        binding(chat).wordBookTv.performClick();
        assertEquals(WordBookActivity.class.getName(), started());
        binding(chat).translateTv.performClick();
        assertEquals(TranslateActivity.class.getName(), started());
    }

    /**
     * Gives the class name of the next activity started, or null when none was started.
     */
    private static String started() {
        idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Free talk with one exchange done: [starter, user message, AI reply typed out]. */
    private static ChatActivity replied(String phone) throws Exception {
        ChatActivity chat = freeTalk(phone);
        type(chat, "I like to read books");
        // Waits for textCompleted rather than non-null text, so the reply has finished typing out
        // before rows and menus are used.
        await(() -> vm(chat).observableList.size() == 3 && item(chat, 2).textCompleted);
        return chat;
    }

    /**
     * The long press shows a popup. The first RecyclerView inside its content is found, laid out,
     * and its row at entry is clicked.
     */
    private static void menu(View anchor, int entry) {
        anchor.performLongClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) find(popup.getContentView());
        clickRow(list, entry);
    }

    /**
     * Searches depth first in child order and returns the view itself when it is a RecyclerView,
     * or null when there is none.
     */
    private static View find(View v) {
        if (v instanceof RecyclerView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Loads all records on every call and matches on exact text plus the extra predicate.
     */
    private static boolean stored(String text, Predicate<ChatMessage> and) {
        return records().stream().anyMatch(m -> text.equals(m.getText()) && and.test(m));
    }

    /** One ask on the stand-in's /session socket as the logged-in user; returns the "data" answer. */
    private static JSONObject ask(int type, String objectId, String content, String scene) throws Exception {
        // Each call opens a new socket that uses only the websocket transport and authenticates
        // with the token of the user currently logged in.
        Socket s = IO.socket(Backend.getBaseUrl() + "/session", IO.Options.builder()
                .setTransports(new String[]{"websocket"})
                .setAuth(Collections.singletonMap("token", SystemStateJudge.getToken())).build());
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        // The listener is registered before connect, so an answer that arrives early is not
        // missed.
        s.on("data", a -> answers.add(a[0]));
        s.connect();
        JSONObject body = new JSONObject().put("type", type).put("objectId", objectId).put("content", content);
        if (scene != null) {
            body.put("scene", scene);
        }
        s.emit("ask", body);
        // Waits up to 10 s for the first answer. A timeout gives an empty JSONObject, so
        // optBoolean returns false and optString returns "". Converting the answer with toString
        // parses it whether it arrives as a JSONObject or as a string.
        Object a = answers.poll(10, TimeUnit.SECONDS);
        s.close();
        return a == null ? new JSONObject() : new JSONObject(a.toString());
    }
}
