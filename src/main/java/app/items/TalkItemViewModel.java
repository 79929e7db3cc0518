/*
 * Binds one chat message (TalkMessage) to observable fields that a list item layout reads, and
 * turns the item's clicks into playback, translation, grammar correction, pronunciation scoring
 * and dialogs. bindMessage picks a path from the message's layout type and type. Voice messages
 * with no text go through transcribeMedia first, then refreshContent, which fills the fields, runs
 * or replays the evaluation and asks for a grammar score. Results from the speech, translation and
 * evaluation helpers come back through callbacks that write both the observable fields and the
 * TalkMessage. saveMessageRecord then hands the message to the owning TalkRoomViewModel, and
 * playback is delegated to that room view model with this item passed along.
 */
package app.items;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.entity.IseResult;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel;
import sn.ai.brarodex.ui.activity.word.LookWordActivity;
import sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeDialog;
import sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialog;
import sn.ai.brarodex.ui.dialog.word.WordDialog;

import sn.ai.libcoremodel.view.popup.MessageMenuCallback;
import sn.ai.libcoremodel.view.popup.MessagePopupMenu;

import sn.ai.libcoremodel.utils.MediaDurationUtils;

import app.voice.FileRecognizer;
import app.voice.SpeechEvaluatorHelper;
import app.voice.TranslationHelper;

import sn.ai.libcoremodel.utils.RequestBuilder;

import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.RecognizeCallback;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;

/**
 * Item view model for one message in the talk room list; every use of the parent viewModel casts
 * it to TalkRoomViewModel, which the constructor requires.
 */
public class TalkItemViewModel extends MultiItemViewModel {
    public ObservableField<Boolean> isLoading;//是否正在加载语音
    /**
     * Raw field holding the same TalkMessage instance as talkMessage; bindMessage sets it, and the
     * transcription result sets it again.
     */
    public ObservableField message = new ObservableField<TalkMessage>();//消息体
    public ObservableField<CharSequence> contentText = new ObservableField<>();//消息内容
    public ObservableField<String> durationText = new ObservableField("");//语音时长
    public ObservableField<Boolean> hasEvaluation;//是否是评分布局
    public ObservableField<Boolean> isEvaluating;// 是否正在评分
    public ObservableField<Boolean> isGrammarShown;// 是否显示AI语法纠错
    public ObservableField<Drawable> playIcon;//语音播放按钮图标
    public ObservableField<Boolean> isAiVoicePlaying;//是否正在播放AI语音
    public ObservableField<Boolean> isTranslateShown;//是否显示翻译内容
    public ObservableField<Boolean> isTranslateLoading;//是否正在加载翻译内容
    public ObservableField<Boolean> isGrammarLoading;//是否正在加载Ai语法纠错内容
    public ObservableField<String> translateText;//翻译内容
    public ObservableField<String> grammarText;//AI语法纠错内容
    public ObservableField<String> totalScore;//总分
    public ObservableField<String> grammarScore;//语法评分
    public ObservableField<Drawable> mediaPlayIcon;//语音文件播放按钮图标
    public ObservableField<Boolean> isMediaPlaying;//是否正在播放语音文件
    public ObservableField<Drawable> aiVoiceIcon;//Ai语音播放按钮图标
    public ObservableField<Boolean> isAiVoiceLoading;//是否正在加载Ai语音文件
    public ObservableField<Boolean> hasContent;//是否有内容
    public ObservableField<String> vipTipText = new ObservableField<>("今日免费对话7次已用完，开通会员可以无限对话!");//开通会员提示
    public ObservableField<Boolean> isBlurred;//是否模糊
    public ObservableField<Boolean> isWordDialogShown;//是否显示单词弹窗
    public ObservableField<Boolean> isWordLoading;//是否正在加载单词
    public ObservableField<String> sentenceText;//句子内容
    public ObservableField<Boolean> isContentVisible;//是否显示内容
    public ObservableField<Boolean> isVoiceType;//是否是语音类型
    /**
     * Filled by highlightErrors with the content of each word flagged as a pronunciation error, in
     * result order.
     */
    public ObservableList errorWords = new ObservableArrayList(); //发音错误的单词
    /**
     * Backing message for every field; callbacks change it in place and saveMessageRecord persists
     * it.
     */
    public TalkMessage talkMessage;//消息
    public ObservableField<Boolean> isRecordingVisible;//是否是录音界面
    /**
     * Set to true by resetPlayback only when it interrupts file playback; nothing in this class
     * clears it.
     */
    public boolean wasPlaying;//播放是否被重置打断


