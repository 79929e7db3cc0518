/*
 * Backs one row of a chat list by turning a ChatMessage into observable fields and binding
 * commands for the row layout. initMessage reads the message's type and flags and starts one path:
 * show a hint, rebind stored state, ask the socket for a reply and synthesize it, bind plain text,
 * or recognize recorded audio. Results from recognition, translation, synthesis, speech evaluation
 * and grammar calls come back through listeners, update the fields, and are written to ChatMessage
 * and persisted through ChatViewModel.updateMsgRecord. The owning ChatViewModel, cast from the
 * inherited viewModel, plays and stops audio and calls back onStopVoice, saveGrammarLogic and
 * saveGrammarScore. It also removes the row when a request fails. Each helper is fetched with
 * getInstance(), and its listener is set only after the request call has been made.
 */
package brarodex.chat;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.IseResult;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.UserMessage;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.room.ChatViewModel;
import sn.ai.brarodex.ui.activity.word.LookWordActivity;
import sn.ai.brarodex.ui.dialog.optimize.SentenceOptimizeDialog;
import sn.ai.brarodex.ui.dialog.readAfter.ReadAfterDialog;
import sn.ai.brarodex.ui.dialog.word.WordDialog;

import app.voice.FileRecognizer;
import app.voice.SpeechEvaluatorHelper;
import app.voice.TranslationHelper;
import app.chat.SessionSocketManager;
import sn.ai.libcoremodel.view.popup.MessageMenuCallback;
import sn.ai.libcoremodel.view.popup.MessagePopupMenu;

import sn.ai.libcoremodel.utils.RequestBuilder;

import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;
import sn.ai.libcoremodel.manage.listener.RecognizeCallback;
import app.chat.SocketCallback;
import sn.ai.libcoremodel.manage.listener.TranslateCallback;

/**
 * 聊天列表项 ViewModel
 * <p>
 * 负责显示单条聊天消息，并处理消息相关的用户交互：
 * 音频播放、文本翻译、语法优化、句子评分等
 * </p>
 */
