/*
 * Base binding for the invite-code dialog. It holds the confirm button, code input, close button
 * and title view passed in by the subclass constructor, and keeps the current view model in
 * mViewModel, which the subclass reads when it binds.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.dialog.invite_code.InviteCodeBindViewModel;

public abstract class InviteCodeBindDialogBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final EditText inviteCodeInput;
    public final ImageView closeButton;
    public final TextView title;

    public InviteCodeBindViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots; the four
     * views are stored as given.
     */
    public InviteCodeBindDialogBinding(Object inverseBindingComponent, View root, int localFieldCount, Button confirmButton, EditText inviteCodeInput, ImageView closeButton, TextView title) {
        super(inverseBindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inviteCodeInput = inviteCodeInput;
        this.closeButton = closeButton;
        this.title = title;
    }
}
