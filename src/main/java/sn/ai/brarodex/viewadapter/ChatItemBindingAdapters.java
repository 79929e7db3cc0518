package sn.ai.brarodex.viewadapter;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import sn.ai.brarodex.R;
import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Chat bubble bindings: an AI reply typed out letter by letter (the command runs once the whole
 * text shows), and the blurred text of the listening mode.
 */
public class ChatItemBindingAdapters {

    /** Delay between two typed characters (ms). */
    public static final long TYPE_INTERVAL = 50;

    /**
     * typed: show the text at once. Otherwise it is typed out, then completeCommand runs; a text
     * already being typed is not started again.
     */
    @BindingAdapter(value = {"typeText", "typed", "onTypeComplete"}, requireAll = false)
    public static void setTypeText(TextView view, String text, boolean typed, BindingCommand completeCommand) {
        Typer typer = (Typer) view.getTag(R.id.chat_typewriter);
        if (typer != null) {
            if (!typed && text != null && text.equals(typer.text)) {
                return;
            }
            view.removeCallbacks(typer);
            view.setTag(R.id.chat_typewriter, null);
        }
        if (typed || text == null || text.isEmpty()) {
            view.setText(text);
            return;
        }
        typer = new Typer(view, text, completeCommand);
        view.setTag(R.id.chat_typewriter, typer);
        view.setText(null);
        view.post(typer);
    }

    @BindingAdapter("blur")
    public static void setBlur(TextView view, boolean blur) {
        if (blur) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.getPaint().setMaskFilter(new BlurMaskFilter(view.getTextSize() / 3, BlurMaskFilter.Blur.NORMAL));
        } else {
            view.getPaint().setMaskFilter(null);
        }
        view.invalidate();
    }

    private static class Typer implements Runnable {
        private final TextView view;
        private final String text;
        private final BindingCommand completeCommand;
        private int count;

        Typer(TextView view, String text, BindingCommand completeCommand) {
            this.view = view;
            this.text = text;
            this.completeCommand = completeCommand;
        }

        @Override
        public void run() {
            count = text.offsetByCodePoints(count, 1);
            view.setText(text.substring(0, count));
            if (count < text.length()) {
                view.postDelayed(this, TYPE_INTERVAL);
            } else {
                view.setTag(R.id.chat_typewriter, null);
                if (completeCommand != null) {
                    completeCommand.execute();
                }
            }
        }
    }
}
