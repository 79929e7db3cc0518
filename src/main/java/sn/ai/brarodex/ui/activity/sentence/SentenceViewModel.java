package sn.ai.brarodex.ui.activity.sentence;

import android.Manifest;
import android.app.Application;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.d_2;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

import listener.PlaybackListener;

import style.DialogStyle;

import itembinding.ItemBindingConfig;

import sentenceitem.SentenceItemViewModel;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.SentenceBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import util.AssetReader;
import util.LanguageUtils;

    public class SentenceViewModel extends ToolbarViewModel<DataRepository> {

        public ObservableList<SentenceItemViewModel> observableList = new ObservableArrayList<>();

        public ItemBindingConfig<SentenceItemViewModel> itemBinding = ItemBindingConfig.of((itemBinding, index, sentence) -> itemBinding.set(5, R.layout.item_sentence));

        private AudioPlayer mAudioPlayer;

        public SentenceViewModel(@NonNull Application application, DataRepository model) {
            super(application, model);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            mAudioPlayer = new AudioPlayer(Utils.getApp());
            setTitleText(Utils.getApp().getString(R.string.main_tab_2));
            initData();
        }

        private void initData() {
            String jsonData = AssetReader.readAssets("sentence.json");
            List<SentenceBean> data = LanguageUtils.fromJson(jsonData, LanguageUtils.getListType(SentenceBean.class));
            d_2.i(data.size());
            for (SentenceBean item : data) {
                observableList.add(new SentenceItemViewModel(this, item));
            }
        }

        private void showVoiceDialog(SentenceItemViewModel sentence){
            RecordingDialog recordingDialog = new RecordingDialog();
            recordingDialog.init(a_2.j());
            recordingDialog.show();
            recordingDialog.setOnRecordListener(message -> sentence.setRecordPath(message.getMediaFilePath()));
        }

        public void applyVoicePermission(SentenceItemViewModel sentence){

            MessageDialog.y1().K1(DialogStyle.create())
                    .L1(DialogX.THEME.LIGHT)
                    .M1( "权限申请说明")
                    .G1( b_2.a() +"申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用" ).H1( "我知道了" )
                    .I1(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            if ( PermissionUtils.t( Manifest.permission.RECORD_AUDIO )){
                                openVoiceDialog(SentenceViewModel.this,sentence);
                            }else {
                                checkRecodeAudioPermission(sentence);
                            }
                            return false;
                        }
                    }).Z();
        }

        public static void openVoiceDialog(SentenceViewModel viewModel, SentenceItemViewModel sentence){
            viewModel.showVoiceDialog(sentence);
        }

        public void checkRecodeAudioPermission(SentenceItemViewModel sentence) {
            PermissionUtils.y(Manifest.permission.RECORD_AUDIO)
                    .n((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                        if (isAllGranted) {
                            SystemStateJudge.setRecordPermission(true);
                            showVoiceDialog(sentence);
                        }
                    })
                    .A((transActivity, shouldRequest) -> TipDialog.p1("没有录音权限!"))
                    .B();
        }

        public void playVoice(String voicePath, SentenceItemViewModel answer){
            mAudioPlayer.setDataSource(voicePath);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            mAudioPlayer.setOnPlayListener(new PlaybackListener() {
                @Override
                public void onProgress(long progress) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    answer.onPlayFinished();
                }

                @Override
                public void onCompletion() {
                    answer.onPlayFinished();
                }

                @Override
                public void onError(String what) {
                    answer.onPlayFinished();
                }
            });
        }

        public void setPosition(SentenceItemViewModel clickItem) {
            for (SentenceItemViewModel item : observableList){
                if (item != clickItem){
                    item.unselect();
                }
            }
        }
    }
