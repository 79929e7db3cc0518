/*
 * Runs voice recording for the introduce dialog. transcribeClick checks or requests the microphone
 * permission, and startRecord then starts a WaveRecorder on a timestamped file plus a one-second
 * ticker that writes mm:ss into timeField. The stop, close and send commands all go through
 * cancelRecord, which stops the recorder, fires cancelRecordEvent and disposes the ticker. Send
 * then publishes the recorder's file path on sentenceEvent and closes the dialog. The ticker
 * cancels on its own after timeSize seconds, and onCleared stops any recorder still running.
 */
package sn.ai.brarodex.ui.dialog.introduce;

import sn.ai.libcoremodel.permission.PermissionInterceptor;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.AppUtils;
import sn.ai.libcoremodel.utils.StorageUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.manage.recoder.WaveRecorder;

public class IntroduceViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> sentence = new ObservableField<>();
    public ObservableField<String> timeField = new ObservableField<>();
    public ObservableField<Boolean> isTranscribe = new ObservableField<>(false);
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);

    public UiEvents uc;
    private DecimalFormat mDecimalFormat;

    private Disposable mSubscribe;
    /**
     * Maximum recording length in seconds; 120 shows as "02:00" on the last tick before the
     * automatic cancel.
     */
    private final int timeSize = 120;
    private String mWavPath;
    private WaveRecorder recorder;


    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelRecord();
            isTranscribe.set(false);
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand transcribeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPermissionDialogHit();
        }
    });
    public BindingCommand stopRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelRecord();
            isTranscribe.set(false);
        }
    });
    public BindingCommand sendRecordeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // cancelRecord runs first and sendRecord stops the recorder again; a recording must
            // have been started, because sendRecord reads recorder without a null check.
            cancelRecord();
            isTranscribe.set(false);
            sendRecord();

        }
    });

    /**
     * Works with a null recorder when nothing was started, and still fires cancelRecordEvent and
     * stops the ticker.
     */
    private void cancelRecord() {
        if (recorder != null) {
            recorder.stopRecording();
        }
        uc.cancelRecordEvent.call();
        stopCountDownTime();
    }

    public IntroduceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        uc = new UiEvents();
    }

    public void setIntroduce(String value) {
        sentence.set(value);
    }

    private void checkRecodeAudioPermission() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false on a partial grant, and then no recording starts.
                        if (all) {
                            startRecord();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was permanently denied, so the user is sent
                        // to the system permission settings instead of being asked again.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    private void sendRecord() {
        recorder.stopRecording();
        mWavPath = recorder.getFilePath();
        uc.cancelRecordEvent.call();
        stopCountDownTime();
        isTranscribe.set(false);
        // The path is posted before the dialog event so the dialog can relay it to its callback
        // before it closes.
        uc.sentenceEvent.setValue(mWavPath);
        getUc().getDialogFragmentEvent().call();
    }

    private void setTime(Long value) {
        // Example: 75 seconds gives 75/60 = 1 and 75%60 = 15, formatted as "01:15".
        if (mDecimalFormat == null) mDecimalFormat = new DecimalFormat("00");
        String min = mDecimalFormat.format(value / 60);
        String second = mDecimalFormat.format(value % 60);
        timeField.set(min + ":" + second);
    }

    public static class UiEvents {
        /**
         * One-shot events for the dialog; sentenceEvent carries the recorded file path.
         */
        public SingleLiveEvent startRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent cancelRecordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent sentenceEvent = new SingleLiveEvent<>();
    }

    private void showPermissionDialogHit() {
        // When permission is already granted, the request flow is skipped.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Manifest.permission.RECORD_AUDIO)) {
            startRecord();
        } else {
            checkRecodeAudioPermission();
        }
    }

    private void startRecord() {
        // Resets the display, because the ticker's first value arrives only after a one-second
        // delay.
        timeField.set("00:00");
        isTranscribe.set(true);
        uc.startRecordEvent.call();
        startTime();
        // The millisecond timestamp gives each recording its own file in the record directory.
        String filePath = StorageUtils.getRecordDir() + "/audioFile" + System.currentTimeMillis() + ".mp3";
        //开始录音
        recorder = new WaveRecorder(filePath);

        recorder.startRecording();

    }

    private void startTime() {
        // Ticks once per second; recording is cancelled once the elapsed time passes timeSize
        mSubscribe = Observable.intervalRange(0, timeSize + 1, 1, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    if (aLong > timeSize) {
                        // intervalRange emits on RxJava's computation scheduler, so cancelRecord,
                        // which touches the recorder and fires a live event, is posted to the main
                        // thread.
                        ThreadUtils.runOnUiThread(this::cancelRecord);
                    } else {
                        setTime(aLong);
                    }
                });
        // addSubscribe here pairs with removeSubscribe in stopCountDownTime.
        addSubscribe(mSubscribe);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onCleared() {
        if (recorder != null) {
            recorder.stopRecording();
        }
        super.onCleared();
    }

    private void stopCountDownTime() {
        if (mSubscribe != null) {
            // Disposing stops further ticks, so a recording that has already stopped cannot be
            // cancelled again by a late timeout.
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
    }
}
