package sn.ai.brarodex.viewadapter;

import androidx.databinding.BindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Switch bindings: the checked state, and a command that gets the new state when the user flips it.
 */
public class SwitchBindingAdapter {

    @BindingAdapter("checked")
    public static void setChecked(SwitchMaterial switchView, boolean checked) {
        if (switchView.isChecked() != checked) {
            switchView.setChecked(checked);
        }
    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void setOnCheckedChangeCommand(SwitchMaterial switchView, final BindingCommand<Boolean> changeCommand) {
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (changeCommand != null) {
                changeCommand.execute(isChecked);
            }
        });
    }
}
