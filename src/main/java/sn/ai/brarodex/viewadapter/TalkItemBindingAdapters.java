package sn.ai.brarodex.viewadapter;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Message-row bindings of the talk room: a long press hands the pressed view to a command (the
 * message menu is anchored on it), and a tap on a text hands the tapped word to a command.
 */
public class TalkItemBindingAdapters {

    @BindingAdapter("onLongClickViewCommand")
    public static void onLongClickViewCommand(View view, final BindingCommand<View> command) {
        view.setOnLongClickListener(v -> {
            if (command != null) {
                command.execute(v);
            }
            return true;
        });
    }

    /** A tap on a letter or apostrophe sends the whole word around it, without quotes at its edges; taps elsewhere do nothing. */
    @BindingAdapter("onWordClickCommand")
    public static void onWordClickCommand(TextView textView, final BindingCommand<String> command) {
        final float[] touch = new float[2];
        textView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touch[0] = event.getX();
                touch[1] = event.getY();
            }
            return false;
        });
        textView.setOnClickListener(v -> {
            CharSequence text = textView.getText();
            int offset = textView.getOffsetForPosition(touch[0], touch[1]);
            Layout layout = textView.getLayout();
            if (layout != null && text != null && offset > 0 && offset <= text.length()) {
                // the nearest boundary may lie right of the tapped character
                float x = touch[0] - textView.getTotalPaddingLeft() + textView.getScrollX();
                if (layout.getLineForOffset(offset - 1) == layout.getLineForOffset(offset)
                        && x < layout.getPrimaryHorizontal(offset)) offset--;
            }
            if (command == null || text == null || offset < 0 || offset >= text.length()
                    || !isWordChar(text.charAt(offset))) return;
            int start = offset;
            int end = offset;
            while (start > 0 && isWordChar(text.charAt(start - 1))) start--;
            while (end < text.length() && isWordChar(text.charAt(end))) end++;
            // quotes around a word are not part of it; an inner apostrophe (don't) is
            while (start < end && text.charAt(start) == '\'') start++;
            while (end > start && text.charAt(end - 1) == '\'') end--;
            if (end > start) {
                command.execute(text.subSequence(start, end).toString());
            }
        });
    }

    private static boolean isWordChar(char c) {
        return Character.isLetter(c) || c == '\'';
    }
}
