/*
 * Wraps one word of a split sentence as a chip with normal styling by default. A tap finds the
 * chip's index in LookWordViewModel's list and passes it to setPosition. getWord returns the
 * chip's current text.
 */
package sn.ai.brarodex.ui.activity.word;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.MultiItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.brarodex.R;

/**
 * One word chip of the split sentence; a tap selects and translates it.
 */
public class WordItemViewModel extends MultiItemViewModel<LookWordViewModel> {
    public ObservableField<String> word = new ObservableField<>();
    /**
     * Every chip starts with the normal background and text color; this class never switches them.
     */
    public ObservableField<Drawable> background = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_word_normal));
    public ObservableField<Integer> textColor = new ObservableField<>(Utils.getApp().getColor(R.color.word_normal));

    /**
     * The index is looked up when the tap happens, so it follows the chip if the list changes. It
     * is -1 if the chip has been removed.
     */
    public BindingCommand clickCommand = new BindingCommand(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(WordItemViewModel.this)));

    public WordItemViewModel(@NonNull LookWordViewModel viewModel, String word) {
        super(viewModel);
        this.word.set(word);
    }

    public String getWord() {
        return word.get();
    }
}
