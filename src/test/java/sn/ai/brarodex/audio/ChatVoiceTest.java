/*
 * Exercises the chat screen's voice features against the local backend under Robolectric, with the
 * microphone replaced by AudioRecord sources. It covers recording and sending a voice row with its
 * recognition, score and reply; a take with no words being dropped; stopping without sending; the
 * denied-permission paths; the optimisation sheet; and the read-after sheet with its score,
 * highlighting, replay and time limit. Each test starts logged in with the privacy and hint flags
 * set, opens the chat with the first English persona and waits for its opening row. Dialogs are
 * found among the activity's fragments and read through their data bindings.
 */
package sn.ai.brarodex.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.WaitDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.preset.PresetData;
import brarodex.chat.ChatItemViewModel;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityChatBinding;
import sn.ai.brarodex.databinding.ReadAfterDialogBinding;
import sn.ai.brarodex.databinding.RecordingDialogBinding;
import sn.ai.brarodex.databinding.SentenceOptimizeDialogBinding;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.room.ChatActivity;
import sn.ai.brarodex.ui.activity.room.ChatViewModel;
import sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeDialog;
import sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialog;
import sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.libcoremodel.utils.StorageUtils;

/** In the free-talk chat screen: voice message, optimisation sheet, read-after; mic permission denied. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    /**
     * The Robolectric application, used to grant or deny permissions and to read started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        SystemStateJudge.setAgreePrivacyAgreement(true);
        SystemStateJudge.setHint(true);
        TestBackend.login("13800000021");
        // Replaces the quiet source that start() installs with tones; tests that need words
        // install Spoken on top of this.
        ShadowAudioRecord.setSource(new Speech());
        // takes go to the app's music folder on external storage, as on a device
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        // Clears the audio source and undoes any scheduler handler, such as the TestScheduler the
        // time-limit test installs, so no later test runs on a stopped clock.
        ShadowAudioRecord.clearSource();
        RxJavaPlugins.reset();
        TestBackend.resetSingletons();
    }

    /** Opens free talk with the first English persona and waits for the starter question. */
    private ChatActivity openChat() throws Exception {
        // The persona goes in under "person"; the cast makes putExtra pick the overload for the
        // LanguagePerson type.
        Intent intent = new Intent(app, ChatActivity.class)
                .putExtra("person", (LanguagePerson) PresetData.listEnglishPersons().get(0));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatViewModel vm = chat(activity).viewModel;
        // The first row in observableList is the opening question that later tests act on.
        TestBackend.waitFor(() -> !vm.observableList.isEmpty());
        return activity;
    }

    /**
     * The binding is looked up afresh on each call rather than kept in a field.
     */
    private static ActivityChatBinding chat(ChatActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /**
     * Same as Screens.shown, which is package-private in the account package and so out of reach
     * here.
     */
    private static <T extends Fragment> T shown(ChatActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <B> B binding(Fragment dialog, Class<B> type) {
        return type.cast(DataBindingUtil.findBinding(dialog.requireView()));
    }

    /** Records through the record sheet and sends the take; returns the new voice row. */
    private ChatItemViewModel sendVoice(ChatActivity activity) throws Exception {
        // Relies on btnVoice opening RecordingDialog directly, so callers grant RECORD_AUDIO
        // first.
        ChatViewModel vm = chat(activity).viewModel;
        int before = vm.observableList.size();
        chat(activity).inputLayout.btnVoice.performClick();
        RecordingDialog dialog = shown(activity, RecordingDialog.class);
        assertNotNull("the record sheet opens", dialog);
        // Gives the recording a moment to read from the audio source before the take is sent.
        Thread.sleep(300);
        binding(dialog, RecordingDialogBinding.class).sendButton.performClick();

        // This is checked straight after the click, so the row is added synchronously and sits at
        // index before.
        assertEquals(before + 1, vm.observableList.size());
        ChatItemViewModel item = vm.observableList.get(before);
        assertEquals(8, item.message.getType());
        assertTrue(item.message.isAudio());
        // The take on disk must be a WAV with data past its header.
        assertWav(item.message.getMediaFilePath());
        return item;
    }

    @Test
    public void voiceMessageIsRecognisedScoredAndAnswered() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Overrides the tone source from setUp with a spoken sentence the recogniser can hear.
        ShadowAudioRecord.setSource(new Spoken("I like reading books"));
        // the home screen connects the tutor's socket, as on the way into the chat
        Robolectric.buildActivity(HomeActivity.class).setup();
        ChatActivity activity = openChat();
        ChatViewModel vm = chat(activity).viewModel;
        ChatItemViewModel item = sendVoice(activity);
        // while it is being processed, the voice button only asks to wait
        chat(activity).inputLayout.btnVoice.performClick();
        // String.valueOf turns whatever getMessage returns into text, null included, before
        // comparing.
        assertEquals("正在处理信息，请稍后！", String.valueOf(WaitDialog.getMessage()));

        // the stand-in's recogniser hears the sentence (give or take a word), the take is scored
        TestBackend.waitFor(() -> !"".equals(item.scoreText.get()));
        String said = item.message.getText();
        assertTrue(said, said.contains("like reading"));
        assertEquals(said.trim(), item.displayText.get());
        // scoreText holds the score as a number string, which must be above zero.
        assertTrue(Integer.parseInt((String) item.scoreText.get()) > 0);
        // and the tutor answers it over the socket
        ChatItemViewModel reply = vm.observableList.get(vm.observableList.indexOf(item) + 1);
        assertEquals(7, reply.message.getType());
        assertEquals(said, reply.message.getUpMsg());
        // The reply row exists before its text does; the text arrives later over the socket.
        TestBackend.waitFor(() -> reply.message.getText() != null);
        assertTrue(reply.message.getText(), reply.message.getText().contains("like reading"));
    }

    @Test
    public void voiceMessageWithoutWordsIsDropped() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = openChat();
        ChatViewModel vm = chat(activity).viewModel;
        // Uses the tone source from setUp, which has no words in it.
        int before = vm.observableList.size();
        ChatItemViewModel item = sendVoice(activity);
        // a hum is no speech: the recognition error takes the item out again
        TestBackend.waitFor(() -> !vm.observableList.contains(item));
        assertEquals(before, vm.observableList.size());
    }

    @Test
    public void stoppingTheRecordingSendsNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = openChat();
        int before = chat(activity).viewModel.observableList.size();

        chat(activity).inputLayout.btnVoice.performClick();
        RecordingDialog dialog = shown(activity, RecordingDialog.class);
        // stopButton ends the take without sending, so the sheet goes away and the list keeps its
        // size.
        binding(dialog, RecordingDialogBinding.class).stopButton.performClick();
        assertNull("the sheet closes", shown(activity, RecordingDialog.class));
        assertEquals(before, chat(activity).viewModel.observableList.size());
    }

    @Test
    public void deniedMicrophoneOpensNoRecorder() throws Exception {
        // With the permission denied and a rationale due, btnVoice shows an AlertDialog before
        // asking.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        ChatActivity activity = openChat();

        chat(activity).inputLayout.btnVoice.performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the rationale shows first", rationale);
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the request but never answers it, so the denial is fed back through
        // onRequestPermissionsResult by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("获取录音权限失败", toast());
        assertNull(shown(activity, RecordingDialog.class));

        // refused for good: the app's settings page opens
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        chat(activity).inputLayout.btnVoice.performClick();
        // The positive button leads to the request again; a denial now, with no rationale due,
        // counts as permanent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("被永久拒绝授权，请手动授予录音权限", toast());
        // The next started activity must be the app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shown(activity, RecordingDialog.class));
    }

    @Test
    public void optimisationSheetShowsTheImprovedSentence() throws Exception {
        ChatActivity activity = openChat();
        // Row 0 is the opening question, so this test needs no recording.
        ChatItemViewModel item = chat(activity).viewModel.observableList.get(0);

        item.optimizeCommand.execute();
        SentenceOptimizeDialog dialog = shown(activity, SentenceOptimizeDialog.class);
        assertNotNull("the optimisation sheet opens", dialog);
        SentenceOptimizeDialogBinding b = binding(dialog, SentenceOptimizeDialogBinding.class);
        assertEquals(item.message.getText(), b.sentenceText.getText().toString());
        // The grammar text comes from the backend. Once it is in, the loading animation must be
        // off and the same text must be stored on the message.
        TestBackend.waitFor(() -> b.grammarText.getText().length() > 0);
        assertFalse(b.mViewModel.isShowAnimate.get());
        assertEquals(b.grammarText.getText().toString(), item.message.getGrammarOptimize());
    }

    @Test
    public void readAfterScoresTheTake() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = openChat();
        ChatItemViewModel item = chat(activity).viewModel.observableList.get(0);

        item.readAfterCommand.execute();
        ReadAfterDialog dialog = shown(activity, ReadAfterDialog.class);
        assertNotNull("the read-after sheet opens", dialog);
        ReadAfterDialogBinding b = binding(dialog, ReadAfterDialogBinding.class);
        ReadAfterDialogViewModel vm = b.mViewModel;
        // readAfterButton starts a take, and isShowAnimate is true while it runs.
        b.readAfterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vm.isShowAnimate.get());
        Thread.sleep(300);
        // Sends the take after the short recording.
        b.sendButton.performClick();

        // isVisibleResult turns true once the backend's score has come back.
        TestBackend.waitFor(() -> vm.isVisibleResult.get());
        assertTrue(vm.score_accuracy.get() > 0);
        assertTrue(vm.score_integrity.get() > 0);
        assertTrue(b.scoreProgressView.getProgress() > 0);
        // The progress view's label shows its progress as a plain number.
        assertEquals(String.valueOf(b.scoreProgressView.getProgress()), b.scoreProgressView.getLabelText());
        // the words under the pause are marked and coloured
        assertFalse(vm.highLightTextList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the binding redraws on the next frame
        Spanned sentence = (Spanned) b.sentenceText.getText();
        assertTrue(sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class).length > 0);

        // "my voice" replays the take
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, since the app makes its own.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // ShadowMediaPlayer needs media info for a data source before it can prepare, so every
        // source is given a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        b.myVoiceImage.performClick();
        TestBackend.waitFor(() -> players.stream().anyMatch(MediaPlayer::isPlaying));
        MediaPlayer playing = players.stream().filter(MediaPlayer::isPlaying).findFirst().get();
        // The record dir holds exactly one take, and it is the file the playing player was given.
        File[] takes = new File(StorageUtils.getRecordDir()).listFiles();
        assertEquals(1, takes.length);
        assertEquals(DataSource.toDataSource(takes[0].getPath()), shadowOf(playing).getDataSource());
        // isMeVoiceAnima marks the replay as running.
        assertTrue(vm.isMeVoiceAnima.get());
    }

    @Test
    public void readAfterTakeEndsUnscoredAtTheTimeLimit() throws Exception {
        // Computation-scheduler work, including the take's timer, now moves only when tick
        // advances this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity activity = openChat();
        chat(activity).viewModel.observableList.get(0).readAfterCommand.execute();
        ReadAfterDialogBinding b = binding(shown(activity, ReadAfterDialog.class), ReadAfterDialogBinding.class);
        b.readAfterButton.performClick();

        // After 119 s the time label reads 02:00 and the take still runs; one more second, 120 s
        // in all, stops it.
        tick(clock, 119);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:00", b.mViewModel.timeField.get());
        assertTrue(b.mViewModel.isShowAnimate.get());
        tick(clock, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the take is stopped", b.mViewModel.isShowAnimate.get());
        // The wait and idle give any answer that would show a score time to arrive; none must.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("and not scored", b.mViewModel.isVisibleResult.get());
    }

    /** Moves the timer's clock on a worker thread, as RxJava's computation threads would. */
    private static void tick(TestScheduler clock, long seconds) throws InterruptedException {
        // advanceTimeBy runs the due timer actions on the calling thread. A worker thread keeps
        // them off the main looper thread, and join waits for them to finish.
        Thread worker = new Thread(() -> clock.advanceTimeBy(seconds, TimeUnit.SECONDS));
        worker.start();
        worker.join();
    }

    /** utilcodex's toast puts its text in its own view. */
    private static String toast() {
        // Reads android.R.id.message in the toast's own view, and falls back to ShadowToast's text
        // when there is no such TextView.
        Toast toast = ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * A WAV header takes 44 bytes, so a longer file holds samples; the first four bytes must read
     * RIFF.
     */
    private static void assertWav(String path) throws Exception {
        File wav = new File(path);
        assertTrue(path, wav.length() > 44);
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            byte[] head = new byte[4];
            in.readFully(head);
            assertEquals("RIFF", new String(head, "US-ASCII"));
        }
    }

    /** Microphone stand-in saying a sentence: espeak-ng's voice taken down to 16 kHz, with 0.5 s quiet either side. */
    public static final class Spoken implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Output rate in samples per second; it is also the length of the added quiet, half before
         * the voice and half after.
         */
        private static final int RATE = 16000;
        private final short[] samples;
        /**
         * Index of the next sample to hand out.
         */
        private int sample;

        /**
         * Runs espeak-ng in US English at 150 words a minute into a temp WAV, which must exit with
         * 0, then resamples it.
         */
        public Spoken(String sentence) throws Exception {
            File wav = File.createTempFile("spoken", ".wav");
            assertEquals(0, new ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "150", "-w", wav.getPath(), sentence).start().waitFor());
            // espeak-ng writes a plain 44-byte header: the rate at byte 24, then the samples
            ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            wav.delete();
            // n counts the 16-bit samples after the header and m the samples left at 16 kHz; the
            // long product avoids overflow. For example, a 22050 Hz file with n = 22050 gives m =
            // 16000.
            int rate = in.getInt(24), n = (in.limit() - 44) / 2, m = (int) ((long) n * RATE / rate);
            // The RATE extra slots stay zero: 8000 before the voice and 8000 after, 0.5 s each.
            samples = new short[RATE + m];
            for (int i = 0; i < m; i++) {
                // Interpolates linearly between neighbouring source samples. With rate 22050, i =
                // 1 gives at = 1.378, so j = 1 and the value is a + (b - a) * 0.378; min keeps j +
                // 1 inside the last sample.
                double at = (double) i * rate / RATE;
                int j = (int) at, a = in.getShort(44 + 2 * j), b = in.getShort(44 + 2 * Math.min(j + 1, n - 1));
                samples[RATE / 2 + i] = (short) (a + (b - a) * (at - j));
            }
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int n = 0;
            while (n + 1 < size && sample < samples.length) {
                data[offset + n] = (byte) samples[sample];
                data[offset + n + 1] = (byte) (samples[sample] >> 8);
                n += 2;
                sample++;
            }
            return n;
        }
    }

    /** Microphone stand-in: 0.3 s quiet, 0.4 s of a 220 Hz tone, 0.4 s pause, 0.4 s tone, 0.3 s quiet, then nothing more. */
    static final class Speech implements ShadowAudioRecord.AudioRecordSource {
        /**
         * At 16000 samples a second, the loud windows are samples 4800 to 11200 and 17600 to
         * 24000, and output ends at 28800, that is 1.8 s.
         */
        private static final int RATE = 16000;
        private int sample;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int n = 0;
            // Like Spoken, this fills two bytes per sample without pacing and returns 0 once all
            // 1.8 s have gone out.
            while (n + 1 < size && sample < RATE * 18 / 10) {
                boolean loud = sample >= RATE * 3 / 10 && sample < RATE * 7 / 10 || sample >= RATE * 11 / 10 && sample < RATE * 15 / 10;
                // A 220 Hz sine at amplitude 8000 inside the loud windows, and zero elsewhere.
                short v = loud ? (short) (8000 * Math.sin(2 * Math.PI * 220 * sample / RATE)) : 0;
                data[offset + n] = (byte) v;
                data[offset + n + 1] = (byte) (v >> 8);
                n += 2;
                sample++;
            }
            return n;
        }
    }
}
