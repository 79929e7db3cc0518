/*
 * Holds final references to the sentence screen's included toolbar binding and sentence
 * RecyclerView, plus the current SentenceViewModel. ActivitySentenceBindingImpl extends it,
 * supplies both views and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.sentence.SentenceViewModel;

/**
 * Holds the views of the sentence practice layout (activity_sentence).
 */
public abstract class ActivitySentenceBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model; ActivitySentenceBindingImpl's executeBindings reads
     * it on each pass and leaves fields unset when it is null.
     */
    public SentenceViewModel viewModel;

    @NonNull
    public final ToolbarLayoutBinding includeToolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * includeToolbar comes before recyclerView, matching how ActivitySentenceBindingImpl passes
     * bindings[2] and then bindings[1].
     */
    public ActivitySentenceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ToolbarLayoutBinding includeToolbar, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SentenceViewModel viewModel);
}
