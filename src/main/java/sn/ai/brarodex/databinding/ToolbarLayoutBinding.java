/*
 * Base binding for a toolbar layout: keeps the navigation icon and toolbar views that the
 * constructor receives, a ToolbarViewModel reference and a container View field, and leaves
 * setViewModel abstract for the implementation.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    // viewmodel.
    public ToolbarViewModel mViewModel;

    // views
    public final ImageView navigationIcon;
    public final Toolbar toolbar;

    // values
    public View container;

    public ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView navigationIcon, Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.navigationIcon = navigationIcon;
        this.toolbar = toolbar;
    }

    /**
     * Implementations receive the toolbar view model through this method; this base class only
     * declares the field it goes into.
     */
    public abstract void setViewModel(ToolbarViewModel viewModel);
}
