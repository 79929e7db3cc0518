/*
 * Holds the observable state that data binding reads for one word's detail view: the word, its UK
 * and US phonetics, an example sentence from a chat request, the collect icon and the two
 * voice-button states. setData must run first because it stores the word that every command later
 * reads. setData also starts a server check of collection status and the first example-sentence
 * request. The commands reuse the stored word to ask for another sentence, to toggle collection
 * through HttpWrapper, or to play pronunciation through one AudioPlayer that lives from onCreate
 * to onDestroy.
 */
package sn.ai.brarodex.ui.activity.word_book.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import sn.ai.brarodex.ui.dialog.word.ExplainItemViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.entity.WordBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.word.WordDialog;
import app.voice.TranslationHelper;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class WordDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Observable copy of the word for layouts; mWordBean holds the same object for the commands
     * and handlers to read.
     */
    public ObservableField<WordBean> wordBean = new ObservableField<>();
    public ObservableField<String> exampleSentence = new ObservableField<>();
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> collectImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_word_uncollected));

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
    /**
     * Goes true when UK playback is requested; the playback listener resets it to false on stop,
     * completion or error.
     */
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>(false);

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));

    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>(false);

    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();

    /**
     * Set to false when a WordDialog opens from tapped text and to true once that dialog is
     * dismissed.
     */
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);

    /**
     * True only when the UK phonetic is non-empty, so a word with only a US phonetic gives false.
     */
    public ObservableField<Boolean> isEnglish = new ObservableField<>();


    /**
     * A single player shared by both voice commands, so a second tap replaces the data source of
     * whatever is playing.
     */
    private AudioPlayer mAudioPlayer;

    private WordBean mWordBean;
    /**
     * Mirrors the server's collection state; it starts false, so a tap before checkCollect returns
     * sends a collect request.
     */
    private boolean isCollect;

    public WordDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is built here, so the voice commands depend on onCreate having run first.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pronunciation still playing when the view model is destroyed.
        mAudioPlayer.stop();
    }

    public void setData(WordBean wordBean) {
        this.wordBean.set(wordBean);
        this.mWordBean = wordBean;
        // The check is asynchronous; the icon keeps its uncollected default until the response
        // arrives.
        checkCollect(wordBean.getWord());
        exampleSentence(wordBean.getWord(), "造句并翻译");
        WordBean.Phonetic phonetic = wordBean.getPhonetic();
        // String concatenation wraps the phonetic in brackets, so "həˈləʊ" becomes "[həˈləʊ]" and
        // a null value becomes "[null]".
        ukPhonetic.set("[" + phonetic.getUk() + "]");
        usPhonetic.set("[" + phonetic.getUs() + "]");
        isEnglish.set(!TextUtils.isEmpty(phonetic.getUk()));
    }

    @SuppressLint("CheckResult")
    private void exampleSentence(String word, String content) {
        // Both the success and the error path dismiss this dialog, so it never stays open after
        // the request ends.
        showDialog();
        // The prompt is the quoted word followed by the instruction text passed in as content,
        // which lets the same method serve the first request and later ones.
        addSubscribe(HttpWrapper.chatSession("用这个单词\"" + word + "\"" + content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dismissDialog();
                    LogUtils.i(it);
                    List<MessageResponse.ChoicesBean> choices = it.getChoices();
                    // On an empty reply the dialog is already dismissed and the previous sentence
                    // stays shown.
                    if (choices.isEmpty() || choices.get(0).getMessages().isEmpty()) {
                        return;
                    }

                    MessageResponse.ChoicesBean.MessagesBean messagesBean = choices.get(0).getMessages().get(0);

                    // Only the first message of the first choice is used; any other choices are
                    // ignored.
                    exampleSentence.set(messagesBean.getText());
                },t -> {
                    dismissDialog();
                    toast(t.getMessage());
                }));
    }

    public BindingCommand<String> onDynamicTextWordCommand = new BindingCommand<>(this::onDynamicTextClick);
    public BindingCommand nextExampleClick = new BindingCommand(() -> {
        // Same request as setData but with a different instruction, so each tap replaces the
        // current sentence.
        exampleSentence(mWordBean.getWord(), "再造个新句子并翻译");

    });
    public BindingCommand collectClick = new BindingCommand(() -> {
        if (isCollect) {
            cancelCollectWord();
        } else {
            collectWord();
        }
    });

    public BindingCommand usPhoneticVoiceClick = new BindingCommand(() -> {
        // Checks that a word is set and that it has a US audio URL, so a tap with no audio does
        // nothing.
        if (mWordBean != null && !TextUtils.isEmpty(mWordBean.getAudio().getUs())) {
            // The playing animation and icon are switched on before playback starts; the listener
            // below switches them off.
            isUsVoiceAnima.set(true);
            isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
            toPlayVoice(mWordBean.getAudio().getUs());
        }
    });

    public BindingCommand ukPhoneticVoiceClick = new BindingCommand(() -> {
        if (mWordBean != null && !TextUtils.isEmpty(mWordBean.getAudio().getUk())) {
            isUkVoiceAnima.set(true);
            isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
            toPlayVoice(mWordBean.getAudio().getUk());
        }
    });


    /**
     * setDataSource must precede start, and the listener is attached after start on each call.
     */
    private void toPlayVoice(String url) {
        mAudioPlayer.setDataSource(url);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // A single listener serves both buttons, so every end of playback resets the UK
                // and US states together.
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onCompletion() {

                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onError(String error) {
                isUkVoiceAnima.set(false);
                isUsVoiceAnima.set(false);
                isUsVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isUkVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings("all")
    private void collectWord() {
        if (mWordBean == null) {
            return;
        }
        // Collecting sends the whole bean, while cancelling sends only the word string.
        addSubscribe(HttpWrapper.collectWord(mWordBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCollectSuccess, this::onCollectError));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void cancelCollectWord() {
        if (mWordBean == null) {
            return;
        }
        addSubscribe(HttpWrapper.collectWordCancel(mWordBean.getWord())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCancelCollectSuccess, this::onCancelCollectError));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void checkCollect(String word) {
        addSubscribe(HttpWrapper.collectWordCheck(word)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckCollectSuccess, WordDetailViewModel::onCheckCollectError));
    }

    @SuppressLint("CheckResult,UseCompatLoadingForDrawables")
    private void onCancelCollectSuccess(String s) {
        isCollect = false;
        collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_word_uncollected));
    }

    private void onCancelCollectError(Throwable throwable) {
        toast(throwable.getMessage());
    }

    /**
     * Errors are ignored, so a failed check leaves isCollect and the icon unchanged.
     */
    private static void onCheckCollectError(Throwable throwable) {
        // a failed check leaves the current state untouched
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void onCheckCollectSuccess(String s) throws JSONException {
        LogUtils.i(s);
        JSONObject object = new JSONObject(s);
        boolean aBoolean = object.getBoolean("data");
        isCollect = aBoolean;
        LogUtils.i(aBoolean);
        collectImage.set(aBoolean ?
                Utils.getApp().getDrawable(R.drawable.ic_word_collected) : Utils.getApp().getDrawable(R.drawable.ic_word_uncollected));
    }

    @SuppressLint("CheckResult,UseCompatLoadingForDrawables")
    private void onCollectSuccess(String s) {
        // The response body is ignored; any success counts as collected.
        isCollect = true;
        collectImage.set(Utils.getApp().getDrawable(R.drawable.ic_word_collected));
    }

    private void onCollectError(Throwable throwable) {
        toast(throwable.getMessage());
    }

    /**
     * Each item is bound through setExplainItemLayout below.
     */
    public ObservableList<ExplainItemViewModel> observableExplainList = new ObservableArrayList<>();
    public ItemBinding<ExplainItemViewModel> itemExplainBinding = ItemBinding.of(WordDetailViewModel::setExplainItemLayout);


    /**
     * Every item gets the same variable and layout regardless of its position.
     */
    private static void setExplainItemLayout(ItemBinding<ExplainItemViewModel> itemBinding, int i, ExplainItemViewModel explainItemViewModel) {
        // BR.viewModel is the data-binding variable id for the item
        itemBinding.set(BR.viewModel, R.layout.item_word_explain_detail);
    }


    private void onCancelWordSelect() {
        isCancelWordSelect.set(true);
    }

    private void onDynamicTextClick(String s) {
        LogUtils.i("s");
        isCancelWordSelect.set(false);
        // The tapped text and TranslationHelper.sourceLabel are passed to the dialog, which is
        // shown on the current top activity.
        WordDialog neWordFragment = WordDialog.newInstance(s, TranslationHelper.sourceLabel);
        neWordFragment.init(ActivityUtils.getTopActivity());
        neWordFragment.show();

        // The listener is attached after show, and on dismissal it sets isCancelWordSelect back to
        // true.
        neWordFragment.setDismissListener(() -> onCancelWordSelect());
    }
}
