/*
 * Drives the phonetic practice list: it parses symbol data from a bundled JSON asset, wraps the
 * chosen vowel or consonant entries in item view models and coordinates playback and recording
 * among them. Items receive this view model as their parent, and the parent stops or deselects the
 * other items whenever one plays or is picked. Recording makes a WaveRecorder per call and runs a
 * timer that stops any item still recording; the microphone permission is explained in a dialog
 * and requested before recording.
 */
package sn.ai.brarodex.ui.activity.phonetic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.command.BindingAction;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import sn.ai.brarodex.ui.fragment.phonetic.PhoneticItemViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.utils.DialogStyle;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.entity.PhoneticBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.libcoremodel.manage.recoder.WaveRecorder;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 音标
 */
public class PhoneticViewModel extends BaseViewModel<DataRepository> {
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> itemBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.shape_radius_10_white));
    public ObservableField<Integer> textColor1 = new ObservableField<>(Utils.getApp().getColor(R.color.white));
    public ObservableField<Integer> textColor2 = new ObservableField<>(Utils.getApp().getColor(R.color.color_status_text));
    public ObservableField<Boolean> isVisibleLine = new ObservableField<>(true);
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getUc().getFinishEvent().call();
        }
    });

    public ObservableList<PhoneticItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, bound through its viewModel variable, whatever its position.
     */
    public ItemBinding<PhoneticItemViewModel> itemBinding = ItemBinding.of(((config, position, item) -> {
        config.set(BR.viewModel, R.layout.listitem_phonetic);
    }));

    /**
     * Null until getData runs; setTitleType skips work while it is null.
     */
    private PhoneticBean mBean;
    private WaveRecorder recorder;
    private AudioPlayer mAudioPlayer;
    private Disposable mSubscribe;

    public PhoneticViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Replaces the whole list, creating one fresh item view model per entry and passing this
     * parent to each; an empty list leaves the screen empty.
     */
    private void setListData(List<PhoneticBean.Consonant> items) {
        observableList.clear();
        for (PhoneticBean.Consonant item : items) {
            PhoneticItemViewModel itemViewModel = new PhoneticItemViewModel(this, item);
            observableList.add(itemViewModel);
        }
    }

    /**
     * 开始计时，计时最多一分钟
     */
    private void startTime() {
        // Emits 1 through 60, the first at once and then one per second; after the +1 mapping the
        // values are 2 through 61, so only the last one, arriving 59 seconds after start, exceeds
        // 60 and stops recording items.
        mSubscribe = Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .map(aLong -> {
                    return aLong + 1L;
                })
                .subscribe(data -> {
                    if (data > 60L) {
                        stopTimeRecord();
                    }
                });
        // Also kept in mSubscribe so stopRecord and onDestroy can remove this particular timer.
        addSubscribe(mSubscribe);
    }

    private void stopTimeRecord() {
        for (PhoneticItemViewModel it : observableList) {
            if (it.isRecording()) {
                it.stop();
            }
        }
    }

    public void applyVoicePermission(PhoneticItemViewModel itemViewModel) {
        MessageDialog.build()
                .setStyle(DialogStyle.style())
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle("权限申请说明")
                .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用")
                .setOkButton("我知道了")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // With the permission already granted the item starts recording directly;
                        // otherwise the system request is made first.
                        if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                            itemViewModel.startRecord();
                        } else {
                            checkRecodeAudioPermission(itemViewModel);
                        }
                        return false;
                    }
                }).show();
    }

    public void checkRecodeAudioPermission(PhoneticItemViewModel itemViewModel) {
        PermissionUtils.permission("android.permission.RECORD_AUDIO")
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    // Recording starts only when the permission is granted; a denial, including a
                    // permanent one, leaves the item idle.
                    if (isAllGranted) {
                        SystemStateJudge.setRecordPermission(true);
                        itemViewModel.startRecord();
                    }
                })
                .rationale((activity, shouldRequest) -> {
                        TipDialog.show("没有录音权限!");
                        // After the tip, the request continues rather than being abandoned.
                        shouldRequest.again(true);
                }).request();
    }

    public void getData() {
        // Parses the asset synchronously on the calling thread each time it is called, replacing
        // any earlier data.
        mBean = GsonUtils.fromJson(ResourceUtils.readAssets2String("phonetic.json"), PhoneticBean.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // playVoice depends on this player, so it must exist before any item plays.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null) {
            removeSubscribe(mSubscribe);
        }
    }

    public void playVoice(String content, PhoneticItemViewModel itemViewModel) {
        mAudioPlayer.setDataSource(content);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        // Every end of playback, whether stop, completion or error, returns this item to idle;
        // progress and start are ignored.
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long temp) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                itemViewModel.stop();
            }

            @Override
            public void onCompletion() {
                itemViewModel.stop();
            }

            @Override
            public void onError(String error) {
                itemViewModel.stop();
            }
        });

        // Stops every other item so only the one being played stays active.
        for (PhoneticItemViewModel viewModel : observableList) {
            if (viewModel != itemViewModel) {
                viewModel.stop();
            }
        }
    }

    public void setPosition(int position, PhoneticItemViewModel viewModel) {
        // Deselects every item except the given one, compared by identity.
        for (PhoneticItemViewModel it : observableList) {
            if (it != viewModel) {
                it.deselect();
            }
        }
    }

    public void setTitleType(int type) {
        if (mBean == null) {
            return;
        }
        // Type 0 loads vowels and any other value consonants, so 1 from the second tab shows
        // consonants.
        setListData(type == 0 ? mBean.getVowel() : mBean.getConsonant());
    }

    public void startRecord(String path) {
        // A new recorder is made for each recording, writing to the given path, and the stop timer
        // starts with it.
        recorder = new WaveRecorder(path);
        recorder.startRecording();
        startTime();
    }

    public void stopRecord() {
        // Requires an earlier startRecord, which creates the recorder; the timer is removed so it
        // cannot stop items later.
        recorder.stopRecording();
        removeSubscribe(mSubscribe);
    }
}
