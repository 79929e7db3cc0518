/*
 * Builds a SpannableString in two passes: regex matches become clickable spans that send their
 * word, and listed words become error-coloured spans found left to right. The spans are
 * independent, so a coloured word stays tappable.
 */
package sn.ai.brarodex.viewadapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sn.ai.brarodex.R;
import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * A sentence whose words can be tapped (the word goes to wordCommand) and whose mispronounced
 * words are coloured: each listed word colours its next occurrence after the previous one.
 */
public class WordHighlightBindingAdapter {
    /**
     * Letters, digits and apostrophes form a word, so in "don't stop" the matches are don't and
     * stop.
     */
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}']+");

    @BindingAdapter(value = {"highlightText", "highlightWords", "onWordCommand"}, requireAll = false)
    public static void setHighlightText(TextView view, String text, List<String> words, final BindingCommand<String> wordCommand) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (wordCommand != null) {
            Matcher m = WORD.matcher(text);
            while (m.find()) {
                final String word = m.group();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        wordCommand.execute(word);
                    }

                    // The empty override keeps the default link colour and underline off, so
                    // tappable words look like plain text.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it
            // onClick never runs.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (words != null) {
            String lower = text.toLowerCase(Locale.ROOT);
            int from = 0;
            for (String word : words) {
                // The search ignores case and starts at from, so each listed word must appear
                // after the previous hit; a null or missing word is skipped and leaves from
                // unchanged.
                int index = word == null ? -1 : lower.indexOf(word.toLowerCase(Locale.ROOT), from);
                if (index != -1) {
                    from = index + word.length();
                    spannable.setSpan(new ForegroundColorSpan(view.getContext().getColor(R.color.text_error)),
                            index, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        view.setText(spannable);
    }
}
