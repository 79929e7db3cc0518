/*
 * Holds the four text views of a two-button dialog and the LogoutViewModel they are bound to. A
 * subclass passes the views in through the constructor and wires the button clicks from
 * mViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.logout.LogoutViewModel;

/**
 * Base binding for the delete-account dialog: title, message, cancel and confirm buttons.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * This field is null until setViewModel in the subclass assigns it, so the buttons carry no
     * commands before that.
     */
    public LogoutViewModel mViewModel;

    public DialogLogoutBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, TextView titleText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
