/*
 * Declares the views of the chat input box and the ChatViewModel it is bound to;
 * ImInputboxBindingImpl in this document fills the views and implements setViewModel.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.room.ChatViewModel;

/**
 * Base binding of the chat input box include (im_inputbox).
 */
public abstract class ImInputboxBinding extends ViewDataBinding {
    public final EditText editText;
    public final EditText etInput;
    public final ImageView btnVoice;
    public final TextView tvVoice;
    public ChatViewModel mViewModel;

    public ImInputboxBinding(Object bindingComponent, View root, int localFieldCount, EditText editText,
                             EditText etInput, ImageView btnVoice, TextView tvVoice) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.etInput = etInput;
        this.btnVoice = btnVoice;
        this.tvVoice = tvVoice;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(ChatViewModel viewModel);
}