    /**
     * Flags start false and the three play icons start on ic_voice_play before bindMessage runs,
     * because bindMessage and refreshContent may write these fields at once; grammarScore,
     * sentenceText and isRecordingVisible start holding null.
     */
    public TalkItemViewModel(TalkRoomViewModel viewModel, TalkMessage talkMessage) {
        super(viewModel);
        isLoading = new ObservableField<>(false);
        hasEvaluation = new ObservableField<>(false);
        isEvaluating = new ObservableField<>(false);
        isGrammarShown = new ObservableField<>(false);
        playIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        isAiVoicePlaying = new ObservableField<>(false);
        isTranslateShown = new ObservableField<>(false);
        isTranslateLoading = new ObservableField<>(false);
        isGrammarLoading = new ObservableField<>(false);
        translateText = new ObservableField<>("");
        grammarText = new ObservableField<>("");
        totalScore = new ObservableField<>("");
        grammarScore = new ObservableField<>();
        mediaPlayIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        isMediaPlaying = new ObservableField<>(false);
        aiVoiceIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        isAiVoiceLoading = new ObservableField<>(false);
        hasContent = new ObservableField<>(false);
        isBlurred = new ObservableField<>(false);
        isWordDialogShown = new ObservableField<>(false);
        isWordLoading = new ObservableField<>(false);
        sentenceText = new ObservableField<>();
        isContentVisible = new ObservableField<>(false);
        isVoiceType = new ObservableField<>(false);
        isRecordingVisible = new ObservableField<>();
        // Must stay last, since binding reads and writes every field initialised above.
        bindMessage(talkMessage);
    }

    /******************************************* 点击事件 **********************************/

