/*
 * Drives a chat screen: it holds the message list shown by a RecyclerView, the input and header
 * state bound to the layout, and the commands the layout fires. Typed text or a recorded voice
 * file becomes a type 8 item through sendUserMessage, and a type 7 reply item is added through
 * setDefaultSystemMessage; each addition calls toTalkEnd to move the scroll position. The
 * sessionFinished flag blocks new sends while a reply is pending, and setSystemRecordMsg or
 * removeData set it back. Saved records, starter questions and user data load through Rx
 * subscriptions registered with addSubscribe. Messenger registrations made in onCreate refresh VIP
 * state, user messages and the chosen speaker.
 */
package sn.ai.brarodex.ui.activity.room;

import sn.ai.libcoremodel.permission.PermissionInterceptor;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.preset.PresetData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.SpeechUtility;
import com.kongzue.dialogx.dialogs.TipDialog;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import sn.ai.libcoremodel.utils.KeyboardUtils;

import sn.ai.libcoremodel.utils.RxUtils;

import org.json.JSONObject;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

import brarodex.chat.ChatItemViewModel;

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
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.translate.TranslateActivity;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.activity.word_book.WordBookActivity;
import sn.ai.brarodex.ui.dialog.hint.HintDialog;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

public class ChatViewModel extends BaseViewModel<DataRepository> {
    /**
     * Two-way text of the input box; it is read by the send action and cleared to null after a
     * successful send.
     */
    public ObservableField<String> messageValue = new ObservableField<>();
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isEdittextVisible = new ObservableField<>(true);
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(false);
    /**
     * Set by toTalkEnd to the current list size, so the bound list can position itself at the
     * newest item.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);

    /**
     * When true, pressing send adds a VIP item instead of a user message. It is cleared only by a
     * successful WeiXin event of type 3 in onCreate.
     */
    private boolean isVipLimited;
    private LanguagePerson mLanguagePerson;
    /**
     * mPromptId and mSocket_type are stamped onto every outgoing and reply message. setFreeTalk
     * sets them to "0" and 3, and setMessageData copies them from a stored scene message.
     */
    private String mPromptId;
    private int mSocket_type;
    /**
     * Filled from SystemStateJudge in endTalk and copied onto every typed message.
     */
    private int mSex;
    private String freeMsgCount;
    private AudioPlayer mAudioPlayer;
    /**
     * True means no reply is pending. It starts true so the first send is accepted, becomes false
     * when a message goes out, and becomes true again in setSystemRecordMsg or removeData.
     */
    private boolean sessionFinished = true;
    public ObservableField<Boolean> isEnableHeader = new ObservableField<>(false);
    public ObservableField<Drawable> header = new ObservableField<>();
    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(true);
    public ObservableField<Boolean> isScene = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("对话");

