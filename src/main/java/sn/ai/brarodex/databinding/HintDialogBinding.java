/*
 * Abstract base for the hint dialog binding. It holds six text views and the HintDialogViewModel
 * set on it, and a subclass writes the bound values.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HintDialogBinding extends ViewDataBinding {
	public final android.widget.TextView arithmeticText;
	public final android.widget.TextView descriptionText;
	public final android.widget.TextView modelNameText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView titleText;
	public final android.widget.TextView yesButton;
	public sn.ai.brarodex.ui.dialog.hint.HintDialogViewModel mViewModel;

    /**
     * The parameters take descriptionText before arithmeticText, unlike the field order, so
     * callers must pass the views in parameter order; each one is stored under its own name.
     */
    public HintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionText
        , android.widget.TextView arithmeticText
        , android.widget.TextView modelNameText
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        , android.widget.TextView yesButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arithmeticText = arithmeticText;
        this.descriptionText = descriptionText;
        this.modelNameText = modelNameText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.yesButton = yesButton;
    }
}
