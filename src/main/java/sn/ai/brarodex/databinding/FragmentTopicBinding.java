/*
 * Declares the topic screen binding's RecyclerView field and its TopicTitleItemViewModel variable.
 * The constructor stores the list view after ViewDataBinding records the component, root and
 * observed-field count.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.fragment.topic.TopicTitleItemViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    // variables
    public TopicTitleItemViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
