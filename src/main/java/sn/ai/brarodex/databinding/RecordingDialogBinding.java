/*
 * Declares the recording sheet's binding: it holds the title text, loading indicator, send button
 * and stop button as final fields, plus a slot for the view model. RecordingDialogBindingImpl
 * fills the views from a mapped array and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the voice-message recording sheet and its RecordingDialogViewModel.
 */
public abstract class RecordingDialogBinding extends ViewDataBinding {
	public final sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView;
	public final com.google.android.material.button.MaterialButton sendButton;
	public final com.google.android.material.button.MaterialButton stopButton;
	public final android.widget.TextView titleText;
	/**
	 * Set only through setViewModel in the subclass; executeBindings reads it once per pass, and
	 * it may be null.
	 */
	public sn.ai.brarodex.ui.dialog.record.RecordingDialogViewModel mViewModel;

    /**
     * The views arrive in the order title, loading indicator, send, stop. _localFieldCount tells
     * the base class how many observables the subclass registers, which is 2 in
     * RecordingDialogBindingImpl.
     */
    public RecordingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView
        , com.google.android.material.button.MaterialButton sendButton
        , com.google.android.material.button.MaterialButton stopButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.sendButton = sendButton;
        this.stopButton = stopButton;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.dialog.record.RecordingDialogViewModel viewModel);
}
