/*
 * Looks up a word's translation, shows it through data-bound fields and an explanation list, plays
 * its audio and keeps its collected state in step with a remote service. setWord is the entry
 * point: it records the source language, publishes the word, and starts the translation lookup and
 * the collection check side by side. The translation result lands in mTranslate, which every click
 * command and collectWord read, so they do nothing until a result arrives. One AudioPlayer, made
 * in onCreate and stopped in onDestroy, plays every clip, and its listener puts the voice icons
 * back when a clip ends.
 */
package sn.ai.brarodex.ui.dialog.word;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import org.json.JSONObject;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.dialog.word.ExplainItemViewModel;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.TranslateBean;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.web.WebActivity;

import app.voice.TranslationHelper;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WordViewModel extends BaseViewModel<DataRepository> {

    /**
     * Set in setWord, true only when the source language equals TranslationHelper.sourceLabel.
     */
    public ObservableField<Boolean> isEnglish = new ObservableField<>(false);
    public ObservableField<Boolean> isWord = new ObservableField<>(false);

    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();

    private int position = -1;
    private String mFromLanguage;
    /**
     * False until checkCollect gets an answer; it decides whether collectClick sends a collect or
     * a cancel request.
     */
    private boolean isCollect;

    /**
     * Starts as the uncollected icon and is swapped only when a check, collect or cancel response
     * arrives.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.ic_collect));

    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.ic_voice));

    /**
     * The two anima flags are true while a clip started by the matching button plays; the player
     * listener clears both.
     */
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(
            Utils.getApp().getDrawable(R.drawable.ic_voice));

    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    /**
     * Null until the first translation result; each later result replaces it.
     */
    private SpeechTranslateHelper.Translate mTranslate;

    private TranslateBean mWordBean;

    public WordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Created in onCreate; toPlayVoice and onDestroy rely on it being set.
     */
    private AudioPlayer mAudioPlayer;


    public BindingCommand closeClick = new BindingCommand(() -> {
        getUc().getDialogFragmentEvent().call();
    });

    /**
     * 收藏或取消收藏单词
     */
    public BindingCommand collectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isCollect changes only when a request succeeds, so after a failed request the next
            // tap sends the same request again.
            if (!isCollect) {
                collectWord();
            } else {
                cancelCollectWord();
            }
        }
    });

    /**
     * 词语发音点击
     */
    public BindingCommand speckWordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Plays f(), the same value setTranslateData plays on arrival, but here the US icon
            // and animation are also switched on.
            if (mTranslate != null && !TextUtils.isEmpty(mTranslate.f())) {
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                toPlayVoice(mTranslate.f());
            }
        }
    });

    /**
     * 点击美式发音
     */
    public BindingCommand usPhoneticVoiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The US and UK buttons each light up only their own icon, yet any end of playback
            // resets both.
            if (mTranslate != null && !TextUtils.isEmpty(mTranslate.m())) {
                LogUtils.i(mTranslate.m());
                isUsVoiceAnima.set(true);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                toPlayVoice(mTranslate.m());
            }
        }
    });

    /**
     * 点击英式发音
     */
    public BindingCommand ukPhoneticVoiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mTranslate != null && !TextUtils.isEmpty(mTranslate.l())) {
                LogUtils.i(mTranslate.l());
                isUkVoiceAnima.set(true);
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                toPlayVoice(mTranslate.l());
            }
        }
    });

    /**
     * 查看完整释义
     */
    public BindingCommand lookFullParaphraseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens WebActivity with a() from the current result; before any result the tap does
            // nothing.
            if (mTranslate != null) {
                WebActivity.launchWebPage("", mTranslate.a());
            }
        }
    });

    public ObservableList<ExplainItemViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Every explanation item uses the same layout, with the item bound to the viewModel variable.
     */
    public ItemBinding<ExplainItemViewModel> itemExplainBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_word_explain_dialog));

    private void cancelCollectWord() {
        // Cancels the word currently shown in the word field; on success the icon returns to
        // uncollected, and on error the throwable's message is toasted.
        addSubscribe(HttpWrapper.collectWordCancel(word.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            isCollect = false;
                            collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collect));
                        },

                        throwable -> {
                            toast(throwable.getMessage());
                        }
                ));
    }

    /**
     * 检查是否已经收藏
     */
    private void checkCollect(String word) {
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            LogUtils.i(response);
                            // The response is parsed as JSON and its "data" boolean is read; a
                            // parse failure or a failed request ends in the empty error handler,
                            // leaving isCollect and the icon unchanged.
                            JSONObject jsonObject = new JSONObject(response);
                            isCollect = jsonObject.getBoolean("data");
                            LogUtils.i(isCollect);
                            collectImage.set(isCollect ?
                                    Utils.getApp().getDrawable(R.drawable.ic_collected) :
                                    Utils.getApp().getDrawable(R.drawable.ic_collect));

                        },

                        throwable -> {
                        }
                ));

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void collectWord() {
        // Without a translation result nothing is sent and the tap is silently ignored.
        if (mTranslate == null) {
            return;
        }
        // The saved word text comes from e() of the result, not from the word field.
        WordBean wordBean = new WordBean();
        wordBean.setWord(mTranslate.e());

        // For English the entry takes its explanation from c() and its second audio value from m().
        // Other languages use i() and f(); both branches take phonetics from n() and o().
        if (mFromLanguage.equals(TranslationHelper.sourceLabel)) {
            WordBean.Phonetic phonetic = new WordBean.Phonetic(
                    mTranslate.n(),
                    mTranslate.o());
            wordBean.setAudio(new WordBean.AudioBean(
                    mTranslate.l(),
                    mTranslate.m()));
            wordBean.setPhonetic(phonetic);
            wordBean.setExplain(mTranslate.c().toString());
        } else {
            wordBean.setExplain(mTranslate.i().toString());
            wordBean.setPhonetic(new WordBean.Phonetic(
                    mTranslate.n(), mTranslate.o()
            ));
            wordBean.setAudio(new WordBean.AudioBean(
                    mTranslate.l(),
                    mTranslate.f()
            ));
        }
        // Only a successful response marks the word collected and switches the icon.
        addSubscribe(HttpWrapper.collectWord(wordBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            isCollect = true;
                            collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_collected));
                        },

                        throwable -> {
                            toast(throwable.getMessage());
                        }
                ));


    }

    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        // The list is cleared first so entries from an earlier result never remain; only the first
        // entry of i() is added, so a result with three entries still shows one item.
        observableExplainList.clear();
        mTranslate = translate;
        LogUtils.i(mTranslate.toString());
        if (!mTranslate.i().isEmpty()) {
            observableExplainList.add(new ExplainItemViewModel(this, mTranslate.i().get(0)));
        }
        // Each new result plays f() at once without lighting an icon; the listener still resets
        // the icons when it ends.
        toPlayVoice(mTranslate.f());
    }

    private void toPlayVoice(String data) {
        // Stopping first cuts off any clip still playing before the new source is set.
        mAudioPlayer.stop();
        mAudioPlayer.setDataSource(data);
        mAudioPlayer.start(3);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long currentTime) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // onStop, onCompletion and onError all reset both flags and both icons, whichever
                // button started the clip.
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
            public void onError(String errorStep) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
            }
        });
    }

    /**
     * Unlike toPlayVoice, this does not stop current playback and installs a listener that does
     * nothing, so no icon is reset.
     */
    private void toVoiceWord(String data) {
        mAudioPlayer.setDataSource(data);
        mAudioPlayer.start(3);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long currentTime) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onError(String errorStep) {

            }
        });
    }


    public void lookTranslateWord(String word) {
        LogUtils.i("word=" + word);
        TranslationHelper translationHelper = TranslationHelper
                .getInstance();
        // Uses the shared TranslationHelper instance; the result arrives through the listener set
        // below, where errors are ignored and a null result leaves mTranslate as it was.
        translationHelper.translate(
                word,
                mFromLanguage,TranslationHelper.targetLabel);
        translationHelper
                .setListener(
                        new TranslateCallback() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onResult(SpeechTranslateHelper.Translate data) {
                                if (data != null) {
                                    setTranslateData(data);
                                }
                            }
                        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is created here because every playback path, and onDestroy, calls it without
        // a null check.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any clip still playing when the view model is destroyed.
        mAudioPlayer.stop();
    }

    /**
     * 设置单词数据
     */
    public void setWord(String word,String fromLanguage) {
        // fromLanguage must be non-null; the translation and the collection check run
        // independently and update separate fields, so they can finish in either order.
        isEnglish.set(fromLanguage.equals(TranslationHelper.sourceLabel));
        mFromLanguage = fromLanguage;
        this.word.set(word);
        lookTranslateWord(word);
        checkCollect(word);
    }

}
