/*
 * Declares the sentence optimisation sheet's binding, holding eleven views as final fields and a
 * slot for SentenceOptimizeViewModel. SentenceOptimizeDialogBindingImpl fills the views from a
 * mapped array, watches twelve observables on the model and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the sentence optimisation sheet (sentence, voices, score rings, grammar suggestion) and its SentenceOptimizeViewModel.
 */
public abstract class SentenceOptimizeDialogBinding extends ViewDataBinding {
	public final android.widget.TextView accuracyText;
	public final android.widget.ImageView aiVoiceImage;
	public final android.widget.ImageView closeButton;
	public final android.widget.TextView fluencyText;
	public final android.widget.TextView grammarText;
	public final android.widget.TextView integrityText;
	public final sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView;
	public final android.widget.ImageView myVoiceImage;
	public final sn.ai.libcoremodel.view.ScoreRingView progressBar;
	public final sn.ai.libcoremodel.view.ScoreRingView secondaryProgressBar;
	public final android.widget.TextView sentenceText;
	/**
	 * Assigned only by setViewModel in the subclass and read once at the start of each
	 * executeBindings; it may be null.
	 */
	public sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeViewModel mViewModel;

    /**
     * The views arrive in binding-index order, 1 to 11 in the subclass, close button first and
     * grammar text last, not in the alphabetical order of the fields. _localFieldCount is 12 in
     * the subclass, one per observable it registers.
     */
    public SentenceOptimizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView sentenceText
        , android.widget.ImageView aiVoiceImage
        , android.widget.ImageView myVoiceImage
        , sn.ai.libcoremodel.view.ScoreRingView progressBar
        , sn.ai.libcoremodel.view.ScoreRingView secondaryProgressBar
        , android.widget.TextView fluencyText
        , android.widget.TextView accuracyText
        , android.widget.TextView integrityText
        , sn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView loadingView
        , android.widget.TextView grammarText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.sentenceText = sentenceText;
        this.aiVoiceImage = aiVoiceImage;
        this.myVoiceImage = myVoiceImage;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.fluencyText = fluencyText;
        this.accuracyText = accuracyText;
        this.integrityText = integrityText;
        this.loadingView = loadingView;
        this.grammarText = grammarText;
    }

    public abstract void setViewModel(sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeViewModel viewModel);
}
