/*
 * Two binding adapters forward EditText input to view-model commands: one sends the full current
 * text after every edit, the other sends the keyboard action id.
 */
package sn.ai.brarodex.viewadapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * EditText bindings: the text after each change, and the keyboard's editor action, go to a command.
 */
public class InviteCodeBindingAdapters {

    @BindingAdapter("textChangedCommand")
    public static void setTextChangedCommand(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChanged != null) {
                    // s.toString() copies the whole field, so the command sees the complete text,
                    // e.g. "AB12", not just the changed characters; the null check lets the
                    // attribute be left unbound.
                    textChanged.execute(s.toString());
                }
            }
        });
    }

    /** The command gets the editor action id (EditorInfo.IME_ACTION_DONE, ...). */
    @BindingAdapter("keyboardActionCommand")
    public static void onKeyboardAction(EditText editText, final BindingCommand<Integer> actionCommand) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionCommand != null) {
                actionCommand.execute(actionId);
            }
            // Returning false leaves the action unconsumed, so the default handling, such as
            // closing the keyboard on Done, still runs after the command.
            return false;
        });
    }
}
