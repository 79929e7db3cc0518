/*
 * Drives a dialog where the user hears a message spoken, records themselves reading it aloud, and
 * gets the recording scored with mispronounced words marked. A message arrives through
 * setChatMessageData or setTalkMessageData and fills msgContent, which is the text for synthesis,
 * the reference text for evaluation and the base for highlighting. Reading starts after the
 * microphone permission check: startRecord opens a WaveRecorder and a 120-second ticker, and
 * sendRecord stops both and passes the file to iseTest. Its callback converts the evaluator's XML
 * into an IseResult, then analysisResult sets the scores and setTextSpannable flags error words.
 * All playback shares one AudioPlayer created in onCreate, so onCreate must run before any click
 * or onDestroy.
 */
package sn.ai.brarodex.ui.dialog.readAfter;

import sn.ai.libcoremodel.permission.PermissionInterceptor;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.AppUtils;
import sn.ai.libcoremodel.utils.StorageUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.entity.IseResult;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.recoder.WaveRecorder;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.word.WordDialog;

import app.voice.SpeechEvaluatorHelper;
import app.voice.TranslationHelper;
import sn.ai.libcoremodel.utils.RxUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import sn.ai.libcoremodel.utils.RequestBuilder;
import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class ReadAfterDialogViewModel extends BaseViewModel<DataRepository> {

    /**
     * Sentence being practiced; synthesis, evaluation and highlighting all read it from here.
     */
    public ObservableField<String> msgContent = new ObservableField<>();
    /**
     * Set true only by sendRecord, and spokenMyClick plays nothing until it is true.
     */
    public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);
    /**
     * True from startRecord until the recording is cancelled or sent.
     */
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(false);
    public ObservableField<SpannableStringBuilder> spannableStr = new ObservableField<>();
    /**
     * Content of every word flagged as an error in the last evaluation; cleared at the start of
     * each highlighting pass.
     */
    public ObservableList<String> highLightTextList = new ObservableArrayList<>();
    public ObservableField<Boolean> isCancelWordSelect = new ObservableField<>(false);//取消单词选择
    public ObservableField<String> timeField = new ObservableField<>();//录制时间
    /**
     * The three scores are the evaluator's decimal strings truncated to int, so "85.9" becomes 85.
     */
    public ObservableField<Integer> score_fluency = new ObservableField<>(0);//流畅度
    public ObservableField<Integer> score_accuracy = new ObservableField<>(0);//准确度
    public ObservableField<Integer> score_integrity = new ObservableField<>(0);//完整度
    public ObservableField<Boolean> isVisibleResult = new ObservableField<>(false);//显示评测结果
    /**
     * Any stop, completion or error of the shared player resets this image and the AI image to the
     * normal icon.
     */
    public ObservableField<Drawable> isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));//我的转圈图片
    public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);//我的转圈动画
    public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));//AI转圈图片
    public ObservableField<Boolean> isAiVoiceAnima = new ObservableField<>(false);//AI转圈动画

    /**
     * A dialog normally gets one of these two, but spokenAiClick checks each separately, so if
     * both were set both branches would run.
     */
    private ChatMessage mChatMessage;
    private TalkMessage mTalkMessage;

    /**
     * Longest recording in seconds; startTime emits one value past it to end the recording.
     */
    private final int timeSize = 120;
    private SpeechEvaluator mIse;

    /**
     * Replaced on every startRecord; cancelRecord and sendRecord use it without a null check, so
     * they need a recording to have been started.
     */
    private WaveRecorder recorder;
    /**
     * Set by sendRecord and used both for replaying the user's voice and as the audio given to the
     * evaluator.
     */
    private String mWavPath;

    /**
     * Created lazily on the first setTime call and reused.
     */
    private DecimalFormat mDecimalFormat;
    private AudioPlayer mMusicPlayer;
    /**
     * Handle of the recording timer; disposed by stopCountDownTime and again in onDestroy.
     */
    private Disposable mSubscribe;

    public ReadAfterDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Closes the hosting dialog through the base class's UI event rather than the uc events below.
     */
    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    /**
     * Any audio already playing is stopped first, so one tap restarts the AI voice rather than
     * layering it.
     */
    public BindingCommand spokenAiClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mMusicPlayer.isPlaying()) {
                mMusicPlayer.stop();
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            if (mChatMessage != null) {
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isAiVoiceAnima.set(true);
                // Chat messages of type 7 carry their own media file; otherwise a stored AI voice
                // path is preferred, and only when that is empty is speech synthesized with the
                // voice in the message's languageFrom.
                if (mChatMessage.getType() == 7) {
                    playAudio(mChatMessage.getMediaFilePath());
                } else if (!TextUtils.isEmpty(mChatMessage.getAiVoice())) {
                    playAudio(mChatMessage.getAiVoice());
                } else {
                    toAiVoice(mChatMessage);
                }
            }

            if (mTalkMessage != null) {
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isAiVoiceAnima.set(true);
                // For layout type 2 a synthesized file is written back to the talk message by
                // textToVoiceSpeck, so the next tap takes the file branch instead of synthesizing
                // again.
                if (mTalkMessage.getLayoutType() == 2) {
                    if (!TextUtils.isEmpty(mTalkMessage.getMediaFilePath())) {
                        playAudio(mTalkMessage.getMediaFilePath());
                    } else {
                        textToVoiceSpeck(mTalkMessage.getContent(), null);
                    }

                } else {
                    textToVoiceSpeck(mTalkMessage.getContent(), null);
                }
            }
        }
    });

    /**
     * Replays the user's own last sent recording; before the first send it does nothing.
     */
    public BindingCommand spokenMyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Boolean.TRUE.equals(isVisibleMyVoice.get())) {
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isMeVoiceAnima.set(true);
                playAudio(mWavPath);
            }

        }
    });

    /**
     * Hides the previous score panel before checking permission and starting a new recording.
     */
    public BindingCommand readAfterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isVisibleResult.set(false);
            showPermissionDialogHit();
        }
    });

    /**
     * Ends the recording and has it scored.
     */
    public BindingCommand sendRecordeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendRecord();
        }
    });

    /**
     * Ends the recording without scoring it.
     */
    public BindingCommand stopRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelRecord();
        }
    });
    /**
     * A word tapped in the message text opens the word dialog for it.
     */
    public BindingCommand<String> onDynamicTextWordCommand = new BindingCommand(word -> {
        showWordDialog((String) word);
    });

    /**
     * Events the view observes to start and stop its recording animation and to receive the
     * evaluation result.
     */
    public UiEvents uc = new UiEvents();

    @Override
    public void onCreate() {
        super.onCreate();
        // The single player used by both voice buttons; playAudio and onDestroy rely on it
        // existing.
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * The listener is set after start; stop, completion and error all reset both icons because the
     * player is shared and this code does not track which button started it.
     */
    public void playAudio(String audioPath) {
        mMusicPlayer.setDataSource(audioPath);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onCompletion() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onError(String message) {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_normal));
            }

            @Override
            public void onProgress(long currentTime) {

            }
        });
    }

    /**
     * The argument is dereferenced at once, so it must not be null.
     */
    public void setChatMessageData(ChatMessage chatMsg) {
        mChatMessage = chatMsg;
        msgContent.set(mChatMessage.getText());
    }

    public void setTalkMessageData(TalkMessage talkMessage) {
        mTalkMessage = talkMessage;
        msgContent.set(mTalkMessage.getContent());
    }

    /**
     * 语音翻译 AI语音
     */
    private void toAiVoice(ChatMessage chatMessage) {
        LanguagePerson person = GsonUtils.fromJson(chatMessage.getLanguageFrom(), LanguagePerson.class);
        textToVoiceSpeck(msgContent.get(), person);
    }

    /**
     * A null person selects the manager's NORMAL_VOICE, which is the only voice used for talk
     * messages. Only onStart and onSuccess are handled, so a failed synthesis leaves the AI icon
     * in its playing state.
     */
    private void textToVoiceSpeck(String msg, LanguagePerson person) {
        SpeckMiniMaxCompoundManager compoundManager = SpeckMiniMaxCompoundManager.getInstance();
        if (person != null) {
            compoundManager.setText(msg, person.getCurVoiceOnline());
        } else {
            compoundManager.setText(msg, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        compoundManager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String audioPath) {
                // Caching the file path and saving the record lets later taps replay the file
                // instead of synthesizing again.
                if (mTalkMessage !=null && mTalkMessage.getLayoutType() == 2) {
                    mTalkMessage.setMediaFilePath(audioPath);
                    updateChatMsgRecord(mTalkMessage);
                }
                playAudio(audioPath);
            }
        });

    }

    /**
     * Writes the talk message through the repository on the schedulers from RxUtils; the insert
     * result is ignored, and the subscription is registered so it is disposed with the view model.
     */
    public void updateChatMsgRecord(TalkMessage msg) {
        addSubscribe(model.insertTalkRecord(msg)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(insert -> {

                }));
    }

    /**
     * startRecordEvent and stopRecordEvent are fired with no value; iseResultEvent carries the
     * parsed IseResult.
     */
    public static class UiEvents {
        public SingleLiveEvent startRecordEvent = new SingleLiveEvent();
        public SingleLiveEvent stopRecordEvent = new SingleLiveEvent();
        public SingleLiveEvent iseResultEvent = new SingleLiveEvent<IseResult>();

    }


    /**
     * Tears down in turn the recording timer, any recorder created by startRecord, the shared
     * player and the Messenger registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
        if (recorder != null) {
            recorder.stopRecording();
        }
        mMusicPlayer.stop();
        Messenger.getDefault().unregister(this);
    }

    /**
     * 权限弹窗
     */
    private void showPermissionDialogHit() {
        // Permission is checked against the top activity; when already granted recording starts at
        // once, otherwise a request is made first.
        boolean isAllow = XXPermissions.isGranted(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), Manifest.permission.RECORD_AUDIO);
        if (isAllow) {
            startRecord();
        } else {
            checkRecodeAudioPermission();
        }
    }

    /**
     * 检查录音权限
     */
    private void checkRecodeAudioPermission() {
        // The interceptor shows the explanatory text before the system request. Recording begins
        // only when all requested permissions are granted, here just RECORD_AUDIO.
        XXPermissions.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            startRecord();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial can no longer be asked for in a dialog, so the app's
                        // permission settings page is opened instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    /**
     * Evaluates the recording at mWavPath against msgContent. A result is converted from XML to
     * JSON by RequestBuilder, then mapped to IseResult, shown, sent to the view and analysed. An
     * error only shows a toast, so the scores from the previous attempt stay in place.
     */
    private void iseTest() {
        SpeechEvaluatorHelper speechEvaluatorHelper = SpeechEvaluatorHelper.getInstance();
        speechEvaluatorHelper.evaluate(msgContent.get(), mWavPath);
        speechEvaluatorHelper.setCallback(new SpeechEvaluatorHelper.EvaluatorCallback() {

            @Override
            public void onResult2(EvaluatorResult result) {
                if (result != null) {
                    String resultString = result.getResultString();
                    RequestBuilder builder = new RequestBuilder.XmlRequestBuilder(resultString).build();
                    com.blankj.utilcode.util.LogUtils.i(builder.toFormattedString());
                    IseResult iseResult = GsonUtils.fromJson(builder.toString(), IseResult.class);
                    isVisibleResult.set(true);
                    uc.iseResultEvent.setValue(iseResult);
                    analysisResult(iseResult);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                ToastUtils.showShort("评测失败，请重试");
            }
        });

    }

    /**
     * The animation, view event and timer start before the recorder; the current time in the file
     * name gives each recording its own file.
     */
    private void startRecord() {
        isShowAnimate.set(true);
        uc.startRecordEvent.call();
        startTime();


        String path = StorageUtils.getRecordDir() + "/audioFile" + System.currentTimeMillis() + ".wav";
        recorder = new WaveRecorder(path);
        recorder.startRecording();
    }

    /**
     * Scores come from xml_result.read_sentence.rec_paper.read_chapter. The sentence and word
     * fields come back as generic objects that are either one object or an array, so each is told
     * apart by whether its string form starts with '[' and is then converted through JSON to the
     * proper bean or list. The result is one flat list of words in order, each with its syllables
     * as a list.
     */
    private void analysisResult(IseResult iseResult){
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean read_chapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        //流利度
        score_fluency.set((int)Double.parseDouble(read_chapter.getFluency_score()));
        score_integrity.set((int)Double.parseDouble(read_chapter.getIntegrity_score()));
        score_accuracy.set((int)Double.parseDouble(read_chapter.getAccuracy_score()));

        Object sentence_object = read_chapter.getSentence();

        List<IseResult.IseWord> textWords = new ArrayList<>();
        //获取结果
        char firstStr = sentence_object.toString().trim().charAt(0);
        // An array here means the chapter holds several sentences, each handled the same way as
        // the single-sentence case below.
        if (firstStr == '[') {
            List<IseResult.SentenceBean> sentenceBeans = GsonUtils.fromJson(GsonUtils.toJson(sentence_object), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean sentenceBean : sentenceBeans) {
                // word_count above 1 means the word field is an array; otherwise it is a single
                // word object.
                int wordCount = Integer.parseInt(sentenceBean.getWord_count());
                if (wordCount > 1){//判断是多个单词还是单个单词，目前按多个单词处理
                    Object wordObject = sentenceBean.getWord();
                    List<IseResult.IseWord> iseWords = GsonUtils.fromJson(GsonUtils.toJson(wordObject), GsonUtils.getListType(IseResult.IseWord.class));
                    // In the multi-word case a word without syllables is left out of textWords,
                    // while the single-word case adds the word before looking at its syllables.
                    iseWords.forEach(iseWord -> {
                        Object syllObject = iseWord.getSyll();
                        if (syllObject != null) {
                            char word_object = syllObject.toString().trim().charAt(0);
                            // A single syllable object is wrapped in a one-item list so later code
                            // always reads a list.
                            if (word_object == '['){//判断SyllBean 单词还是集合，集合则正常序列化，单词则转集合
                                List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObject), GsonUtils.getListType(IseResult.SyllBean.class));
                                iseWord.setSyllBean(syllBeans);
                            }else {
                                IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObject), IseResult.SyllBean.class);
                                List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                                syllBeans.add(syllBean);
                                iseWord.setSyllBean(syllBeans);
                            }
                            textWords.add(iseWord);
                        }
                    });
                }else {
                    Object wordObject = sentenceBean.getWord();
                    IseResult.IseWord iseWord = GsonUtils.fromJson(GsonUtils.toJson(wordObject), IseResult.IseWord.class);
                    textWords.add(iseWord);
                    Object syllObject = iseWord.getSyll();
                    if (syllObject != null) {
                        char word_object = syllObject.toString().trim().charAt(0);
                        if (word_object == '['){
                            List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObject), GsonUtils.getListType(IseResult.SyllBean.class));
                            iseWord.setSyllBean(syllBeans);
                        }else {
                            IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObject), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syllBean);
                            iseWord.setSyllBean(syllBeans);
                        }
                    }
                }
            }
        }else {
            // Not an array, so the chapter holds one sentence object.
            IseResult.SentenceBean sentenceBean = GsonUtils.fromJson(GsonUtils.toJson(sentence_object), IseResult.SentenceBean.class);
            int wordCount = Integer.parseInt(sentenceBean.getWord_count());
            if (wordCount > 1){
                Object wordObject = sentenceBean.getWord();
                List<IseResult.IseWord> iseWords = GsonUtils.fromJson(GsonUtils.toJson(wordObject), GsonUtils.getListType(IseResult.IseWord.class));
                iseWords.forEach(iseWord -> {
                    Object syllObject = iseWord.getSyll();
                    if (syllObject != null) {
                        char word_object = syllObject.toString().trim().charAt(0);
                        if (word_object == '['){
                            List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObject), GsonUtils.getListType(IseResult.SyllBean.class));
                            iseWord.setSyllBean(syllBeans);
                        }else {
                            IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObject), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syllBean);
                            iseWord.setSyllBean(syllBeans);
                        }

                        textWords.add(iseWord);
                    }
                });
            }else {
                Object wordObject = sentenceBean.getWord();
                IseResult.IseWord iseWord = GsonUtils.fromJson(GsonUtils.toJson(wordObject), IseResult.IseWord.class);
                textWords.add(iseWord);
                Object syllObject = iseWord.getSyll();
                if (syllObject != null) {
                    char word_object = syllObject.toString().trim().charAt(0);
                    if (word_object == '['){
                        List<IseResult.SyllBean> syllBeans = GsonUtils.fromJson(GsonUtils.toJson(syllObject), GsonUtils.getListType(IseResult.SyllBean.class));
                        iseWord.setSyllBean(syllBeans);
                    }else {
                        IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syllObject), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                        syllBeans.add(syllBean);
                        iseWord.setSyllBean(syllBeans);
                    }
                }
            }
        }

        // The flattened words are checked in reading order, which the forward search in
        // setTextSpannable depends on.
        setTextSpannable(textWords);


    }

    /**
     * 设置高亮
     */
    private void setTextSpannable(List<IseResult.IseWord> words){
        int textIndex = 0;
        String msg = msgContent.get();
        // The builder takes the message before lowercasing, so spans keep its original casing.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(msg);
        msg = msg.toLowerCase();
        highLightTextList.clear();
        for (IseResult.IseWord errWord : words) {
            List<IseResult.SyllBean> syllBeans = errWord.getSyllBean();
            if ("0".equals(errWord.getDp_message())){
                if (syllBeans != null) {
                    for (IseResult.SyllBean syllBean : syllBeans) {
                        if (!"0".equals(syllBean.getSerr_msg())) {
                            errWord.setError(true);
                            break;
                        }
                    }
                }
            }else {
                errWord.setError(true);
            }

            if (errWord.isError()){
                String content = errWord.getContent();
                highLightTextList.add(content);
                // Example with "The cat and the dog" and both "the" words flagged: the first is
                // found at 0, making textIndex 3; the second search starts at 3 and finds 12,
                // coloring 12 to 15.
                int index = msg.indexOf(content, textIndex);
                // A word that is not found gets no span and leaves textIndex where it was, though
                // it is still in highLightTextList.
                if (index != -1){
                    com.blankj.utilcode.util.LogUtils.i("index="+index);
                    textIndex = index + content.length();
                    com.blankj.utilcode.util.LogUtils.i("textIndex="+textIndex);
                    // The span covers index up to but not including textIndex, colored with
                    // text_error.
                    spannableString.setSpan(new ForegroundColorSpan(Utils.getApp().getColor(R.color.text_error)),
                            index,
                            textIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

            }

        }

    }

    /**
     * 关闭录音动画状态
     */
    private void cancelRecord() {
        recorder.stopRecording();
        uc.stopRecordEvent.call();
        stopCountDownTime();
        isShowAnimate.set(false);
    }

    /**
     * 发送语音
     */
    private void sendRecord() {
        recorder.stopRecording();
        isShowAnimate.set(false);
        isVisibleMyVoice.set(true);
        mWavPath = recorder.getFilePath();
        uc.stopRecordEvent.call();
        stopCountDownTime();
        //查分
        iseTest();
    }

    /**
     * Formats elapsed seconds as two-digit minutes and seconds; 75 gives "01:15" and the limit of
     * 120 gives "02:00".
     */
    private void setTime(Long second) {
        if (mDecimalFormat == null) {
            mDecimalFormat = new DecimalFormat("00");
        }
        String mm = mDecimalFormat.format(second / 60);
        String ss = mDecimalFormat.format(second % 60);
        String timeStr = mm + ":" + ss;
        timeField.set(timeStr);
    }


    /**
     * 开始读时间
     */
    private void startTime() {
        // intervalRange emits 0 to 120, the first at once and then one per second; the map turns
        // them into 1 to 121. Values 1 to 120 update the clock, so "00:01" shows right away, and
        // 121 is above timeSize, which cancels the recording without scoring.
        mSubscribe = Observable.intervalRange(0, timeSize + 1, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> {
                    return aLong + 1;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (aLong > timeSize) {
                        cancelRecord();
                    } else {
                        setTime(aLong);
                    }
                });

        addSubscribe(mSubscribe);
    }

    /**
     * 取消录音计时
     */
    private void stopCountDownTime() {
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
    }

    /**
     * 显示单词弹窗
     */
    private void showWordDialog(String word) {
        isCancelWordSelect.set(false);
        String languageFrom = TranslationHelper.sourceLabel;
        if (mChatMessage !=null) {
            languageFrom = mChatMessage.getLanguageFrom();
        }

        WordDialog dialog = WordDialog.newInstance(word,languageFrom);
        dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setDismissListener(()->{
            isCancelWordSelect.set(true);
        });
    }
}
