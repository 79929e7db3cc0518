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
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.d_2;
import com.kongzue.dialogx.dialogs.TipDialog;

import command.BindingCommand;

import command.VoidAction;

import listener.CommonDialogListener;

import listener.RecordingListener;

import scheduler.SchedulerProvider;

import reactive.EventStream;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import itembinding.ItemBindingConfig;

import messageitem.MessageItemViewModel;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.SpokenRecord;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import util.DateTimeHelper;

    public class TestQuestionsViewModel extends ToolbarViewModel<DataRepository> {

        private static final int COUNT_DOWN_TIME = 120;
        private AudioPlayer mMusicPlayer;
        private boolean sessionFinished = true;
        private SceneList.ListBean mSceneBean;
        private final String uid = SystemStateJudge.getUser().getInfo().getId() + System.currentTimeMillis();

        public  ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
        public  ObservableField<Boolean> isTouchVisible = new ObservableField<>(true);
        public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
        public ItemBindingConfig<MessageItemViewModel> itemBinding = ItemBindingConfig.of((itemBinding, index, item) -> {
            int itemType = (int) item.getItemType();
            if (7 == itemType) {
                //按钮模式
                itemBinding.set(5, R.layout.item_chat_button);
            } else if (8 == itemType) {
                //机器人显示
                itemBinding.set(5, R.layout.item_chat_robot);
            }else if (9 == itemType) {
                //事件模式
                itemBinding.set(5, R.layout.item_chat_end);
            }
        });
        //按住说话
        public BindingCommand<Void> speckClick = new BindingCommand<>(new VoidAction() {
            @Override
            public void call() {
                checkRecodeAudioPermission();
            }
        });

        //结束对话
        public BindingCommand<Void> onCloseSceneClick = new BindingCommand<>(new VoidAction() {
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

        private void checkRecodeAudioPermission() {
            PermissionUtils.y(Manifest.permission.RECORD_AUDIO)
                    .n((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                        if (isAllGranted) {
                            if (sessionFinished) {
                                showVoiceDialog();
                            } else {
                                TipDialog.p1("正在处理信息，请稍后！");
                            }
                        }
                    })
                    .A((transActivity, shouldRequest) -> TipDialog.p1("没有录音权限!"))
                    .B();
        }

        private void showVoiceDialog() {
            isTouchVisible.set(false);
            RecordingDialog recordingDialog = new RecordingDialog();
            recordingDialog.init(a_2.j());
            recordingDialog.show();
            recordingDialog.setOnRecordListener(new RecordingListener() {
                @Override
                public void onRecorded(ChatMessage message) {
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
            titleColor.set(Utils.getApp().getColor(2131099738));
        }

        //播放录音
        public void playAudio(String recordPath) {
            if(mMusicPlayer == null){
                return;
            }
            mMusicPlayer.setDataSource(recordPath);
            mMusicPlayer.start(AudioManager.STREAM_MUSIC);
        }

        public void updateMsgRecord(ChatMessage message){
            addSubscribe(
                    model.updateRecord(message)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(chatMessage -> {

                            })
            );
        }

        public void removeData(MessageItemViewModel viewModel){
            observableList.remove(viewModel);
            sessionFinished = true;
        }

        private void init() {
            mMusicPlayer = new AudioPlayer(Utils.getApp());
        }

        private void insertMsgRecord(ChatMessage message){
            message.setRead(true);
            message.setUid(uid);
            addSubscribe(
                    model.insertRecord(message)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(aLong -> {

                            })
            );
        }

        //设置用户发起的提问
        private void sendUserMessage(ChatMessage message) {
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
            mSceneBean = sceneBean;
            sessionFinished = false;
            setDefaultSystemMessage(sceneBean.getPrompt());
        }

        //设置默认引导语句
        public void setDefaultSystemMessage(String voice) {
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
            message.setRead(true);
            insertMsgRecord(message);
            setDefaultSystemMessage(message.getText());
        }

        public void setSystemMsg(ChatMessage message) {
            message.setRead(true);
            insertMsgRecord(message);
            sessionFinished = true;
        }

        public void toTalkEnd(){
            stackFromEndPosition.set(observableList.size());
        }

        public void setEmptyMessage(String title){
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

        public void showEndTalkDialog() {
            //以默认形式显示的弹框
            CommonDialog commonDialog = CommonDialog.newInstance(
                    "",
                    "是否结束本次对话？",
                    "取消",
                    "结束"
            );
            commonDialog.init(a_2.j());
            commonDialog.show();
            commonDialog.setOnDialogListener(new CommonDialogListener() {
                @Override
                public void onConfirm() {
                    endTalk();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        private void countDownTime() {
            addSubscribe(
                    EventStream.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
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

        private void endTalk() {
            SpokenRecord spokenRecord = new SpokenRecord();
            spokenRecord.setUid(uid);
            spokenRecord.setDateTime(DateTimeHelper.now());
            spokenRecord.setValue(mSceneBean.getType());
            d_2.k(mSceneBean.getType());
            addSubscribe(
                    model.insertSpokenRecord(spokenRecord)
                            .subscribe(integer -> {
                                d_2.s("口语记录插入成功"+uid);
                            })
            );
            addSubscribe(
                HttpWrapper.endTalk()
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(jsonElement -> {
                            getUc().getFinishEvent().call();
                        })
            );
        }

    }
