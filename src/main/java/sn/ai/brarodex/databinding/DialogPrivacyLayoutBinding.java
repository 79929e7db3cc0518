/*
 * Holds the views of a consent dialog together with its RegisterPrivacyDialogViewModel. The views
 * are a scrollable text area, a title, a hint, yes and no buttons, and two divider lines. A
 * subclass supplies every view through the protected constructor, after which all view fields are
 * final.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

/**
 * Binding of the consent dialog layout dialog_privacy_layout.
 */
public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final View verticalLine;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView noButton;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yesButton;

    /**
     * Unlike the views, this field is public and non-final. Nothing in this class assigns it, so
     * it starts as null.
     */
    public RegisterPrivacyDialogViewModel viewModel;

    protected DialogPrivacyLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View horizontalLine, View verticalLine, NestedScrollView scrollView, TextView noButton,
            TextView tvContent, TextView hintText, TextView titleText, TextView yesButton) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalLine = horizontalLine;
        this.verticalLine = verticalLine;
        this.scrollView = scrollView;
        this.noButton = noButton;
        this.tvContent = tvContent;
        this.hintText = hintText;
        this.titleText = titleText;
        this.yesButton = yesButton;
    }
}
