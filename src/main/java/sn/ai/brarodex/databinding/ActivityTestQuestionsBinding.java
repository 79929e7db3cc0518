/*
 * Holds final references to the timed oral test screen's views, plus the current
 * TestQuestionsViewModel. The views are the included toolbar binding, the message RecyclerView, a
 * close ImageView and a speak TextView. ActivityTestQuestionsBindingImpl extends it, supplies the
 * views and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.testQuestions.TestQuestionsViewModel;

/**
 * Holds the views of the timed oral test layout (activity_test_questions).
 */
public abstract class ActivityTestQuestionsBinding extends ViewDataBinding {

    /**
     * Null until setViewModel stores a model; while it is null, the subclass binds nulls and
     * defaults.
     */
    public TestQuestionsViewModel viewModel;

    @NonNull
    public final ToolbarLayoutBinding includeToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView closeButton;
    /**
     * In ActivityTestQuestionsBindingImpl this TextView is both shown or hidden from
     * isTouchVisible and given the speak click command.
     */
    @NonNull
    public final TextView speckButton;

    /**
     * The order matches ActivityTestQuestionsBindingImpl passing bindings[4], [1], [2] and [3].
     */
    public ActivityTestQuestionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ToolbarLayoutBinding includeToolbar, @NonNull RecyclerView recyclerView
        , @NonNull ImageView closeButton, @NonNull TextView speckButton) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.speckButton = speckButton;
    }

    public abstract void setViewModel(@Nullable TestQuestionsViewModel viewModel);
}
