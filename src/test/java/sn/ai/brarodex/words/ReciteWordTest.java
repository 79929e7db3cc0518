/*
 * Tests word reciting on a 360x640 dp screen. The home screen's book tab opens a preset book's
 * preview, and the preview's start button opens the reciting screen. Each round asks five words in
 * the book's order, each as a four-choice question followed by a meaning page, and then saves the
 * count of finished rounds as the book's progress. After a round, a dialog either continues with
 * the next five words or ends. In both cases the preview screen, still open behind, then lists the
 * next five.
 */
package sn.ai.brarodex.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import sn.ai.brarodex.R;
import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityHomeBinding;
import sn.ai.brarodex.databinding.CommonDialogBinding;
import sn.ai.brarodex.databinding.FragmentBookBinding;
import sn.ai.brarodex.databinding.FragmentQuestionBindingImpl;
import sn.ai.brarodex.databinding.FragmentReciteWordBinding;
import sn.ai.brarodex.databinding.FragmentWordParaphraseBinding;
import sn.ai.brarodex.databinding.ItemBookBindingImpl;
import sn.ai.brarodex.databinding.WordAnswerItemBindingImpl;
import sn.ai.brarodex.databinding.WordListItemBindingImpl;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.recite_word.ReciteWordActivity;
import sn.ai.brarodex.ui.activity.recite_word.word.HotWordActivity;
import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseFragment;
import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionFragment;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.fragment.book.WordBookFragment;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.libcoremodel.utils.StudyRecords;
import sn.ai.libcoremodel.utils.WordBookFiles;

