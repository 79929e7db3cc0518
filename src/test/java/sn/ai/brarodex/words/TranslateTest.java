/*
 * Robolectric tests of the translate screen against TestBackend, with a phone-number user logged
 * in before each test; afterwards, launched screens are destroyed and singletons reset. The first
 * test opens the language picker by tapping the source-language label, taps its second row, and
 * checks that the label changed. It then translates text and waits for a non-empty result. The
 * second test checks that empty input leaves the result blank.
 */
package sn.ai.brarodex.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sn.ai.brarodex.TestBackend;
import sn.ai.brarodex.databinding.ActivityTranslateBinding;
import sn.ai.brarodex.databinding.TranslateLanguageDialogBinding;
import sn.ai.brarodex.databinding.TranslateLanguageItemBindingImpl;
import sn.ai.brarodex.ui.activity.translate.TranslateActivity;
import sn.ai.brarodex.ui.dialog.language.TranslateLanguageDialog;

/** Translate free text, in a picked language. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
        TestBackend.login("13800004801");
    }

    @After
    public void reset() throws Exception {
        Screens.destroyAll();
        TestBackend.resetSingletons();
    }

    @Test
    public void translatesTheTextIntoThePickedLanguage() throws Exception {
        TranslateActivity screen = Screens.launch(TranslateActivity.class, null).get();
        ActivityTranslateBinding b = Screens.binding(screen, ActivityTranslateBinding.class);
        // The target language starts as Chinese before any pick.
        assertEquals("中文", b.toText.getText().toString());
        // Kept so the pick can be checked by inequality, without naming the language that row 1
        // holds.
        String before = b.fromText.getText().toString();

        b.fromText.performClick();
        TranslateLanguageDialog dialog = Screens.shown(screen, TranslateLanguageDialog.class);
        assertNotNull("the language picker opens", dialog);
        TranslateLanguageDialogBinding d = Screens.binding(dialog, TranslateLanguageDialogBinding.class);
        // Row 1 is the second language in the picker; its root view carries the click handler.
        Screens.row(d.recyclerView, 1, TranslateLanguageItemBindingImpl.class).mboundView0.performClick();
        // Lets the work posted by the row click update the label before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, b.fromText.getText().toString());

        b.inputText.setText("how are you");
        b.translateButton.performClick();
        // The translation comes back asynchronously, so the test polls for text instead of
        // asserting at once.
        TestBackend.waitFor(() -> b.resultText.getText().length() > 0);
    }

    @Test
    public void emptyTextIsNotTranslated() throws Exception {
        TranslateActivity screen = Screens.launch(TranslateActivity.class, null).get();
        ActivityTranslateBinding b = Screens.binding(screen, ActivityTranslateBinding.class);
        b.inputText.setText("");
        b.translateButton.performClick();
        // A negative case has no condition to wait on, so a fixed 1.5 seconds plus an idle gives
        // any stray request time to fill the result before the blank check.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", b.resultText.getText().toString());
    }
}
