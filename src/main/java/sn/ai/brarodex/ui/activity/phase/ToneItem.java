/*
 * One voice persona of the settings list. It shows the persona's name and header image, and a tap
 * reports its index in PhaseViewModel's tone list to setTone; getPerson exposes the wrapped
 * LanguagePerson.
 */
package sn.ai.brarodex.ui.activity.phase;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.LanguagePerson;

/**
 * One voice (persona) choice of the settings screen; a tap selects it.
 */
public class ToneItem {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * Starts true; textColor and background start empty and are filled in from outside.
     */
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> background = new ObservableField<>();
    public BindingCommand onClick;
    private final LanguagePerson person;

    public ToneItem(PhaseViewModel viewModel, LanguagePerson person) {
        this.person = person;
        title.set(person.getPersonName());
        // getHeaderImg is used as a drawable resource id, resolved with the application context.
        icon.set(Utils.getApp().getDrawable(person.getHeaderImg()));
        onClick = new BindingCommand(() -> viewModel.setTone(viewModel.observableToneList.indexOf(this)));
    }

    public LanguagePerson getPerson() {
        return person;
    }
}
