/*
 * Declares the topic screen's binding: an included toolbar binding, a RecyclerView and a
 * TopicViewModel variable. The constructor forwards the component, root and observed-field count
 * to ViewDataBinding and stores the two view references.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar;
    /**
     * Not assigned here; it stays null until a view model is set on the binding.
     */
    public TopicViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
