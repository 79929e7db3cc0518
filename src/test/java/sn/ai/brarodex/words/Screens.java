/*
 * Test helpers for Robolectric screens. launch runs an activity through setup, which brings it to
 * the resumed state, and records its controller in a static list; destroyAll walks that list after
 * each test, pauses, stops and destroys whatever is still alive, then empties it. The look-ups
 * reach data-binding objects from an activity's content root, a fragment's view or a list row.
 * shown and started first idle the main looper, so that posted work such as fragment transactions
 * and activity starts has run.
 */
package sn.ai.brarodex.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Small look-ups the word tests share: a screen's binding, shown fragments, started screens, list rows. */
final class Screens {
    /**
     * Static, so it outlives each test instance; only destroyAll empties it.
     */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private Screens() {
    }

    /** Starts a screen; destroyAll ends it after the test, so its bus registrations don't reach the next test. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        return controller;
    }

    static void destroyAll() {
        // Walks newest first, so screens end in reverse order of launch; screens a test already
        // destroyed are skipped.
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            ActivityController<?> c = LAUNCHED.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        LAUNCHED.clear();
    }

    static <B> B binding(Activity activity, Class<B> type) {
        // The first child of the content frame is the layout root that setContentView added, which
        // is where findBinding finds the screen's binding.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return type.cast(DataBindingUtil.findBinding(root));
    }

    static <B> B binding(Fragment fragment, Class<B> type) {
        return type.cast(DataBindingUtil.findBinding(fragment.requireView()));
    }

    /**
     * Returns the first attached fragment of the type in the manager's order, or null when there
     * is none.
     */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric removes the intent it returns from its queue, so each call gives the next
        // start, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The bound row at a position, laid out first. */
    static <B> B row(RecyclerView list, int position, Class<B> type) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Only holders laid out inside the 1080 by 4000 pixel area exist; for a position beyond it
        // this gives null, and reading itemView then throws.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return type.cast(DataBindingUtil.findBinding(holder.itemView));
    }
}
