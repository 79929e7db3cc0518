/*
 * Runs one multiple-choice question. setData stores the target word, builds choices from the
 * current book (up to three other words plus the target at a random slot) and plays the UK
 * pronunciation. Words arrive by Messenger or by the sticky RxBus stream, and both call setData.
 * Because choices come from WordBookFiles.read(book), setBook should run before a word arrives.
 * lookAnswerClick and setSelect mark the choice equal to the target. nextClick moves the panel on
 * and shows the look-answer button again, which setLooked hides. One AudioPlayer serves every
 * clip.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_question;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import sn.ai.libcoremodel.utils.WordBookFiles;
import com.blankj.utilcode.util.GsonUtils;

import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionItemViewModel;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.RxBus;
import sn.ai.libcoremodel.bus.RxSubscriptions;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.utils.RxUtils;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class QuestionViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<GaoWord> gaoWordField = new ObservableField<>();
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    /**
     * True shows the look-answer button; setLooked hides it and nextClick shows it again.
     */
    public ObservableField<Boolean> isLookVisible = new ObservableField<>(true);

    public BindingCommand lookAnswerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtils.i("查看答案");
            // Marks every choice whose word equals the target by GaoWord.equals; it does not hide
            // the button itself.
            for (QuestionItemViewModel item : observableList) {
                if (item.getGaoWord().equals(mGaoWord)) {
                    item.markCorrect();
                }
            }
        }
    });

    public BindingCommand nextClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends "panelSwitch" with token 12291 through Messenger, then restores the
            // look-answer button for the next question.
            Messenger.getDefault().send(12291, "panelSwitch");
            //再恢复
            isLookVisible.set(true);
            LogUtils.i("继续");
        }
    });

    //点击英文释义播放英式发音
    public BindingCommand speckUkWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isUkVoiceAnima.set(true);
            isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            if (mGaoWord != null) {
                toPlayVoice("https://dict.youdao.com/dictvoice?audio=" + mGaoWord.getContent().getWord().getContent().getUkspeech());
            }
        }
    });


    //点击英文释义播放美式发音
    public BindingCommand speckUsWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isUsVoiceAnima.set(true);
            isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            if (mGaoWord != null) {
                toPlayVoice("https://dict.youdao.com/dictvoice?audio=" + mGaoWord.getContent().getWord().getContent().getUsspeech());
            }
        }
    });

    private GaoWord mGaoWord;


    public ObservableList<QuestionItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<QuestionItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.word_answer_item));

    private AudioPlayer mMusicPlayer;

    public QuestionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 隐藏查看答案按钮
     */
    public void setLooked() {
        isLookVisible.set(false);
    }

    public void setSelect() {
        // Runs on the UI thread after 500 ms and reads observableList only then; if a new word
        // arrives in between, the new target is marked.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            for (QuestionItemViewModel item : observableList) {
                if (item.getGaoWord().equals(mGaoWord)) {
                    item.markCorrect();
                }
            }
        }, 500);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMusicPlayer = new AudioPlayer(Utils.getApp());
        Messenger.getDefault().register(this, GaoWord.class, this::setData);
        wordListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.clear();
        Messenger.getDefault().unregister(this);
        mMusicPlayer.stop();
    }

    /**
     * Book name passed to WordBookFiles.read when building choices; null until setBook is called.
     */
    private String book;
    public void setBook(String book) {
        this.book = book;
    }


    public void setData(GaoWord gaoWord) {
        this.mGaoWord = gaoWord;
        gaoWordField.set(gaoWord);
        // Choices are rebuilt before the pronunciation starts; a null word plays no pronunciation.
        getRandomSentence(this.mGaoWord);
        if (this.mGaoWord != null) {
            isUkVoiceAnima.set(true);
            isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            toPlayVoice("https://dict.youdao.com/dictvoice?audio=" + this.mGaoWord.getContent().getWord().getContent().getUkspeech());
        }
    }

    // 从当前单词之后随机取三个单词作为干扰项，再把正确单词插入随机位置
    private void getRandomSentence(GaoWord gaoWord) {
        // Example: in a 10-word book with the target at index 4, the candidates are words 5 to 9.
        // If the target is at index 8, only one word follows, so the candidates become the other 9
        // words of the book.
        observableList.clear();
        // Re-reads and parses the whole book on every word, and indexOf relies on GaoWord.equals
        // to find the target.
        List<GaoWord> childs = (ArrayList<GaoWord>) GsonUtils.fromJson(WordBookFiles.read(book), GsonUtils.getListType(GaoWord.class));
        int index = childs.indexOf(gaoWord);
        if (index != -1) {
            List<GaoWord> listPA = childs.stream().skip(index + 1).collect(Collectors.toList());
            // 之后不足三个单词时，从全书其余单词中取
            if (listPA.size() < 3) {
                listPA = new ArrayList<>(childs);
                listPA.remove(index);
            }
            // The bound size - 2 keeps the three-word window inside the list: with 5 candidates, i
            // is 0 to 2, and skip(2).limit(3) still yields 3 words.
            int i = new Random().nextInt(listPA.size() - 2);
            List<GaoWord> stringList = listPA.stream().skip(i).limit(3).collect(Collectors.toList());
            for (GaoWord gaoWord1 : stringList) {
                observableList.add(new QuestionItemViewModel(this, gaoWord1));
            }
            // nextInt(size + 1) also allows the end slot: with 3 distractors, the target lands at
            // position 0, 1, 2 or 3.
            observableList.add(new Random().nextInt(observableList.size() + 1), new QuestionItemViewModel(this, gaoWord));
        }
    }


    /**
     * Requires setData to have stored a non-null word; it uses the same GaoWord.equals test that
     * marks the correct choice.
     */
    public boolean isRightWord(GaoWord gaoWord) {
        return this.mGaoWord.equals(gaoWord);
    }

    public void wordListener() {
        // Sticky subscription like the one in the paraphrase view model; onDestroy clears it
        // through RxSubscriptions.
        RxSubscriptions.add(RxBus.getDefault().toObservableSticky(GaoWord.class)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(this::setData)
        );
    }

    //播放发音
    private void toPlayVoice(String downUrl) {
        LogUtils.i("toPlayVoice====");
        // Stops the current clip before loading the new URL. Every end of playback, whether stop,
        // completion or error, resets both the UK and US indicators, whichever button started it.
        mMusicPlayer.stop();

        mMusicPlayer.setDataSource(downUrl);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);

        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepared(long duration) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));

            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }

            @Override
            public void onError(String msg) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        });
    }


}