    public BindingCommand onMoreClick = new BindingCommand(mView -> {
        // Binding passes the clicked view as an Object; it is cast so the popup can anchor to it.
        showMessageMenu((View) mView);
    });
    public BindingCommand onWordClick = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Binding passes the tapped word as the string to look up.
            showWordDialog(s);
        }

        /**
         * @param s 要查询的单词
         */
        public void showWordDialog(String s) {
            LogUtils.i("s");
            // Both flags are cleared while the word dialog is open and set back to true by
            // onDismiss when it closes.
            isWordDialogShown.set(false);
            isWordLoading.set(false);
            // The dialog gets the word and TranslationHelper.sourceLabel, and attaches to whatever
            // activity is on top.
            WordDialog wordDialog = WordDialog.newInstance(s, TranslationHelper.sourceLabel);
            wordDialog.init(ActivityUtils.getTopActivity());
            wordDialog.show();
            wordDialog.setDismissListener(() -> {
                onDismiss();
            });
        }

        private void onDismiss() {
            isWordLoading.set(true);
            isWordDialogShown.set(true);
        }
    });
    public BindingCommand onPlayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A message with a media file toggles playback of that file; one without synthesizes
            // speech first, and playContentVoice stores the result as the media path, so the next
            // click takes the first branch.
            if (!TextUtils.isEmpty(talkMessage.getMediaFilePath()))
                toggleMediaPlayback();
            else
                startSpeechPlayback();
        }
    });

    //朗读
    public BindingCommand onReadAfterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showReadAfterDialog(talkMessage);
        }
    });
    //翻译
    public BindingCommand onTranslateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //显示/隐藏翻译
            isTranslateShown.set(Boolean.FALSE.equals(isTranslateShown.get()));
            // Visibility flips before this check, so a click that hides the panel still starts a
            // fetch when no translation is cached; a cached translation is copied into
            // translateText instead.
            if (TextUtils.isEmpty(talkMessage.getTranslate())) {
                isTranslateLoading.set(true);
                translateContent();
            } else {
                translateText.set(talkMessage.getTranslate());
            }
        }
    });
    //AI语法纠错
    public BindingCommand onGrammarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike translation, a grammar request is made only when the panel has just become
            // visible, and a cached correction is copied only on showing.
            isGrammarShown.set(Boolean.FALSE.equals(isGrammarShown.get()));
            if (TextUtils.isEmpty(talkMessage.getGrammarLogic())) {
                if (Boolean.TRUE.equals(isGrammarShown.get())) {
                    isGrammarLoading.set(true);
                    requestGrammarOptimize();
                }
            } else {
                if (Boolean.TRUE.equals(isGrammarShown.get())) {
                    grammarText.set(talkMessage.getGrammarLogic());
                }
            }
        }
    });
    //AI语音
    public BindingCommand onAiVoiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles AI playback: a second click stops through the room view model and resets the
            // flag and icon.
            if (Boolean.TRUE.equals(isAiVoicePlaying.get())) {
                isAiVoicePlaying.set(false);
                playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));//切换图标
                ((TalkRoomViewModel) viewModel)
                        .stopPlayVoice();//停止播放
            } else {
                isAiVoicePlaying.set(true);
                // A cached AI voice path is played directly; otherwise synthesizeVoice produces
                // one, plays it and stores it on the message.
                if (!TextUtils.isEmpty(talkMessage.getAiVoice())) {
                    playAiVoice(talkMessage.getAiVoice());
                } else {
                    synthesizeVoice(talkMessage);
                }
            }
        }
    });
    //语法纠错
    public BindingCommand onOptimizeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The optimize dialog gets null as its first argument and this item's message.
            BaseBottomDialogFragment baseBottomDialogFragment = SentenceOptimizeDialog.newInstance(null, talkMessage);
            baseBottomDialogFragment.init(ActivityUtils.getTopActivity());
            baseBottomDialogFragment.show();
        }
    });
    //跟读纠错后的句子
    public BindingCommand onResendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds an unsaved message for read-after: the corrected grammarText as content, and
            // the original recording path as both its AI voice and its media path.
            TalkMessage talkMessage = new TalkMessage();
            talkMessage.setContent(grammarText.get());
            talkMessage.setAiVoice(TalkItemViewModel.this.talkMessage.getMediaFilePath());
            talkMessage.setMediaFilePath(TalkItemViewModel.this.talkMessage.getMediaFilePath());
            showReadAfterDialog(talkMessage);

        }
    });
    //语音合成
    public BindingCommand onSpeakClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs only when corrected text exists; the loading flag and playing icon set here are
            // cleared by speakText's onError or by resetPlayback.
            if (!TextUtils.isEmpty(grammarText.get())) {
                isAiVoiceLoading.set(true);
                aiVoiceIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
                speakText(grammarText.get());
            }
        }
    });
    //开通Vip
    public BindingCommand onVipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((TalkRoomViewModel) viewModel).openVip();
        }
    });

    /**
     * Menu type depends only on content: 1 when it is empty (for example a voice message not yet
     * transcribed), 0 otherwise.
     */
    private void showMessageMenu(View v) {
        int type;
        if (TextUtils.isEmpty(talkMessage.getContent())) {
            type = 1;
        } else {
            type = 0;
        }
        MessagePopupMenu messagePopupMenu = new MessagePopupMenu(type);
        messagePopupMenu.setOutsideTouchable(true);
        // The listener keeps the popup so that each action can dismiss it.
        MessageMenuCallback messageMenuCallback = new MessageMenuListener(messagePopupMenu);
        messagePopupMenu.setMenuCallback(messageMenuCallback);
        // The popup is anchored to v and also receives the message's layout type.
        messagePopupMenu.show(v,talkMessage.getLayoutType());
    }


    /**
     * 播放或暂停音频文件。
     */
    public void toggleMediaPlayback() {
        // isMediaPlaying alone decides the branch, so it must track real playback; stopping is
        // delegated to the room view model.
        if (Boolean.TRUE.equals(isMediaPlaying.get())) {
            ((TalkRoomViewModel) viewModel).stopPlayVoice();
            isMediaPlaying.set(false);
            mediaPlayIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        } else {
            // The flag and icon flip before playVoice is asked to start the file, which gets this
            // item as its second argument.
            isMediaPlaying.set(true);
            mediaPlayIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
            ((TalkRoomViewModel) viewModel).playVoice(talkMessage.getMediaFilePath(), this);
        }
    }

    /**
     * 语音转文字。
     */
    public final void transcribeMedia() {
        // isLoading stays true until a result arrives; on error the whole item is removed through
        // removeData instead of being cleared.
        isLoading.set(true);
        FileRecognizer fileRecognizer = new FileRecognizer();
        fileRecognizer.recognize(talkMessage.getMediaFilePath(), FileRecognizer.engineType);
        fileRecognizer.setListener(new RecognizeCallback() {
            @Override
            public void onError() {
                ((TalkRoomViewModel) viewModel).removeData(TalkItemViewModel.this);//删除数据
            }

            @Override
            public void onResult(String s) {
                // message is set before the content is written, and refreshContent then reads the
                // new text.
                isLoading.set(false);
                message.set(talkMessage);
                talkMessage.setContent(s);
                refreshContent();
            }
        });
    }

    /**
     * 更新消息内容。
     */
    public final void refreshContent() {
        // Duration is shown as the raw stored number, with no unit formatting.
        durationText.set(String.valueOf(talkMessage.getMediaFileTimes()));
        // Empty content leaves hasContent and isContentVisible as they were, and contentText
        // unset.
        if (!TextUtils.isEmpty(talkMessage.getContent())) {
            hasContent.set(true);
            isContentVisible.set(true);
            contentText.set(talkMessage.getContent().trim());
        }
        if (talkMessage.getType() == 1) {
            isVoiceType.set(true);
        }
        isLoading.set(false);
        // Scoring runs only for type 1 messages whose layout type is not 2; a cached evaluator
        // result is replayed through applyEvaluation instead of a new evaluation request.
        if (talkMessage.getLayoutType() != 2) {
            if (talkMessage.getType() == 1) {
                if (TextUtils.isEmpty(talkMessage.getEvaluatorResult())) {
                    startEvaluation();
                } else {
                    applyEvaluation(talkMessage.getEvaluatorResult());
                }
            }
        }
        // A cached grammar score is shown; otherwise the room view model is asked for one with
        // this item passed, and setGrammarScore stores a score on both the field and the message.
        if (!TextUtils.isEmpty(talkMessage.getGrammarScore())) {
            grammarScore.set(talkMessage.getGrammarScore());
        } else {
            ((TalkRoomViewModel) viewModel).getGrammarScore(talkMessage.getContent(), this);
        }
        if (!TextUtils.isEmpty(talkMessage.getGrammarLogic())) {
            grammarText.set(talkMessage.getGrammarLogic());
        }
        // Persists on every refresh, even when nothing on the message changed.
        saveMessageRecord();
    }

    /**
     * 更新语音文件。
     */
    public void setMediaFile(String filePath) {
        // The path and its measured duration are stored, and the content is emptied, so a later
        // bindMessage on a type 1 message outside layout type 2 will transcribe again.
        this.talkMessage.setMediaFilePath(filePath);
        long duration = MediaDurationUtils.getDuration(filePath);
        this.talkMessage.setMediaFileTimes(duration);//设置时长
        durationText.set(String.valueOf(duration));
        this.talkMessage.setContent("");
        saveMessageRecord();
    }

    /**
     * Ends grammar loading and caches the correction on the message, so onGrammarClick reuses it
     * later.
     */
    public void setGrammarText(String grammar) {
        this.grammarText.set(grammar);
        this.talkMessage.setGrammarLogic(grammar);
        isGrammarLoading.set(false);
        saveMessageRecord();
    }

    /**
     * Caches the score on the message so refreshContent does not request it again.
     */
    public void setGrammarScore(String score) {
        this.grammarScore.set(score);
        this.talkMessage.setGrammarScore(score);
        saveMessageRecord();
    }

    /**
     * 绑定消息并初始化界面状态
     */
    public final void bindMessage(TalkMessage msg) {
        // Both references are set first, so every branch below reads the same instance.
        message.set(msg);
        talkMessage = msg;
        // Layout type 3 only swaps the VIP tip text and returns, so no content, evaluation or
        // grammar field is filled.
        if (msg.getLayoutType() == 3) {
            vipTipText.set("今日免费对话及纠错已用完，开通会员可以无限对话及纠错!");
            return;
        }
        // Layout type 2: a type 1 message with no local file asks the room view model to download,
        // passing the content and this item; otherwise the fields are refreshed.
        if (msg.getLayoutType() == 2) {
            if (msg.getType() == 1) {
                isRecordingVisible.set(true);
                if (TextUtils.isEmpty(talkMessage.getMediaFilePath())) {
                    ((TalkRoomViewModel) viewModel).downloadFile(talkMessage.getContent(), this);
                } else {
                    refreshContent();
                }
            } else {
                // hasContent is forced true here before refreshContent, so it holds even when the
                // content is empty.
                isRecordingVisible.set(false);
                hasContent.set(true);
                refreshContent();
            }
        }
        else {
            // Every other layout type: type 1 messages show the evaluation layout and are
            // transcribed first when they have no text yet.
            if (msg.getType() == 1) {
                isRecordingVisible.set(true);
                hasEvaluation.set(true);
                if (TextUtils.isEmpty(talkMessage.getContent())) {
                    transcribeMedia();
                } else {
                    refreshContent();
                }
            } else {
                hasEvaluation.set(false);
                refreshContent();
            }
        }
    }


    /**
     * The syllable data may be a list or a single object, and a string form starting with '['
     * picks the list parse. A single object becomes a one-element list. Words whose syll is null
     * are never added to words.
     */
    public static void addWordSyllables(List words, IseResult.IseWord iseWord) {
        Object syllBean = iseWord.getSyll();
        if (syllBean != null) {
            if (syllBean.toString().trim().charAt(0) == '[') {
                iseWord.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllBean), GsonUtils.getListType(IseResult.SyllBean.class)));
            } else {
                IseResult.SyllBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(syllBean), IseResult.SyllBean.class);
                List<IseResult.SyllBean> lastSyllBeans = new ArrayList<>();
                lastSyllBeans.add(bean1);
                iseWord.setSyllBean(lastSyllBeans);
            }
            words.add(iseWord);
        }
    }

    /**
     * Same normalisation as addWordSyllables; parseReadResult uses this one for sentences that
     * come as a list.
     */
    public static void appendWordSyllables(List words, IseResult.IseWord iseWord) {
        Object syllBean = iseWord.getSyll();
        if (syllBean != null) {
            if (syllBean.toString().trim().charAt(0) == '[') {
                iseWord.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllBean), GsonUtils.getListType(IseResult.SyllBean.class)));
            } else {
                IseResult.SyllBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(syllBean), IseResult.SyllBean.class);
                List<IseResult.SyllBean> lastSyllBeans = new ArrayList<>();
                lastSyllBeans.add(bean1);
                iseWord.setSyllBean(lastSyllBeans);
            }
            words.add(iseWord);
        }
    }

    /**
     * 根据错误信息改变每个单词颜色
     */
    public final void highlightErrors(List<IseResult.IseWord> iseResult) {
        // Spans go on the trimmed content, and the search runs on a lowercased copy of the same
        // trimmed text, so the found indices line up with the builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(talkMessage.getContent().trim());
        String errors = talkMessage.getContent().trim().toLowerCase();
        // Search start, moved past each highlighted word so that repeated words match successive
        // occurrences: in "go to go" with both "go" flagged, the first is found at 0 (index
        // becomes 2) and the second at 6.
        int index = 0;
        for (IseResult.IseWord iseWord : iseResult) {
            List<IseResult.SyllBean> wordSyllBeanList = iseWord.getSyllBean();
            // When dp_message is "0", a word counts as an error only if some syllable's serr_msg
            // is not "0"; any other dp_message marks the word as an error.
            if ("0".equals(iseWord.getDp_message())) {
                for (IseResult.SyllBean bean : wordSyllBeanList) {
                    if (!"0".equals(bean.getSerr_msg())) {
                        iseWord.setError(true);
                        break;
                    }
                }
            } else {
                iseWord.setError(true);
            }

            if (iseWord.isError()) {
                String errorWord = iseWord.getContent();
                errorWords.add(errorWord);
                int start = errors.indexOf(errorWord, index);
                // A word that is not found after index is still recorded in errorWords but gets no
                // span, and index stays put.
                if (start == -1) {
                    continue;
                }
                int end = start + errorWord.length();
                // Flagged words are coloured red over [start, end).
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                index = end;
            }

        }
        // The spannable replaces the plain trimmed text even when no word was flagged.
        contentText.set(spannableStringBuilder);
    }


    /**
     * 保存并显示翻译结果
     */
    public final void applyTranslate(SpeechTranslateHelper.Translate result) {

        // On the true branch the strings are joined by Arrays.toString, so two entries x and y are
        // stored as "[x, y]". The two replacements are applied before the text is cached and
        // saved. On the false branch the panel is hidden and a toast is shown.
        if (result.I()) {
            String translate = Arrays.toString(result.i().toArray(new String[]{})).replace("台湾", "中国台湾").replace("香港", "中国香港");
            talkMessage.setTranslate(translate);
            translateText.set(translate);//设置内容
            saveMessageRecord();
        } else {
            isTranslateShown.set(false);
            ToastUtils.showShort("出错啦！");
            isLoading.set(false);
        }
    }


    /**
     * @param data IseResult 所有信息
     */
    public final void applyEvaluation(String data) {
        // The raw evaluator string goes through RequestBuilder.XmlRequestBuilder, and the built
        // object's string form is parsed as JSON into IseResult.
        IseResult iseResult = GsonUtils.fromJson(new RequestBuilder.XmlRequestBuilder(data).build().toString(), IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean iseResultBean = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        hasEvaluation.set(true);
        // The total score is parsed as a double and truncated toward zero, so "87.6" is shown as
        // "87"; a non-numeric score throws.
        totalScore.set(String.valueOf((int) Double.parseDouble(iseResultBean.getTotal_score())));//总分
        // Parses the words and then colours the errors through highlightErrors.
        parseReadResult(iseResult);//把评分结果解析
    }

    /**
     * 跟读
     */
    public final void showReadAfterDialog(TalkMessage talkMessage) {
        // The dialog receives whichever message is passed, which may be the unsaved one built by
        // onResendClick.
        BaseBottomDialogFragment baseBottomDialogFragment = ReadAfterDialog.newInstance(null,
                talkMessage);
        baseBottomDialogFragment.init(ActivityUtils.getTopActivity());
        baseBottomDialogFragment.show();
    }

    /**
     * 重置播放状态
     */
    public void resetPlayback() {
        // When a file is playing, the AI flags are cleared as well and wasPlaying records the
        // interruption.
        if (isMediaPlaying.get()) {
            isMediaPlaying.set(false);
            mediaPlayIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));

            isAiVoicePlaying.set(false);
            playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
            wasPlaying = true;
        }
        // Runs in both cases, so AI loading and both AI icons always end in the idle state.
        isAiVoiceLoading.set(false);
        aiVoiceIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
        isAiVoicePlaying.set(false);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
    }

    /**************************************************** 耗时操作 **************************************************************************/

    /**
     * 优化语法。
     */
    public final void requestGrammarOptimize() {
        ((TalkRoomViewModel) viewModel).getGrammarOptimize(talkMessage.getContent(), this);
    }

    /**
     * 文字转语音。
     */
    public final void synthesizeMessageVoice(TalkMessage talkMessage) {
        // The shared manager gets the text before the listener is attached; on success the result
        // is played and its path is stored on the message that was passed in.
        SpeckMiniMaxCompoundManager speckMiniMaxCompoundManager = SpeckMiniMaxCompoundManager.getInstance();
        speckMiniMaxCompoundManager.setText(talkMessage.getContent(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        speckMiniMaxCompoundManager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
                LogUtils.i("msg===", "onError");
                // On failure the play flag and icon go back to idle so the next click tries
                // synthesis again.
                isAiVoicePlaying.set(false);
                playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
                ToastUtils.showShort("出错啦！");
            }

            @Override
            public void onSuccess(String s) {
                // Playback starts before the path is cached and persisted through the room view
                // model.
                playAiVoice(s);
                talkMessage.setAiVoice(s);
                ((TalkRoomViewModel) viewModel).updateMsgRecord(talkMessage);
            }
        });
    }

    /**
     * Delegates to playContentVoice, which synthesizes the message content.
     */
    public final void startSpeechPlayback() {
        playContentVoice();
    }

    /**
     * 播放语音。
     */
    public final void speakText(String text) {
        // The auto-blur setting is read with false as its default; this method sets the blur but
        // never clears it.
        if (SystemStateJudge.getIsAutoBlur(false)) {
            isBlurred.set(true);
        }
        SpeckMiniMaxCompoundManager speckMiniMaxCompoundManager = SpeckMiniMaxCompoundManager.getInstance();
        speckMiniMaxCompoundManager.setText(text, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        speckMiniMaxCompoundManager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
                // Only the error path clears the loading state here; on success it is left for
                // resetPlayback.
                isAiVoiceLoading.set(false);
                aiVoiceIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_play));
            }

            // The synthesized file is played through the room view model, with this item passed
            // along.
            @Override
            public void onSuccess(String s) {
                ((TalkRoomViewModel) viewModel).playVoice(s, TalkItemViewModel.this);
            }
        });
    }


    /**
     * 播放语音。
     */
    public final void playContentVoice() {
        // The synthesized path is written into mediaFilePath without saving, and
        // toggleMediaPlayback then starts it when no file is already marked as playing.
        SpeckMiniMaxCompoundManager speckMiniMaxCompoundManager = SpeckMiniMaxCompoundManager.getInstance();
        speckMiniMaxCompoundManager.setText(talkMessage.getContent(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        speckMiniMaxCompoundManager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
                // Failure is only logged, and no UI state changes.
                LogUtils.i("msg===", "onError");
            }

            @Override
            public void onSuccess(String s) {
                talkMessage.setMediaFilePath(s);//设置文件路径
                toggleMediaPlayback();
                LogUtils.i(s);
                LogUtils.i("msg===", "setMediaFilePath");
            }
        });

    }


    /**
     * 播放AI语音文件。
     */
    public final void playAiVoice(String aiVoice) {
        // Clears the file flag so that file playback and AI playback are never both marked active
        // by this method.
        isMediaPlaying.set(false);
        isAiVoicePlaying.set(true);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        ((TalkRoomViewModel) viewModel).playVoice(aiVoice, this);
    }

    /**
     * 合成语音。
     */
    public final void synthesizeVoice(TalkMessage talkMessage) {
        // Thin wrapper that passes the given message to synthesizeMessageVoice.
        synthesizeMessageVoice(talkMessage);
    }

    /**
     * 翻译。
     */
    public final void translateContent() {
        // The shared helper translates the content from sourceLabel to targetLabel, and the
        // listener is attached after the request call.
        TranslationHelper translationHelper = TranslationHelper.getInstance();
        translationHelper.translate(talkMessage.getContent(), TranslationHelper.sourceLabel, TranslationHelper.targetLabel);
        translationHelper.setListener(new TranslateCallback() {
            @Override
            public void onError() {
                // On failure loading ends and the panel is hidden, so the next click fetches
                // again.
                isTranslateLoading.set(false);
                isTranslateShown.set(false);
                ToastUtils.showShort("出错啦！");
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate result) {
                isTranslateLoading.set(false);
                // A null result ends loading but leaves the panel shown with whatever
                // translateText held.
                if (result == null) return;
                applyTranslate(result);
            }
        });
    }

    /**
     * 保存消息记录。
     */
    public final void saveMessageRecord() {
        ((TalkRoomViewModel) viewModel).updateMsgRecord(talkMessage);
    }

    /**
     * 开始评估。
     */
    public final void startEvaluation() {
        // A new helper is created for each evaluation, with the message content as the reference
        // text and the media file as the audio.
        SpeechEvaluatorHelper speechEvaluatorHelper = new SpeechEvaluatorHelper();
        speechEvaluatorHelper.evaluate(talkMessage.getContent(), talkMessage.getMediaFilePath());
        speechEvaluatorHelper.setCallback(new SpeechEvaluatorHelper.EvaluatorCallback() {
            @Override
            public void onResult2(EvaluatorResult result) {
                // A null result is ignored, and onError only shows a toast, so totalScore stays
                // empty in both cases. A good result is applied first, then cached on the message and
                // saved, so refreshContent later calls applyEvaluation instead of evaluating
                // again.
                if (result != null) {
                    applyEvaluation(result.getResultString());
                    talkMessage.setEvaluatorResult(result.getResultString());
                    saveMessageRecord();
                }
            }

            @Override
            public void onError(SpeechError error) {
                // On failure only a toast appears, and isEvaluating and totalScore are left
                // unchanged.
                LogUtils.i("msg===", "onError");
                ToastUtils.showShort("出错啦！");
            }
        });
    }

    /**
     * 解析评测结果，逐句提取单词及其音节信息
     */
    public final void parseReadResult(IseResult iseResult) {
        // The sentence node may be a list or a single object, decided by the same '[' test used
        // for syllables.
        Object sentenceData = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter().getSentence();
        List words = new ArrayList();

        //循环赋值给集合
        if (sentenceData.toString().trim().charAt(0) == '[') {
            List<IseResult.SentenceBean> sentenceBeans = GsonUtils.fromJson(GsonUtils.toJson(sentenceData), GsonUtils.getListType(IseResult.SentenceBean.class));
            sentenceBeans.forEach(sentenceBean -> {
                // A word_count above 1 means the word node is parsed as a list; otherwise it is
                // parsed as one word, so "1" takes the else branch, and a non-numeric count
                // throws.
                if (Integer.parseInt(sentenceBean.getWord_count()) > 1) {
                    List<IseResult.IseWord> iseWords = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                    iseWords.forEach(word -> {
                        appendWordSyllables(words, word);
                    });
                } else {
                    IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                    Object syllBean = word.getSyll();
                    // A single word with no syllable data is skipped, as in the helpers.
                    if (syllBean != null) {
                        if (syllBean.toString().trim().charAt(0) == '[') {
                            word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllBean), GsonUtils.getListType(IseResult.SyllBean.class)));
                        } else {
                            IseResult.SyllBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(syllBean), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> lastSyllBeans = new ArrayList<>();
                            lastSyllBeans.add(bean1);
                            word.setSyllBean(lastSyllBeans);
                        }
                        words.add(word);
                    }
                }
            });
        } else {
            // Single-sentence result: the same per-word handling, done through addWordSyllables.
            IseResult.SentenceBean sentenceBean = GsonUtils.fromJson(GsonUtils.toJson(sentenceData), IseResult.SentenceBean.class);
            if (Integer.parseInt(sentenceBean.getWord_count()) > 1) {
                List<IseResult.IseWord> iseWords = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                iseWords.forEach(word -> {
                    addWordSyllables(words, word);
                });
            } else {
                IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                Object syllBean = word.getSyll();
                if (syllBean != null) {
                    if (syllBean.toString().trim().charAt(0) == '[') {
                        word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syllBean), GsonUtils.getListType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean bean1 = GsonUtils.fromJson(GsonUtils.toJson(syllBean), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> lastSyllBeans = new ArrayList<>();
                        lastSyllBeans.add(bean1);
                        word.setSyllBean(lastSyllBeans);
                    }
                    words.add(word);
                }
            }
        }
        // Words stay in result order, which highlightErrors relies on to advance its search index.
        highlightErrors(words);
    }

    /**
     * 消息长按菜单的点击处理
     */
    public class MessageMenuListener implements MessageMenuCallback {
        /**
         * Kept so that each menu action can close the popup it came from.
         */
        private final MessagePopupMenu popupMenu;

        public MessageMenuListener(MessagePopupMenu messagePopupMenu) {
            this.popupMenu = messagePopupMenu;
        }

        @Override
        public boolean onCopy() {
            // Every handler in this listener returns false after it finishes.
            popupMenu.dismiss();
            ClipboardUtils.copyText(talkMessage.getContent());
            return false;
        }

        @Override
        public boolean onLookWord() {
            // Opens the word lookup screen with the whole message content and the source language
            // label.
            LookWordActivity.launchLookWord(talkMessage
                    .getContent(), TranslationHelper.sourceLabel);
            popupMenu.dismiss();
            return false;
        }

        @Override
        public boolean onDelete() {
            ((TalkRoomViewModel) viewModel)
                    .deleteMsg(((TalkRoomViewModel) viewModel).observableList
                            .indexOf(TalkItemViewModel.this), talkMessage);
            popupMenu.dismiss();
            return false;
        }

        @Override
        public boolean onReadAfter() {
            // Opens read-after for this item's own message, unlike onResendClick, which uses the
            // corrected text.
            showReadAfterDialog(talkMessage);
            popupMenu.dismiss();
            return false;
        }

        @Override
        public boolean onTranscribe() {
            // Runs transcription again; if it fails, transcribeMedia removes this item from the
            // room.
            transcribeMedia();
            popupMenu.dismiss();
            return false;
        }
    }
}
