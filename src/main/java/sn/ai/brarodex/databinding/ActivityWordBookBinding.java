/*
 * Abstract view holder for the collected-word list screen. Its subclass supplies the toolbar
 * include and the RecyclerView through the constructor and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the collected-word book screen.
 */
public abstract class ActivityWordBookBinding extends ViewDataBinding {

    public final sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setViewModel is called; executeBindings reads its observableList, itemBinding and
     * toolbarViewModel from here.
     */
    public sn.ai.brarodex.ui.activity.word_book.WordBookViewModel viewModel;

    public ActivityWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            sn.ai.brarodex.databinding.ToolbarLayoutBinding toolbarBinding, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.activity.word_book.WordBookViewModel viewModel);
}
