/*
 * Steps through one round of at most five words from a word book and records progress when the
 * round ends. setData stores the words and the book key, and each setNextWord call from the
 * activity posts the next word and updates the "n/5" title. When the round is used up it saves
 * progress and shows a dialog. On continue, it reloads the next slice from the book file and asks
 * the activity for the question panel through "panelSwitch". Both dialog buttons broadcast the
 * saved progress on "word_update_record", which this ViewModel and HotWordViewModel both listen
 * on.
 */
package sn.ai.brarodex.ui.activity.recite_word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.blankj.utilcode.util.GsonUtils;
import sn.ai.libcoremodel.utils.StudyRecords;
import sn.ai.libcoremodel.utils.WordBookFiles;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.RxBus;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.brarodex.ui.dialog.common.DialogCallback;

public class ReciteWordViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Holds the book name passed to setData, not a word.
     */
    private final MutableLiveData<String> mCurrentlyWord = new MutableLiveData<>();
    private List<GaoWord> words;
    private String mWordBook;
    /**
     * Position in words of the next word to send; getRandomSentence resets it to 0.
     */
    private int index = 0;
    public static class EventHolder {
        public SingleLiveEvent event = new SingleLiveEvent<>();
    }
    public ReciteWordViewModel.EventHolder uc = new ReciteWordViewModel.EventHolder();
    public ReciteWordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册Messenger
        Messenger.getDefault().register(this, "word_update_record", Integer.class, doneDays -> {
            getRandomSentence(doneDays);
        });
    }

    public void setData(List<GaoWord> words, String wordBook){
        this.words = words;
        mWordBook = wordBook;
        mCurrentlyWord.setValue(mWordBook);
    }
    public LiveData<String> getCurrentlyWord() {
        return mCurrentlyWord;
    }

    /**
     * Parses the whole book file as a JSON list of GaoWord and skips doneDays * 5 words. For
     * example, doneDays 2 skips 10 and keeps up to 15 words from the 11th on, of which setNextWord
     * sends only the first five.
     */
    private void getRandomSentence(int doneDays){
        String dbString = WordBookFiles.read(mWordBook);
        Type dbType = GsonUtils.getListType(GaoWord.class);
        List<GaoWord> wordList = (ArrayList<GaoWord>) GsonUtils.fromJson(dbString, dbType);
        words = wordList.stream().skip(doneDays * 5L).limit((doneDays + 1) * 5L).collect(Collectors.toList());
        index = 0;
    }

    public void setNextWord(){
        // At most five words are sent per round; the call after the round's last word ends it.
        if (index < Math.min(5, words.size())){
            GaoWord word = words.get(index);
            // Clearing the old stickies first means a late RxBus subscriber receives only the
            // current word.
            RxBus.getDefault().removeAllStickyEvents();
            RxBus.getDefault().postSticky(word);
            Messenger.getDefault().send(word);
            index++;
            // The denominator stays 5 even when the round holds fewer words.
            setTitleText(index + "/5");
        }else {
            // Progress grows by one per finished round. The dialog callbacks read it again after
            // this save, so they get the new value.
            int doneDays = StudyRecords.getInstance().getProgress(mWordBook);
            //保存学习进度
            StudyRecords.getInstance().saveProgress(mWordBook, doneDays + 1);
            showTipDialog();
        }
    }
    private void showTipDialog(){
        String message = "今日学习结束！";
        String tip = "是否继续学习？";
        CommonDialog dialog = CommonDialog.newInstance(message, tip, "确认结束", "继续学习");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onRightClick() {
                // The progress read here already counts the finished round.
                int doneDays = StudyRecords.getInstance().getProgress(mWordBook);
                Messenger.getDefault().send(doneDays, "word_update_record");
                // The reload comes before the panel switch so the next setNextWord reads the new
                // list from index 0. Past the book's last word the screen closes instead.
                getRandomSentence(doneDays);
                if (words.isEmpty()) {
                    finish();
                    return;
                }
                Messenger.getDefault().send(12290, "panelSwitch");
            }

            @Override
            public void onLeftClick() {
                // Ending still broadcasts the saved progress, so listeners such as
                // HotWordViewModel can load the next day's words.
                int doneDays = StudyRecords.getInstance().getProgress(mWordBook);
                Messenger.getDefault().send(doneDays, "word_update_record");
                finish();
            }
        });
    }

    /**
     * Number of words of the current round sent so far.
     */
    public int getIndex(){
        return index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(this);
    }
}
