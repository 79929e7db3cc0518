/*
 * Abstract holder for the dialog's title, content and two button text views, which the subclass
 * passes in once. The view model reference is written later by setViewModel and read on each
 * binding pass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.common.CommonViewModel;

/**
 * Binding of the two-button dialog layout common_dialog.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;

    /**
     * Null until setViewModel is called; while null, executeBindings passes null for all four
     * texts and both click commands.
     */
    public CommonViewModel viewModel;

    protected CommonDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView contentText, TextView leftButton, TextView rightButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
