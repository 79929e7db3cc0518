/*
 * Builds a tag picker from the "interestType" dictionary, which is loaded in onCreate. Each
 * dictionary entry becomes a choice in observableExplainList. Entries whose name is among the
 * user's saved tags are marked selected and also get a chip in observableTagList. setSelectTag and
 * deleteTag change the chips and reset tagNum to their count. Saving turns the chips into a list
 * of names and sends it as the user's tags.
 */
package sn.ai.brarodex.ui.activity.user.self_tag;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import sn.ai.brarodex.ui.activity.user.self_tag.InterestTagItemData;
import sn.ai.brarodex.ui.activity.user.self_tag.TagItemViewModel;

import java.util.List;
import java.util.stream.Collectors;

import sn.ai.libcoremodel.utils.RxUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 我的标签
 *
 */
public class SelfTagViewModel extends ToolbarViewModel<DataRepository> {
    public static final int TAG_SIZE = 10;
    public ObservableField<Integer> tagNum = new ObservableField<>(0);
    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no chips a toast is shown and nothing is sent.
            if (observableTagList.isEmpty()) {
                toast("\u6700\u5c11\u9009\u62e9\u4e00\u4e2a\u6807\u7b7e\uff01");
                return;
            }else{
                // Names follow chip order: saved tags come in dictionary order, then later picks
                // are appended. Chips for entries named a and b give [a, b].
                List<String> list = observableTagList.stream().map(it -> it.getType().getName()).collect(Collectors.toList());
                updateUserTag(list);
            }
        }
    });


    public ObservableList<InterestTagItemData> observableExplainList = new ObservableArrayList<>();
    /**
     * Every choice uses the same item layout and is bound as viewModel, whatever its position. The
     * chip binding below works the same way.
     */
    public ItemBinding itemExplainBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.interest_tag_item);
    });
    public ObservableList<TagItemViewModel> observableTagList = new ObservableArrayList<>();
    public ItemBinding itemTabBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_tag);
    });


    public SelfTagViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // A failed load only shows the error and leaves both lists empty.
        addSubscribe(HttpWrapper.getDictData("interestType").compose(RxUtils.schedulersTransformer()).
                subscribe(this::setDictData, throwable -> toast(throwable.getMessage())));
    }

    private void setDictData(DictData dictDataBean) {
        UserBean user = SystemStateJudge.getUser();
        List<String> userTags = user.getInfo().getTags();

        List<DictData.Type> dictData = dictDataBean.getInterestType();

        // A null or empty dictionary leaves both lists empty and tagNum at 0.
        if (dictData != null  &&  !dictData.isEmpty()) {
                for (DictData.Type b: dictData) {
                    InterestTagItemData choice = new InterestTagItemData(this, b);
                    observableExplainList.add(choice);

                    // Matching is by name. With saved tags [x] and entries x and y, both become
                    // choices, only x is selected and gets a chip, and tagNum becomes 1.
                    if ( userTags != null && !userTags.isEmpty() && userTags.contains(b.getName())) {
                        choice.selected = true;
                        observableTagList.add(new TagItemViewModel(this, b));
                    }
            }
        }
        tagNum.set(observableTagList.size());
    }

    /**
     * 删除标签
     * @param item 标签
     */
    public void deleteTag(DictData.Type type, TagItemViewModel item) {
        // Removes this exact chip, then clears the selected flag on every choice whose type equals
        // the given one.
        observableTagList.remove(item);
        tagNum.set(observableTagList.size());

        for (InterestTagItemData vm : observableExplainList) {
            if (vm.getType().equals(type))
                vm.selected = false;
        }
    }

    /**
     * 更新标签
     * @param list 标签集合
     */
    private void updateUserTag(List<String> list) {
        // The tag names are set on the current user's info object, which is then sent whole. Both
        // outcomes dismiss the dialog, and success broadcasts "user" and finishes the screen.
        UserBean.InfoBean infoBean = SystemStateJudge.getUser().getInfo();
        infoBean.setTags(list);
        addSubscribe(HttpWrapper.updateUserInfo(infoBean).compose(RxUtils.schedulersTransformer()).subscribe(next -> {
            dismissDialog();
            Messenger.getDefault().sendNoMsg("user");
            getUc().getFinishEvent().call();
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.title.set(Utils.getApp().getString(R.string.title_self_tag));
        getData();
    }

    public void setSelectTag(DictData.Type type, InterestTagItemData item) {
        // The new chip goes to the end, so it is saved after the existing ones.
        observableTagList.add(new TagItemViewModel(this, type));
        tagNum.set(observableTagList.size());

    }
    public boolean isOutSize() {
        // Returns true once there are ten or more chips: ten chips give true, nine give false.
        return observableTagList.size() >= TAG_SIZE;
    }
}