/** Pick a preset word book and preview today's words; recite them, five a round, to the book's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ReciteWordTest {
    /**
     * Progress is saved and read under this file name, and book() parses the same file, so the
     * tests and the app follow one word order.
     */
    private static final String BOOK = "toefl.json";

    @Before
    public void backend() throws Exception {
        TestBackend.start();
        SystemStateJudge.setAgreePrivacyAgreement(true);
        TestBackend.login("13800004501");
    }

    @After
    public void reset() throws Exception {
        Screens.destroyAll();
        // the progress store is a process-wide singleton: the next test starts the book again
        StudyRecords.getInstance().saveProgress(BOOK, 0);
        TestBackend.resetSingletons();
    }

    /**
     * Day d of the book covers entries 5d to 5d+4 of this list; for d = 2 that is entries 10 to
     * 14.
     */
    private static List<GaoWord> book() {
        return GsonUtils.fromJson(WordBookFiles.read(BOOK), GsonUtils.getListType(GaoWord.class));
    }

    /** The word-book tab of the home screen: the second book opens its preview. */
    private static HotWordActivity openBook() {
        HomeActivity home = Screens.launch(HomeActivity.class, null).get();
        // Selecting the tab switches the nav host, whose primary navigation fragment is then the
        // book tab.
        Screens.binding(home, ActivityHomeBinding.class).bottomNav.setSelectedItemId(R.id.tab_book);
        NavHostFragment nav = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.a0);
        Screens.shown(home, NavHostFragment.class);
        Fragment tab = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tab instanceof WordBookFragment);
        FragmentBookBinding b = Screens.binding(tab, FragmentBookBinding.class);
        assertEquals(3, Screens.count(b.recyclerView));

        Screens.row(b.recyclerView, 1, ItemBookBindingImpl.class).card.performClick();
        Intent intent = Screens.started();
        assertEquals(HotWordActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.launch(HotWordActivity.class, intent).get();
    }

    @Test
    public void aBookPreviewsTodaysFiveWords() {
        // Progress counts finished rounds, so today's first word is entry day * 5: entry 0 after
        // reset, entry 10 after two rounds.
        int day = StudyRecords.getInstance().getProgress(BOOK);
        FragmentReciteWordBinding b = Screens.binding(openBook(), FragmentReciteWordBinding.class);
        assertEquals(5, Screens.count(b.wordList));
        String first = book().get(day * 5).getHeadWord();
        assertTrue(Screens.row(b.wordList, 0, WordListItemBindingImpl.class).listTextView.getText().toString().startsWith(first));
    }

    private static ReciteWordActivity startLearning(HotWordActivity hot) {
        Screens.binding(hot, FragmentReciteWordBinding.class).startLearnButton.performClick();
        // The start button's intent is only recorded, and it is launched here as the reciting
        // screen.
        Intent intent = Screens.started();
        assertEquals(ReciteWordActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.launch(ReciteWordActivity.class, intent).get();
    }

    /** Answers the five words of a round (the first one wrong at first), each followed by its meaning page. */
    private static void reciteRound(ReciteWordActivity recite, List<GaoWord> words, int day) {
        for (int i = 0; i < 5; i++) {
            FragmentQuestionBindingImpl q = Screens.binding(Screens.shown(recite, QuestionFragment.class),
                    FragmentQuestionBindingImpl.class);
            // Word i of round day is entry day * 5 + i, so word 3 of round 1 is entry 8.
            String word = words.get(day * 5 + i).getHeadWord();
            assertEquals(word, q.headWordText.getText().toString());
            assertEquals("four choices", 4, Screens.count(q.questionList));
            // Checks that all four rows are laid out on the configured screen, not just present in
            // the adapter.
            assertEquals("four choices show on the screen", 4, q.questionList.getChildCount());
            int right = -1;
            int times = 0;
            // Scans the four choices for the head word, remembering its row and counting matches,
            // so that a duplicate choice fails the next assertion.
            for (int r = 0; r < 4; r++) {
                if (word.contentEquals(Screens.row(q.questionList, r, WordAnswerItemBindingImpl.class).answerText.getText())) {
                    right = r;
                    times++;
                }
            }
            assertEquals("the right word is among the choices once", 1, times);
            // the first word is answered wrong: that choice shows its word, and the right one follows
            int tapped = i == 0 ? (right + 1) % 4 : right;
            Screens.row(q.questionList, tapped, WordAnswerItemBindingImpl.class).answerRootLayout.performClick();
            // Advances the looper 600 ms, so anything the tap posted with a delay up to that long
            // has run before the visibility checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(View.VISIBLE, Screens.row(q.questionList, tapped, WordAnswerItemBindingImpl.class).answerText.getVisibility());
            assertEquals(View.VISIBLE, Screens.row(q.questionList, right, WordAnswerItemBindingImpl.class).answerText.getVisibility());

            // Next leads to the word's meaning page. That page's next button leads to the
            // following question or, after the fifth word, to the end-of-round dialog.
            q.nextButton.performClick();
            WordParaphraseFragment meaning = Screens.shown(recite, WordParaphraseFragment.class);
            assertTrue(meaning.isVisible());
            FragmentWordParaphraseBinding p = Screens.binding(meaning, FragmentWordParaphraseBinding.class);
            assertEquals(word, p.wordText.getText().toString());
            assertTrue("meanings show", shows(p.wordList));
            assertTrue("examples show", shows(p.sentenceList));
            p.nextButton.performClick();
        }
    }

    /** A list shows when its first row fits in it. */
    private static boolean shows(RecyclerView list) {
        // A list counts as showing if it has a laid-out child and is at least as tall as that
        // first row, so a list collapsed to height 0 fails.
        return list.getChildCount() > 0 && list.getHeight() >= list.getChildAt(0).getHeight();
    }

    @Test
    public void aWholeBookIsRecitedFiveWordsARoundSavingProgress() {
        List<GaoWord> words = book();
        HotWordActivity hot = openBook();
        ReciteWordActivity recite = startLearning(hot);
        // Runs every round except the last: for a 20-word book it covers days 0 to 2, since (2 +
        // 1) * 5 = 15 is less than 20 but (3 + 1) * 5 = 20 is not.
        for (int day = StudyRecords.getInstance().getProgress(BOOK); (day + 1) * 5 < words.size(); day++) {
            reciteRound(recite, words, day);
            // Each finished round adds one to the saved progress.
            assertEquals(day + 1, StudyRecords.getInstance().getProgress(BOOK));
            CommonDialog end = Screens.shown(recite, CommonDialog.class);
            assertNotNull("the end-of-round dialog", end);
            // The right button continues, and the question screen then shows the next round's
            // first word.
            Screens.binding(end, CommonDialogBinding.class).rightButton.performClick();
            FragmentQuestionBindingImpl q = Screens.binding(Screens.shown(recite, QuestionFragment.class),
                    FragmentQuestionBindingImpl.class);
            assertEquals("continuing goes on with the next five", words.get((day + 1) * 5).getHeadWord(),
                    q.headWordText.getText().toString());
            // The preview screen stays open behind the reciting screen and also moves on to the
            // next five words.
            FragmentReciteWordBinding preview = Screens.binding(hot, FragmentReciteWordBinding.class);
            assertTrue("the preview follows", Screens.row(preview.wordList, 0, WordListItemBindingImpl.class).listTextView
                    .getText().toString().startsWith(words.get((day + 1) * 5).getHeadWord()));
        }
        // the last round takes its wrong choices from the rest of the book
        reciteRound(recite, words, words.size() / 5 - 1);
        // Progress now equals the number of rounds, 4 for a 20-word book.
        assertEquals(words.size() / 5, StudyRecords.getInstance().getProgress(BOOK));
        // past the book's end continuing closes the screen, and the empty preview starts nothing
        Screens.binding(Screens.shown(recite, CommonDialog.class), CommonDialogBinding.class).rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recite.isFinishing());
        FragmentReciteWordBinding preview = Screens.binding(hot, FragmentReciteWordBinding.class);
        // Zero rows confirm that the book is used up.
        assertEquals(0, Screens.count(preview.wordList));
        preview.startLearnButton.performClick();
        assertNull(Screens.started());
    }

    @Test
    public void endingTheRoundClosesTheScreenAndThePreviewMovesOn() {
        int day = StudyRecords.getInstance().getProgress(BOOK);
        List<GaoWord> words = book();
        HotWordActivity hot = openBook();
        ReciteWordActivity recite = startLearning(hot);
        reciteRound(recite, words, day);

        // The left button ends the session instead of continuing, yet the round's saved progress
        // still moves the preview on by five.
        Screens.binding(Screens.shown(recite, CommonDialog.class), CommonDialogBinding.class).leftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recite.isFinishing());
        FragmentReciteWordBinding preview = Screens.binding(hot, FragmentReciteWordBinding.class);
        assertTrue(Screens.row(preview.wordList, 0, WordListItemBindingImpl.class).listTextView
                .getText().toString().startsWith(words.get((day + 1) * 5).getHeadWord()));
    }

    @Test
    public void withoutABookLearningDoesNotStart() {
        // Launched with a null intent, so no book is chosen for learning.
        HotWordActivity hot = Screens.launch(HotWordActivity.class, null).get();
        Screens.binding(hot, FragmentReciteWordBinding.class).startLearnButton.performClick();
        assertNull(Screens.started());
    }
}
