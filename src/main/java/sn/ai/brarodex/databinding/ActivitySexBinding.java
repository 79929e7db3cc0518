/*
 * Holds the views and the view-model field for the sex-selection screen: the included toolbar
 * binding and two material buttons are set once by the constructor, and mViewModel is assigned and
 * read by the implementing subclass while binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.brarodex.ui.activity.user.sex.SexViewModel;

public abstract class ActivitySexBinding extends androidx.databinding.ViewDataBinding {

    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;
    public final com.google.android.material.button.MaterialButton girlButton;
    public final com.google.android.material.button.MaterialButton manButton;

    public SexViewModel mViewModel;

    public ActivitySexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar
        , com.google.android.material.button.MaterialButton GirlButton
        , com.google.android.material.button.MaterialButton ManButton
        ) {
        // _localFieldCount goes to the base class, which sizes its observable registrations with
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = Toolbar;
        this.girlButton = GirlButton;
        this.manButton = ManButton;
    }
}
