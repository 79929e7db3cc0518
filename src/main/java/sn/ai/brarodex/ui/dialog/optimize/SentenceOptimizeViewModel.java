/*
 * Backs a dialog that shows one chat or talk message with a grammar suggestion, pronunciation
 * scores and play buttons. Either setChatMessageData or setTalkMessageData loads a message. The
 * grammar text comes from the message's cache or from a chat request, and a fetched result is
 * written back to the database. A stored speech-evaluation result is parsed into three observable
 * scores, a total-score event and a list of mispronounced words. Audio for the user's recording or
 * the AI voice goes through the AudioPlayer created in onCreate. The play commands read only
 * mChatMessage, so they act only after setChatMessageData.
 */
package sn.ai.brarodex.ui.dialog.optimize;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.dialogs.TipDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.voice.SpeechEvaluatorHelper;

import com.blankj.utilcode.util.GsonUtils;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.entity.IseResult;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.word.WordDialog;

import sn.ai.libcoremodel.utils.RequestBuilder;

import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class SentenceOptimizeViewModel extends BaseViewModel<DataRepository> {
    /**
     * msgContent
     * */
    public ObservableField<String> msgContent  = new ObservableField<>();
    /**
     * is visible my voice
     * */
    public ObservableField<Boolean> isVisibleMyVoice = new ObservableField<>(false);

    /**
     * is show loading view.
     * */
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);
    /**
     * Gets the content of each word judged mispronounced, in evaluation order; a word that is
     * wrong twice is added twice.
     */
    public ObservableList<String> highLightTextList = new ObservableArrayList<>();
    /**
     * Goes false when a word's dictionary dialog opens and back to true when that dialog is
     * dismissed.
     */
    public ObservableField<Boolean> isCancelWordSelect= new ObservableField<>(false);
    /**
     * Holds either the message's cached grammar text or the first reply fetched by getChatGrammar
     * or getTalkGrammar.
     */
    public ObservableField<String> grammarDesc = new ObservableField<>();


    /**
     * speaking score
     * */
    public ObservableField<Integer> score_fluency  = new ObservableField<>(0);
    /**
     * Like the fluency score, set by analysisResult from a decimal string and truncated toward
     * zero, so "72.8" becomes 72.
     */
    public ObservableField<Integer> score_accuracy  = new ObservableField<>(0);
    public ObservableField<Integer> score_integrity  = new ObservableField<>(0);

    /**
     * is me voice
     * */
    public ObservableField<Drawable> isMeVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
    /**
     * True while a recording started by spokenMyClick plays; the player listener resets it on
     * stop, error or completion.
     */
    public ObservableField<Boolean> isMeVoiceAnima = new ObservableField<>(false);

    /**
     * is ai voice
     * */
    public ObservableField<Drawable> isAiVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
    public ObservableField<Boolean> isAiVoiceAnima= new ObservableField<>(false);


    /**
     * Created in the constructor, so the set*Data methods can post score events as soon as the
     * ViewModel exists.
     */
    public UiEvents uc;
    /**
     * Set by setChatMessageData; the play commands and the AI-voice cache depend on it.
     */
    private ChatMessage mChatMessage;
    private TalkMessage mTalkMessage;
    /**
     * Null until onCreate runs, and playAudio does nothing while it is null.
     */
    private AudioPlayer mMusicPlayer;

    public SentenceOptimizeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UiEvents();
    }

    /**
     * The bound view passes the tapped word as an Object, which is cast to String and looked up
     * with the language code "en" in a dialog on the current top activity.
     */
    public BindingCommand onDynamicTextWordCommand = new BindingCommand(word -> {
        isCancelWordSelect.set(false);
        WordDialog wordDialog = WordDialog.newInstance((String) word, "en");
        wordDialog.init(ActivityUtils.getTopActivity());
        wordDialog.show();
        wordDialog.setDismissListener(() -> isCancelWordSelect.set(true));
    });

    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    /**
     * Picks a source in this order: a type 7 message plays its own media file; otherwise a cached
     * AI voice URL plays; otherwise toAiVoice synthesizes the text. toAiVoice stores the new URL
     * on the message, so the next tap plays it directly. The icon switches to playing first, and
     * the player listener or the synthesis error handler resets it.
     */
    public BindingCommand spokenAiClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mChatMessage != null) {
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isAiVoiceAnima.set(true);

                if (mChatMessage.getType() == 7) {
                    playAudio(mChatMessage.getMediaFilePath());
                } else {
                    if (!TextUtils.isEmpty(mChatMessage.getAiVoice())) {
                        playAudio(mChatMessage.getAiVoice());
                    } else {
                        toAiVoice(mChatMessage);
                    }
                }
            }
        }
    });

    /**
     * Acts only when the user's voice row is visible, which needs an audio message. The playing
     * icon is set even when the media path is empty and nothing starts.
     */
    public BindingCommand spokenMyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Boolean.TRUE.equals(isVisibleMyVoice.get()) && mChatMessage != null){
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                isMeVoiceAnima.set(true);
                if (!TextUtils.isEmpty(mChatMessage.getMediaFilePath()))
                    playAudio(mChatMessage.getMediaFilePath());
            }
        }
    });

    /**
     * The player is created here rather than in the constructor, so playAudio calls made before
     * onCreate return without effect.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMusicPlayer.stop();
    }

    /**
     * Sets the source, starts playback on the music stream, then registers a listener. On stop,
     * error or completion the listener resets both the AI and the user icons and animations,
     * whichever one was playing.
     */
    public void playAudio(String mediaFilePath) {
        if (mMusicPlayer == null) {
            return;
        }
        mMusicPlayer.setDataSource(mediaFilePath);
        mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        mMusicPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
            }

            @Override
            public void onError(String error) {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
            }

            @Override
            public void onProgress(long hasPlayed) {
            }

            @Override
            public void onCompletion() {
                isAiVoiceAnima.set(false);
                isMeVoiceAnima.set(false);
                isMeVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
            }
        });
    }

    /**
     * Steps run in this order: remember the message, show its text, then either use the cached
     * grammar text or show the loading view and request it. An audio message then reveals the
     * user's voice row and, if an evaluator result is stored, parses it into scores and
     * highlights. The grammar score is posted as an Integer when it parses: "85" posts 85, while
     * "85.5" throws NumberFormatException, which is logged, and no event is posted.
     */
    public void setChatMessageData(ChatMessage item) {
        mChatMessage = item;
        msgContent.set(item.getText());
        if (!TextUtils.isEmpty(item.getGrammarOptimize())) {
            isShowAnimate.set(false);
            grammarDesc.set(item.getGrammarOptimize());
        } else {
            isShowAnimate.set(true);
            getChatGrammar(item);
        }

        if (item.isAudio()) {
            isVisibleMyVoice.set(item.isAudio());

            if (!TextUtils.isEmpty(item.getEvaluatorResult())) {
                analysisResult(item.getEvaluatorResult());
            }
        }

        // An empty or null score string posts nothing, so the previous score event stays in place.
        if (!TextUtils.isEmpty(item.getGrammarScore())) {
            try {
                uc.grammarScoreEvent.setValue(Integer.valueOf(item.getGrammarScore()));
            } catch (NumberFormatException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Mirrors setChatMessageData for a TalkMessage; type 1 is the case treated as a voice message.
     * It does not set mChatMessage, so the play commands stay inert for talk messages.
     */
    public void setTalkMessageData(TalkMessage item) {
        mTalkMessage = item;
        msgContent.set(item.getContent());
        if (!TextUtils.isEmpty(item.getGrammarOptimize())) {
            isShowAnimate.set(false);
            grammarDesc.set(item.getGrammarOptimize());
        } else {
            isShowAnimate.set(true);
            getTalkGrammar(item);
        }

        if (item.getType() == 1) {
            isVisibleMyVoice.set(item.getType() == 1);

            if (!TextUtils.isEmpty(item.getEvaluatorResult())) {
                analysisResult(item.getEvaluatorResult());
            }
        }

        if (!TextUtils.isEmpty(item.getGrammarScore())) {
            try {
                uc.grammarScoreEvent.setValue(Integer.valueOf(item.getGrammarScore()));
            } catch (NumberFormatException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * The request text is the message quoted, then a full-width comma, then the prompt resource;
     * for the text Hello it becomes "Hello"，followed by the prompt. Only the first message of the
     * first choice is used. If either list is empty, nothing is set and the loading view stays on.
     */
    private void getChatGrammar(ChatMessage item) {
        String msg = "\"" + item.getText() + "\"，" + Utils.getApp().getString(R.string.grammar_optimize_prompt);
        addSubscribe(HttpWrapper.chatSession(msg)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(messageResponse -> {
                    LogUtils.i(messageResponse);
                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    if (!choices.isEmpty()) {
                        MessageResponse.ChoicesBean choicesBean = choices.get(0);
                        if (!choicesBean.getMessages().isEmpty()) {
                            MessageResponse.ChoicesBean.MessagesBean messagesBean = choicesBean.getMessages().get(0);
                            grammarDesc.set(messagesBean.getText());
                            isShowAnimate.set(false);
                            // Writing the reply onto the message and saving it lets a later open
                            // take the cached branch in setChatMessageData and skip the request.
                            item.setGrammarOptimize(messagesBean.getText());
                            updateChatMsgRecord(item);
                        }
                    }
                }, throwable -> {
                    isShowAnimate.set(false);
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Builds the same prompt as getChatGrammar from the talk message's content and takes the same
     * first choice and first message. The result is persisted through updateTalkMsgRecord instead.
     */
    private void getTalkGrammar(TalkMessage item) {
        String msg = "\"" + item.getContent() + "\"，" + Utils.getApp().getString(R.string.grammar_optimize_prompt);
        addSubscribe(HttpWrapper.chatSession(msg)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(messageResponse -> {
                    LogUtils.i(messageResponse);
                    List<MessageResponse.ChoicesBean> choices = messageResponse.getChoices();
                    if (!choices.isEmpty()) {
                        MessageResponse.ChoicesBean choicesBean = choices.get(0);
                        if (!choicesBean.getMessages().isEmpty()) {
                            MessageResponse.ChoicesBean.MessagesBean messagesBean = choicesBean.getMessages().get(0);
                            grammarDesc.set(messagesBean.getText());
                            isShowAnimate.set(false);
                            item.setGrammarOptimize(messagesBean.getText());
                            updateTalkMsgRecord(item);
                        }
                    }
                }, throwable -> {
                    isShowAnimate.set(false);
                    toast(throwable.getMessage());
                }));
    }

    public void updateChatMsgRecord(ChatMessage item) {
        // A message not stored yet has no key to update: that is logged, not thrown.
        addSubscribe(model.updateRecord(item)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(messageStates -> {
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    /**
     * Saves the talk message with insertTalkRecord, the path getTalkGrammar uses to store the
     * fetched grammar text; the emitted value is ignored.
     */
    public void updateTalkMsgRecord(TalkMessage item) {
        addSubscribe(model.insertTalkRecord(item)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(messageStates -> {
                }));
    }

    /**
     * Scores the recorded file against the message text through the shared evaluator singleton. A
     * non-null result is parsed for display, stored raw on the message and posted through
     * evaluatorResultEvent so it can be persisted. A null result is ignored, and an error hides
     * the user's voice row.
     */
    private void testVoice(ChatMessage item) {
        SpeechEvaluatorHelper helper = SpeechEvaluatorHelper.getInstance();
        helper.evaluate(item.getText(), item.getMediaFilePath());
        helper.setCallback(new SpeechEvaluatorHelper.EvaluatorCallback() {
            @Override
            public void onResult2(EvaluatorResult result) {
                if (result != null) {
                    analysisResult(result.getResultString());
                    item.setEvaluatorResult(result.getResultString());
                    uc.evaluatorResultEvent.setValue(item);
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                isVisibleMyVoice.set(false);
            }
        });
    }

    /**
     * Synthesizes the message text with the normal voice. On success it plays the returned URL and
     * caches it on the message. On error it resets the AI icon and animation and shows a tip
     * dialog.
     */
    private void toAiVoice(ChatMessage item) {
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        manager.setText(item.getText(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        manager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
                isAiVoiceAnima.set(false);
                isAiVoiceImage.set(Utils.getApp().getDrawable(R.drawable.ic_voice_default));
                TipDialog.show("获取音频失败！");
            }

            @Override
            public void onSuccess(String url) {
                playAudio(url);
                item.setAiVoice(url);
            }
        });
    }


    /**
     * The evaluator output is converted by the XML request builder, and its string form is read by
     * Gson into IseResult. The path xml_result, read_sentence, rec_paper, read_chapter must be
     * present at every level. Each score string is parsed as a double and truncated, so "91.5"
     * becomes 91, and then the chapter's words are analysed.
     */
    private void analysisResult(String value) {
        RequestBuilder xmlResult = new RequestBuilder.XmlRequestBuilder(value).build();
        LogUtils.i(xmlResult.toFormattedString());
        IseResult iseResult = GsonUtils.fromJson(xmlResult.toString(), IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean result = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        score_fluency.set((int) Double.parseDouble(result.getFluency_score()));
        score_integrity.set((int) Double.parseDouble(result.getIntegrity_score()));
        score_accuracy.set((int) Double.parseDouble(result.getAccuracy_score()));
        uc.totalScoreEvent.setValue((int) Double.parseDouble(result.getTotal_score()));

        analysisResult(result);
    }

    /**
     * Gson maps an untyped field to a List when it holds a JSON array and to a map when it holds
     * an object. A first character of '[' in its text form therefore marks the array shape. That
     * test decides three things: whether the sentence is one or several, whether a sentence's
     * words come as one or several, and whether a word's syllables come as one or several.
     */
    private void analysisResult(IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapterBean) {
        Object sentenceObj = readChapterBean.getSentence();
        List<IseResult.IseWord> words = new ArrayList<>();
        if (sentenceObj.toString().trim().charAt(0) == '[') {
            List<IseResult.SentenceBean> list = GsonUtils.fromJson(GsonUtils.toJson(sentenceObj), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean entity : list) {
                // word_count tells whether the word field is an array or a single object. For
                // example, a sentence with word_count "3" is read as a list of three words, while
                // "1" is read as one word object.
                if (Integer.parseInt(entity.getWord_count()) > 1) {
                    List<IseResult.IseWord> iseWordList = GsonUtils.fromJson(GsonUtils.toJson(entity.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                    iseWordList.forEach(word -> {
                        Object syllObj = word.getSyll();
                        if (syllObj != null) {
                            if (syllObj.toString().trim().charAt(0) == '[') {
                                // A lone syllable object is wrapped in a one-element list below,
                                // so every collected word carries a syllable list.
                                word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class)));
                            } else {
                                IseResult.SyllBean iseWord = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                                List<IseResult.SyllBean> nameList = new ArrayList<>();
                                nameList.add(iseWord);
                                word.setSyllBean(nameList);
                            }
                            // Only words with a syllable value are kept; a word without one is
                            // left out of highlighting.
                            words.add(word);
                        }
                    });
                } else {
                    IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(entity.getWord()), IseResult.IseWord.class);
                    Object syllObj = word.getSyll();
                    if (syllObj != null) {
                        if (syllObj.toString().trim().charAt(0) == '[') {
                            word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class)));
                        } else {
                            IseResult.SyllBean iseWord = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> nameList = new ArrayList<>();
                            nameList.add(iseWord);
                            word.setSyllBean(nameList);
                        }
                        words.add(word);
                    }
                }
            }
        } else {
            // The single-sentence shape is handled with the same word and syllable rules as each
            // entry of the array shape above.
            IseResult.SentenceBean sentence = GsonUtils.fromJson(GsonUtils.toJson(sentenceObj), IseResult.SentenceBean.class);
            if (Integer.parseInt(sentence.getWord_count()) > 1) {
                List<IseResult.IseWord> iseWordList = GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                iseWordList.forEach(word -> {
                    Object syllObj = word.getSyll();
                    if (syllObj != null) {
                        if (syllObj.toString().trim().charAt(0) == '[') {
                            word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class)));
                        } else {
                            IseResult.SyllBean iseWord = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> nameList = new ArrayList<>();
                            nameList.add(iseWord);
                            word.setSyllBean(nameList);
                        }
                        words.add(word);
                    }
                });
            } else {
                IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), IseResult.IseWord.class);
                Object syllObj = word.getSyll();
                if (syllObj != null) {
                    if (syllObj.toString().trim().charAt(0) == '[') {
                        word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllObj), GsonUtils.getListType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean iseWord = GsonUtils.fromJson(GsonUtils.toJson(syllObj), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> nameList = new ArrayList<>();
                        nameList.add(iseWord);
                        word.setSyllBean(nameList);
                    }
                    words.add(word);
                }
            }
        }
        // By this point every word in the list has a non-null syllable list, which
        // setTextSpannable iterates without a null check.
        setTextSpannable(words);
    }

    /**
     * A word counts as wrong when its dp_message is anything but "0", or when dp_message is "0"
     * but any syllable has a serr_msg other than "0". Wrong words are added to highlightTextList
     * and searched for in a lowercased copy of the text, so only lowercase word content matches.
     * Each search starts after the previous match, so repeats map to successive occurrences. In "i
     * like like it" with both likes wrong, the first search finds index 2 and sets textIndex to 6,
     * and the second finds 7 and sets textIndex to 11.
     */
    private void setTextSpannable(List<IseResult.IseWord> words) {
        //创建特殊样式的String内容
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(msgContent.get());

        //特殊文字处理,颜色,字体,部分文字变色
        int textIndex = 0; //整个text indexOf检索的位置
        String  original = msgContent.get().toLowerCase();

        for (IseResult.IseWord word : words) {
            List<IseResult.SyllBean> nameList = word.getSyllBean();
            if ("0".equals(word.getDp_message())) {
                // One failing syllable is enough to mark the word, so the loop stops at the first
                // one.
                Iterator<IseResult.SyllBean> iterator = nameList.iterator();
                while (iterator.hasNext()) {
                    IseResult.SyllBean s = iterator.next();
                    if (!"0".equals(s.getSerr_msg())) {
                        word.setError(true);
                        break;
                    }
                }
            } else {
                word.setError(true);
            }

            if (word.isError()) {
                String content = word.getContent();
                highLightTextList.add(content);

                // A word that is not found leaves textIndex unchanged, so later words are still
                // searched from the last successful match.
                int index = original.indexOf(content, textIndex); //找到该对象在原文中的位置
                if (index != -1) {
                    LogUtils.i("index=" + index);
                    textIndex = index + content.length(); //获取该对象word的长度,算出替换结束位置
                    LogUtils.i("textIndex=" + textIndex);
                    // The error colour covers the matched range from index up to textIndex.
                    spannableStr.setSpan(new ForegroundColorSpan(Utils.getApp().getColor(R.color.text_error)), index, textIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * One-shot events for the view: totalScoreEvent carries an Integer, grammarScoreEvent an
     * Integer, and evaluatorResultEvent the ChatMessage with its new evaluator result.
     */
    public static class UiEvents {
        public SingleLiveEvent totalScoreEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent grammarScoreEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent evaluatorResultEvent = new SingleLiveEvent<ChatMessage>();
    }
}
