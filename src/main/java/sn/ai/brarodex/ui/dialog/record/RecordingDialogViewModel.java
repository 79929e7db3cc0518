/*
 * Records one WAV file for the recording dialog. onCreate creates a WaveRecorder on a per-instance
 * file path and starts it. The send command stops the recorder and publishes that path through
 * recordedFileEvent. The stop command stops the recorder, hides the animation and fires the
 * dialog-fragment event without publishing anything. The recorder is created only in startRecord,
 * so both commands depend on onCreate having run first.
 */
package sn.ai.brarodex.ui.dialog.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import okhttp3.OkHttpClient;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.manage.recoder.WaveRecorder;
import sn.ai.brarodex.R;

import sn.ai.libcoremodel.utils.StorageUtils;

public class RecordingDialogViewModel extends BaseViewModel<DataRepository> {
    private static final String HOST = "https://raasr.xfyun.cn";
    private static String OPEN_URL_PREFIX = "https://ost-api.xfyun.cn/v2";
    private static String FILE_URL_PREFIX = "https://upload-ost-api.xfyun.cn/file";

    public ObservableField<String> titleStr = new ObservableField<>(Utils.getApp().getString(R.string.recording_title));

    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);

    private static OkHttpClient client = new OkHttpClient.Builder().build();


    /**
     * Computed once per instance as the record directory plus "/audioFile", the current
     * milliseconds and ".wav". Every recording made by this view model therefore targets this same
     * file.
     */
    private final String mWavPath = StorageUtils.getRecordDir() + "/audioFile" + System.currentTimeMillis() + ".wav";
    private WaveRecorder recorder;

    public BindingCommand sendRecordeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            stopRecord();
        }
    });

    public BindingCommand stopRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelRecord();
        }
    });

    public RecordingEvents uc = new RecordingEvents();

    public RecordingDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Cancelling never sets recordedFileEvent, so the dialog's result listener is not called on
     * this path.
     */
    private void cancelRecord() {
        recorder.stopRecording();
        isShowAnimate.set(false);
        getUc().getDialogFragmentEvent().call();
    }

    private void startRecord() {
        recorder = new WaveRecorder(mWavPath);
        recorder.startRecording();
    }

    /**
     * The recorder is stopped before the path is published, so the listener never receives a path
     * while recording is still running.
     */
    private void stopRecord() {
        recorder.stopRecording();
        //录音停止后 发送 录音的数据
        uc.recordedFileEvent.setValue(mWavPath);
    }

    /**
     * Recording begins when the base class invokes onCreate, with no user action needed.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        startRecord();
    }



    /**
     * The fields are raw SingleLiveEvents, and the dialog casts its observers to Void and String
     * to match what is set on them.
     */
    public static class RecordingEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent recordedFileEvent = new SingleLiveEvent<>();
    }

}
