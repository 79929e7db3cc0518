/*
 * Loads one day's slice of five words from a word book file, shows them as list rows and launches
 * ReciteWordActivity with them. setData has to run first, because the book key it sets is used to
 * read both the saved progress and the file. getRandomSentence then cuts the slice, publishes it
 * in LiveData and rebuilds the rows. A progress broadcast on "word_update_record", as
 * ReciteWordViewModel sends at the end of a round, reloads the slice so the list follows the saved
 * progress.
 */
package sn.ai.brarodex.ui.activity.recite_word.word;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.blankj.utilcode.util.GsonUtils;
import sn.ai.libcoremodel.utils.StudyRecords;
import sn.ai.libcoremodel.utils.WordBookFiles;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.activity.recite_word.word.WordItemViewModel;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.libcoremodel.entity.WordBook;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.recite_word.ReciteWordActivity;

public class HotWordViewModel extends BaseViewModel<DataRepository> {

    private ArrayList<GaoWord> beanList;
    private final MutableLiveData<ArrayList<GaoWord>> mCurrentlyWord = new MutableLiveData<>();
    private WordBook mWordBook;
    /**
     * Sends the book key under CANONICAL_NAME and the day's words under BUNDLE to
     * ReciteWordActivity.
     */
    public BindingCommand startLearnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // beanList stays null until setData has loaded a day, and is empty past the book's
            // end: then clicks do nothing.
            if (beanList != null && !beanList.isEmpty()){
                Bundle bundle = new Bundle();
                bundle.putString(ParameterField.CANONICAL_NAME, mWordBook.getWordList());
                bundle.putParcelableArrayList(ParameterField.BUNDLE, beanList);
                startActivity(ReciteWordActivity.class, bundle);
            }
        }
    });
    public ObservableList<WordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row binds its WordItemViewModel to BR.viewModel in the word_list_item layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> {
        binding.set(BR.viewModel, R.layout.word_list_item);
    });

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public HotWordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The reload reads mWordBook, so it relies on setData having run before a broadcast
        // arrives.
        Messenger.getDefault().register(this, "word_update_record", Integer.class, doneDays -> {
            getRandomSentence(doneDays);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(this);
    }

    public void setData(WordBook wordBook){
        mWordBook = wordBook;
        // The saved progress counts finished rounds and picks which five-word slice is loaded.
        int pos = StudyRecords.getInstance().getProgress(mWordBook.getWordList());
        getRandomSentence(pos);
    }
    public LiveData<ArrayList<GaoWord>> getCurrentlyWord() {
        return mCurrentlyWord;
    }

    private void getRandomSentence(int doneDays){
        int currentDay = doneDays;
        String dbString = WordBookFiles.read(mWordBook.getWordList());
        Type dbType = GsonUtils.getListType(GaoWord.class);
        List<GaoWord> wordList = (ArrayList<GaoWord>) GsonUtils.fromJson(dbString, dbType);
        // For example, progress 3 skips 15 words and keeps words 16 to 20; once progress passes
        // the book's end the slice is empty and the list shows no rows.
        beanList = (ArrayList<GaoWord>) wordList.stream().skip(currentDay * 5L).limit(5L).collect(Collectors.toList());
        mCurrentlyWord.setValue(beanList);
        setListData(beanList);
    }

    /**
     * 初始化RecyclerView所需的List数据
     */
    private void setListData(ArrayList<GaoWord> list) {
        // Clearing first replaces the previous day's rows instead of appending to them.
        observableList.clear();
        for (GaoWord word:list){
            WordItemViewModel viewModel = new WordItemViewModel(this, word);
            observableList.add(viewModel);
        }
    }

}
