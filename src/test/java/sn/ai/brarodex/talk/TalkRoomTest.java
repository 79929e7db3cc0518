/*
 * Robolectric tests of a chat room between the app, logged in as me, and a Peer on a plain /im
 * socket. They cover text exchange and read marking, the empty-input check, the bot room's
 * free-message limit, voice upload and download, scoring of a spoken message, and the translate
 * and grammar tools. openRoom has the peer create the session, logs me in again, connects
 * ImSocketManager and opens TalkRoomActivity with a TalkInfo row. The tests then watch the view
 * model's observableList, where type 1 marks a sent row and 2 a received one. After each test both
 * sockets are disconnected before singletons are reset.
 */
package sn.ai.brarodex.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.chat.ImSocketManager;
import app.items.TalkItemViewModel;
import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.audio.ChatVoiceTest;
import sn.ai.brarodex.databinding.ActivityTalkRoomBinding;
import sn.ai.brarodex.databinding.ImTalkRecyclerSendTextItemBinding;
import sn.ai.brarodex.databinding.RecordingDialogBinding;
import sn.ai.brarodex.ui.activity.talk.TalkRoomActivity;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.manage.SystemStateJudge;

/** Two users chat in a room over /im (the app on one side, a plain socket on the other), its empty-input check, voice messages, message tools. */
@RunWith(RobolectricTestRunner.class)
public class TalkRoomTest {
    /**
     * The other side of the room; reset closes it when a test created one.
     */
    private Peer peer;
    /**
     * Session id that the peer writes into with say().
     */
    private String session;
    /**
     * Kept so recordAndSend can search this activity's fragments for the record sheet.
     */
    private TalkRoomActivity activity;

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void reset() throws Exception {
        if (peer != null) {
            peer.close();
        }
        ImSocketManager.getInstance().disconnect();
        TestBackend.resetSingletons();
    }