    public BindingCommand setClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the current socket type, so the phase screen opens for whichever mode
            // setFreeTalk or setMessageData last chose.
            PhaseActivity.launch(mSocket_type);
        }
    });

    public BindingCommand hintClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showHint();
        }
    });

    public BindingCommand personLanguageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(RoleActivity.class);
        }
    });

    public BindingCommand vipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });

    public BindingCommand backLick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Broadcasts the "end_talk" token with no payload before the screen closes through the
            // base view model's finish event.
            Messenger.getDefault().sendNoMsg("end_talk");
            getUc().getFinishEvent().call();
        }
    });

    /**
     * Runs only for IME_ACTION_SEND. The checks go in this order: empty input shows a toast, a
     * pending reply shows a wait toast, and a VIP limit adds the VIP item and returns before the
     * keyboard is hidden. Otherwise a type 8 message with the ASR flag and mSex is sent. Example:
     * "hi" with no reply pending adds one item and blocks sends, so a second "hi" before the reply
     * only shows chat_wait_reply.
     */
    public BindingCommand sendKeyBoardActionClick = new BindingCommand(actionCode -> {
            if (((Integer) actionCode) == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(messageValue.get())) {
                    if (sessionFinished) {
                        if (isVipLimited) {
                            addVipMessage();
                            return;
                        }else{
                            ChatMessage msg = new ChatMessage(messageValue.get(), 8);
                            msg.setAsr(true);
                            msg.setSex(mSex);
                            sendUserMessage(msg);
                            messageValue.set(null);
                        }
                    } else {
                        toast(Utils.getApp().getString(R.string.chat_wait_reply));
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.chat_input_empty));
                }
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
            }
        });


    //监听编辑框改变事件
    public BindingCommand<String> editTextChangListener =new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String value) {
                // TextUtils.isEmpty treats null and "" alike, so the send button shows exactly
                // when the box holds at least one character.
                if (TextUtils.isEmpty(value)) {
                    isSendBtVisible.set(false);
                } else {
                    isSendBtVisible.set(true);
                }
            }
        });

    /**
     * Voice input always goes through the permission check first, even when recording is already
     * allowed.
     */
    public BindingCommand onVoiceClick = new BindingCommand(() -> showPermissionDialogHit());

    public BindingCommand randomTopicClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the question list cached in SystemStateJudge, so a topic can only be picked
            // after getQuestionData has stored one.
            getRandomQuestion();
        }
    });

    public BindingCommand wordBookClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(WordBookActivity.class);
        }
    });

    public BindingCommand translateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(TranslateActivity.class);
        }
    });
    //给RecyclerView添加ObservableList
    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Chooses a layout per item type: 7 is a received reply, 8 a sent message, 1 a header, 9 a
     * grammar card and 5 the VIP prompt. Any other type leaves the binding unset.
     */
    public ItemBinding<ChatItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
            final int itemType = (Integer) item.getItemType();
            if (7 == itemType) {
                itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_receive_text_item);
            } else if (8 == itemType) {
                itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_send_text_item);
            } else if (1 == itemType) {
                itemBinding.set(BR.viewModel, R.layout.item_chat_header);
            } else if (9 == itemType) {
                itemBinding.set(BR.viewModel, R.layout.item_chat_grammar);
            } else if (5 == itemType) {
                itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_vip_item);
            }
        });

    //UI事件
    public sn.ai.brarodex.ui.activity.room.ChatViewModel.UiEvents uc = new sn.ai.brarodex.ui.activity.room.ChatViewModel.UiEvents();

    public ChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public String getFreeMsgCount() {
        // Returns the value that getFreeMessageCount's success handler stored in SystemStateJudge,
        // not a field of this class.
        return SystemStateJudge.getFreeCount();
    }

    private void checkRecodeAudioPermission() {
        // Asks for RECORD_AUDIO behind an interceptor that explains the microphone use. Only a
        // full grant continues, and then it runs the same pending-reply check as
        // showPermissionDialogHit. A permanent denial opens the system permission page, another
        // denial shows a toast, and a partial grant does nothing.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (sessionFinished) {
                                showVoiceDialog();
                            }else{
                                TipDialog.show("正在处理信息，请稍后！");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            toast("获取录音权限失败");
                        }
                    }
                });
    }

    private void showVoiceDialog() {
        // A new dialog is built on each tap. Its result listener receives the recorded file path
        // and sends that path as a type 8 audio message.
        RecordingDialog mRecordingDialog = new RecordingDialog();
        mRecordingDialog.init(ActivityUtils.getTopActivity());
        mRecordingDialog.show();
        mRecordingDialog.setResultListener(s -> {
            sessionFinished = false;
            ChatMessage msg = new ChatMessage();
            msg.setType(8);
            msg.setAudio(true);
            msg.setMediaFilePath(s);
            sendUserMessage(msg);
        });
    }

    public void stopPlayVoice() {
        // Stops the shared player that playVoice drives.
        mAudioPlayer.stop();
    }

    public void playVoice(String voicePath, ChatItemViewModel item) {
        // Every other item is told to stop first, so at most one item shows a playing state. This
        // happens even when the player is null and nothing new starts.
        for (ChatItemViewModel model : observableList) {
            if (model != item) {
                model.onStopVoice();
            }
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(voicePath);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            // Error, stop and completion all reset only the item that started this playback.
            // Buffering and start need no UI change.
            mAudioPlayer.setOnPlayListener(new OnPlayListener() {

                @Override
                public void onError(String s) {
                    item.onStopVoice();
                }

                @Override
                public void onBufferingUpdate(long percent) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    item.onStopVoice();
                }

                @Override
                public void onCompletion() {
                    item.onStopVoice();
                }
            });
        }
    }

    //删除项目
    public void removeData(ChatItemViewModel item) {
        // Also marks the session finished, so removing the item of a pending exchange lets the
        // user send again.
        observableList.remove(item);
        sessionFinished = true;
    }

    public void showPermissionDialogHit() {
        // When the microphone is already granted this skips the permission request and goes
        // straight to the pending-reply check.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            if (sessionFinished) {
                showVoiceDialog();
            }else{
                TipDialog.show("正在处理信息，请稍后！");
            }
        } else {
            checkRecodeAudioPermission();
        }
    }



    public void addVipMessage() {
        // Sets the limit flag first, so every later send attempt adds another VIP item until a
        // successful type 3 WeiXin event clears it.
        isVipLimited = true;
        ChatMessage vipMessage = new ChatMessage(5);
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(this, vipMessage);
        chatItemViewModel.multiItemType(5);
        observableList.add(chatItemViewModel);
        toTalkEnd();
    }

    public void setSystemMsg(ChatMessage msg) {
        // Shows the message only. It neither stores it nor changes sessionFinished, so starter
        // questions posted here do not block sending.
        ChatItemViewModel item = new ChatItemViewModel(this, msg);
        item.multiItemType(msg.getType());
        observableList.add(item);
        toTalkEnd();
    }

    public void setSystemRecordMsg(ChatMessage msg) {
        // Stores the finished reply and ends the pending state, which lets the next message be
        // sent.
        msg.setRead(true);
        insertMsgRecord(msg);
        sessionFinished = true;
    }

    public void setUserMessage(ChatMessage message) {
        // Stores the user message, then adds a reply item whose upMsg is that message's text.
        message.setRead(true);
        insertMsgRecord(message);
        setDefaultSystemMessage(message.getText());
    }

    public void setDefaultSystemMessage(String text) {
        // Type 7 is rendered with im_chat_recycler_receive_text_item. The AI item carries the current prompt id, socket
        // type and serialized person, so it belongs to the same session as the user message.
        ChatMessage msg = new ChatMessage(7);
        msg.setAudio(true);
        msg.setUpMsg(text);
        msg.setPromptId(mPromptId);
        msg.setSocketType(mSocket_type);
        msg.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel item = new ChatItemViewModel(this, msg);
        item.multiItemType(msg.getType());
        observableList.add(item);
        toTalkEnd();
    }

    private void sendUserMessage(ChatMessage message) {
        // Stamps the current session fields, shows the item and blocks further sends. It does not
        // write to the database; insertMsgRecord runs from setUserMessage.
        message.setSocketType(mSocket_type);
        message.setPromptId(mPromptId);
        message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel item = new ChatItemViewModel(this, message);
        item.multiItemType(message.getType());
        observableList.add(item);
        sessionFinished = false;
        toTalkEnd();
    }

    private void setRecordData(List<ChatMessage> chatMessages, ChatMessage message) {
        // Replays stored history in the order the query returned it, scrolls to the end, and then
        // resumes the scene message if one was given.
        for (ChatMessage msg : chatMessages) {
            ChatItemViewModel item = new ChatItemViewModel(this, msg);
            item.multiItemType(msg.getType());
            observableList.add(item);
        }
        toTalkEnd();
        setMessageData(message);
    }

    public void setFreeTalk(LanguagePerson languagePerson) {
        // Free talk uses prompt "0" and socket type 3. The header becomes visible with the
        // person's drawable, and questions load with isRandom true so a starter question is
        // posted.
        mPromptId = 0 + "";
        mSocket_type = 3;
        isEnableHeader.set(true);
        mLanguagePerson = languagePerson;
        getQuestionData(languagePerson.getLanguageAbbreviation(),true);
        header.set(Utils.getApp().getDrawable(languagePerson.getHeaderImg()));
        title.set(languagePerson.getPersonName());
    }

    private void setMessageData(ChatMessage message) {
        // A null message means no scene, and only the history is shown. Otherwise sending stays
        // blocked until the reply arrives, the scene's prompt and socket type are adopted, and a
        // reply item for its upMsg is added.
        if (null != message) {
            sessionFinished = false;
            isScene.set(true);
            mPromptId = message.getPromptId();
            mSocket_type = message.getSocketType();
            setDefaultSystemMessage(message.getUpMsg());
        }
    }

    private void setQuestionMsg(List<ChatQuestion> records, List<ChatQuestion> chatQuestionList) {
        // With no records, any question may be picked. chatQuestionList must not be empty, since
        // Random.nextInt(0) throws IllegalArgumentException. Example: 5 questions give an index
        // from 0 to 4.
        if (records.isEmpty()) {
            ChatQuestion question = chatQuestionList.get(new Random().nextInt(chatQuestionList.size()));
            ChatMessage message = new ChatMessage(question.getContent(), 7);
            message.setPromptId(0 + "");
            message.setSocketType(3);
            message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(message);
        } else {
            // Drops every question already in records, matched with ChatQuestion.equals. Example:
            // 10 questions with 3 in records leaves 7 to pick from. When none remain, the pick
            // falls back to the whole list.
            List<ChatQuestion> questions = chatQuestionList.stream().filter(q -> !records.contains(q)).collect(Collectors.toList());
            if (questions.isEmpty()) {
                questions = chatQuestionList;
            }
            ChatQuestion question = questions.get(new Random().nextInt(questions.size()));
            ChatMessage message = new ChatMessage(question.getContent(), 7);
            message.setPromptId(0 + "");
            message.setSocketType(3);
            message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(message);
        }
        // setSystemMsg has already scrolled, so this repeats the scroll and the uc.finishEvent
        // signal.
        toTalkEnd();
    }

    public void setMessage(ChatMessage message, LanguagePerson person) {
        // Scene chats hide the header. With a person, the scene image URL becomes the header.
        // Without one, the default English speaker is taken by indexing PresetData with the stored
        // voice-tone value, and its drawable is used.
        isEnableHeader.set(false);
        if (null != person) {
            mLanguagePerson = person;
            headerDrawable.set(message.getSceneImageUrl());
        }else{
            mLanguagePerson = (LanguagePerson) PresetData.listEnglishPersons().get(SystemStateJudge.getVoiceToneSex());
            header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
        }
        message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        // Questions load with isRandom false, so they are only cached and no starter question is
        // posted. The language is "en" when no person is given.
        if (null!=person){
            getQuestionData(person.getLanguageAbbreviation(), false);
        }else{
            getQuestionData("en", false);
        }
        // History loads last; its callback shows the records and then resumes this scene message.
        queryMsgRecord(message);
    }

    public void toTalkEnd() {
        // Example: with 12 items the position becomes 12. The signal goes through uc.finishEvent,
        // not the base finish event used by backLick.
        stackFromEndPosition.set(observableList.size());
        uc.finishEvent.call();
    }

    public void deleteMsg(int position, ChatMessage message) {
        // The position and the message must refer to the same entry, because one removes from the
        // screen and the other deletes from storage.
        observableList.remove(position);
        deleteMsgRecord(message);
    }

    private void deleteMsgRecord(ChatMessage message) {
        // Runs on the schedulers from RxUtils; the result is not used.
        addSubscribe(model.deleteRecord(message)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(result -> {
                }));
    }

    private void insertMsgRecord(ChatMessage message) {
        // Marks the message read before storing, whichever caller reaches this method.
        message.setRead(true);
        addSubscribe(model.insertRecord(message)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(id -> {
                }));
    }

    public void updateMsgRecord(ChatMessage message) {
        // A message bound before its delayed insert has no key yet; the insert then stores it whole.
        addSubscribe(model.updateRecord(message)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(result -> {
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    private void getQuestionData(String lan,boolean isRandom) {
        // The fetched list is stored globally so getRandomQuestion can reuse it, then question
        // records are read to decide whether a starter question is posted. A failure shows its
        // message as a toast.
        addSubscribe(HttpWrapper.getChatQuestion(lan).compose(RxUtils.schedulersTransformer())
                .subscribe(questions -> {
                    SystemStateJudge.setChatQuestionList(questions);
                    queryQuestionRecord(questions, isRandom);
                }, throwable -> toast(throwable.getMessage())));
    }

    private void getRandomQuestion(){
        queryQuestionRecord(SystemStateJudge.getChatQuestionList(), true);
    }

    private void queryMsgRecord(ChatMessage message) {
        // Loads the stored chat records and hands them with the scene message to setRecordData.
        addSubscribe(model.queryChatRecord()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(records -> {
                    setRecordData(records, message);
                }));
    }

    private void queryQuestionRecord(List<ChatQuestion> chatQuestionList,boolean isRandom) {
        // Records are always queried. A question is posted only when isRandom is true.
        addSubscribe(model.queryChatQuestionRecord()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(records -> {
                    if (isRandom){
                        setQuestionMsg(records, chatQuestionList);
                    }
                }));
    }

    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo().compose(RxUtils.schedulersTransformer())
                .subscribe(userBean -> {
                    // VIP users get the pro badge hidden and others see it, and the user object is
                    // cached for other screens.
                    if (userBean.getVip().isVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage())));
    }

    private void getFreeMessageCount() {
        // Fetches the common parameter "freeCount" and caches it, which getFreeMsgCount returns.
        addSubscribe(HttpWrapper.getCommParam("freeCount").compose(RxUtils.schedulersTransformer())
                .subscribe(freeCount -> SystemStateJudge.setFreeCount(freeCount), throwable -> toast(throwable.getMessage())));
    }

    private void getUserMessage() {
        // Caches the user message in SystemStateJudge. The UserMessage registration in onCreate
        // runs this again whenever such an event arrives.
        addSubscribe(HttpWrapper.getUserMessage().compose(RxUtils.schedulersTransformer())
                .subscribe(userMessage -> SystemStateJudge.setUserMessage(userMessage), throwable -> toast(throwable.getMessage())));
    }

    private void endTalk() {
        // mSex is read before the request, so it is set even when the request fails. Errors are
        // only logged.
        mSex = SystemStateJudge.getVoiceToneSex();
        addSubscribe(HttpWrapper.endTalk().compose(RxUtils.schedulersTransformer())
                .subscribe(result -> {
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    public void initData() {
        // init creates the audio player that playVoice and onPause check for null, so voice
        // playback works only after initData.
        endTalk();
        getUserInfo();
        getFreeMessageCount();
        init();
        getUserMessage();
    }

    private void init() {
        // Starts the speech SDK against the top activity and builds the player from the
        // application context.
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), "appid=" + "YOUR_APP_ID");
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    public void openVip(){
        ActivityUtils.startActivity(VipActivity.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The hint dialog shows whenever the stored hint flag is false.
        if (!SystemStateJudge.getHint()) {
            showHint();
        }
        // A successful WeiXin event of type 3 lifts the VIP limit and reloads the user, which also
        // updates the pro badge.
        Messenger.getDefault().register(this,  WeiXin.class, weiXin -> {
            if (weiXin.getType() == 3) {
                if (weiXin.isOk()) {
                    isVipLimited = false;
                    getUserInfo();
                }
            }
        });

        Messenger.getDefault().register(this, UserMessage.class, userMessage -> {
            getUserMessage();
        });

        // A new speaker under the "tone_sex" key replaces the person, swaps the header drawable
        // and posts a fresh starter question in that person's language.
        Messenger.getDefault().register(this, "tone_sex", LanguagePerson.class, new BindingConsumer<LanguagePerson>() {
            @Override
            public void call(LanguagePerson languagePerson) {
                mLanguagePerson = languagePerson;
                header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
                getQuestionData(languagePerson.getLanguageAbbreviation(),true);
            }
        });
    }

    private void showHint() {
        HintDialog mHindDialog = new HintDialog();
        mHindDialog.init(ActivityUtils.getTopActivity());
        mHindDialog.show();
    }

    private void unInitSDK() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unInitSDK();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen pauses, so audio does not keep playing in the
        // background.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    //UI事件
    public static class UiEvents {
        /**
         * Fired by toTalkEnd after each list change so the view can react to the new scroll
         * target.
         */
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();

    }

    public void textToKoVoice(String texts, String play, ChatItemViewModel item) {
        // Reads data.url from the JSON reply and stores it on the item. A missing data or url key
        // makes the JSONObject getters throw JSONException inside the consumer.
        addSubscribe(HttpWrapper.textToVoice(texts, play).compose(RxUtils.schedulersTransformer())
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("url");
                    item.saveMediaPath(url);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    /**
     * On success the URL is saved on the message before the item is updated. On failure the item
     * is still updated with the unchanged message, so it leaves its waiting state either way.
     */
    public void textToAIKoVoice(ChatMessage message, String play, ChatItemViewModel item) {
        addSubscribe(HttpWrapper.textToVoice(message.getText(), play).compose(RxUtils.schedulersTransformer())
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String url = data.getString("url");
                    message.setAiVoice(url);
                    item.updateAiVoice(message);
                }, throwable -> {
                    item.updateAiVoice(message);
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public void getGrammarScore(ChatMessage message,ChatItemViewModel item) {
        // The prompt asks for a grammar score out of 100 given as digits only. The reply is saved
        // as raw text and not parsed into a number.
        String content = "\"" + message.getText() + "\",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字";
        addSubscribe(HttpWrapper.chatSession(content).compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    LogUtils.i(response);
                    // Only the first message of the first choice is used; an empty choices or
                    // messages list leaves the item unchanged.
                    List<MessageResponse.ChoicesBean> choices = response.getChoices();
                    if (!choices.isEmpty()) {
                        List<MessageResponse.ChoicesBean.MessagesBean> messages = choices.get(0).getMessages();
                        if (!messages.isEmpty()) {
                            String text = messages.get(0).getText();
                            item.saveGrammarScore(text);
                        }
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    public void getGrammarOptimize(String message,ChatItemViewModel item) {
        LanguagePerson languagePerson = mLanguagePerson;
        // The target language defaults to 英语 (English) and is replaced by the current person's
        // language when one is set. The prompt asks for the sentence rewritten as concise,
        // idiomatic text in that language.
        String target = "英语";
        if (null != languagePerson) {

            target = languagePerson.getLanguage();
        }
        String content = "\"" + message + "\"， " + "优化改成地道"+target+"表达，简洁地道";
        addSubscribe(HttpWrapper.chatSession(content).compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    LogUtils.i(response);
                    List<MessageResponse.ChoicesBean> choices = response.getChoices();
                    if (!choices.isEmpty()) {
                        List<MessageResponse.ChoicesBean.MessagesBean> messages = choices.get(0).getMessages();
                        if (!messages.isEmpty()) {
                            String text = messages.get(0).getText();
                            // The first message of the first choice is stored on the item as its
                            // grammar suggestion; an empty reply changes nothing.
                            item.saveGrammarLogic(text);
                        }
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }
}
