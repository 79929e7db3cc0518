package sn.ai.libcoremodel.binding.viewadapter;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Click and visibility bindings for any view.
 */
public class ViewBindingAdapters {

    /** Clicks closer together than this (ms) are dropped, unless every click is asked for. */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click.
     * @param everyClick true: every click runs it; false: clicks within CLICK_INTERVAL of the last
     *                   one are dropped
     * @param selected   the view's selected state
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "isSelected"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean everyClick, boolean selected) {
        view.setSelected(selected);
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!everyClick && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("onLongClickCommand")
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(v -> {
            if (longClickCommand != null) {
                longClickCommand.execute();
            }
            return true;
        });
    }

    /** VISIBLE when true, GONE otherwise. */
    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
