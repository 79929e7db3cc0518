/*
 * Declares the read-after dialog's bound views and its view-model slot, with
 * ReadAfterDialogBindingImpl supplying the binding logic behind the abstract setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the read-after sheet (sentence, voices, score ring, recording controls) and its ReadAfterDialogViewModel.
 */
public abstract class ReadAfterDialogBinding extends ViewDataBinding {
	public final android.widget.TextView accuracyText;
	public final android.widget.ImageView aiVoiceImage;
	public final android.widget.ImageView closeButton;
	public final android.widget.TextView fluencyText;
	public final android.widget.TextView integrityText;
	public final sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView;
	public final android.widget.ImageView myVoiceImage;
	public final com.google.android.material.button.MaterialButton readAfterButton;
	public final sn.ai.libcoremodel.view.ScoreRingView scoreProgressView;
	public final com.google.android.material.button.MaterialButton sendButton;
	public final android.widget.TextView sentenceText;
	public final com.google.android.material.button.MaterialButton stopButton;
	public final android.widget.TextView timeText;
	/**
	 * Written by the subclass's setViewModel and read on each binding pass; while it is null,
	 * executeBindings hands the views null, false or 0.
	 */
	public sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel mViewModel;

    /**
     * The parameters follow the layout's view order, not the alphabetical field order, and the
     * subclass casts each one from a fixed slot of the bindings array, so the two orders must stay
     * aligned when a view is added.
     */
    public ReadAfterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView sentenceText
        , android.widget.ImageView aiVoiceImage
        , android.widget.ImageView myVoiceImage
        , sn.ai.libcoremodel.view.ScoreRingView scoreProgressView
        , android.widget.TextView fluencyText
        , android.widget.TextView accuracyText
        , android.widget.TextView integrityText
        , sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView
        , android.widget.TextView timeText
        , com.google.android.material.button.MaterialButton stopButton
        , com.google.android.material.button.MaterialButton sendButton
        , com.google.android.material.button.MaterialButton readAfterButton
        ) {
        // _localFieldCount is how many observable fields the subclass can register;
        // ReadAfterDialogBindingImpl passes 13.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.sentenceText = sentenceText;
        this.aiVoiceImage = aiVoiceImage;
        this.myVoiceImage = myVoiceImage;
        this.scoreProgressView = scoreProgressView;
        this.fluencyText = fluencyText;
        this.accuracyText = accuracyText;
        this.integrityText = integrityText;
        this.loadingView = loadingView;
        this.timeText = timeText;
        this.stopButton = stopButton;
        this.sendButton = sendButton;
        this.readAfterButton = readAfterButton;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; the data binding
     * framework reaches it through setVariable with id 5.
     */
    public abstract void setViewModel(sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialogViewModel viewModel);
}
