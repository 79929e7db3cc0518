package sn.ai.brarodex.viewadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Text bindings of the phase and VIP items.
 */
public class PhaseTextBindingAdapter {

    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /** Marks the text selected from level 1 up, so a colour selector can set the level apart. */
    @BindingAdapter("phase")
    public static void setPhase(TextView textView, int level) {
        textView.setSelected(level > 0);
    }
}
