/*
 * Base binding for the recite-word layout. It holds the ReciteWordViewModel variable, a
 * FrameLayout located by id and the included toolbar's binding, and it stores both views after
 * passing the local field count on to ViewDataBinding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.recite_word.ReciteWordViewModel;

public abstract class ActivityReciteWordBinding extends ViewDataBinding {

    // variables
    public ReciteWordViewModel mViewModel;
    public final FrameLayout frameLayout;
    public final ToolbarLayoutBinding toolbarLayout;

    public ActivityReciteWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ToolbarLayoutBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
    }
}
