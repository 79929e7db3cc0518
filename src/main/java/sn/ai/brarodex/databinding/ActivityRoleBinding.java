/*
 * Abstract holder for the role screen's bound views (a talk button, a toolbar include, a
 * DiscreteScrollView list and a label), plus the RoleViewModel variable that the subclass fills
 * in.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityRoleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton toTalkButton;
    @NonNull
    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final sn.ai.libcoremodel.view.discreteScrollView.DiscreteScrollView roleList;
    @NonNull
    public final android.widget.TextView roleLabel;
    /**
     * Assigned through setRoleViewModel in the subclass and read once per binding pass.
     */
    public sn.ai.brarodex.ui.activity.role.RoleViewModel mRoleViewModel;

    /**
     * _localFieldCount sizes the observable registrations, and the subclass passes 1.
     */
    public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton toTalkButton
        , sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar
        , sn.ai.libcoremodel.view.discreteScrollView.DiscreteScrollView roleList
        , android.widget.TextView roleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toTalkButton = toTalkButton;
        this.toolbar = toolbar;
        this.roleList = roleList;
        this.roleLabel = roleLabel;
    }
}
