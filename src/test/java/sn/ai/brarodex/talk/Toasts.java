/*
 * Reads the text of the most recent toast by searching the toast's view for its first TextView,
 * and returns null when ShadowToast holds no toast.
 */
package sn.ai.brarodex.talk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** Test support: the latest toast's text (ToastUtils shows it in its own view). */
final class Toasts {
    private Toasts() {
    }

    static String latest() {
        // Idling first lets a toast that was posted to the main looper be shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Searches depth-first, with children in order, so the first TextView found wins; returns null
     * if the tree holds none.
     */
    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = textIn(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
