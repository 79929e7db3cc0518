/*
 * Tests the look-up screen: opened with a sentence, it lists one row per word, shows the first
 * word and switches words when a row is tapped. Opened without a sentence, it stays empty. Each
 * test logs in on the test backend, and Screens closes the launched activities afterwards.
 */
package sn.ai.brarodex.words;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.voice.TranslationHelper;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityLookWordBinding;
import sn.ai.brarodex.databinding.ItemWordLookBinding;
import sn.ai.brarodex.ui.activity.word.LookWordActivity;

/** Look up every word of a sentence. */
@RunWith(RobolectricTestRunner.class)
public class LookWordTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800004301");
    }

    @After
    public void reset() throws Exception {
        Screens.destroyAll();
        TestBackend.resetSingletons();
    }

    @Test
    public void everyWordOfTheSentenceCanBeLookedUp() throws Exception {
        // launchLookWord is static and is given no context, so an activity is put on screen first;
        // the intent it starts is then read back through Screens.started.
        Screens.launch(AppCompatActivity.class, null);
        LookWordActivity.launchLookWord("I like apples", TranslationHelper.sourceLabel);
        Intent intent = Screens.started();
        assertEquals(LookWordActivity.class.getName(), intent.getComponent().getClassName());

        LookWordActivity screen = Screens.launch(LookWordActivity.class, intent).get();
        ActivityLookWordBinding b = Screens.binding(screen, ActivityLookWordBinding.class);
        assertEquals(3, Screens.count(b.itemList));
        // the first word is picked and translated at once
        TestBackend.waitFor(() -> "I".contentEquals(b.wordText.getText()) && Screens.count(b.explainList) == 1);

        // Row 2 holds "apples", the third word, and tapping it makes that the word being looked
        // up.
        Screens.row(b.itemList, 2, ItemWordLookBinding.class).getRoot().performClick();
        TestBackend.waitFor(() -> "apples".contentEquals(b.wordText.getText()));
    }

    @Test
    public void withoutASentenceNothingIsLookedUp() {
        LookWordActivity screen = Screens.launch(LookWordActivity.class,
                new Intent().putExtra("language", TranslationHelper.sourceLabel)).get();
        ActivityLookWordBinding b = Screens.binding(screen, ActivityLookWordBinding.class);
        assertEquals(0, Screens.count(b.itemList));
        assertEquals("", b.wordText.getText().toString());
    }
}
