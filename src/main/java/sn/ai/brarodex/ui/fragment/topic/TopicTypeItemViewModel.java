/*
 * Wraps one dictionary type with an icon slot and its list position, and turns a tap into a call
 * on the parent view model's setPosition with the held type.
 */
package sn.ai.brarodex.ui.fragment.topic;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.DictData;

/**
 * One scenario type (topicType dictionary entry); a tap opens its topic list.
 */
public class TopicTypeItemViewModel {
    public ObservableField<DictData.Type> type = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public final int position;
    public BindingCommand clickCommand;

    public TopicTypeItemViewModel(TopicTitleItemViewModel viewModel, DictData.Type type, int position) {
        this.type.set(type);
        this.position = position;
        // The type is read at tap time, so a later type.set changes what the parent receives.
        clickCommand = new BindingCommand(() -> viewModel.setPosition(this.type.get()));
    }
}
