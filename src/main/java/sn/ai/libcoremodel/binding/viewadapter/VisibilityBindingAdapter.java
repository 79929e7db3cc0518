package sn.ai.libcoremodel.binding.viewadapter;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.BindingAdapter;

/**
 * Shows or hides every view of a ConstraintLayout group.
 */
public class VisibilityBindingAdapter {

    @BindingAdapter("groupVisible")
    public static void setVisible(Group group, boolean visible) {
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
