/*
 * Tests the collected-word book and the word detail screen against the test backend, with a fresh
 * account logged in for each test. The first test collects a word through HttpWrapper, sees it
 * listed and opens its detail. It uncollects the word there, then checks both the backend and the
 * list once the book resumes. The second test opens a detail screen directly, asks for another
 * example sentence, and taps the sentence to open a word card. Screens launches and tracks the
 * activities, and destroyAll closes them before the singletons are reset.
 */
package sn.ai.brarodex.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityWordBookBinding;
import sn.ai.brarodex.databinding.ActivityWordDetailBinding;
import sn.ai.brarodex.databinding.ItemWordBookBinding;
import sn.ai.brarodex.ui.activity.word_book.WordBookActivity;
import sn.ai.brarodex.ui.activity.word_book.detail.WordDetailActivity;
import sn.ai.brarodex.ui.dialog.word.WordDialog;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.WordBean;

/** The collected-word book and a word's detail with AI example sentences, whose words can be looked up. */
@RunWith(RobolectricTestRunner.class)
public class CollectedWordsTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800004701");
    }

    @After
    public void reset() throws Exception {
        Screens.destroyAll();
        TestBackend.resetSingletons();
    }

    @Test
    public void collectedWordsListAndOpenTheirDetail() throws Exception {
        WordBean bean = new WordBean();
        bean.setWord("river");
        bean.setPhonetic(new WordBean.Phonetic("ˈrɪvə", "ˈrɪvər"));
        bean.setAudio(new WordBean.AudioBean("https://dict.youdao.com/dictvoice?audio=river&type=1",
                "https://dict.youdao.com/dictvoice?audio=river&type=2"));
        bean.setExplain("[河流]");
        // blockingFirst waits for the collect call to finish, so the word is stored before the
        // book loads.
        HttpWrapper.collectWord(bean).blockingFirst();

        ActivityController<WordBookActivity> book = Screens.launch(WordBookActivity.class, null);
        ActivityWordBookBinding b = Screens.binding(book.get(), ActivityWordBookBinding.class);
        // The list fills asynchronously, so waitFor polls until exactly the one collected word is
        // shown.
        TestBackend.waitFor(() -> Screens.count(b.recyclerView) == 1);
        ItemWordBookBinding row = Screens.row(b.recyclerView, 0, ItemWordBookBinding.class);
        assertEquals("river", row.titleView.getText().toString());

        row.getRoot().performClick();
        // The row click only records a start intent, which is then launched as a second screen.
        Intent intent = Screens.started();
        assertEquals(WordDetailActivity.class.getName(), intent.getComponent().getClassName());
        WordDetailActivity detail = Screens.launch(WordDetailActivity.class, intent).get();
        ActivityWordDetailBinding d = Screens.binding(detail, ActivityWordDetailBinding.class);
        assertEquals("river", d.wordText.getText().toString());
        // The example sentence arrives later, and the word appearing in it marks that the sentence
        // has loaded.
        TestBackend.waitFor(() -> d.exampleText.getText().toString().contains("river"));

        // uncollected in the detail, the word leaves the book on return
        d.collectImage.performClick();
        // Polls the backend's first page of up to 100 words until the uncollect has reached it.
        TestBackend.waitFor(() -> HttpWrapper.wordBook(1, 100).getList().isEmpty());
        // Pausing and resuming the book makes it load again, so the list that is now empty is
        // shown.
        book.pause().resume();
        TestBackend.waitFor(() -> Screens.count(b.recyclerView) == 0);
    }

    @Test
    public void nextExampleAsksForAnotherSentenceWhoseWordsOpenTheWordCard() throws Exception {
        WordBean bean = new WordBean();
        bean.setWord("cloud");
        // With empty phonetics and audio URLs, the detail must still open on just a word and its
        // explanation.
        bean.setPhonetic(new WordBean.Phonetic("", ""));
        bean.setAudio(new WordBean.AudioBean("", ""));
        bean.setExplain("[云]");
        // The word goes in under the "BUNDLE" extra, which is the key this detail launch relies
        // on.
        Intent intent = new Intent().putExtra("BUNDLE", bean);
        WordDetailActivity detail = Screens.launch(WordDetailActivity.class, intent).get();
        ActivityWordDetailBinding d = Screens.binding(detail, ActivityWordDetailBinding.class);
        TestBackend.waitFor(() -> d.exampleText.getText().toString().contains("cloud"));
        String first = d.exampleText.getText().toString();
        d.nextExampleText.performClick();
        // Waits until the text differs from the first sentence, which shows that a second sentence
        // has arrived.
        TestBackend.waitFor(() -> !first.equals(d.exampleText.getText().toString()));

        // a tap on the sentence's first word opens that word's card
        d.exampleText.performClick();
        WordDialog card = Screens.shown(detail, WordDialog.class);
        assertNotNull("the word card", card);
        // The expected word is the first run of letters and apostrophes: for "The cloud is white."
        // the split's first element is "The".
        assertEquals(d.exampleText.getText().toString().split("[^A-Za-z']+")[0], card.word);

        // a word in quotes is looked up without them; its inner apostrophe stays
        card.dismissNow();
        // Sets the sentence on the view model directly, then idles so the binding puts it into
        // exampleText before the tap.
        d.viewModel.exampleSentence.set("'don't' is short for do not.");
        shadowOf(Looper.getMainLooper()).idle();
        d.exampleText.performClick();
        assertEquals("don't", Screens.shown(detail, WordDialog.class).word);
    }
}
