/*
 * Builds the list of preset word books for the screen and opens the chosen one. onCreate fills
 * observableList from PresetData, wrapping each WordBook in a BookItemData that holds a reference
 * to this view model, while itemBinding tells the collection adapter which row layout and variable
 * to use. selectBook puts the chosen WordBook in a Bundle under ParameterField.BUNDLE and starts
 * HotWordActivity with it.
 */
package sn.ai.brarodex.ui.fragment.book;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import sn.ai.brarodex.ui.fragment.book.BookItemData;

import app.preset.PresetData;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.libcoremodel.entity.WordBook;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.recite_word.word.HotWordActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WordBookViewModel extends BaseViewModel<DataRepository> {
    public ObservableList<BookItemData> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its item to variable id BR.viewModel in item_word_book, the same id the fragment uses
     * for its own layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, pos, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_book));

    private ArrayList<GaoWord> gaoWords ;
    public WordBookViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void initData() {
        // Clearing first means a repeat call replaces the rows instead of appending a second copy
        // of every book.
        observableList.clear();
        List<WordBook> list = PresetData.listWordBooks();
        for (WordBook data : list) {
            // Passing this view model gives each row access to the screen's actions.
            BookItemData itemData = new BookItemData(WordBookViewModel.this, data);
            observableList.add(itemData);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    public void selectBook(WordBook wordBook) {
        Bundle bundle = new Bundle();
        // The book travels as a Parcelable, so the receiving activity gets its own parcelled copy,
        // not this object.
        bundle.putParcelable(ParameterField.BUNDLE,wordBook);
        startActivity(HotWordActivity.class, bundle);
    }
}
