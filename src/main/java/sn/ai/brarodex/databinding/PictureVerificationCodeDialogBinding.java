/*
 * Declares the view fields and view-model slot of the captcha dialog's binding, while
 * PictureVerificationCodeDialogBindingImpl holds all of the binding logic.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;

/**
 * Base binding for the picture captcha dialog: close icon, captcha image, code input and confirm
 * button, bound to mViewModel through setVariable(5, ...).
 */
public abstract class PictureVerificationCodeDialogBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final ImageView codeImage;
    public final EditText codeInput;
    public final TextView confirmButton;
    public final TextView title;

    /**
     * Set by the subclass's setViewModel and read by both executeBindings and the input's text
     * listener, each of which treats null as having no view model.
     */
    public PictureVerificationCodeDialogViewModel mViewModel;

    /**
     * localFieldCount is how many observable fields the subclass can watch, and the subclass
     * passes 2; the title view is stored here but gets no binding.
     */
    public PictureVerificationCodeDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, ImageView codeImage, EditText codeInput, TextView confirmButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.codeImage = codeImage;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.title = title;
    }
}
