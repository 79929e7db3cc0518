/*
 * Drives one row of the sentence practice list, and every action first selects the row through
 * SentenceViewModel.setPosition. Play synthesizes the sentence through the shared speech manager
 * and plays the returned file. Record asks the view model for voice permission. Replay plays the
 * path later given by setRecordPath. isPlaying is set when playback starts and is cleared only by
 * onPlayFinished.
 */
package sn.ai.brarodex.ui.activity.sentence;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.SentenceBean;
import sn.ai.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import sn.ai.libcoremodel.manage.listener.AudioToTextCallback;

/**
 * One practice sentence: listen to it, record yourself reading it, play the recording back.
 */
public class SentenceItemViewModel extends MultiItemViewModel<SentenceViewModel> {
    public ObservableField<SentenceBean> bean = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    /**
     * Turns true only in setRecordPath, so it marks that a recording exists for replayClick.
     */
    public ObservableField<Boolean> hasRecord = new ObservableField<>(false);

    private String recordPath;

    public BindingCommand itemClick = new BindingCommand(this::select);
    public BindingCommand playClick = new BindingCommand(() -> {
        select();
        SpeckMiniMaxCompoundManager manager = SpeckMiniMaxCompoundManager.getInstance();
        // Uses the normal voice; the resulting audio path arrives in onSuccess and is played from
        // there.
        manager.setText(bean.get().getSentence(), SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        manager.onAudioToTextListener(new AudioToTextCallback() {
            @Override
            public void onSuccess(String audioPath) {
                play(audioPath);
            }
        });
    });
    public BindingCommand recordClick = new BindingCommand(() -> {
        select();
        viewModel.applyVoicePermission(this);
    });
    public BindingCommand replayClick = new BindingCommand(() -> play(recordPath));

    public SentenceItemViewModel(@NonNull SentenceViewModel viewModel, SentenceBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }

    private void select() {
        isSelected.set(true);
        viewModel.setPosition(this);
    }

    private void play(String path) {
        viewModel.playVoice(path, this);
        // The flag is set after the path is handed over; onPlayFinished clears it.
        isPlaying.set(true);
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
        hasRecord.set(true);
    }

    public void onPlayFinished() {
        isPlaying.set(false);
    }

    /**
     * Clears only this row's flag and does not notify the view model.
     */
    public void unselect() {
        isSelected.set(false);
    }
}
