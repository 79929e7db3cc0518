/*
 * Base for a tone list row binding: holds the ToneItem view model and the icon and title views,
 * which the implementation takes from the mapped bindings and fills in executeBindings.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.phase.ToneItem;

public abstract class ToneItemBinding extends ViewDataBinding {
    // viewmodel.
    public ToneItem mViewModel;

    // views
    public final ImageView icon;
    public final TextView title;

    public ToneItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
