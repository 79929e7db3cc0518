/*
 * Wraps one LanguagePerson as a row in the translate-language picker. The row's name comes from
 * getLanguage(). Its selected state is fixed when the row is built, and it picks one resource for
 * both the text color and the drawable. A tap passes the row's index to
 * TranslateLanguageDialogViewModel.setPosition, and getLanguagePerson returns the chosen entry.
 */
package sn.ai.brarodex.ui.dialog.language;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.R;

/**
 * One language row of the translate language picker.
 */
public class LanguageItemViewModel extends MultiItemViewModel<TranslateLanguageDialogViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> color = new ObservableField<>();
    public ObservableField<Drawable> drawable = new ObservableField<>();
    private LanguagePerson languagePerson;

    /**
     * The index is looked up when the tap happens, and it is -1 if the row has left the list.
     */
    public BindingCommand clickCommand = new BindingCommand(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(LanguageItemViewModel.this)));

    public LanguageItemViewModel(@NonNull TranslateLanguageDialogViewModel viewModel, LanguagePerson languagePerson, boolean selected) {
        super(viewModel);
        this.languagePerson = languagePerson;
        name.set(languagePerson.getLanguage());
        // The same resource id feeds both getColor and getDrawable. Selection is decided only
        // here, so a row keeps its look unless it is rebuilt.
        int state = selected ? R.color.language_selected : R.color.language_unselected;
        color.set(Utils.getApp().getColor(state));
        drawable.set(Utils.getApp().getDrawable(state));
    }

    public LanguagePerson getLanguagePerson() {
        return languagePerson;
    }
}
