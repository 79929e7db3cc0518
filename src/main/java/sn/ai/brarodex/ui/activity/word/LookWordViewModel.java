/*
 * Backs the word lookup screen: it turns a sentence into a row of selectable word chips,
 * translates the selected word through the TranslationHelper singleton, and plays returned audio
 * through one AudioPlayer. setData builds the chips and selects the first. setPosition restyles
 * the chips and calls lookTranslateWord, whose callback stores the result in mTranslate and fills
 * the explanation list through setTranslateData. The three click commands read an audio source
 * from mTranslate, switch a voice icon to its playing state and call toPlayVoice. The player's
 * listener restores both icons when playback stops, completes or fails; the player is created in
 * onCreate and stopped in onDestroy.
 */
package sn.ai.brarodex.ui.activity.word;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import app.voice.TranslationHelper;

import sn.ai.brarodex.ui.activity.word.ExplainViewModel;
import sn.ai.brarodex.ui.activity.word.WordItemViewModel;

/**
 * <pre>
 * 实时翻译单词
 *
 * </pre>
 */
public class LookWordViewModel extends ToolbarViewModel<DataRepository> {
    //音频播放器
    private AudioPlayer mMusicPlayer;
    //单词
    public ObservableField<Boolean> isWord = new ObservableField( false );
    //分割的数量
    public ObservableList<WordItemViewModel> observableList = new ObservableArrayList();
    //分割的item样式
    public ItemBinding<WordItemViewModel> itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                // Word chips and explanation rows both bind their item to variable id BR.viewModel, the same
                // id the activities return from initVariableId.
                itemBinding.set(BR.viewModel, R.layout.item_word_look);
            });
    //解析数量
    public ObservableList<ExplainViewModel> observableExplainList = new ObservableArrayList();
    //解析item样式
    public ItemBinding<ExplainViewModel> itemExplainBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                itemBinding.set(BR.viewModel, R.layout.item_word_explain);
            });
    //单词
    public ObservableField<String> word = new ObservableField<>();
    //英文改图标
    public ObservableField<Boolean> isEnglish = new ObservableField<>( true );
    //英音图标
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUkVoiceImage = new ObservableField( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
    //英音
    public ObservableField<Boolean> isUkVoiceAnima = new ObservableField<>( false );
    //美音图标
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> isUsVoiceImage = new ObservableField( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
    public ObservableField<Boolean> isUsVoiceAnima = new ObservableField<>( false );
    /**
     * Holds the last non-null translation result. It stays null until the first lookup succeeds,
     * so every voice command does nothing before then, and a failed lookup keeps the previous
     * result.
     */
    private SpeechTranslateHelper.Translate mTranslate;
    public ObservableField<String> usPhonetic = new ObservableField<>();
    public ObservableField<String> ukPhonetic = new ObservableField<>();
    /**
     * Source-language label stored by setData and sent with every lookup; the target is always
     * TranslationHelper.targetLabel.
     */
    private String mLanaguage;

    //美音点击事件
    public BindingCommand usPhoneticVoiceClick = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            // Plays the value from m() only when a result exists and that value is non-empty. The
            // US icon shows as playing until the player reports stop, completion or error.
            if (mTranslate != null) {
                if (!TextUtils.isEmpty( mTranslate.m() )) {
                    isUsVoiceAnima.set( true );
                    isUsVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_playing ) );
                    toPlayVoice( mTranslate.m() );
                }
            }
        }
    } );
    //英音
    public BindingCommand ukPhoneticVoiceClick = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            // Same flow as the US command, but uses l() and the UK icon fields.
            if (mTranslate != null) {
                if (!TextUtils.isEmpty( mTranslate.l() )) {
                    isUkVoiceAnima.set( true );
                    isUkVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_playing ) );
                    toPlayVoice( mTranslate.l() );
                }
            }
        }
    } );
    //点击音频朗读
    public BindingCommand speckWordClick = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            if (mTranslate != null) {
                if (!TextUtils.isEmpty( mTranslate.f() )) {
                    // Reuses the US icon fields, so reading the word through f() animates the US
                    // voice icon.
                    isUsVoiceAnima.set( true );
                    isUsVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_playing ) );
                    toPlayVoice( mTranslate.f() );
                }
            }
        }
    } );

    public LookWordViewModel(@NonNull Application application, DataRepository model) {
        super( application, model );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A single player serves all three voice commands; each playback sets a new data source on
        // it.
        mMusicPlayer = new AudioPlayer( Utils.getApp() );
        setTitleText( Utils.getApp().getString( sn.ai.libcoremodel.R.string.title_look_word ) );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMusicPlayer.stop();
    }

    public void setData(String sdata,String language) {
        mLanaguage=language;
        // isEnglish is true only when the label equals TranslationHelper.sourceLabel; language
        // must be non-null here.
        isEnglish.set(language.equals(TranslationHelper.sourceLabel));
        // Splits on single spaces after trimming, so "hello big world" gives three chips and a
        // double space gives an empty chip. Chips are appended to whatever the list already holds.
        String[] data = sdata.trim().split( " " );
        for (String s : data) {
            observableList.add( new WordItemViewModel( this, s ) );
        }
        // With position still -1, selecting index 0 highlights the first chip and starts its
        // translation.
        if (!observableList.isEmpty()) {
            setPosition( 0 );
        }

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // A new index is highlighted, every other chip is reset and the word is translated.
        // Picking the current index again clears the selection to -1 without restyling or
        // translating. Example: starting from -1, setPosition(2) selects 2, a second
        // setPosition(2) sets -1, and a third selects 2 and translates again.
        if (position != this.position) {
            // position must lie in 0..size-1; get throws for any other index.
            WordItemViewModel viewModel = observableList.get( position );
            viewModel.background.set( Utils.getApp().getDrawable( R.drawable.bg_word_selected ) );
            viewModel.textColor.set( Utils.getApp().getColor( R.color.word_selected ) );
            for (WordItemViewModel vModel : observableList) {
                if (vModel != viewModel) {
                    vModel.background.set( Utils.getApp().getDrawable( R.drawable.bg_word_normal ) );
                    vModel.textColor.set( Utils.getApp().getColor( R.color.word_normal ) );
                }
            }
            // Trimmed so surrounding whitespace in a chip does not reach the translator.
            lookTranslateWord( viewModel.getWord().trim() );
        } else {
            position = -1;
        }
        this.position = position;
    }

    /**
     * -1 means no chip is selected, which makes the first setPosition(0) count as a change.
     */
    private int position = -1;

    public void lookTranslateWord(String word) {
        this.word.set(word);
        TranslationHelper translationHelper = TranslationHelper.getInstance();
        LogUtils.i( "mLanaguage="+mLanaguage );
        translationHelper.translate(word,mLanaguage,TranslationHelper.targetLabel);
        // Each lookup installs a new callback on the shared helper.
        translationHelper.setListener(new TranslateCallback() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate localTrans) {
                // Null results and errors leave mTranslate and the explanation rows from the
                // previous lookup untouched.
                if(localTrans!=null){
                    setTranslateData( localTrans );
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 设置解析数据
     */
    private void setTranslateData(SpeechTranslateHelper.Translate translate) {
        // The list is cleared before the new result is stored, and only the first entry of i()
        // becomes a row, so at most one explanation shows.
        observableExplainList.clear();
        mTranslate = translate;
        if (!translate.i().isEmpty()) {
            observableExplainList.add( new ExplainViewModel(this,translate.i().get( 0 )) );
        }
    }


    private void toPlayVoice(String recordUrl) {
        mMusicPlayer.setDataSource( recordUrl );
        mMusicPlayer.start( AudioManager.STREAM_MUSIC );
        // Every end path resets both the UK and US icons and animations, whichever command started
        // playback.
        mMusicPlayer.setOnPlayListener( new OnPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                isUkVoiceAnima.set( false );
                isUsVoiceAnima.set( false );
                isUsVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
                isUkVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onCompletion() {
                isUkVoiceAnima.set( false );
                isUsVoiceAnima.set( false );
                isUsVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
                isUkVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
            }

            @Override
            public void onError(String message) {
                isUkVoiceAnima.set( false );
                isUsVoiceAnima.set( false );
                isUsVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
                isUkVoiceImage.set( Utils.getApp().getDrawable( R.drawable.ic_voice_normal ) );
            }
        } );
    }
}
