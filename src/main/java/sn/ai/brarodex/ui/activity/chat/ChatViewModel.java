/*
 * Drives a chat screen in which the user sends typed or recorded messages and the view model
 * appends them, along with system prompts and reminders, to an observable list that data binding
 * renders with one layout per item type. Entry is either setMessage, which loads stored chat
 * records and then opens a scene, or setFreeTalk, which picks a question the user has not been
 * asked yet. A shared sessionFinished flag blocks new sends and recordings until an item calls
 * removeData or setSystemRecordMsg, and isVipLimited swaps sends for a reminder item. initData
 * must run before playback, because it creates the audio player and starts the user, count and
 * message fetches.
 */
package sn.ai.brarodex.ui.activity.chat;

import android.app.Application;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechUtility;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.json.JSONObject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.ChatQuestion;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.entity.UserMessage;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.phase.PhaseActivity;
import sn.ai.brarodex.ui.activity.phonetic.PhoneticActivity;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.sentence.SentenceActivity;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.activity.word_book.WordBookActivity;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;

import util.LanguageUtils;
import sn.ai.libcoremodel.utils.KeyboardUtils;

import item.ChatItemViewModel;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;
import app.preset.PresetData;

public class ChatViewModel extends BaseViewModel<DataRepository> {
    /**
     * Text bound to the input box; the send commands read it and clear it to null once a message
     * is queued.
     */
    public ObservableField<String> messageValue = new ObservableField<>();
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isEdittextVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(false);
    /**
     * Always set to the current list size by toTalkEnd so the bound list can anchor to its last
     * row.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    private AudioPlayer mAudioPlayer;
    /**
     * Starts true so the first send is allowed; set false while a message is in flight and true
     * again by removeData or setSystemRecordMsg.
     */
    private boolean sessionFinished = true;
    /**
     * Refreshed from the stored voice tone by endTalk and stamped onto every typed message.
     */
    private int mSex;
    //请求语音对应的语言
    private LanguagePerson mLanguagePerson;
    private String freeMsgCount;
    //传输的socket type
    private int mSocket_type;
    private String mPromptId;
    /**
     * Set by addVipMessage and cleared only by a successful WeiXin event of type 3; while true,
     * any send attempt adds a reminder item instead.
     */
    private boolean isVipLimited;

    public ObservableField<Boolean> isEnableHeader = new ObservableField<>(false);
    public ObservableField<Drawable> header = new ObservableField<>();
    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(true);
    public ObservableField<Boolean> isScene = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("对话");

