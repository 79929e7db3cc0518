/*
 * Base binding for the personal data layout: it holds the PersonalDataViewModel variable in
 * mViewModel and the included toolbar's binding in toolbarLayout, and passes the local field count
 * on to ViewDataBinding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.personal.PersonalDataViewModel;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {

    // variables
    public PersonalDataViewModel mViewModel;
    public final ToolbarLayoutBinding toolbarLayout;

    public ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