    /** I (logged in last) open the room with the peer from a row that has no session yet; the peer may have written first. */
    private ActivityTalkRoomBinding openRoom(String myPhone, String peerPhone, String firstWords) throws Exception {
        // Logs me in first to read my id, because the Peer constructor replaces the current user.
        TestBackend.login(myPhone);
        String me = SystemStateJudge.getUser().getInfo().getId();
        peer = new Peer(peerPhone);
        // The peer is the current user here, so the room is created from its side toward me.
        session = HttpWrapper.createRoom(me, 0).blockingFirst().getSessionId();
        if (firstWords != null) {
            peer.say(session, 0, firstWords);
        }
        // Logs me in again before the app socket connects, so the socket belongs to me.
        TestBackend.login(myPhone);
        ImSocketManager.getInstance().connect();
        // The wait checks the manager's static socket field.
        TestBackend.waitFor(() -> ImSocketManager.socket.connected());
        // Only the peer's id and a nickname are set on the row.
        TalkInfo row = new TalkInfo();
        row.setId(peer.id);
        row.setNickName("Peer");
        activity = Robolectric.buildActivity(TalkRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkRoomActivity.class).putExtra("sessionId", row)).setup().get();
        // The binding belongs to the first child of the content view.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(TalkItemViewModel item) {
        return item.talkMessage.getContent();
    }

    /**
     * Returns the first received item, or null so it can serve as a polling condition.
     */
    private static TalkItemViewModel received(List<TalkItemViewModel> list) {
        for (TalkItemViewModel item : list) {
            if ((int) item.getItemType() == 2) {
                return item;
            }
        }
        return null;
    }

    /** Opens the record sheet from the input box, records for 0.3 s and sends the take. */
    private void recordAndSend(ActivityTalkRoomBinding room) throws Exception {
        // The callers grant RECORD_AUDIO before this tap opens the record sheet.
        room.inputBox.hintText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordingDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordingDialog) {
                dialog = (RecordingDialog) f;
            }
        }
        assertNotNull("the record sheet opens", dialog);
        // A real-clock sleep gives the take 0.3 s of audio before it is sent.
        Thread.sleep(300);
        ((RecordingDialogBinding) DataBindingUtil.findBinding(dialog.requireView())).sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoUsersChatInARoom() throws Exception {
        ActivityTalkRoomBinding room = openRoom("13800000201", "13800000202", "hello before you came");
        List<TalkItemViewModel> list = room.viewModel.observableList;
        // the unread message is fetched, shown as received and marked read
        TestBackend.waitFor(() -> list.size() == 1 && "hello before you came".equals(text(list.get(0))));
        assertEquals(2, (int) list.get(0).getItemType());
        // Read marking is seen through the server's unread count dropping to 0.
        TestBackend.waitFor(() -> HttpWrapper.talkUnReadCount().blockingFirst() == 0);

        room.inputBox.inputField.setText("hi, nice to meet you");
        // The send action appends my row at once as type 1, before the socket delivers it.
        room.inputBox.inputField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(1, (int) list.get(1).getItemType());
        // The peer's socket receives the message asynchronously.
        TestBackend.waitFor(() -> !peer.got.isEmpty());
        assertEquals("hi, nice to meet you", peer.got.get(0).getString("content"));
        // Sending clears the input field.
        assertEquals("", room.inputBox.inputField.getText().toString());

        peer.say(session, 0, "how are you?");
        // The peer's live message arrives as the third row.
        TestBackend.waitFor(() -> list.size() == 3);
        assertEquals("how are you?", text(list.get(2)));
        assertEquals(2, (int) list.get(2).getItemType());
    }

    @Test
    public void emptyInputIsNotSent() throws Exception {
        ActivityTalkRoomBinding room = openRoom("13800000203", "13800000204", null);
        // Sends with the field still empty.
        room.inputBox.inputField.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.talk_no_message_input), Toasts.latest());
        assertTrue(room.viewModel.observableList.isEmpty());
        // The absence of a message cannot be polled, so the test waits 300 ms of real time before
        // checking that the peer received nothing.
        Thread.sleep(300);
        assertTrue(peer.got.isEmpty());
    }

    @Test
    public void botRoomPastTheFreeCountShowsTheVipNotice() throws Exception {
        TestBackend.login("13800000209");
        ImSocketManager.getInstance().connect();
        TestBackend.waitFor(() -> ImSocketManager.socket.connected());
        TalkInfo bot = null;
        // Searches my first page of ten conversations and keeps the last bot room found.
        for (TalkInfo row : HttpWrapper.talkList("", 1, 10).getList()) {
            if (row.getIsBot() == 1) {
                bot = row;
            }
        }
        activity = Robolectric.buildActivity(TalkRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkRoomActivity.class).putExtra("sessionId", bot)).setup().get();
        ActivityTalkRoomBinding room = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        List<TalkItemViewModel> list = room.viewModel.observableList;
        // Each of sends 1 to 10 adds my row and the bot's reply, so after send i the list holds 2i
        // rows. Send 11 adds my row at index 20 and the notice at 21, making 22 rows, which is
        // again 2 × 11.
        for (int i = 1; i <= 11; i++) {
            int sent = i;
            room.inputBox.inputField.setText("message number " + i);
            room.inputBox.inputField.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // each of the ten free messages gets the bot's answer
            TestBackend.waitFor(() -> list.size() == 2 * sent);
        }
        // Index 21 is the 22nd row, where the notice follows the unanswered eleventh message.
        assertEquals(3, (int) list.get(21).getItemType());
        assertEquals("the eleventh message is shown but not answered", 1, (int) list.get(20).getItemType());
    }

    @Test
    public void voiceMessagesAreUploadedSentAndDownloaded() throws Exception {
        // Microphone permission must be granted before the room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityTalkRoomBinding room = openRoom("13800000205", "13800000206", null);
        List<TalkItemViewModel> list = room.viewModel.observableList;
        recordAndSend(room);
        // (the sent row is dropped again when its transcription fails: this microphone gives no words)

        // the upload's address goes to the peer as a voice message
        TestBackend.waitFor(() -> !peer.got.isEmpty());
        // On the wire, type 1 is a voice message whose content is the uploaded file's URL.
        assertEquals(1, peer.got.get(0).getInt("type"));
        String url = peer.got.get(0).getString("content");
        assertTrue(url, url.startsWith(TestBackend.start() + "/files/"));

        // the peer's voice message comes back as a received voice item with its file downloaded
        peer.say(session, 1, url);
        // The peer's reply is the only received item in this room.
        TestBackend.waitFor(() -> received(list) != null);
        TalkItemViewModel item = received(list);
        // The download runs asynchronously and the media path is set once it completes.
        TestBackend.waitFor(() -> item.talkMessage.getMediaFilePath() != null);
        assertEquals(1, item.talkMessage.getType());
        // The downloaded file must not be empty.
        assertTrue(new File(item.talkMessage.getMediaFilePath()).length() > 0);
    }

    @Test
    public void spokenVoiceMessageIsTranscribedScoredAndItsWeakWordsColoured() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityTalkRoomBinding room = openRoom("13800000210", "13800000211", null);
        // the pause after "reading" leaves a word of the recognised text unvoiced
        ShadowAudioRecord.setSource(new ChatVoiceTest.Spoken("I like reading. Books are good"));
        List<TalkItemViewModel> list = room.viewModel.observableList;
        recordAndSend(room);
        // A non-empty total score shows that the scoring of the first row has finished.
        TestBackend.waitFor(() -> !list.isEmpty() && !list.get(0).totalScore.get().isEmpty());
        assertFalse(list.get(0).errorWords.isEmpty());
        // the row shows the text with those words coloured
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // An explicit measure and layout at 1080 by 4000 px makes the list create a view holder
        // for position 0.
        room.messageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        room.messageList.layout(0, 0, 1080, 4000);
        ImTalkRecyclerSendTextItemBinding row = DataBindingUtil.findBinding(room.messageList.findViewHolderForAdapterPosition(0).itemView);
        CharSequence sentence = row.contentText.getText();
        // At least one ForegroundColorSpan marks a weak word in the shown sentence.
        assertTrue(sentence instanceof Spanned && ((Spanned) sentence).getSpans(0, sentence.length(), ForegroundColorSpan.class).length > 0);
    }

    @Test
    public void receivedMessageIsTranslatedAndImproved() throws Exception {
        ActivityTalkRoomBinding room = openRoom("13800000207", "13800000208", "I goes to school yesterday");
        List<TalkItemViewModel> list = room.viewModel.observableList;
        TestBackend.waitFor(() -> list.size() == 1);
        TalkItemViewModel item = list.get(0);
        // Each tool fills its text asynchronously, so the test waits for a non-empty result.
        item.onTranslateClick.execute();
        TestBackend.waitFor(() -> !item.translateText.get().isEmpty());
        assertTrue(item.isTranslateShown.get());
        item.onGrammarClick.execute();
        TestBackend.waitFor(() -> !item.grammarText.get().isEmpty());
        assertFalse(item.grammarText.get().equals(text(item)));
    }
}