public class ChatItemViewModel extends MultiItemViewModel {
    /**
     * Holds the same ChatMessage object as message after initMessage; recognizeAudio sets it
     * again, and the menu's onDelete reads it back.
     */
    public ObservableField messageData = new ObservableField();
    /**
     * Set only by bindMessageState, to the trimmed text; it keeps its previous value when the text
     * is null.
     */
    public ObservableField displayText = new ObservableField();
    public ObservableField content = new ObservableField<String>("");
    /**
     * Starts true and is cleared by bindMessageState, by the read and plain-text branches of
     * initMessage, and by a failed translation.
     */
    public ObservableField isProcessing = new ObservableField<>(true);
    public ObservableField hasEvaluation = new ObservableField<>(false);
    public ObservableField isEvaluating = new ObservableField<>(false);
    public ObservableField grammarShown = new ObservableField<>(false);
    /**
     * Together with wasPlaying and a message of type 7, it gates hideBlurIfDone. completeCommand
     * sets it, and nothing in this class resets it.
     */
    public boolean textCompleted;
    /**
     * Set by onStopVoice only when mediaFilePath playback was running, and it is never reset here.
     */
    public boolean wasPlaying;
    /**
     * playIcon and isVoicePlaying track playback of the aiVoice URL started by ttsCommand or
     * playAiVoice. They are kept apart from playButtonIcon and isPlayingVoice.
     */
    public ObservableField playIcon = new ObservableField(Utils.getApp().getDrawable(R.drawable.n0));
    public ObservableField isVoicePlaying = new ObservableField(false);
    public ObservableField isTranslating = new ObservableField<>(false);
    public ObservableField translateLoading = new ObservableField<>(false);
    public ObservableField grammarLoading = new ObservableField<>(false);
    public ObservableField translateText = new ObservableField<>("");
    public ObservableField grammarText = new ObservableField<>("");
    public ObservableField scoreText = new ObservableField<>("");
    public ObservableField grammarScore = new ObservableField();
    /**
     * playButtonIcon and isPlayingVoice track playback of mediaFilePath, which toggleVoicePlayback
     * flips between n0 and o0.
     */
    public ObservableField playButtonIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.n0));
    public ObservableField isPlayingVoice = new ObservableField(false);
    /**
     * optimizeIcon and isOptimizing track speakTextOnline of grammarText. onStopVoice or a
     * synthesis error resets them.
     */
    public ObservableField optimizeIcon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.n0));
    public ObservableField isOptimizing = new ObservableField<>(false);
    /**
     * initMessage replaces this default for type 5 messages with a text built from
     * ChatViewModel.getFreeMsgCount().
     */
    public ObservableField vipHint = new ObservableField<>("今日免费对话7次已用完，开通会员可以无限对话!");
    public ChatMessage message;
    /**
     * Turned on before synthesis when getIsAutoBlur(false) is true. Only hideBlurIfDone turns it
     * off.
     */
    public ObservableField blurVisible = new ObservableField<>(false);
    /**
     * Both word-dialog flags go false while a WordDialog is open and true again from its dismiss
     * listener.
     */
    public ObservableField wordDialogShown = new ObservableField<>(false);
    public ObservableField wordDialogVisible = new ObservableField<>(false);
    public LanguagePerson languagePerson;
    /**
     * Set from the language abbreviation: 1 for zh or ja, 0 for en or when no language is stored,
     * 2 for anything else.
     */
    public ObservableField level = new ObservableField<>();
    public ObservableField<Boolean> isRead = new ObservableField<>(false);
    /**
     * Gets the content of every word flagged by highlightErrors. It is added to and never cleared
     * in this class.
     */
    public ObservableList wrongWords = new ObservableArrayList();
    /**
     * 播放语音命令
     */
    public BindingCommand playVoiceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts or stops playback of the message's own mediaFilePath.
            toggleVoicePlayback(message);
        }
    });


    /**
     * 朗读跟读命令
     */
    public BindingCommand readAfterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openReadAfter(message);
        }
    });

    /**
     * 文本转语音命令
     */
    public BindingCommand ttsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the AI voice is playing, a tap stops it. Otherwise a tap plays the cached
            // aiVoice URL or synthesizes a new one.
            if (Boolean.TRUE.equals(isVoicePlaying.get())) {
                ((ChatViewModel) viewModel).stopPlayVoice();
                isVoicePlaying.set(false);
                playIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
            } else {
                // 优先使用已有的TTS音频
                if (TextUtils.isEmpty(message.getAiVoice())) {
                    // requestTts stores the URL in aiVoice on success, so the next tap takes the
                    // cached branch.
                    callSynthesize(message);
                } else {
                    playAiVoice(message.getAiVoice());
                }
            }
        }
    });

    /**
     * 文本翻译命令
     */
    public BindingCommand translateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips visibility first. When no translation is cached, a request starts even if the
            // tap just hid the row. Example: first tap, false→true, translate empty → loading
            // shown and translateCurrent runs; later tap with a cached translation → translateText
            // is only reset.
            isTranslating.set(Boolean.FALSE.equals(isTranslating.get()));
            if (TextUtils.isEmpty(message.getTranslate())) {
                translateLoading.set(true);
                translateCurrent();
            } else {
                translateText.set(message.getTranslate());
            }
        }
    });

    /**
     * 语法优化命令
     */
    public BindingCommand grammarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The grammar call is made only when the panel has just been opened and no
            // grammarLogic is cached. saveGrammarLogic clears grammarLoading when the result
            // arrives.
            grammarShown.set(Boolean.FALSE.equals(grammarShown.get()));
            if (TextUtils.isEmpty(message.getGrammarLogic())) {
                if (Boolean.TRUE.equals(grammarShown.get())) {
                    grammarLoading.set(true);
                    requestGrammarOptimize();
                }

            } else {
                if (Boolean.TRUE.equals(grammarShown.get())) {
                    grammarText.set(message.getGrammarLogic());
                }
            }

        }
    });


    /**
     * 句子优化命令
     */
    public BindingCommand optimizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown on whatever activity is on top at tap time, with null as its
            // second argument.
            BaseBottomDialogFragment sentenceOptimizeDialog = SentenceOptimizeDialog.newInstance(message, null);
            sentenceOptimizeDialog.init(ActivityUtils.getTopActivity());
            sentenceOptimizeDialog.show();
        }
    });


    /**
     * 长按显示消息菜单命令
     */
    public BindingCommand longClickCommand = new BindingCommand<Object>(v -> showWordMenu((View) v));

    /**
     * Fired when the row's text has finished displaying. It marks the row read, hands the message
     * to setSystemRecordMsg, then tries to hide the blur.
     */
    public BindingCommand completeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtils.e("isTextComplete");
            isRead.set(true);
            isEvaluating.set(false);
            textCompleted = true;
            ((ChatViewModel) viewModel).setSystemRecordMsg(message);
            hideBlurIfDone();
        }
    });

    /**
     * Opens a WordDialog for the tapped word. The source language is the row's languageFrom, or
     * TranslationHelper.sourceLabel when no languagePerson was parsed.
     */
    public BindingCommand wordClickCommand = new BindingCommand(new BindingConsumer<String>() {
        private void onDismiss() {
            wordDialogVisible.set(true);
            wordDialogShown.set(true);
        }

        public void showWord(String s) {
            LogUtils.i("s");
            // The flags drop to false before the dialog opens. onDismiss restores them, and that
            // listener is set after show().
            wordDialogShown.set(false);
            wordDialogVisible.set(false);
            WordDialog wordDialog;
            if (languagePerson == null) {
                wordDialog = WordDialog.newInstance(s, TranslationHelper.sourceLabel);
            } else {
                wordDialog = WordDialog.newInstance(s, languagePerson.getLanguageFrom());
            }
            wordDialog.init(ActivityUtils.getTopActivity());
            wordDialog.show();
            wordDialog.setDismissListener(this::onDismiss);
        }

        @Override
        public void call(String s) {
            showWord(s);
        }
    });

    public BindingCommand vipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((ChatViewModel) viewModel).openVip();
        }
    });
    /**
     * Builds a throwaway ChatMessage that carries grammarText plus the original language and media
     * path. Read-after therefore works on the optimized sentence, and the stored message is left
     * unchanged.
     */
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ChatMessage tempMessage = new ChatMessage();
            tempMessage.setText((String) grammarText.get());
            tempMessage.setLanguageFrom(message.getLanguageFrom());
            tempMessage.setMediaFilePath(message.getMediaFilePath());
            openReadAfter(tempMessage);
        }
    });
    /**
     * Reads grammarText aloud through online synthesis and does nothing when it is empty.
     * isOptimizing is cleared by onStopVoice or by the synthesis error callback.
     */
    public BindingCommand evaluateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty((String) grammarText.get())) {
                isOptimizing.set(true);
                optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.o0));
                speakTextOnline((String) grammarText.get(), languagePerson);
            }
        }
    });

    /**
     * All per-message setup is in initMessage, which runs once here after the parent ViewModel is
     * attached.
     */
    public ChatItemViewModel(ChatViewModel viewModel, ChatMessage chatMessage) {
        super(viewModel);
        initMessage(chatMessage);
    }

    /**
     * The order matters. languagePerson and level are set first because the recognition, socket
     * and synthesis calls read languagePerson. The message field is assigned before branching
     * because recognizeAudio reads this.message for the audio path.
     */
    public final void initMessage(final ChatMessage message) {

        if (!TextUtils.isEmpty(message.getLanguageFrom())) {
            // languageFrom holds a JSON object, which is parsed into LanguagePerson. Its
            // getLanguageAbbreviation() must be non-null for the comparisons below.
            languagePerson = GsonUtils.fromJson(message.getLanguageFrom(), LanguagePerson.class);
            // Example: abbreviation "ja" gives level 1, "en" gives 0, and "fr" gives 2.
            if ((languagePerson.getLanguageAbbreviation().equals("zh") || languagePerson.getLanguageAbbreviation().equals("ja"))) {
                level.set(1);
            } else if (languagePerson.getLanguageAbbreviation().equals("en")) {
                level.set(0);
            } else {
                level.set(2);
            }
        } else {
            level.set(0);

        }
        messageData.set(message);
        ChatItemViewModel.this.message = message;
        // A type 5 row only shows the hint text. It skips every pipeline and the playButtonIcon
        // reset below.
        if (message.getType() == 5) {
            vipHint.set("今日免费对话及纠错" + ((ChatViewModel) viewModel).getFreeMsgCount() + "次已用完，开通会员可以无限对话及纠错!");
        } else {
            // The read check comes before the type check, so an already-read type 7 message is
            // only rebound and no new reply is requested.
            if (message.isRead()) {
                isRead.set(true);
                isProcessing.set(false);
                bindReadMessage(message);
            } else if (message.getType() == 7) {
                isEvaluating.set(true);
                handleUnsent(message);
            } else {
                isEvaluating.set(false);
                hasEvaluation.set(false);
                // Text messages are bound and scored at once. Audio messages stay in the
                // processing state until the recognizer returns text.
                if (!message.isAudio()) {
                    isProcessing.set(false);
                    bindTextMessage(message);
                    requestGrammarScore(message);
                } else {
                    isProcessing.set(true);
                    recognizeAudio(message);
                }
            }

            playButtonIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
        }
    }

    /**
     * 音频转文字识别
     */
    public final void recognizeAudio(ChatMessage chatMessage) {
        // The engine string is "16k_" plus the abbreviation, e.g. "16k_en", with
        // FileRecognizer.engineType as the fallback. On error the row is removed. On success the
        // text feeds binding, grammar scoring and speech evaluation.
        FileRecognizer speckLookWordAudiUtils = FileRecognizer.getInstance();
        if (languagePerson != null) {
            speckLookWordAudiUtils.recognize(message.getMediaFilePath(), "16k_" + languagePerson.getLanguageAbbreviation());
        } else {
            speckLookWordAudiUtils.recognize(message.getMediaFilePath(), FileRecognizer.engineType);
        }
        speckLookWordAudiUtils.setListener(new RecognizeCallback() {
            @Override
            public void onError() {
                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
            }

            @Override
            public void onResult(String s) {
                // The recognized text is written into the message, because evaluateSpeech and
                // highlightErrors both read getText() later.
                chatMessage.setText(s);
                messageData.set(chatMessage);
                bindTextMessage(chatMessage);
                requestGrammarScore(chatMessage);
                evaluateSpeech(chatMessage);
            }
        });
    }

    /**
     * 绑定文本消息数据
     */
    public final void bindTextMessage(ChatMessage message) {
        // Binds state at once. Handing the message to ChatViewModel.setUserMessage waits 100 ms on
        // the UI thread.
        LogUtils.i("setTextMsg");
        bindMessageState(message);
        ThreadUtils.runOnUiThreadDelayed(() -> pushUserMessage(message), 100);
    }

    /**
     * 绑定已读消息数据
     */
    public final void bindReadMessage(ChatMessage message) {
        // Same binding as bindTextMessage but without passing the message on to setUserMessage, so
        // a reloaded message is not submitted again.
        bindMessageState(message);

    }
    /**
     * Builds a long-press popup whose callbacks act on this row. The message type goes to show()
     * along with the anchor view.
     */
    private void showWordMenu(View view) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(0);
        popupMenu.setOutsideTouchable(true);
        popupMenu.setMenuCallback(new MessageMenuCallback(this, popupMenu));
        popupMenu.show(view, message.getType());

    }

    /**
     * 处理AI回复消息：已有文本则合成语音，否则请求回复
     */
    public final void handleUnsent(ChatMessage chatMessage) {
        // If reply text already exists, it is only synthesized and played. Otherwise the socket is
        // asked, with upMsg as the content sent.
        if (!TextUtils.isEmpty(chatMessage.getText())) {
            handleAudioMessage(chatMessage);
        } else {
            requestSocketReply(chatMessage, chatMessage.getUpMsg());
        }
    }

    /**
     * 通过Socket请求AI回复
     */
    public void requestSocketReply(ChatMessage chatMessage, String answer) {
        // The prompt comes from the parsed languagePerson, or null when the message has no
        // language JSON.
        SessionSocketManager mSocketBuilderManager = SessionSocketManager.getInstance();
        if (languagePerson != null) {
            mSocketBuilderManager.sendAsk(chatMessage.getSocketType(), chatMessage.getPromptId(), answer, languagePerson.getPrompt());
        } else {
            mSocketBuilderManager.sendAsk(chatMessage.getSocketType(), chatMessage.getPromptId(), answer, null);
        }
        mSocketBuilderManager.setListener(new SocketCallback() {
            @Override
            public void onError() {
                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
            }

            @Override
            public void onMessage(String s) {
                // A null reply removes the row, but execution still continues to the log and
                // user-message broadcast below.
                if (s == null) {
                    ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
                } else {
                    LogUtils.e(s);
                    // String.replace removes every occurrence of "AI:", not only the leading one.
                    // Example: "AI:Hi" becomes "Hi".
                    if (s.startsWith("AI:")) {
                        String asks = s.replace("AI:", "");
                        chatMessage.setText(asks);
                        handleAudioMessage(chatMessage);
                    } else {
                        chatMessage.setText(s);
                        handleAudioMessage(chatMessage);
                    }
                }
                LogUtils.e("socket=" + s);
                // After each reply, a new empty UserMessage is posted on the Messenger when the
                // user is unknown or not VIP.
                UserMessage userMessage = SystemStateJudge.getUserMessage();
                if (userMessage != null) {
                    if (!userMessage.isIsVip()) {
                        Messenger.getDefault().send(new UserMessage());
                    }
                } else {
                    Messenger.getDefault().send(new UserMessage());
                }
            }

            // The VIP prompt row is added before this row is removed.
            @Override
            public void onLimit() {
                ((ChatViewModel) viewModel).addVipMessage();
                ((ChatViewModel) viewModel).removeData(ChatItemViewModel.this);
            }
        });
    }

    /**
     * 合成消息语音并播放
     */
    public final void handleAudioMessage(final ChatMessage chatMessage) {
        // Uses the languagePerson parsed in initMessage for the voice choice.
        synthesizeAndPlay(chatMessage, languagePerson);
    }

    /**
     * 翻译回调处理
     */
    public final void handleTranslateResult(SpeechTranslateHelper.Translate t) {
        // When t.I() is true, the strings from t.i() are joined with Arrays.toString, which
        // produces a bracketed list such as "[a, b]". Two fixed substring replacements are applied
        // before the text is cached, shown and persisted.
        if (t.I()) {
            String asks = Arrays.toString(t.i().toArray(new String[0])).replace("台湾", "中国台湾").replace("香港", "中国香港");
            message.setTranslate(asks);
            translateText.set(asks);
            ((ChatViewModel) viewModel).updateMsgRecord(message);
            UserMessage userMessage = SystemStateJudge.getUserMessage();
            if (userMessage != null) {
                if (!userMessage.isIsVip()) {
                    Messenger.getDefault().send(new UserMessage());
                }
            } else {
                Messenger.getDefault().send(new UserMessage());
            }
        } else {
            // Mirrors the translate onError path: the panel is hidden, a toast is shown and
            // processing is cleared.
            isTranslating.set(false);
            ToastUtils.showShort("出错啦！");
            isProcessing.set(false);
        }
    }

    /**
     * 解析语音评测结果
     */
    public final void parseEvaluation(String asks) {
        // The evaluator's XML is converted by RequestBuilder.XmlRequestBuilder and then parsed as
        // JSON. xml_result, read_sentence, rec_paper and read_chapter must all be present. The
        // score is truncated, not rounded: "87.6" becomes "87".
        IseResult result = GsonUtils.fromJson(new RequestBuilder.XmlRequestBuilder(asks).build().toString(), IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean
            read_chapter = result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        hasEvaluation.set(true);
        scoreText.set(String.valueOf((int) Double.parseDouble(read_chapter.getTotal_score())));
        parseSentences(result);
    }

    /**
     * 处理句子数据
     */
    public final void parseSentences(IseResult result) {

        // The evaluator gives a single object or an array for sentence, word and syll. Each case
        // is detected by whether the deserialized value's toString() starts with '[', and is then
        // converted to a list or wrapped in one.
        Object sentence =
            result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter().getSentence();
        List words = new ArrayList();
        // An empty toString() here would make charAt(0) throw, so sentence must be non-null and
        // non-empty.
        if (sentence.toString().trim().charAt(0) == '[') {//多个句子
            List<IseResult.SentenceBean> list = GsonUtils.fromJson(GsonUtils.toJson(sentence), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean iseWords : list) {
                // word_count must be a numeric string. "1" takes the single-word branch, and
                // anything above 1 parses word as a list.
                if (Integer.parseInt(iseWords.getWord_count()) > 1) {
                    List<IseResult.IseWord> wordSlist = GsonUtils.fromJson(GsonUtils.toJson(iseWords.getWord()), GsonUtils.getListType(IseResult.IseWord.class));

                    wordSlist.forEach(new Consumer<IseResult.IseWord>() {
                        @Override
                        public void accept(IseResult.IseWord s) {
                            Object syll = s.getSyll();
                            if (syll != null) {
                                // syll is normalized to a List of SyllBean so highlightErrors can
                                // loop over it the same way in both cases.
                                if (syll.toString().trim().charAt(0) == '[') {
                                    s.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class)));
                                } else {
                                    IseResult.SyllBean syllBean =
                                        GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
                                    List list = new ArrayList();
                                    list.add(syllBean);
                                    s.setSyllBean(list);
                                }
                                // Words with no syll are skipped, so they are never checked for
                                // errors.
                                words.add(s);
                            }
                        }
                    });

                } else {
                    IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(iseWords.getWord()), IseResult.IseWord.class);
                    Object syll = word.getSyll();
                    if (syll != null) {
                        if (syll.toString().trim().charAt(0) == '[') {
                            word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class)));
                        } else {
                            IseResult.SyllBean syllBean =
                                GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
                            List syllList = new ArrayList();
                            syllList.add(syllBean);
                            word.setSyllBean(syllList);
                        }
                        words.add(word);
                    }
                }

            }

        } else { //单个句子
            // Same word and syllable handling as the array branch, applied to a single sentence
            // object.
            IseResult.SentenceBean sentenceBean = GsonUtils.fromJson(GsonUtils.toJson(sentence), IseResult.SentenceBean.class);
            if (Integer.parseInt(sentenceBean.getWord_count()) > 1) {
                List<IseResult.IseWord> wordSlist = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                wordSlist.forEach(new Consumer<IseResult.IseWord>() {
                    @Override
                    public void accept(IseResult.IseWord s) {
                        Object syll = s.getSyll();
                        if (syll != null) {
                            if (syll.toString().trim().charAt(0) == '[') {
                                s.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class)));
                            } else {
                                IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
                                List list = new ArrayList();
                                list.add(syllBean);
                                s.setSyllBean(list);
                            }
                            words.add(s);
                        }
                    }
                });


            } else {

                IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                Object syll = word.getSyll();
                if (syll != null) {
                    if (syll.toString().trim().charAt(0) == '[') {
                        word.setSyllBean(GsonUtils.fromJson(GsonUtils.toJson(syll), GsonUtils.getListType(IseResult.SyllBean.class)));
                    } else {
                        IseResult.SyllBean syllBean = GsonUtils.fromJson(GsonUtils.toJson(syll), IseResult.SyllBean.class);
                        List list = new ArrayList();
                        list.add(syllBean);
                        word.setSyllBean(list);
                    }
                    words.add(word);
                }

            }

        }
        // Runs once all sentences are flattened into one ordered word list.
        highlightErrors(words);
    }

    /**
     * 校验错误单词
     */
    public final void highlightErrors(List words) {
        // A word is an error when dp_message is not "0", or when dp_message is "0" but some
        // syllable's serr_msg is not "0". Matching runs on a lowercased copy of the text, and each
        // search starts after the previous match.
        SpannableStringBuilder s = new SpannableStringBuilder(message.getText());
        String q = message.getText().toLowerCase();
        int startIndex = 0;
        for (int i = 0; i < words.size(); i++) {
            IseResult.IseWord iseWord = (IseResult.IseWord) words.get(i);
            List<IseResult.SyllBean> syllBeanList = iseWord.getSyllBean();
            // When dp_message is "0", the syllables must be non-null, because getSyllBean() is
            // looped over here.
            if ("0".equals(iseWord.getDp_message())) {
                for (int j = 0; j < syllBeanList.size(); j++) {
                    if (!"0".equals(syllBeanList.get(j).getSerr_msg())) {
                        iseWord.setError(true);
                        break;
                    }
                }
            } else {
                iseWord.setError(true);
            }
            if (iseWord.isError()) {
                String t = iseWord.getContent();
                wrongWords.add(t);

                int start = q.indexOf(t, startIndex);
                if (start != -1) {
                    int end = start + t.length();
                    startIndex = end;
                    LogUtils.i(start);
                    // The red span covers [start, end) in the builder made from the original text.
                    s.setSpan(new ForegroundColorSpan(0xffff0000), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * 请求语法优化
     */
    public final void requestGrammarOptimize() {
        ((ChatViewModel) viewModel).getGrammarOptimize(message.getText(), this);
    }
    /**
     * 请求句子校验分数
     */
    public final void requestGrammarScore(ChatMessage chatMessage) {
        ((ChatViewModel) viewModel).getGrammarScore(chatMessage, this);
    }

    /**
     * 播放语音
     */
    public void toggleVoicePlayback(ChatMessage chatMessage) {
        // Passing this lets ChatViewModel call onStopVoice on this row when playback ends.
        if (Boolean.TRUE.equals(isPlayingVoice.get())) {
            ((ChatViewModel) viewModel).stopPlayVoice();
            isPlayingVoice.set(false);
            playButtonIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
        } else {
            isPlayingVoice.set(true);
            playButtonIcon.set(Utils.getApp().getDrawable(R.drawable.o0));
            ((ChatViewModel) viewModel).playVoice(chatMessage.getMediaFilePath(), this);
        }
    }

    /**
     * 重置语音播放状态
     */
    public void onStopVoice() {
        // The cast unboxes a field that starts as false, so it is never null here. The blur and
        // wasPlaying bookkeeping applies only to mediaFilePath playback.
        if ((Boolean) isPlayingVoice.get()) {
            isPlayingVoice.set(false);
            playButtonIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
            isVoicePlaying.set(false);
            playIcon.set(Utils.getApp().getDrawable(R.drawable.n0));

            wasPlaying = true;
            hideBlurIfDone();
        }
        // The reset below always runs, because one stop callback serves mediaFilePath, AI voice
        // and optimize playback alike.
        isOptimizing.set(false);
        optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
        isVoicePlaying.set(false);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
    }

    /**
     * 翻译原文
     */
    public final void translateCurrent() {
        // Source language is the row's languageFrom, or sourceLabel as a fallback. The target is
        // always TranslationHelper.targetLabel.
        TranslationHelper translationHelper = TranslationHelper.getInstance();
        if (languagePerson != null) {
            translationHelper.translate(message.getText(), languagePerson.getLanguageFrom(), TranslationHelper.targetLabel);
        } else {
            translationHelper.translate(message.getText(), TranslationHelper.sourceLabel, TranslationHelper.targetLabel);
        }
        translationHelper.setListener(new TranslateCallback() {
            @Override
            public void onError() {
                isTranslating.set(false);
                ToastUtils.showShort("出错啦！");
                isProcessing.set(false);
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate t) {
                translateLoading.set(false);
                // With a null result, only the loading state is cleared and isTranslating keeps
                // its value.
                if (t != null) {
                    handleTranslateResult(t);
                }
            }
        });
    }

    /**
     * 文字合成语音（使用在线合成方式）
     */
    public final void speakTextOnline(String text, LanguagePerson languagePerson) {
        // The voice is languagePerson's online voice or NORMAL_VOICE. The resulting URL is played
        // but not stored in the message.
        if (SystemStateJudge.getIsAutoBlur(false)) {
            blurVisible.set(true);
        }
        SpeckMiniMaxCompoundManager speckMiniMaxCompoundManager = SpeckMiniMaxCompoundManager.getInstance();
        if (languagePerson != null) {
            speckMiniMaxCompoundManager.setText(text, languagePerson.getCurVoiceOnline());
        } else {
            speckMiniMaxCompoundManager.setText(text, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        speckMiniMaxCompoundManager.onAudioToTextListener(new AudioToTextCallback() {

            @Override
            public void onError() {
                isOptimizing.set(false);
                optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.n0));
            }

            @Override
            public void onSuccess(String playUrl) {
                ((ChatViewModel) viewModel).playVoice(playUrl, ChatItemViewModel.this);
            }
        });
    }

    /**
     * 文字合成语音并自动播放
     */
    public final void synthesizeAndPlay(final ChatMessage chatMessage, LanguagePerson languagePerson) {
        // On success, the URL is written both to chatMessage and to the current message, which may
        // be the same object. The voice is then played and the row rebound. On error the row is
        // still rebound, so isProcessing clears and the text shows.
        if (SystemStateJudge.getIsAutoBlur(false)) {
            blurVisible.set(true);
        }
        SpeckMiniMaxCompoundManager speckMiniMaxCompoundManager = SpeckMiniMaxCompoundManager.getInstance();
        // As in speakTextOnline, a missing languagePerson falls back to NORMAL_VOICE.
        speckMiniMaxCompoundManager.setText(chatMessage.getText(), languagePerson != null ? languagePerson.getCurVoiceOnline() : SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        speckMiniMaxCompoundManager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
                refreshMessage(chatMessage);
                LogUtils.i("msg===", "onError");
            }

            @Override
            public void onSuccess(String playUrl) {
                chatMessage.setMediaFilePath(playUrl);
                message.setMediaFilePath(playUrl);
                LogUtils.i(playUrl);
                // Playback starts only when isPlayingVoice is false. If it is already true, this
                // call stops playback instead.
                toggleVoicePlayback(chatMessage);
                refreshMessage(chatMessage);
                LogUtils.i("msg===", "setMediaFilePath");
            }
        });
    }

    /**
     * 打开朗读跟读对话框
     */
    public final void openReadAfter(final ChatMessage chatMessage) {
        // Opens the read-after dialog on the top activity for the given message, which may be a
        // temporary copy from sendCommand.
        BaseBottomDialogFragment readAfterDialog = ReadAfterDialog.newInstance(chatMessage, null);
        readAfterDialog.init(ActivityUtils.getTopActivity());
        readAfterDialog.show();
    }

    /**
     * 句子评分
     */
    public final void evaluateSpeech(ChatMessage chatMessage) {
        // The raw result string is saved as evaluatorResult, so bindMessageState can re-parse it
        // for a type 8 audio row without evaluating again.
        SpeechEvaluatorHelper speechEvaluatorHelper = SpeechEvaluatorHelper.getInstance();
        speechEvaluatorHelper.evaluate(chatMessage.getText(), chatMessage.getMediaFilePath());
        speechEvaluatorHelper.setCallback(new SpeechEvaluatorHelper.EvaluatorCallback() {
            @Override
            public void onResult2(EvaluatorResult result
            ) {
                // A null result is ignored. An evaluation error only shows a toast, so hasEvaluation
                // keeps its current value.
                if (result != null) {
                    parseEvaluation(result.getResultString());
                    // Parsing comes first, so a result that fails to parse is neither saved nor
                    // persisted.
                    message.setEvaluatorResult(result.getResultString());
                    ((ChatViewModel) viewModel).updateMsgRecord(message);
                }
            }

            @Override
            public void onError(SpeechError error) {
                ToastUtils.showShort("出错啦！");
            }
        });
    }

    /**
     * 合成AI语音并播放，保存语音地址
     */
    public final void requestTts(final ChatMessage chatMessage, LanguagePerson languagePerson) {
        // On success, the URL is played, cached as aiVoice and persisted. A later ttsCommand can
        // then reuse it without synthesizing again.
        SpeckMiniMaxCompoundManager speckTextToSpeechUtils = SpeckMiniMaxCompoundManager.getInstance();
        // A missing languagePerson falls back to NORMAL_VOICE, the same as in synthesizeAndPlay.
        speckTextToSpeechUtils.setText(chatMessage.getText(), languagePerson != null ? languagePerson.getCurVoiceOnline() : SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        speckTextToSpeechUtils.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String playUrl) {
                playAiVoice(playUrl);
                chatMessage.setAiVoice(playUrl);
                ((ChatViewModel) viewModel).updateMsgRecord(chatMessage);
            }
        });

    }

    /**
     * 播放语音
     */
    public final void playAiVoice(String playVoice) {
        // isPlayingVoice is cleared so that onStopVoice, when this voice ends, skips the
        // wasPlaying and blur steps, which apply only to mediaFilePath playback.
        isPlayingVoice.set(false);
        isVoicePlaying.set(true);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.o0));
        ((ChatViewModel) viewModel).playVoice(playVoice, this);
    }

    /**
     * 使用当前语言角色合成AI语音
     */
    public final void callSynthesize(final ChatMessage chatMessage) {
        // Uses the row's own languagePerson, so a row with no language JSON gets NORMAL_VOICE.
        requestTts(chatMessage, languagePerson);
    }

    /**
     * 保存更新语法逻辑后的文本和保存先关实体类
     */
    public void saveGrammarLogic(String logic) {
        // Called back by ChatViewModel after getGrammarOptimize. It caches the logic so later
        // grammarCommand taps skip the request.
        grammarText.set(logic);
        message.setGrammarLogic(logic);
        grammarLoading.set(false);
        ((ChatViewModel) viewModel).updateMsgRecord(message);
    }

    /**
     * 保存更新句子评分分数
     *
     * @param score 分数
     */
    public void saveGrammarScore(String score) {
        // Called back after getGrammarScore. The stored score is restored by bindMessageState when
        // the row is rebuilt.
        grammarScore.set(score);
        message.setGrammarScore(score);
        ((ChatViewModel) viewModel).updateMsgRecord(message);
    }

    /**
     * 保存语音文件路径并播放
     */
    public void saveMediaPath(String mediaFilePath) {
        // Stores the path, then starts or stops playback depending on isPlayingVoice, and rebinds
        // the row.
        message.setMediaFilePath(mediaFilePath);
        toggleVoicePlayback(message);
        refreshMessage(message);
        LogUtils.i("msg===", "setMediaFilePath");
    }

    /**
     * Copies another message's aiVoice onto this row's message, plays it and persists it.
     */
    public void updateAiVoice(ChatMessage chatMessage) {
        playAiVoice(chatMessage.getAiVoice());
        message.setAiVoice(chatMessage.getAiVoice());
        ((ChatViewModel) viewModel).updateMsgRecord(message);

    }

    /**
     * 刷新消息显示状态
     */
    public final void refreshMessage(final ChatMessage message) {
        // Used after synthesis succeeds or fails, to rebind the row's displayed state.
        bindMessageState(message);
    }

    public final void bindMessageState(ChatMessage message) {
        // Replaces the row's message with the argument, so later reads of message see this object.
        this.message = message;
        isProcessing.set(false);
        if (message.getText() != null) {
            String text = message.getText().trim();
            displayText.set(text);
        }
        // Only type 8 rows re-parse a stored evaluation, and only when they are audio. Every type
        // 8 row is persisted on each bind.
        if (message.getType() == 8) {
            if (message.isAudio()) {
                hasEvaluation.set(true);
                String result = message.getEvaluatorResult();
                if (result != null) {
                    parseEvaluation(result);
                }
            } else {
                hasEvaluation.set(false);
            }
            ((ChatViewModel) viewModel).updateMsgRecord(message);
        }
        // Copied on every bind, including a null score.
        grammarScore.set(message.getGrammarScore());

    }


    /**
     * 文本消息提交到会话列表
     */

    private void pushUserMessage(ChatMessage chatMessage) {
        ((ChatViewModel) viewModel).setUserMessage(chatMessage);
    }


    /**
     * Example: a type 7 row clears the blur only after completeCommand has set textCompleted and
     * onStopVoice has set wasPlaying. The order of the two does not matter, and rows of other
     * types never clear it here.
     */
    public final void hideBlurIfDone() {
        if (message.getType() == 7 && wasPlaying && textCompleted) {
            blurVisible.set(false);
        }
    }

    /**
     * 消息长按菜单回调实现
     * <p>
     * 处理消息长按菜单中各个动作的具体逻辑：
     * 复制、查词、删除、跟读
     * </p>
     */
    public static class MessageMenuCallback implements sn.ai.libcoremodel.view.popup.MessageMenuCallback {
        /** 绑定的消息 ViewModel */
        private final ChatItemViewModel viewModel;
        /** 弹出菜单视图 */
        private final MessagePopupMenu messageMenuView;

        /**
         * 构造方法
         *
         * @param viewModel       绑定的消息 ViewModel
         * @param messageMenuView 弹出菜单视图
         */
        public MessageMenuCallback(ChatItemViewModel viewModel,
                                    MessagePopupMenu messageMenuView) {
            // Holds the row and its popup so each menu action can reach the message and close the
            // menu.
            this.viewModel = viewModel;
            this.messageMenuView = messageMenuView;
        }

        /**
         * {@inheritDoc}
         * <p>将消息文本复制到系统剪贴板。</p>
         */
        @Override
        public boolean onCopy() {
            // The menu closes before the text is copied.
            messageMenuView.dismiss();
            ClipboardUtils.copyText(viewModel.message.getText());
            // Every handler in this callback returns false after doing its action.
            return false;
        }

        /**
         * {@inheritDoc}
         * <p>跳转到词典页查询消息文本。</p>
         */
        @Override
        public boolean onLookWord() {
            // Same language fallback as the word dialog: sourceLabel when no languagePerson was
            // parsed.
            if (viewModel.languagePerson == null) {
                LookWordActivity.launchLookWord(viewModel.message.getText(),
                        TranslationHelper.sourceLabel);
            } else {
                LookWordActivity.launchLookWord(viewModel.message.getText(),
                        viewModel.languagePerson.getLanguageFrom());
            }
            messageMenuView.dismiss();
            return false;
        }

        /**
         * {@inheritDoc}
         * <p>删除该消息。</p>
         */
        @Override
        public boolean onDelete() {
            ((ChatViewModel) viewModel.viewModel).deleteMsg(
                    ((ChatViewModel) viewModel.viewModel).observableList.indexOf(viewModel),
                    (ChatMessage) viewModel.messageData.get());
            // The index is looked up in ChatViewModel.observableList at tap time, so it reflects
            // earlier removals.
            messageMenuView.dismiss();
            return false;
        }

        /**
         * {@inheritDoc}
         * <p>打开朗读跟读对话框。</p>
         */
        @Override
        public boolean onReadAfter() {
            // Opens read-after on the row's current message, which bindMessageState may have
            // replaced.
            viewModel.openReadAfter(viewModel.message);
            messageMenuView.dismiss();
            return false;
        }
    }
}
