/*
 * Declares the views and model reference shared by the book list binding: a RecyclerView, a
 * TextView and a WordBookViewModel, which FragmentBookBindingImpl fills and binds.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.book.WordBookViewModel;

public abstract class FragmentBookBinding extends ViewDataBinding {

	// views
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final android.widget.TextView emptyText;
	public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, android.widget.TextView emptyText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
	}

	/**
	 * Set by setViewModel in FragmentBookBindingImpl, which also marks the binding dirty. It is
	 * null until then.
	 */
	public WordBookViewModel viewModel;
}
