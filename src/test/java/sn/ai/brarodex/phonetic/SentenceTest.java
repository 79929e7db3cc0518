/*
 * Drives SentenceActivity under Robolectric from opening to replay. The test grants RECORD_AUDIO
 * and marks external storage mounted, then opens the screen and expands the first sentence row. It
 * goes through the MessageDialog explanation and then the RecordingDialog, and checks that exactly
 * one file lands in the record directory. Finally it replays that file through the MediaPlayer
 * shadow until the simulated playback ends. The main looper is idled after each action so posted
 * UI work finishes before the next assertion.
 */
package sn.ai.brarodex.phonetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivitySentenceBinding;
import sn.ai.brarodex.databinding.ItemSentenceBinding;
import sn.ai.brarodex.databinding.RecordingDialogBinding;
import sn.ai.brarodex.ui.activity.sentence.SentenceActivity;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.libcoremodel.utils.StorageUtils;

/** Sentence practice, started directly (nothing in the app opens it): list, record through RecordingDialog, replay. */
@RunWith(RobolectricTestRunner.class)
public class SentenceTest {

    @After
    public void reset() throws Exception {
        // TestBackend.resetSingletons runs after every test, whatever its outcome, so the next
        // test does not inherit this one's singleton state.
        TestBackend.resetSingletons();
    }

    @Test
    public void recordsASentenceAndReplaysIt() {
        // Both the grant and the mounted storage state are set before the activity is built,
        // because the recording is later written to and listed from StorageUtils.getRecordDir.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // the adapter lay out its rows so position 0 has a view holder.
        SentenceActivity activity = Robolectric.buildActivity(SentenceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the content view is the root inflated by data binding, so findBinding
        // on it yields the activity binding and its RecyclerView.
        RecyclerView list = ((ActivitySentenceBinding) DataBindingUtil.findBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        ItemSentenceBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 must hold this sentence; every later step acts on this same row binding.
        assertEquals("Nice to meet you.", row.sentenceText.getText().toString());

        // Tapping the row expands it, which must make recordLayout visible with the record and
        // replay buttons.
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.recordLayout.getVisibility());
        row.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog explanation = null;
        // The record tap shows a DialogX MessageDialog before recording; the loop keeps the last
        // MessageDialog in the running list.
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            if (d instanceof MessageDialog) {
                explanation = (MessageDialog) d;
            }
        }
        assertNotNull("the permission explanation shows first", explanation);
        // Pressing its positive button is what leads on to the RecordingDialog fragment.
        explanation.getDialogImpl().btnSelectPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordingDialog recording = null;
        // Scans the support fragments for the RecordingDialog; if several match, the last one
        // wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordingDialog) {
                recording = (RecordingDialog) f;
            }
        }
        assertNotNull("recording dialog shows", recording);
        ((RecordingDialogBinding) DataBindingUtil.findBinding(recording.requireView())).sendButton.performClick();
        // Sending must dismiss the dialog, so isAdded turns false, and the row must then show its
        // replay button.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recording.isAdded());
        assertEquals(View.VISIBLE, row.replayButton.getVisibility());

        File[] recorded = new File(StorageUtils.getRecordDir()).listFiles();
        assertEquals(1, recorded.length);
        // The single recorded file must be at least 44 bytes long.
        assertTrue(recorded[0].length() >= 44);
        List<DataSource> played = new ArrayList<>();
        // The provider logs each DataSource the MediaPlayer shadow opens and reports a 500 ms
        // duration with no preparation delay, so playback can finish inside the one-second idle
        // below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        row.replayButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first source opened must be the recorded file's path, and the row's view model must
        // report playing.
        assertEquals(DataSource.toDataSource(recorded[0].getPath()), played.get(0));
        assertTrue(row.viewModel.isPlaying.get());
        // Advancing the looper by one second passes the 500 ms duration, so completion runs and
        // isPlaying returns to false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("playback ends", row.viewModel.isPlaying.get());
    }
}
