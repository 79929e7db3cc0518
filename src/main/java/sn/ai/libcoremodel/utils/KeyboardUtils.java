/*
 * Hides the soft keyboard through the blankj utility, either at once for an activity or, for a
 * list, each time the user starts dragging it by hand.
 */
package sn.ai.libcoremodel.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Soft keyboard helpers: hide it now, or whenever the user starts dragging a list.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideKeyboardOnScroll(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the start of a finger drag hides the keyboard; settling after a fling and
                // returning to idle do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(rv);
                }
            }
        });
    }
}
