/*
 * Drives a chat screen with one conversation partner, whether a person or a bot. It loads local
 * history, obtains or creates a server session, fetches unread messages and marks them read, and
 * appends each message as an item view model to an observable list whose item type picks one of
 * three layouts. Typed text is added to the list and sent over the socket at once; a voice
 * recording is added to the list, uploaded, and the upload result is then sent over the socket.
 * Incoming socket messages arrive through the inner listener, are shown and stored only when their
 * session id matches the current one, and are then reported as read. setTalkInfo must run before
 * any send, because sending reads the stored talk info and session id, and initData creates the
 * audio player that playback depends on.
 */
package sn.ai.brarodex.ui.activity.talk;

import sn.ai.libcoremodel.permission.PermissionInterceptor;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.SpeechUtility;

import app.voice.CosUploader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import sn.ai.libcoremodel.utils.KeyboardUtils;
import sn.ai.libcoremodel.utils.StorageUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.libcoremodel.entity.MessageResponse;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.entity.UserMessage;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.role.RoleActivity;
import sn.ai.brarodex.ui.activity.tipoff.TipOffActivity;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

import app.chat.ImSocketCallback;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.chat.ImSocketManager;

import app.items.TalkItemViewModel;

public class TalkRoomViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> messageValue = new ObservableField<>();//文字输入框值
    /**
     * Set by setUserInfo to true for non-VIP users and false for VIP users; it stays null until
     * user info is known.
     */
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(false);
    /**
     * Holds the list size written by toTalkEnd, which the view uses as its scroll target.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    public ObservableField<Drawable> header = new ObservableField<>();
    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(true);
    public ObservableField<String> title = new ObservableField<>("对话");
    public BindingCommand backLick;    //点击返回事件
    public BindingCommand setClick = new BindingCommand(() -> ActivityUtils.startActivity(TipOffActivity.class));
    public BindingCommand personLanguageClick = new BindingCommand(() -> ActivityUtils.startActivity(RoleActivity.class));
    public BindingCommand sendKeyBoardActionClick;
    public BindingCommand onVoiceClick;
    public ObservableList<TalkItemViewModel> observableList;
    public ItemBinding itemBinding;
    public UiEvents uc;
    /**
     * Null until init runs from initData; playVoice and onPause check for null, but stopPlayVoice
     * does not.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * Taken from the talk info or from the createRoom response, and null until one of those
     * arrives; sendReceiveMsg compares incoming ids against it.
     */
    private String mSessionId;
    private TalkInfo mTalkInfo;
    /**
     * Shared singleton fetched in onCreate; the listener attached there is cleared in onDestroy.
     */
    private ImSocketManager mTalkSocketClient;
    private TalkListener mTalkListener;

    public TalkRoomViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        backLick = new BindingCommand(() -> {
            // The "end_talk" broadcast is sent before the finish event, so subscribers see it
            // while the screen closes.
            Messenger.getDefault().sendNoMsg("end_talk");
            getUc().getFinishEvent().call();
        });

        sendKeyBoardActionClick = new BindingCommand(o -> {
            // The command receives the IME action code; only IME_ACTION_SEND is handled and any
            // other action is ignored, including the keyboard hide.
            Integer actionCode = (Integer) o;
            if (actionCode == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(messageValue.get())) {
                    TalkMessage talkMessage = new TalkMessage();
                    talkMessage.setContent(messageValue.get());
                    // Type 0 marks text and layout 1 selects the sent-bubble layout, the same
                    // values showVoiceDialog uses with type 1 for voice.
                    talkMessage.setType(0);
                    talkMessage.setLayoutType(1);
                    talkMessage.setStatus(1);
                    // The item goes into the list first, which also stamps date and session, and
                    // then the socket sends the text content as the payload.
                    sendUserMessage(talkMessage);
                    sendSocketMsg(talkMessage, talkMessage.getContent());
                    // The input is cleared only after both sends, so its content has already been
                    // copied into the message.
                    messageValue.set(null);
                } else {
                    toast(Utils.getApp().getString(R.string.talk_no_message_input));
                }
                // The keyboard is hidden after every send action, whether or not anything was
                // sent.
                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
            }
        });

        onVoiceClick = new BindingCommand(this::showPermissionDialogHit);
        observableList = new ObservableArrayList<>();
        // layout type 2: received message, 1: user message, 3: VIP notice
        itemBinding = ItemBinding.of(
                (itemBinding, position, talkItemViewModel) -> {
                    TalkItemViewModel item = (TalkItemViewModel) talkItemViewModel;
                    // Any item type other than 1, 2 or 3 leaves the binding unset.
                    int type = (Integer) item.getItemType();
                    if (2 == type) {
                        itemBinding.set(BR.viewModel, R.layout.im_talk_recycler_receive_text_item);
                    } else if (1 == type) {
                        itemBinding.set(BR.viewModel, R.layout.im_talk_recycler_send_text_item);
                    } else if (3 == type) {
                        itemBinding.set(BR.viewModel, R.layout.im_talk_recycler_vip_item);
                    }
                }
        );
        uc = new UiEvents();
    }

    /**
     * Static entry point used by TalkListener to route a socket message into this view model.
     */
    public static void dispatchReceiveMsg(TalkRoomViewModel viewModel, TalkInfo talkInfo) {
        viewModel.sendReceiveMsg(talkInfo);
    }

    public static void dispatchShowVoiceDialog(TalkRoomViewModel viewModel) {
        viewModel.showVoiceDialog();
    }

    private void checkRecodeAudioPermission() {
        // The interceptor shows the microphone rationale text before the system prompt; the
        // recording dialog opens only when every requested permission is granted.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            dispatchShowVoiceDialog(TalkRoomViewModel.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the denial is permanent, the app settings page for the permission
                        // is opened instead of asking again.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            toast("获取录音权限失败");
                        }
                    }
                });
    }

    private void createRoom(TalkInfo talkInfo) {
        // The server returns the new session id; unread messages are fetched only after it is
        // stored, because getUnReadMsg sends mSessionId.
        addSubscribe(HttpWrapper.createRoom(talkInfo.getId(), talkInfo.getIsBot())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mSessionId = response.getSessionId();
                    getUnReadMsg();
                }, throwable -> toast(throwable.getMessage())));
    }

    private void deleteMsgRecord(TalkMessage talkMessage) {
        addSubscribe(model.deleteTalkRecord(talkMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {

                }));
    }

    private void getUnReadMsg() {
        addSubscribe(HttpWrapper.talkUnReadRoomList(mSessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readMsg, throwable -> toast(throwable.getMessage())));
    }

    private void getUserInfo() {
        // The fetched user updates the VIP flag and is cached in SystemStateJudge, so a later
        // initData can skip this request.
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    setUserInfo(userBean);
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage())));
    }

    private void getUserMessage() {
        addSubscribe(HttpWrapper.getUserMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userMessage -> SystemStateJudge.setUserMessage(userMessage),
                        throwable -> toast(throwable.getMessage())));
    }

    private void init() {
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), "appid=YOUR_APP_ID");
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    private void insertMsgRecord(TalkMessage talkMessage) {
        // Forces status 1 before inserting, unlike updateMsgRecord, which stores the message as
        // given.
        talkMessage.setStatus(1);
        addSubscribe(model.insertTalkRecord(talkMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(insertTalkId -> {

                }));
    }

    private void msgRead(List<String> talkId) {
        // On success it broadcasts "unread_count" so other screens can refresh their counters.
        addSubscribe(HttpWrapper.msgRead(mSessionId, talkId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> Messenger.getDefault().sendNoMsg("unread_count"),
                        throwable -> toast(throwable.getMessage())));
    }

    private void queryMsgRecord() {
        // Reads mTalkInfo, so it must run after setTalkInfo assigns it.
        addSubscribe(model.queryTalkRecord(mTalkInfo.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(talkMessages -> setRecordData(talkMessages)));
    }

    private void readMsg(List<TalkInfo> talkInfos) {
        List<String> talkId = new ArrayList<>();
        // Each unread message is shown and stored, then one scroll follows and all ids are marked
        // read in a single call; an empty list still scrolls and still calls msgRead with no ids.
        for (TalkInfo info : talkInfos) {
            talkId.add(info.getId());
            setSystemMsg(info);
        }
        toTalkEnd();
        msgRead(talkId);
    }

    private void sendReceiveMsg(TalkInfo talkInfo) {
        // Messages from other sessions are dropped here without being shown, stored or marked
        // read.
        if (talkInfo.getSessionId().equals(mSessionId)) {
            setSystemMsg(talkInfo);
            toTalkEnd();
            msgRead(Collections.singletonList(talkInfo.getId()));
        }
    }

    private void sendUserMessage(TalkMessage talkMessage) {
        // Stamps local time, the partner id as userId, the bot flag and the session; this only
        // adds to the list and does not write to local storage.
        talkMessage.setDate(TimeUtils.getNowString());
        talkMessage.setUserId(mTalkInfo.getId());
        talkMessage.setIsBot(mTalkInfo.getIsBot());
        talkMessage.setSessionId(mSessionId);
        TalkItemViewModel itemViewModel = new TalkItemViewModel(this, talkMessage);
        itemViewModel.multiItemType(talkMessage.getLayoutType());
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    private void setRecordData(List<TalkMessage> records) {
        // Records are appended in the order the query returns them, with a single scroll after the
        // last one.
        for (TalkMessage record : records) {
            TalkItemViewModel itemViewModel = new TalkItemViewModel(this, record);
            itemViewModel.multiItemType(record.getLayoutType());
            observableList.add(itemViewModel);
        }
        toTalkEnd();
    }

    private void setUserInfo(UserBean userBean) {
        if (userBean.getVip().isVip()) {
            isVisibleVipPro.set(false);
        } else {
            isVisibleVipPro.set(true);
        }
    }

    private void showVoiceDialog() {
        // The result listener receives the recorded file path; the socket send waits for
        // upLoadFile, so the item appears before the upload finishes.
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        recordingDialog.setResultListener(filePath -> {
            TalkMessage talkMessage = new TalkMessage();
            talkMessage.setMediaFilePath(filePath);
            talkMessage.setLayoutType(1);
            talkMessage.setType(1);
            sendUserMessage(talkMessage);
            upLoadFile(talkMessage);
        });
    }

    private void unInitSDK() {
    }

    public void addVipMessage() {
        // Item type 3 selects the VIP notice layout; TalkListener calls this when the socket
        // reports a limit.
        TalkMessage talkMessage = new TalkMessage(5);
        TalkItemViewModel itemViewModel = new TalkItemViewModel(this, talkMessage);
        itemViewModel.multiItemType(3);
        observableList.add(itemViewModel);
        toTalkEnd();
    }

    public void deleteMsg(int position, TalkMessage talkMessage) {
        // The position must be the index of the item for talkMessage; the list entry is removed at
        // once, before the stored record is deleted.
        observableList.remove(position);
        deleteMsgRecord(talkMessage);
    }

    public void downloadFile(String mediaFilePath, TalkItemViewModel itemViewModel) {
        if (mediaFilePath == null) return;
        // The name keeps the leading slash, so "a/b/c.mp3" yields "/c.mp3", which is appended
        // directly to the download directory.
        String imageName = mediaFilePath.substring(mediaFilePath.lastIndexOf("/"));
        addSubscribe(HttpWrapper.downLoadFile(mediaFilePath, StorageUtils.getDownloadDir() + imageName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemViewModel::setMediaFile, throwable -> toast(throwable.getMessage())));
    }

    public void getGrammarOptimize(String message, TalkItemViewModel itemViewModel) {
        // Wraps the message in quotes and appends a Chinese instruction asking for a concise,
        // idiomatic English rewrite; only the first message of the first choice is used.
        addSubscribe(HttpWrapper.chatSession("\"" + message + "\"" + "， 优化改成地道英语表达，简洁地道")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    com.blankj.utilcode.util.LogUtils.i(response);
                    List<MessageResponse.ChoicesBean> choices = response.getChoices();
                    // An empty choice list or message list leaves the item unchanged without any
                    // notice.
                    if (choices.isEmpty()) return;
                    if (choices.get(0).getMessages().isEmpty()) return;
                    itemViewModel.setGrammarText(choices.get(0).getMessages().get(0).getText());
                }, throwable -> toast(throwable.getMessage())));
    }

    public void getGrammarScore(String message, TalkItemViewModel itemViewModel) {
        // The instruction asks for a grammar score out of 100 given only as digits; the reply text
        // is passed on as is, not parsed into a number.
        addSubscribe(HttpWrapper.chatSession("\"" + message + "\"" + ",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    com.blankj.utilcode.util.LogUtils.i(response);
                    List<MessageResponse.ChoicesBean> choices = response.getChoices();
                    if (choices.isEmpty()) return;
                    if (choices.get(0).getMessages().isEmpty()) return;
                    itemViewModel.setGrammarScore(choices.get(0).getMessages().get(0).getText());
                }, throwable -> toast(throwable.getMessage())));
    }

    public void initData() {
        // A cached user avoids a network request; init runs in either case.
        UserBean bean = SystemStateJudge.getUser();
        if (bean != null) {
            setUserInfo(bean);
        } else {
            getUserInfo();
        }
        init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Messenger.getDefault().register(this, WeiXin.class, bean -> {
            WeiXin response = (WeiXin) bean;
            // A WeiXin event of type 3 that reports success triggers a user refresh, which updates
            // the VIP flag.
            if (response.getType() == 3 && response.isOk()) {
                getUserInfo();
            }
        });
        Messenger.getDefault().register(this, UserMessage.class, bean -> getUserMessage());
        mTalkSocketClient = ImSocketManager.getInstance();
        mTalkListener = new TalkListener();
        // Installs this screen's listener on the shared socket manager; onDestroy removes it with
        // clearListener.
        mTalkSocketClient.setListener(mTalkListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.blankj.utilcode.util.LogUtils.i("注销");
        mTalkSocketClient.clearListener();
        unInitSDK();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Stops any playing voice when the screen is paused, which triggers no list update of
            // its own.
            mAudioPlayer.stop();
        }
    }

    public void openVip() {
        ActivityUtils.startActivity(VipActivity.class);
    }

    public void playVoice(String mediaFilePath, TalkItemViewModel itemViewModel) {
        //停止别的view的动画
        for (TalkItemViewModel item : observableList) {
            if (item != itemViewModel)
                item.resetPlayback();
        }
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(mediaFilePath);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            // A new listener is set on each call; stop, completion and error each reset only this
            // item.
            mAudioPlayer.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onStop() {
                    itemViewModel.resetPlayback();
                }

                @Override
                public void onProgress(long progress) {

                }

                @Override
                public void onStart() {


                }

                @Override
                public void onCompletion() {
                    itemViewModel.resetPlayback();
                }

                @Override
                public void onError(String message) {
                    itemViewModel.resetPlayback();
                }
            });
        }
    }

    public void removeData(TalkItemViewModel viewModel) {
        // Removes by object match rather than by position, unlike deleteMsg, and leaves the stored
        // record alone.
        observableList.remove(viewModel);
    }

    public void sendSocketMsg(TalkMessage talkMessage, String filePath) {
        // The last argument is the text content for text messages and the upload result for voice
        // messages.
        mTalkSocketClient.sendMessage(mSessionId, mTalkInfo.getId(), mTalkInfo.getIsBot(),
                talkMessage.getType(), filePath);
    }

    public void setSystemMsg(TalkInfo talkInfo) {
        // Builds a received message with layout 2, stamped with local time rather than any server
        // time, and stores it through updateMsgRecord; it does not scroll, so callers call
        // toTalkEnd.
        TalkMessage message = new TalkMessage();
        message.setContent(talkInfo.getContent());
        message.setStatus(1);
        message.setLayoutType(2);
        message.setType(talkInfo.getType());
        message.setDate(TimeUtils.getNowString());
        message.setUserId(mTalkInfo.getId());
        message.setIsBot(mTalkInfo.getIsBot());
        message.setSessionId(mSessionId);
        TalkItemViewModel itemViewModel = new TalkItemViewModel(this, message);
        itemViewModel.multiItemType(message.getLayoutType());
        observableList.add(itemViewModel);
        updateMsgRecord(message);
    }

    public void setTalkInfo(TalkInfo talkInfo) {
        // mTalkInfo is assigned first because queryMsgRecord reads it; the history query and the
        // session setup then run concurrently, and whichever result arrives first is appended
        // first.
        mTalkInfo = talkInfo;
        title.set(talkInfo.getNickName());
        queryMsgRecord();
        // An empty session id means no room exists yet, so one is created; otherwise the known id
        // is reused and unread messages are fetched directly.
        if (TextUtils.isEmpty(talkInfo.getSessionId())) {
            createRoom(talkInfo);
        } else {
            mSessionId = talkInfo.getSessionId();
            getUnReadMsg();
        }
    }

    public void showPermissionDialogHit() {
        // Opens the recorder directly when permission is already granted, and otherwise goes
        // through the request flow.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            showVoiceDialog();
        } else {
            checkRecodeAudioPermission();
        }
    }

    public void stopPlayVoice() {
        // Requires initData to have run, since it uses the player without a null check.
        mAudioPlayer.stop();
    }

    public void toTalkEnd() {
        // With 12 items the position becomes 12, and then scrollEvent tells the view to move to
        // the end.
        stackFromEndPosition.set(observableList.size());
        uc.scrollEvent.call();
    }

    public void upLoadFile(TalkMessage talkMessage) {
        // The listener is attached to the shared uploader after upload2 is called; on success the
        // returned string becomes the socket payload, and on failure the item stays in the list
        // and only a toast is shown.
        CosUploader cosUploader = CosUploader.getInstance();
        cosUploader.upload2(talkMessage.getMediaFilePath());
        cosUploader.setListener(new CosUploader.UploadCallback() {
            @Override
            public void onSuccess(String s) {
                sendSocketMsg(talkMessage, s);
            }

            @Override
            public void onFail2() {
                toast("语音发送失败");
            }
        });
    }

    public void updateMsgRecord(TalkMessage talkMessage) {
        addSubscribe(model.insertTalkRecord(talkMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> {

                }));
    }

    /**
     * Socket callbacks for this screen: messages are forwarded to sendReceiveMsg and a limit
     * signal adds the VIP notice.
     */
    public class TalkListener implements ImSocketCallback {

        @Override
        public void onMessage(TalkInfo talkInfo) {
            dispatchReceiveMsg(TalkRoomViewModel.this, talkInfo);
        }

        @Override
        public void onError() {

        }

        @Override
        public void onLimit() {
            addVipMessage();
        }

    }

    public static class UiEvents {
        /**
         * A single live event the view observes to scroll after stackFromEndPosition changes.
         */
        public SingleLiveEvent scrollEvent = new SingleLiveEvent<>();
    }

}
