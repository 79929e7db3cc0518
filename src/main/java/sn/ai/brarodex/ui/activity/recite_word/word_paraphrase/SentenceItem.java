/*
 * One example sentence in the word panel. A tap or long press marks it as speaking, swaps in the
 * playing icon and asks WordParaphraseViewModel to play the sentence's pronunciation, passing the
 * item along. resetPlayState puts the flag and icon back to idle.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_paraphrase;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.R;

/**
 * One example sentence of the word panel; a tap reads it aloud.
 */
public class SentenceItem extends MultiItemViewModel<WordParaphraseViewModel> {
    public ObservableField<GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean> sentence = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableField<Boolean> speaking = new ObservableField<>(false);
    public ObservableField<Drawable> icon = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));

    public BindingCommand clickCommand = new BindingCommand(this::play);
    /**
     * A long press does the same as a tap.
     */
    public BindingCommand longClickCommand = new BindingCommand(this::play);

    public SentenceItem(@NonNull WordParaphraseViewModel viewModel, GaoWord.ContentBeanX.WordBean.ContentBean.SentenceBean.SentencesBean sentence) {
        super(viewModel);
        this.sentence.set(sentence);
    }

    private void play() {
        // The state flips before playback is requested, so the icon changes right away.
        speaking.set(true);
        icon.set(Utils.getApp().getDrawable(R.drawable.ic_voice_playing));
        viewModel.playVoice("https://dict.youdao.com/dictvoice?audio=" + Uri.encode(sentence.get().getSContent()), this);
    }

    public void resetPlayState() {
        speaking.set(false);
        icon.set(Utils.getApp().getDrawable(R.drawable.ic_voice));
    }
}
