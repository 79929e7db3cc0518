/*
 * Abstract holder for the self-tag screen binding. It exposes the root layout, the included
 * toolbar, the RecyclerViews tagList and selfTagList, and the labelText and hintText views, plus
 * the SelfTagViewModel variable.
 */
package sn.ai.brarodex.databinding;

import androidx.annotation.NonNull;

public abstract class ActivitySelfTagBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selfTagList;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * Public and unset here, and nothing in this class reads it.
     */
    public sn.ai.brarodex.ui.activity.user.self_tag.SelfTagViewModel mViewModel;

    /**
     * Each view argument is stored as given. _localFieldCount goes to the base class to size its
     * observable registrations.
     */
    public ActivitySelfTagBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar
        , androidx.recyclerview.widget.RecyclerView tagList
        , androidx.recyclerview.widget.RecyclerView selfTagList
        , android.widget.TextView labelText
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tagList = tagList;
        this.selfTagList = selfTagList;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
