/*
 * Builds the list of selectable languages and tracks which row is highlighted. setData fills
 * observableList with one LanguageItemViewModel for each preset person except the Chinese-language
 * entry, and flags the rows that match the current source or target. setPosition takes a row
 * index, recolours the rows and publishes the chosen person, or null, through uc.selectedLanguage,
 * which the dialog observes. mPosition records the highlighted row, and setData resets it.
 */
package sn.ai.brarodex.ui.dialog.language;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import java.util.Iterator;
import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.preset.PresetData;
import sn.ai.brarodex.ui.dialog.language.LanguageItemViewModel;

public class TranslateLanguageDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * -1 means no row is currently highlighted.
     */
    private int mPosition = -1;

    public TranslateLanguageDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setData(String fromLanguage, String toLanguage) {
        observableList.clear();
        // The rows are rebuilt, so an old index could now point to a different person.
        mPosition = -1;
        List<LanguagePerson> languagePersons = PresetData.listMultilingualPersons();
        for (int i = 0; i < languagePersons.size(); i++) {
            LanguagePerson person = languagePersons.get(i);
            // Entries whose language label is the Chinese name are left out of the list entirely.
            if ("中文".equals(person.getLanguage())) {
                continue;
            }
            // The flag is true when the person's languageFrom equals either the source or the
            // target. A null argument never matches, because equals(null) is false.
            if (person.getLanguageFrom().equals(fromLanguage) || person.getLanguageFrom().equals(toLanguage)) {
                observableList.add(new LanguageItemViewModel(this, person, true));
            } else {
                observableList.add(new LanguageItemViewModel(this, person, false));
            }
        }
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    public ObservableList<LanguageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same item layout, bound through its viewModel variable.
     */
    public ItemBinding<LanguageItemViewModel> itemBinding =
            ItemBinding.of((itemBinding, position, item)
                            -> itemBinding.set(BR.viewModel, R.layout.translate_language_item)
            );

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        LanguageItemViewModel itemViewModel = null;
        // Example: with mPosition -1, tapping row 2 highlights it, resets all other rows to the
        // unselected colour, stores 2 and publishes that person. Tapping row 2 again takes the
        // else branch: mPosition goes back to -1, null is published and the colours are not
        // touched.
        if (position != mPosition) {
            itemViewModel = observableList.get(position);
            itemViewModel.color.set(Utils.getApp().getColor(R.color.language_selected));
            // The row background is built from the same colour resource as the text colour.
            itemViewModel.drawable.set(Utils.getApp().getDrawable(R.color.language_selected));
            Iterator<LanguageItemViewModel> iterator = observableList.iterator();
            while (iterator.hasNext()) {
                LanguageItemViewModel next = iterator.next();
                if (next != itemViewModel) {
                    next.color.set(Utils.getApp().getColor(R.color.language_unselected));
                    next.drawable.set(Utils.getApp().getDrawable(R.color.language_unselected));
                }
            }
            mPosition = position;
        } else {
            mPosition = -1;
        }
        // itemViewModel stays null only on the repeat-tap path, and the dialog then closes without
        // a callback.
        uc.selectedLanguage.setValue(itemViewModel != null ? itemViewModel.getLanguagePerson() : null);
    }

    public static class UiEvents {
        public SingleLiveEvent<LanguagePerson> selectedLanguage = new SingleLiveEvent<>();
    }

    public UiEvents uc = new UiEvents();

}
