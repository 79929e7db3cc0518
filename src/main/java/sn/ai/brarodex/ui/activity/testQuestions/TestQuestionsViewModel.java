/*
 * Runs a timed spoken-question session. setData posts the scene description as an end-style row,
 * posts the scene prompt as a button-style row, and starts a 120-second countdown shown in the
 * title. The user records answers through a permission check and a RecordingDialog; each recording
 * becomes a ChatMessage(8) row and is inserted through the repository. The sessionFinished flag
 * gates recording, so a new answer can only start once the previous exchange is settled. Ending
 * the session, by timeout or by confirmation, stores a SpokenRecord, tells the server the talk
 * ended and finishes the screen.
 */
package sn.ai.brarodex.ui.activity.testQuestions;

import android.Manifest;
import android.app.Application;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialogx.dialogs.TipDialog;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.binding.command.BindingAction;

import sn.ai.brarodex.ui.dialog.common.DialogCallback;

import sn.ai.brarodex.ui.dialog.record.RecordingResultListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.activity.testQuestions.MessageItemViewModel;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.TimeUtils;

    public class TestQuestionsViewModel extends ToolbarViewModel<DataRepository> {

        /**
         * The session length in seconds, which is also the number of ticks the countdown emits.
         */
        private static final int COUNT_DOWN_TIME = 120;
        private AudioPlayer mMusicPlayer;
        /**
         * True when the user may record. It starts true, is cleared when the prompt is posted or
         * an answer is sent, and is set again by setSystemMsg or removeData.
         */
        private boolean sessionFinished = true;
        private SceneList.ListBean mSceneBean;
        /**
         * The signed-in user's id with the creation time in milliseconds appended; for example, id
         * 42 at time 1000 gives "421000". It tags each message created or stored here, as well as
         * the spoken record of this session.
         */
        private final String uid = SystemStateJudge.getUser().getInfo().getId() + System.currentTimeMillis();

        /**
         * Holds the current row count for the bound list after each prompt row is added.
         */
        public  ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
        /**
         * False while the recording dialog is open, and restored once a file has been recorded.
         */
        public  ObservableField<Boolean> isTouchVisible = new ObservableField<>(true);
        public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
        /**
         * Chooses the row layout from the message type: 7 gives the button row, 8 the robot row
         * and 9 the end row.
         */
        public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of((itemBinding, index, item) -> {
            int itemType = (int) item.getItemType();
            if (7 == itemType) {
                //按钮模式
                itemBinding.set(BR.viewModel, R.layout.item_chat_button);
            } else if (8 == itemType) {
                //机器人显示
                itemBinding.set(BR.viewModel, R.layout.item_chat_robot);
            }else if (9 == itemType) {
                //事件模式
                itemBinding.set(BR.viewModel, R.layout.item_chat_end);
            }
        });
        //按住说话
        public BindingCommand<Void> speckClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                checkRecodeAudioPermission();
            }
        });

        //结束对话
        public BindingCommand<Void> onCloseSceneClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showEndTalkDialog();
            }
        });

        public TestQuestionsViewModel(@NonNull Application application, DataRepository model) {
            super(application, model);
        }

        public void testComplete(ChatMessage messageBean) {

        }

        /**
         * Recording needs both the permission and a settled session. If the permission is granted
         * but sessionFinished is false, the user only sees a please-wait tip. On a rationale
         * request, the missing-permission tip is shown and the request repeats.
         */
        private void checkRecodeAudioPermission() {
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                    .callback((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                        if (isAllGranted) {
                            if (sessionFinished) {
                                showVoiceDialog();
                            } else {
                                TipDialog.show("正在处理信息，请稍后！");
                            }
                        }
                    })
                    .rationale((transActivity, shouldRequest) -> {
                            TipDialog.show("没有录音权限!");
                            shouldRequest.again(true);
                    })
                    .request();
        }

        /**
         * Hides the press-to-talk control while the recording dialog is open.
         */
        private void showVoiceDialog() {
            isTouchVisible.set(false);
            RecordingDialog recordingDialog = new RecordingDialog();
            recordingDialog.init(ActivityUtils.getTopActivity());
            recordingDialog.show();
            recordingDialog.setResultListener(new RecordingResultListener() {
                @Override
                public void onFileRecorded(String filePath) {
                    // The recording becomes an audio message carrying the file path.
                    // sessionFinished is cleared here and again in sendUserMessage, so recording
                    // stays blocked until setSystemMsg or removeData runs.
                    ChatMessage message = new ChatMessage(8);
                    message.setAudio(true);
                    message.setMediaFilePath(filePath);
                    sessionFinished = false;
                    sendUserMessage(message);
                    isTouchVisible.set(true);
                }
            });
        }

        @Override
        public void onCreate() {
            super.onCreate();
            init();
            titleColor.set(Utils.getApp().getColor(R.color.title_question));
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mMusicPlayer != null) {
                mMusicPlayer.stop();
            }
        }

        //播放录音
        public void playAudio(String recordPath) {
            // Playback is skipped until init has created the player in onCreate.
            if(mMusicPlayer == null){
                return;
            }
            mMusicPlayer.setDataSource(recordPath);
            mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        }

        /**
         * The update's result is observed on the main thread and then discarded.
         */
        public void updateMsgRecord(ChatMessage message){
            addSubscribe(
                    model.updateRecord(message)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(chatMessage -> {

                            })
            );
        }

        /**
         * Removing a row also reopens the session for recording.
         */
        public void removeData(MessageItemViewModel viewModel){
            observableList.remove(viewModel);
            sessionFinished = true;
        }

        private void init() {
            mMusicPlayer = new AudioPlayer(Utils.getApp());
        }

        /**
         * Marks the message read and stamps it with the session uid before inserting it. The
         * emitted result is ignored.
         */
        private void insertMsgRecord(ChatMessage message){
            message.setRead(true);
            message.setUid(uid);
            addSubscribe(
                    model.insertRecord(message)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {

                            })
            );
        }

        //设置用户发起的提问
        private void sendUserMessage(ChatMessage message) {
            // Adds the answer row, blocks further recording and stores the message. The type
            // passed to multiItemType decides which layout itemBinding picks.
            message.setUnionid(uid);
            MultiItemViewModel<TestQuestionsViewModel> itemViewModel = new MessageItemViewModel(this, message);
            itemViewModel.multiItemType(message.getType());
            observableList.add((MessageItemViewModel) itemViewModel);
            //设置用户对话完后重置为 false
            sessionFinished = false;
            insertMsgRecord(message);
        }

        //设置问题题干文本
        private void setQuestionMsg(SceneList.ListBean sceneBean) {
            // Stores the scene for endTalk, which reads its type. The session stays unfinished
            // while the prompt is pending.
            mSceneBean = sceneBean;
            sessionFinished = false;
            setDefaultSystemMessage(sceneBean.getPrompt());
        }

        //设置默认引导语句
        public void setDefaultSystemMessage(String voice) {
            // Type 7 makes this a button-style row that carries the text as its upper message.
            // This row is only shown, not inserted, and the list position is then updated.
            ChatMessage chatMessage = new ChatMessage(7);
            chatMessage.setUnionid(uid);
            chatMessage.setAudio(true);
            chatMessage.setUpMsg(voice);
            MultiItemViewModel<TestQuestionsViewModel> itemViewModel = new MessageItemViewModel(this, chatMessage);
            itemViewModel.multiItemType(chatMessage.getType());
            observableList.add((MessageItemViewModel) itemViewModel);
            toTalkEnd();
        }


        //设置会话解析后文本
        public void setUserMessage(ChatMessage message) {
            // Stores the parsed user message, then shows its text as the next prompt row.
            message.setRead(true);
            insertMsgRecord(message);
            setDefaultSystemMessage(message.getText());
        }

        /**
         * Stores the reply and reopens the session so the user can record again.
         */
        public void setSystemMsg(ChatMessage message) {
            message.setRead(true);
            insertMsgRecord(message);
            sessionFinished = true;
        }

        public void toTalkEnd(){
            stackFromEndPosition.set(observableList.size());
        }

        public void setEmptyMessage(String title){
            // Type 9 makes this an end-style row, which is marked read, shown and inserted.
            ChatMessage chatMessage = new ChatMessage(9);
            chatMessage.setUnionid(uid);
            chatMessage.setAudio(true);
            chatMessage.setRead(true);
            chatMessage.setEndMsg(title);
            MultiItemViewModel<TestQuestionsViewModel> itemViewModel = new MessageItemViewModel(this, chatMessage);
            itemViewModel.multiItemType(chatMessage.getType());
            observableList.add((MessageItemViewModel) itemViewModel);
            insertMsgRecord(chatMessage);
        }

        /**
         * Entry point from the activity, and the order matters: first the description row, then
         * the prompt (which stores mSceneBean for endTalk), then the countdown.
         */
        public void setData(SceneList.ListBean sceneBean) {
            ChatMessage message = new ChatMessage(9);
            message.setText(sceneBean.getDescription());
            setEmptyMessage(sceneBean.getDescription());
            setQuestionMsg(sceneBean);
            countDownTime();
        }

        @Override
        public void backClick() {
            showEndTalkDialog();
        }

        /**
         * Only the right-hand button ends the talk. Cancelling leaves the session and the
         * countdown running.
         */
        public void showEndTalkDialog() {
            //以默认形式显示的弹框
            CommonDialog commonDialog = CommonDialog.newInstance(
                    "",
                    "是否结束本次对话？",
                    "取消",
                    "结束"
            );
            commonDialog.init(ActivityUtils.getTopActivity());
            commonDialog.show();
            commonDialog.setCallback(new DialogCallback() {
                @Override
                public void onRightClick() {
                    endTalk();
                }

                @Override
                public void onLeftClick() {

                }
            });
        }

        /**
         * intervalRange emits 0 to 119 one second apart, starting immediately, and these are
         * mapped to 1 to 120. Each tick shows the remaining time: tick 1 leaves 119 s and shows
         * 1:59, and tick 65 leaves 55 s and shows 0:55. Tick 120 ends the talk instead of showing
         * 0:00.
         */
        private void countDownTime() {
            addSubscribe(
                    Observable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                            .map(aLong -> aLong + 1)
                            .subscribe(aLong -> {
                                //计时
                                if (aLong == COUNT_DOWN_TIME) {
                                    endTalk();
                                } else {
                                    long m = (COUNT_DOWN_TIME - aLong) / 60;
                                    long s = (COUNT_DOWN_TIME - aLong) % 60;
                                    setTitleText(m + ":" + new DecimalFormat("00").format(s) + "后自动结束对话");
                                }

                            })
            );
        }

        /**
         * Depends on mSceneBean having been set by setData. Saves a SpokenRecord with the session
         * uid, the current time string and the scene type, then tells the server the talk ended.
         * The finish event fires on both success and error, so the screen closes even if the
         * request fails.
         */
        private void endTalk() {
            SpokenRecord spokenRecord = new SpokenRecord();
            spokenRecord.setUid(uid);
            spokenRecord.setDateTime(TimeUtils.getNowString());
            spokenRecord.setValue(mSceneBean.getType());
            LogUtils.e(mSceneBean.getType());
            addSubscribe(
                    model.insertSpokenRecord(spokenRecord)
                            .subscribe(integer -> {
                                LogUtils.d("口语记录插入成功"+uid);
                            })
            );
            addSubscribe(
                HttpWrapper.endTalk()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jsonElement -> {
                            getUc().getFinishEvent().call();
                        }, throwable -> {
                            LogUtils.e(throwable);
                            getUc().getFinishEvent().call();
                        })
            );
        }

    }
