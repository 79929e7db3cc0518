/*
 * Drives the word-explanation panel: it fills a translation list and an example-sentence list from
 * a GaoWord and plays pronunciation or sentence audio. Words arrive by two routes set up in
 * onCreate, a Messenger registration and a sticky RxBus subscription, and both feed setWordData.
 * onDestroy clears the subscriptions, unregisters and stops the player. A single AudioPlayer is
 * shared by every clip. Each playVoice call stops the current clip, and its listener restores
 * either the word-level voice indicators or the tapped SentenceItem when playback stops, completes
 * or fails.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_paraphrase;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.SentenceItem;
import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordItem;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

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

public class WordParaphraseViewModel extends BaseViewModel<DataRepository> {

    /**
     * Holds the word currently shown, for data binding; each setWordData call replaces it.
     */
    public ObservableField<GaoWord> gaoWordField = new ObservableField<>();
    /**
     * Icon and playing flag for the UK button: the flag goes true when UK audio starts, and any
     * end of word-level playback sets it false and resets the icon to ic_voice.
     */
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);
    /**
     * Null until the first word arrives; setWordData sets it false when the word has no sentence
     * block or an empty sentence list.
     */
    public ObservableField<Boolean> isVisibleSentence = new ObservableField<>();

    /**
     * Only sends the string "panelSwitch" with token 12290 through Messenger; this view model
     * changes no state of its own.
     */
    public BindingCommand nextClick = new BindingCommand(() ->
            Messenger.getDefault().send(12290, "panelSwitch"));
    //点击英文释义播放英式发音
    public BindingCommand speckUkWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing plays before a word has arrived. The URL is the word's UK speech value
            // appended to a fixed voice URL, and null as sentenceItem marks this as word audio.
            if (mGaoWord != null) {
                isUkVoiceAnima.set(true);
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                playVoice("https://dict.youdao.com/dictvoice?audio=" + mGaoWord.getContent().getWord().getContent().getUkspeech(), null);
            }
        }
    });
    //点击英文释义播放美式发音
    public BindingCommand speckUsWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same as the UK click, but it uses the US speech value and the US indicators.
            if (mGaoWord != null) {
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                playVoice("https://dict.youdao.com/dictvoice?audio=" + mGaoWord.getContent().getWord().getContent().getUsspeech(), null);
            }
        }
    });
    /**
     * Last word passed to setWordData; the pronunciation clicks read it.
     */
    private GaoWord mGaoWord;


    /**
     * Rebuilt from scratch by setWordData; each WordItem row uses word_tran_item and is bound as
     * BR.viewModel.
     */
    public ObservableList<WordItem> observableList = new ObservableArrayList<>();
    public ItemBinding<WordItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.word_tran_item));

    public ObservableList<SentenceItem> observableSentenceList = new ObservableArrayList<>();
    public ItemBinding<SentenceItem> itemSentenceBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.word_sentence_item));


    private AudioPlayer mMusicPlayer;

    public WordParaphraseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate rather than in the constructor, so stop() in onDestroy and playVoice
        // depend on onCreate having run.
        mMusicPlayer = new AudioPlayer(Utils.getApp());

        // A direct Messenger send of a GaoWord and the RxBus stream registered below both call
        // setWordData; applying the same word twice just rebuilds the same lists, since they are
        // cleared first.
        Messenger.getDefault().register(this, GaoWord.class, this::setWordData);


        wordListener();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, neither route delivers words any more, and stopping the player ends any clip
        // still playing.
        RxSubscriptions.clear();
        Messenger.getDefault().unregister(this);
        mMusicPlayer.stop();
    }

    //播放发音，sentenceItem 为空时表示播放单词发音
    public void playVoice(String url, SentenceItem sentenceItem) {
        // Stopping first keeps playback to one clip at a time. For sentence audio, every other
        // SentenceItem has its play state reset, while the tapped item keeps its own.
        mMusicPlayer.stop();
        if (sentenceItem != null) {
            for (SentenceItem item : observableSentenceList) {
                if (item != sentenceItem) {
                    item.resetPlayState();
                }
            }
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.setDataSource(url);
            mMusicPlayer.start(AudioManager.STREAM_MUSIC);
            // The callbacks capture sentenceItem. When it is null, both UK and US indicators are
            // reset whichever button was pressed; otherwise only that sentence item is reset.
            // Stop, completion and error are handled the same way.
            mMusicPlayer.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onPrepared(long duration) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    if (sentenceItem == null) {
                        isUkVoiceAnima.set(false);
                        isUsVoiceAnima.set(false);
                        isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                        isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                    } else {
                        sentenceItem.resetPlayState();
                    }

                }

                @Override
                public void onCompletion() {
                    if (sentenceItem == null) {
                        isUkVoiceAnima.set(false);
                        isUsVoiceAnima.set(false);
                        isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                        isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                    } else {
                        sentenceItem.resetPlayState();
                    }
                }

                @Override
                public void onError(String msg) {
                    if (sentenceItem == null) {
                        isUkVoiceAnima.set(false);
                        isUsVoiceAnima.set(false);
                        isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                        isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                    } else {
                        sentenceItem.resetPlayState();
                    }
                }
            });

        }
    }

    /**
     * Clears both lists before refilling, so rows never pile up across words. Example: a word with
     * 2 translations and 3 sentences gives 2 WordItems, 3 SentenceItems and isVisibleSentence
     * true. With no sentence block it gives 2 WordItems and isVisibleSentence false. Expects the
     * content, word, content and trans chain to be non-null.
     */
    public void setWordData(GaoWord gaoWord) {
        this.mGaoWord = gaoWord;
        observableList.clear();
        observableSentenceList.clear();
        gaoWordField.set(gaoWord);
        List<GaoWord.ContentBeanX.WordBean.ContentBean.TransBean> trans = gaoWord.getContent().getWord().getContent().getTrans();
        for (GaoWord.ContentBeanX.WordBean.ContentBean.TransBean tran : trans) {
            observableList.add(new WordItem(this, tran));
        }
        GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean sentence
                = gaoWord.getContent().getWord().getContent().getSentence();
        if (sentence == null || sentence.getSentences().isEmpty()) {
            isVisibleSentence.set(false);
        } else {
            isVisibleSentence.set(true);
            for (GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean sentenctBean : sentence.getSentences()) {
                observableSentenceList.add(new SentenceItem(this, sentenctBean));
            }
        }


    }

    public void wordListener() {
        // Subscribes to the sticky GaoWord stream, and RxUtils.schedulersTransformer sets its
        // threads. The disposable is kept in RxSubscriptions so onDestroy can clear it.
        RxSubscriptions.add(RxBus.getDefault().toObservableSticky(GaoWord.class)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(this::setWordData)
        );
    }
}
