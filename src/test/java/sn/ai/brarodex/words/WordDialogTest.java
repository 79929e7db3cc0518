/*
 * Tests the word pop-up against TestBackend, for a logged-in user. open hosts a WordDialog in a
 * bare AppCompatActivity and returns the binding of the dialog that is shown. Collect state is
 * checked on the server through HttpWrapper's word book, never through the icon alone, so each tap
 * is confirmed by what the backend stored. The tests cover collecting and uncollecting a fresh
 * word, opening the full-meaning page, and a word collected beforehand opening as collected.
 */
package sn.ai.brarodex.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.voice.TranslationHelper;
import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.WordDialogBinding;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.ui.dialog.word.WordDialog;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.WordBean;

/** The word pop-up — meaning, collect / uncollect, the full meaning page. */
@RunWith(RobolectricTestRunner.class)
public class WordDialogTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800004401");
    }

    @After
    public void reset() throws Exception {
        Screens.destroyAll();
        TestBackend.resetSingletons();
    }

    private static boolean collected(String word) {
        // Only the first page of up to 100 entries is scanned, so a word beyond that would read as
        // not collected.
        for (WordBean w : HttpWrapper.wordBook(1, 100).getList()) {
            if (word.equals(w.getWord())) {
                return true;
            }
        }
        return false;
    }

    private static WordDialogBinding open(String word) {
        AppCompatActivity host = Screens.launch(AppCompatActivity.class, null).get();
        WordDialog dialog = WordDialog.newInstance(word, TranslationHelper.sourceLabel);
        // show takes no host, so init hands the dialog its activity first.
        dialog.init(host);
        dialog.show();
        // shown idles the looper, so the show transaction has committed before the fragment is
        // looked up.
        return Screens.binding(Screens.shown(host, WordDialog.class), WordDialogBinding.class);
    }

    @Test
    public void showsTheMeaningAndCollectsAndUncollects() throws Exception {
        WordDialogBinding b = open("apple");
        assertEquals("apple", b.wordText.getText().toString());
        // One explanation row means the meaning has loaded.
        TestBackend.waitFor(() -> Screens.count(b.explainList) == 1);

        b.collectIcon.performClick();
        TestBackend.waitFor(() -> collected("apple"));

        // Runs main-looper work scheduled up to two seconds ahead, so delayed work from the first
        // tap is done before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        b.collectIcon.performClick();
        TestBackend.waitFor(() -> !collected("apple"));

        // The command is run directly; started then takes the intent it launched from
        // Robolectric's queue.
        b.viewModel.lookFullParaphraseClick.execute();
        Intent web = Screens.started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("link").contains("apple"));
    }

    @Test
    public void aCollectedWordOpensAsCollected() throws Exception {
        WordBean bean = new WordBean();
        bean.setWord("pear");
        // Collected on the server before the dialog opens, so the dialog must learn the state from
        // its own load.
        HttpWrapper.collectWord(bean).blockingFirst();
        WordDialogBinding b = open("pear");
        // Both conditions are polled together: the meaning has loaded, and Robolectric's drawable
        // shadow reports that the icon came from ic_collected.
        TestBackend.waitFor(() -> Screens.count(b.explainList) == 1
                && shadowOf(b.collectIcon.getDrawable()).getCreatedFromResId() == R.drawable.ic_collected);
        // a tap now cancels
        b.collectIcon.performClick();
        TestBackend.waitFor(() -> !collected("pear"));
    }
}
