/*
 * One speed label of the voice settings; a tap reports the item's index in PhaseViewModel's speed
 * list.
 */
package sn.ai.brarodex.ui.activity.phase;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * One voice-speed choice of the settings screen; a tap selects it.
 */
public class SpeedItem {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> background = new ObservableField<>();
    public BindingCommand clickCommand;

    public SpeedItem(PhaseViewModel viewModel, String speed) {
        text.set(speed);
        // The index is found by identity, since equals is not overridden; an item absent from the
        // list reports -1.
        clickCommand = new BindingCommand(() -> viewModel.setPositionSpeed(viewModel.observableSpeedList.indexOf(this)));
    }

    public float getSpeed() {
        // The label is the value: "1.5" gives 1.5f.
        return Float.parseFloat(text.get());
    }
}
