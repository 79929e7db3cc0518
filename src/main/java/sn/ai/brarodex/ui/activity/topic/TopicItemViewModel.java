package sn.ai.brarodex.ui.activity.topic;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SizeUtils;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.entity.SceneList;

/**
 * One topic of the scenario list; a tap opens the chat on it.
 */
public class TopicItemViewModel {
    public ObservableField<SceneList.ListBean> item = new ObservableField<>();
    /** Corner radius of the cover, in px. */
    public ObservableField<Integer> count = new ObservableField<>(SizeUtils.dp2px(8));
    public BindingCommand clickCommand;

    public TopicItemViewModel(TopicViewModel viewModel, SceneList.ListBean bean) {
        item.set(bean);
        clickCommand = new BindingCommand(() -> viewModel.setPosition(item.get()));
    }
}
