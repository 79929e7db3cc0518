/*
 * Turns a list of GaoWord entries into one ReciteWordItemViewModel row each, held in an observable
 * list that a binding-collection adapter renders with itemBinding. setData stores the list and
 * rebuilds the rows. startLearnClick later hands that stored list to ReciteWordActivity.start, so
 * setData must have run first for the click to pass any words.
 */
package sn.ai.brarodex.ui.fragment.recite_word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.fragment.recite_word.ReciteWordItemViewModel;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.recite_word.ReciteWordActivity;

public class ReciteWordViewModel extends BaseViewModel<DataRepository> {

    public BindingCommand<Void> startLearnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ReciteWordActivity.start(gaoWords);
        }
    });
    private ArrayList<GaoWord> gaoWords;
    public ObservableList<ReciteWordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, bound through variable id BR.viewModel.
     */
    public ItemBinding<ReciteWordItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(BR.viewModel, R.layout.item_recite_word_today));

    public ReciteWordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Clearing first makes each call replace the rows rather than append to them, and an empty
     * list leaves no rows. The list is kept by reference, not copied.
     */
    public void setData(ArrayList<GaoWord> gaoWords) {
        observableList.clear();
        this.gaoWords = gaoWords;
        for (GaoWord word :
                gaoWords) {
            // Each row gets this view model as well as its own word.
            observableList.add(new ReciteWordItemViewModel(this, word));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
