/*
 * Backs the sentence-practice list. On creation it reads sentence.json from assets, parses it with
 * Gson into SentenceBean objects, and wraps each one in a SentenceItemViewModel bound to
 * item_sentence. Items call back into this view model to record their voice, play a recording and
 * claim the single selection. Recording passes through an explanation dialog, then the
 * RECORD_AUDIO check or request, then a RecordingDialog whose file path is handed back to the
 * item. One AudioPlayer is shared by all items; it is created in onCreate and stopped in
 * onDestroy.
 */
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

import sn.ai.libcoremodel.utils.DialogStyle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.brarodex.ui.activity.sentence.SentenceItemViewModel;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.SentenceBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.record.RecordingDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

    public class SentenceViewModel extends ToolbarViewModel<DataRepository> {

        public ObservableList<SentenceItemViewModel> observableList = new ObservableArrayList<>();

        /**
         * Every row uses the same layout, with its item view model exposed as the viewModel
         * binding variable.
         */
        public ItemBinding<SentenceItemViewModel> itemBinding = ItemBinding.of((itemBinding, index, sentence) -> itemBinding.set(BR.viewModel, R.layout.item_sentence));

        /**
         * A single player serves every item. It is created in onCreate, so playVoice depends on
         * onCreate having run.
         */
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

        @Override
        public void onDestroy() {
            super.onDestroy();
            mAudioPlayer.stop();
        }

        private void initData() {
            // The asset is read as a JSON array. Each element becomes one SentenceBean and, in the
            // same order, one list row.
            String jsonData = ResourceUtils.readAssets2String("sentence.json");
            List<SentenceBean> data = GsonUtils.fromJson(jsonData, GsonUtils.getListType(SentenceBean.class));
            LogUtils.i(data.size());
            for (SentenceBean item : data) {
                observableList.add(new SentenceItemViewModel(this, item));
            }
        }

        private void showVoiceDialog(SentenceItemViewModel sentence){
            RecordingDialog recordingDialog = new RecordingDialog();
            recordingDialog.init(ActivityUtils.getTopActivity());
            recordingDialog.show();
            // The listener is attached after show(), and the recorded file path is stored on the
            // item that asked for it.
            recordingDialog.setResultListener(path -> sentence.setRecordPath(path));
        }

        /**
         * Shows a light-themed notice explaining why the microphone is needed. The permission is
         * only checked or requested after the user confirms this notice.
         */
        public void applyVoicePermission(SentenceItemViewModel sentence){

            MessageDialog.build().setStyle(DialogStyle.style())
                    .setTheme(DialogX.THEME.LIGHT)
                    .setTitle( "权限申请说明")
                    .setMessage( AppUtils.getAppName() +"申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用" ).setOkButton( "我知道了" )
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // If the permission is already granted, recording opens straight away.
                            // Otherwise the system is asked, and the recorder opens once the
                            // permission is granted.
                            if ( PermissionUtils.isGranted( Manifest.permission.RECORD_AUDIO )){
                                openVoiceDialog(SentenceViewModel.this,sentence);
                            }else {
                                checkRecodeAudioPermission(sentence);
                            }
                            // Returning false lets the dialog close itself after the click.
                            return false;
                        }
                    }).show();
        }

        /**
         * A static bridge that lets the anonymous listener above reach the private showVoiceDialog
         * of the given instance.
         */
        public static void openVoiceDialog(SentenceViewModel viewModel, SentenceItemViewModel sentence){
            viewModel.showVoiceDialog(sentence);
        }

        public void checkRecodeAudioPermission(SentenceItemViewModel sentence) {
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                    .callback((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                        // On a grant, the permission state is remembered globally before recording
                        // opens. If the request is denied, the callback does nothing.
                        if (isAllGranted) {
                            SystemStateJudge.setRecordPermission(true);
                            showVoiceDialog(sentence);
                        }
                    })
                    .rationale((transActivity, shouldRequest) -> {
                            // When a rationale is needed, the user is told recording permission is
                            // missing and the request is repeated at once.
                            TipDialog.show("没有录音权限!");
                            shouldRequest.again(true);
                    })
                    .request();
        }

        /**
         * Plays one item's recording and reports the end back to that item. Stop, completion and
         * error all call onPlayFinished, so the item's playing state resets however playback ends.
         * Progress and start events are ignored.
         */
        public void playVoice(String voicePath, SentenceItemViewModel answer){
            mAudioPlayer.setDataSource(voicePath);
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            mAudioPlayer.setOnPlayListener(new OnPlayListener() {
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

        /**
         * Keeps a single selection by unselecting every item except the clicked one, compared by
         * identity. The clicked item's own state is left to the caller.
         */
        public void setPosition(SentenceItemViewModel clickItem) {
            for (SentenceItemViewModel item : observableList){
                if (item != clickItem){
                    item.unselect();
                }
            }
        }
    }
