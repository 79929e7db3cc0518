/*
 * Drives one phonetic row through selecting, playing, recording and replaying. Each action first
 * calls select, which reports the row and its index to PhoneticViewModel. play has the speech
 * manager synthesize the symbol's content, then plays the file through the parent. The record
 * button either stops an ongoing recording or asks the parent for microphone permission.
 * startRecord is public and is not called anywhere in this class. stop ends the recording and
 * clears the playing flag, and reset also deselects the row.
 */
package sn.ai.brarodex.ui.fragment.phonetic;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.PhoneticBean;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;

/**
 * One phonetic symbol: listen to its example words, record yourself saying them, play the
 * recording back. Playback and the recorder belong to PhoneticViewModel.
 */
public class PhoneticItemViewModel extends MultiItemViewModel<PhoneticViewModel> {
    public ObservableField<PhoneticBean.Consonant> bean = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    public ObservableField<Boolean> isRecord = new ObservableField<>(false);
    public ObservableField<Boolean> hasRecord = new ObservableField<>(false);
    public ObservableField<String> recordText = new ObservableField<>("录音");
    // Shared with the list, so every row looks the same.
    public ObservableField<Drawable> itemBg;
    public ObservableField<Integer> textColor1;
    public ObservableField<Integer> textColor2;
    public ObservableField<Boolean> isVisibleLine;

    /**
     * Stays null until startRecord runs; after that it holds this row's last recording file.
     */
    private String recordPath;

    public BindingCommand itemClick = new BindingCommand(this::select);
    public BindingCommand playClick = new BindingCommand(this::play);
    /**
     * When the row is already recording, a tap stops it. Otherwise the tap goes to the parent's
     * permission request, which is handled outside this class.
     */
    public BindingCommand recordClick = new BindingCommand(() -> {
        select();
        if (isRecording()) {
            stop();
        } else {
            viewModel.applyVoicePermission(this);
        }
    });
    public BindingCommand replayClick = new BindingCommand(() -> {
        // stop runs first so any recording in progress is closed before its file is played back.
        stop();
        playVoice(recordPath);
    });

    public PhoneticItemViewModel(@NonNull PhoneticViewModel viewModel, PhoneticBean.Consonant bean) {
        super(viewModel);
        this.bean.set(bean);
        itemBg = viewModel.itemBg;
        textColor1 = viewModel.textColor1;
        textColor2 = viewModel.textColor2;
        isVisibleLine = viewModel.isVisibleLine;
    }

    private void select() {
        isSelected.set(true);
        // Passes this row along with its index, which is -1 if the row has left the list.
        viewModel.setPosition(viewModel.observableList.indexOf(this), this);
    }

    /** Reads the example words aloud. */
    private void play() {
        select();
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        // Uses the content of the current bean with the normal voice. The file path arrives later
        // in onSuccess, and only then does playback start.
        manager.setText(bean.get().getContent(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        manager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onSuccess(String audioPath) {
                playVoice(audioPath);
            }
        });
    }

    private void playVoice(String path) {
        viewModel.playVoice(path, this);
        // After the call: replacing the player's source stops the row that played before.
        isPlaying.set(true);
    }

    public void startRecord() {
        // The file name comes from the row index in the app cache directory. For example, row 3
        // records to phonetic_3.wav, so each new recording overwrites that row's earlier file.
        recordPath = new File(Utils.getApp().getCacheDir(), "phonetic_" + viewModel.observableList.indexOf(this) + ".wav").getPath();
        viewModel.startRecord(recordPath);
        isRecord.set(true);
        // The label switches to its stop text while recording, and stop switches it back.
        recordText.set("停止");
    }

    public boolean isRecording() {
        return Boolean.TRUE.equals(isRecord.get());
    }

    /** Ends this row's recording, if any, and its playing state. */
    public void stop() {
        // hasRecord becomes true only when a recording actually ends here, which marks that a
        // replayable file exists. A row that is not recording only has its playing flag cleared.
        if (isRecording()) {
            viewModel.stopRecord();
            isRecord.set(false);
            hasRecord.set(true);
            recordText.set("录音");
        }
        isPlaying.set(false);
    }

    /**
     * Stops any recording or playback state first, then clears the selection mark.
     */
    public void reset() {
        stop();
        isSelected.set(false);
    }
}
