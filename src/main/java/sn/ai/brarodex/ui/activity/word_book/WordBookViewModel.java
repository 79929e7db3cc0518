/*
 * Loads the user's collected words and turns each one into a WordBookItemViewModel row. loadData
 * makes a blocking HttpWrapper call inside fromCallable and hands it to
 * RxUtils.schedulersTransformer. The result goes to setList, and a failure shows its message as a
 * toast. WordBookActivity calls loadData on every resume.
 */
package sn.ai.brarodex.ui.activity.word_book;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.libcoremodel.entity.WordBookList;
import sn.ai.libcoremodel.utils.RxUtils;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * Lists the collected words, first page of up to 100.
 */
public class WordBookViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<WordBookItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<WordBookItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_word_book));

    public WordBookViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_word_book));
    }

    public void loadData() {
        addSubscribe(Observable.fromCallable(() -> {
                    // Fetches only page 1 with a page size of 100, so any words beyond the first
                    // 100 are never listed.
                    WordBookList page = HttpWrapper.wordBook(1, 100);
                    // RxJava 3 fromCallable treats a null return as an error, so a missing page or
                    // list is turned into an empty list. This clears the rows instead of showing a
                    // toast.
                    return page == null || page.getList() == null ? new ArrayList<WordBean>() : page.getList();
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(this::setList, throwable -> toast(throwable.getMessage())));
    }

    private void setList(List<WordBean> words) {
        // Cleared first so each reload on resume replaces the rows instead of appending to them.
        observableList.clear();
        for (WordBean word : words) {
            observableList.add(new WordBookItemViewModel(this, word));
        }
    }
}