    public BindingCommand<Void> sendMessageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: empty text is toasted first, then a busy session, then the VIP
            // limit; only when all pass is a message built.
            if (!TextUtils.isEmpty(messageValue.get())) {
                if (sessionFinished) {
                    if (isVipLimited) {
                        addVipMessage();
                        // The early return also skips hiding the keyboard, so the reminder appears
                        // with the keyboard still open.
                        return;
                    } else {
                        // Typed messages get type 8, which itemBinding renders with
                        // item_my_message, and carry the speaker's sex and language.
                        ChatMessage message = new ChatMessage(messageValue.get(), 8);
                        message.setAsr(true);
                        message.setSex(mSex);
                        message.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
                        sendUserMessage(message);
                        messageValue.set(null);
                    }

                } else {
                    toast(Utils.getApp().getString(R.string.app_session_not_finished));
                }
            } else {
                toast(Utils.getApp().getString(R.string.app_message_send_null));
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });

    private void checkRecodeAudioPermission() {
        // The callback opens the recorder only when every requested permission is granted and no
        // session is running; a denial does nothing here.
        PermissionUtils.permission("android.permission.RECORD_AUDIO")
                .callback((allGranted, granted, deniedForever, denied) -> {
                    if (allGranted) {
                        if (sessionFinished){
                            showVoiceDialog();
                        }else {
                            TipDialog.show("正在处理信息，请稍后！");
                        }
                    }
                })
                .rationale((activity, shouldRequest) -> {
                        TipDialog.show("没有录音权限!");
                        // Shows a tip and asks the system to prompt again, so the request is
                        // repeated after the rationale.
                        shouldRequest.again(true);
                })
                .request();
    }

    public BindingCommand<Void> setClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the phase screen for whichever socket type the current chat uses, so a
            // free-talk chat and a scene chat pass different values.
            PhaseActivity.launch(mSocket_type);
        }
    });

    public BindingCommand<Void> personLanguageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(RoleActivity.class);
        }
    });

    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });

    public BindingCommand<Void> backLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Broadcasts the end-of-talk token with no payload before finishing, so listeners
            // registered for it run while this screen is closing.
            Messenger.getDefault().sendNoMsg("end_talk");
            getUc().getFinishEvent().call();
        }
    });

    //监听输入键盘发送键
    public BindingCommand<Integer> sendKeyBoardActionClick = new BindingCommand<>(integer -> {
        // Other editor actions such as next or done are ignored; only the send action repeats the
        // sendMessageClick checks.
        if (integer == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(messageValue.get())) {
                if (sessionFinished) {
                    if (isVipLimited){
                        addVipMessage();
                        return;
                    }else {
                        ChatMessage message = new ChatMessage(messageValue.get(), 8);
                        message.setAsr(true);
                        message.setSex(mSex);
                        message.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
                        sendUserMessage(message);
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.app_session_not_finished));
                }
            } else {
                toast(Utils.getApp().getString(R.string.app_message_send_null));
            }
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });

    public BindingCommand<String> editTextChangListener = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The send button shows only while the box holds at least one character.
            isSendBtVisible.set(!TextUtils.isEmpty(s));
        }
    });

    public BindingCommand<Void> onVoiceClick = new BindingCommand<>(() -> {
        // Goes through the one-time explanation dialog before any permission request.
        showPermissionDialogHit();
    });

    //更换问题
    public BindingCommand<Void> randomTopicClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reuses the question list cached by getQuestionData, so no network call is made on a
            // topic change.
            getRandomQuestion();
        }
    });

    //单词本
    public BindingCommand<Void> wordBookClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(WordBookActivity.class);
        }
    });

    public BindingCommand<Void> wordPhoneticClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(PhoneticActivity.class);
        }
    });

    public BindingCommand<Void> sentenceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(SentenceActivity.class);
        }
    });

    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Picks a layout from each item's type: 7 uses item_translate, 8 item_my_message, 1
     * item_ai_message, 9 item_ai_message2 and 5 the friendly reminder.
     */
    public ItemBinding<ChatItemViewModel> itemBinding = ItemBinding.of(((binding, position, item) -> {
        int intValue = (int) item.getItemType();
        if (7 == intValue) {
            binding.set(BR.viewModel, R.layout.item_translate);
        } else if (8 == intValue) {
            binding.set(BR.viewModel, R.layout.item_my_message);
        } else if (1 == intValue) {
            binding.set(BR.viewModel, R.layout.item_ai_message);
        } else if (9 == intValue) {
            binding.set(BR.viewModel, R.layout.item_ai_message2);
        } else if (5 == intValue) {
            binding.set(BR.viewModel, R.layout.item_user_friendly_reminder);
        }
    }));

    public UiChangeObservable uc = new UiChangeObservable();

    public static class UiChangeObservable {
        /**
         * Fired by toTalkEnd so the view scrolls after each append; being single-shot, one scroll
         * is delivered per call.
         */
        public SingleLiveEvent<Void> scrollToEnd = new SingleLiveEvent<>();
    }

    public String getFreeMsgCount() {
        // Holds whatever the freeCount parameter request returned, or null until it arrives.
        return freeMsgCount;
    }

    public void openVip() {
        ActivityUtils.startActivity(VipActivity.class);
    }

    public ChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void stopPlayVoice() {
        // Relies on initData having created the player.
        mAudioPlayer.stop();
    }

    public void removeData(ChatItemViewModel item) {
        observableList.remove(item);
        // Reopens the session so the user can send again after an item is removed.
        sessionFinished = true;
    }

    public void setSceneMessage(ChatMessage message) {
        LogUtils.i("12121212121");
        // Unlike setSystemMsg, this also writes the message to the database after showing it.
        ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
        insertMsgRecord(message);
    }

    /**
     * 更改要说的语言
     */
    public void setFreeTalk(LanguagePerson languageBean) {
        // Free talk uses prompt id "0" and socket type 3, the same values setQuestionMsg stamps on
        // the question it picks.
        mPromptId = "0";
        mSocket_type = 3;
        isEnableHeader.set(true);
        mLanguagePerson = languageBean;
        // Passing true makes queryQuestionRecord post a random unasked question once the list
        // arrives.
        getQuestionData(languageBean.getLanguageAbbreviation(), true);
        header.set(Utils.getApp().getDrawable(languageBean.getHeaderImg()));
        title.set(languageBean.getPersonName());
    }

    public void setDefaultSystemMessage(String upMsg) {
        // Builds a type 7 item, rendered by item_translate, that carries the user's text as upMsg
        // plus the current prompt, socket type and language, and has the audio flag set.
        ChatMessage message = new ChatMessage(7);
        message.setAudio(true);
        message.setUpMsg(upMsg);
        message.setPromptId(mPromptId);
        message.setSocketType(mSocket_type);
        message.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
        LogUtils.i(message.getText());
        LogUtils.i(message.getUpMsg());
        final ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    private void queryMsgRecord(final ChatMessage chatMessage) {
        // Stored records are read off the main thread and applied on it, because setRecordData
        // mutates the bound list.
        addSubscribe(model.queryChatRecord()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageList -> setRecordData(messageList, chatMessage)));
    }

    private void setRecordData(List<ChatMessage> messageList, ChatMessage chatMessage) {
        // Records are appended in the order the query returns them, before the new scene message,
        // so the history sits above it.
        for (ChatMessage message : messageList) {
            final ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
            itemViewModel.multiItemType(message.getType());
            observableList.add(itemViewModel);
        }
        toTalkEnd();
        // Only runs after the history load succeeds, which keeps the scene prompt below the
        // restored records.
        setMessageData(chatMessage);
    }

    public void setMessage(ChatMessage chatMessage, LanguagePerson preset) {
        // A preset speaker shows its scene image by URL; without one the header falls back to the
        // English speaker at the index given by the stored voice tone, for example index 1 when
        // that tone is 1.
        isEnableHeader.set(false);
        if (preset != null) {
            mLanguagePerson = preset;
            headerDrawable.set(chatMessage.getSceneImageUrl());
        } else {
            mLanguagePerson = (LanguagePerson) PresetData.listEnglishPersons().get(SystemStateJudge.getVoiceToneSex());
            header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
        }
        // The language must be set on the scene message before setMessageData uses it, because
        // setDefaultSystemMessage rebuilds the outgoing message from this field.
        chatMessage.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
        if (preset != null) {
            // Passing false fetches and caches questions for later topic changes without posting
            // one now.
            getQuestionData(preset.getLanguageAbbreviation(), false);
        } else {
            getQuestionData("en", false);
        }
        queryMsgRecord(chatMessage);
    }

    private void setMessageData(ChatMessage chatMessage) {
        if (chatMessage != null) {
            //开始处理
            sessionFinished = false;
            isScene.set(true);
            mPromptId = chatMessage.getPromptId();
            mSocket_type = chatMessage.getSocketType();
            setDefaultSystemMessage(chatMessage.getUpMsg());
        }
    }

    public void textToKoVoice(String friendlyVoices, String results, final ChatItemViewModel itemViewModel) {
        addSubscribe(HttpWrapper.textToVoice(friendlyVoices, results)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Expects a JSON body whose data object holds a url string; a missing key
                    // throws inside the consumer rather than reaching the error handler here.
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("url");
                    itemViewModel.setVoiceUrl(url);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public void textToAIKoVoice(ChatMessage aiMessage, String results, final ChatItemViewModel itemViewModel) {
        addSubscribe(HttpWrapper.textToVoice(aiMessage.getText(), results)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("url");
                    aiMessage.setAiVoice(url);
                    // The item is notified both on success and on failure, so it always gets a
                    // result; on failure the message has no AI voice URL set.
                    itemViewModel.onAiVoiceResult(aiMessage);
                }, throwable -> {
                    itemViewModel.onAiVoiceResult(aiMessage);
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    // The pro banner is shown exactly when the user is not a VIP.
                    if (userBean.getVip().isVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    // The fresh user bean is broadcast to other subscribers and also kept in
                    // SystemStateJudge for later reads.
                    Messenger.getDefault().send(userBean);
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * 获取用户消息
     */
    private void getUserMessage() {
        addSubscribe(HttpWrapper.getUserMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SystemStateJudge::setUserMessage, throwable -> toast(throwable.getMessage())));
    }

    private void getQuestionData(String abbreviation, boolean isFreeTalk) {
        addSubscribe(HttpWrapper.getChatQuestion(abbreviation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(values -> {
                    // Caches the list so getRandomQuestion can pick a new topic later without a
                    // new request.
                    SystemStateJudge.setChatQuestionList(values);
                    queryQuestionRecord(values, isFreeTalk);
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * 请求随机的数据库的问题
     */
    private void getRandomQuestion() {
        queryQuestionRecord(SystemStateJudge.getChatQuestionList(), true);
    }

    private void queryQuestionRecord(final List<ChatQuestion> questionList, boolean isFreeTalk) {
        addSubscribe(model.queryChatQuestionRecord()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(values -> {
                    // The stored question records are always fetched, but a question is posted
                    // only when the caller asked for free talk.
                    if (isFreeTalk) {
                        setQuestionMsg(values, questionList);
                    }
                }));
    }

    /**
     * 去重
     */
    private void setQuestionMsg(List<ChatQuestion> values, List<ChatQuestion> questionList) {
        // With no stored records, any question in the list may be picked; otherwise questions
        // already stored are filtered out by equality.
        if (values.isEmpty()) {
            Random random = new Random();
            ChatQuestion chatQuestion = questionList.get(random.nextInt(questionList.size()));
            ChatMessage message = new ChatMessage(chatQuestion.getContent(), 7);
            message.setPromptId("0");
            message.setSocketType(3);
            message.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
            setSystemMsg(message);
        } else {
            // For example, 5 questions with 2 already stored leave 3 candidates, and nextInt(3)
            // chooses among them with equal odds.
            List<ChatQuestion> collapse = questionList.stream().filter(i -> !values.contains(i)).collect(Collectors.toList());
            Random random = new Random();
            ChatQuestion chatQuestion = collapse.get(random.nextInt(collapse.size()));
            ChatMessage message = new ChatMessage(chatQuestion.getContent(), 7);
            message.setPromptId("0");
            message.setSocketType(3);
            message.setLanguageFrom(LanguageUtils.toLanguageFrom(mLanguagePerson));
            setSystemMsg(message);
        }
        toTalkEnd();
    }

    private void endTalk() {
        // Refreshes the sex used for typed messages before the server call; the response body is
        // ignored and errors are only logged.
        mSex = SystemStateJudge.getVoiceToneSex();
        addSubscribe(HttpWrapper.endTalk()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    public void addVipMessage() {
        // Sets the flag again even when a caller already did, so every later send also ends in a
        // reminder.
        isVipLimited = true;
        ChatMessage message = new ChatMessage(5);
        final ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
        // Type 5 maps to the friendly reminder layout in itemBinding.
        itemViewModel.multiItemType(5);
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    public void setSystemMsg(ChatMessage message) {
        final ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    public void setSystemRecordMsg(ChatMessage message) {
        // Persists the reply as read and reopens the session, so the user may send the next
        // message.
        message.setRead(true);
        insertMsgRecord(message);
        sessionFinished = true;
    }

    private void insertMsgRecord(ChatMessage message) {
        // Every stored message is flagged as read before insertion, whatever flag the caller set.
        message.setRead(true);
        addSubscribe(model.insertRecord(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {

                }));
    }

    public void deleteMsg(int position, ChatMessage message) {
        // Removes by index while the database delete uses the message object, so the caller must
        // pass a matching position and message.
        observableList.remove(position);
        deleteMsgRecord(message);
    }


    //数据库删除
    private void deleteMsgRecord(ChatMessage message) {
        addSubscribe(model.deleteRecord(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {

                }));
    }

    //更新
    public void updateMsgRecord(ChatMessage message) {
        addSubscribe(model.updateRecord(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {

                }));
    }

    /**
     * 设置用户输入的消息
     */
    public void setUserMessage(ChatMessage message) {
        // Stores the user's message first, then appends a type 7 item that carries its text as
        // upMsg.
        message.setRead(true);
        insertMsgRecord(message);
        setDefaultSystemMessage(message.getText());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, WeiXin.class, new BindingConsumer<WeiXin>() {
            @Override
            public void call(WeiXin weiXin) {
                // Only a successful event of type 3 lifts the VIP limit; the user info is then
                // fetched again so the pro banner reflects the new state.
                if (weiXin.getType() == 3 && weiXin.isOk()) {
                    isVipLimited = false;
                    getUserInfo();
                }
            }
        });

        Messenger.getDefault().register(this, UserMessage.class, new BindingConsumer<UserMessage>() {
            @Override
            public void call(UserMessage userMessage) {
                // Each UserMessage event triggers a fresh fetch rather than using the event's own
                // contents.
                getUserMessage();
            }
        });

        Messenger.getDefault().register(this, "tone_sex", LanguagePerson.class, new BindingConsumer<LanguagePerson>() {
            @Override
            public void call(LanguagePerson languagePerson) {
                // A tone change swaps the speaker used for later messages and updates the header
                // image; messages already in the list keep their language.
                mLanguagePerson = languagePerson;
                header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unInitSDK();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The player exists only after initData, so pausing earlier does nothing.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    private void unInitSDK() {

    }

    /**
     * 播放语音
     */
    public void playVoice(String url, final ChatItemViewModel itemViewModel) {
        //其余都停止播放动画
        for (ChatItemViewModel chatItemViewModel : observableList) {
            if (chatItemViewModel != itemViewModel) {
                chatItemViewModel.stopPlayAnimation();
            }
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(url);
            //音乐播放
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            // The listener is attached after start and captures only this item, so every stop,
            // completion or error ends this item's animation.
            mAudioPlayer.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onDuration(long duration) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    itemViewModel.stopPlayAnimation();
                }

                @Override
                public void onCompletion() {
                    itemViewModel.stopPlayAnimation();
                }

                @Override
                public void onError(String msg) {
                    itemViewModel.stopPlayAnimation();
                }
            });
        }
    }


    /**
     * 初始化对象
     */
    public void initData() {
        // The order matters only for playback: init creates the audio player, so playVoice does
        // nothing until this call has run.
        endTalk();
        getUserInfo();
        getFreeMessageCount();
        init();
        getUserMessage();
    }

    private void init() {
        // Initializes the speech service against the current top activity and creates the player
        // on the application context.
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), "appid=" + "YOUR_APP_ID");
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    private void getFreeMessageCount() {
        addSubscribe(HttpWrapper.getCommParam("freeCount")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    freeMsgCount = s;
                }, throwable -> toast(throwable.getMessage())));
    }

    public void getGrammarOptimize(String content, ChatItemViewModel itemViewModel) {
        String str;
        // The language name comes from the current speaker, with a Chinese name for English as the
        // fallback when none is set.
        if (mLanguagePerson != null) {
            str = mLanguagePerson.getLanguage();
        } else {
            str = "英语";
        }
        // The user's text is quoted and followed by an instruction asking for a concise, idiomatic
        // rewrite in that language.
        addSubscribe(HttpWrapper.chatSession("\"" + content + "\"， 优化改成地道"+str+"表达，简洁地道")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(values -> {
                    LogUtils.i(values);
                    List<MessageResponse.ChoicesBean> choices = values.getChoices();
                    // Only the first message of the first choice is used; when either list is
                    // empty the item keeps its current optimize text.
                    if (!choices.isEmpty()) {
                        List<MessageResponse.ChoicesBean.MessagesBean> messages = choices.get(0).getMessages();
                        if (!messages.isEmpty()) {
                            MessageResponse.ChoicesBean.MessagesBean messagesBean = messages.get(0);
                            String text = messagesBean.getText();
                            itemViewModel.setOptimizeText(text);
                        }
                    }
                }, throwable -> toast(throwable.getMessage())));
    }

    public void getGrammarScore(ChatMessage content, ChatItemViewModel itemViewModel) {
        // Asks for a grammar score out of 100 returned as digits only; the reply is passed to the
        // item as text and not parsed here.
        addSubscribe(HttpWrapper.chatSession("\""+content.getText()+"\",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(values -> {
                    LogUtils.i(values);
                    List<MessageResponse.ChoicesBean> choices = values.getChoices();
                    if (!choices.isEmpty()) {
                        List<MessageResponse.ChoicesBean.MessagesBean> messages = choices.get(0).getMessages();
                        if (!messages.isEmpty()) {
                            MessageResponse.ChoicesBean.MessagesBean messagesBean = messages.get(0);
                            String text = messagesBean.getText();
                            itemViewModel.setScoreText(text);
                        }
                    }
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * 跳到最后
     */
    public void toTalkEnd() {
        // Uses the list size after the append, so with four items the anchor becomes 4.
        stackFromEndPosition.set(observableList.size());
        uc.scrollToEnd.call();
    }

    private void showPermissionDialogHit() {
        // The explanation dialog shows only while the stored flag is false; pressing OK requests
        // the permission and sets the flag, so it is not shown again.
        if (!SystemStateJudge.getRecordPermission()) {
            MessageDialog.build()
                    .setStyle(MaterialStyle.style())
                    .setTheme(DialogX.THEME.DARK)
                    .setTitle("权限申请说明")
                    .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                    .setOkButton("我知道了")
                    .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.text_828295)))
                    .setOkButtonClickListener((dialog, v) -> {
                        checkRecodeAudioPermission();
                        SystemStateJudge.setRecordPermission(true);
                        return false;
                    })
                    .setTheme(DialogX.THEME.LIGHT)
                    .show();
            return;
        }
        // Once explained, a granted permission opens the recorder only when no session is running;
        // otherwise the runtime request is made.
        if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
            if (sessionFinished){
              showVoiceDialog();
            }else {
                TipDialog.show("正在处理信息，请稍后！");
            }
        } else {
            checkRecodeAudioPermission();
        }
    }

    private void showVoiceDialog() {
        RecordingDialog dialog = new RecordingDialog();
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The recorder returns a finished message; the session is marked busy here, before
        // sendUserMessage sets it busy again.
        dialog.setOnMessageListener(message -> {
            sessionFinished = false;
            sendUserMessage(message);
        });
    }

    private void sendUserMessage(ChatMessage message) {
        // Stamps the current socket type and prompt id so the item knows which conversation the
        // message belongs to.
        message.setSocketType(mSocket_type);
        message.setPromptId(mPromptId);
        ChatItemViewModel itemViewModel = new ChatItemViewModel(this, message);
        itemViewModel.multiItemType(message.getType());
        observableList.add(itemViewModel);
        // Blocks further sends and recordings until a reply reopens the session.
        sessionFinished = false;
        toTalkEnd();
    }

}
