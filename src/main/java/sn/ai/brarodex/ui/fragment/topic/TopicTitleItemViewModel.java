/*
 * Loads the "topicType" dictionary over HTTP and turns each entry into a TopicTypeItemViewModel in
 * an observable list, which the layout binds with item_topic_title. The first load starts in
 * onCreate, and the pull-to-refresh command reloads. Refresh and error set isFreshEnable to true,
 * and a successful load sets it back to false. After each successful load the list size is
 * published on heightChangeEvent so the fragment can size its page. setPosition opens
 * TopicActivity for the tapped type.
 */
package sn.ai.brarodex.ui.fragment.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.topic.TopicActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import sn.ai.libcoremodel.utils.RxUtils;
import sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel;

public class TopicTitleItemViewModel extends BaseViewModel<DataRepository> {
    private int mValue;
    /** 是否开启刷新 **/
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    /** 主题项 **/
    public ObservableList<TopicTypeItemViewModel> observableTitleList = new ObservableArrayList<>();
    /** 主题项绑定 **/
    public ItemBinding itemTitleBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_topic_title));

    /** 刷新命令 **/
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        /**
         *  下拉刷新命令
         */
        @Override
        public void call() {
            // The refresh flag is raised before the request; only a successful response lowers it
            // again.
            isFreshEnable.set(true);
            refresh();
        }
    });






    public TopicTitleItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 加载主题数据
     */
    private void refresh() {
        getTopicTypeData();
    }

    /**
     * 获取主题类型的所有配置
     */
    private void getTopicTypeData(){
        // The subscription is registered with the base view model; a result goes to setDictData
        // and a failure to showTopicTypeError.
        addSubscribe(HttpWrapper.getDictData("topicType")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(this::setDictData, this::showTopicTypeError));
    }

    /**
     *  显示主题类型错误信息
     * @param throwable 错误
     */
    private void showTopicTypeError(Throwable throwable) {
        toast(throwable.getMessage());
        // After a failure the refresh flag stays raised, so a pull can retry.
        isFreshEnable.set(true);
    }

    /**
     *  设置 主题内容
     * @param data 主题内容
     */
    private void setDictData(DictData data) {
        isFreshEnable.set(false);
        // Clearing first makes every load replace the list rather than append to it.
        observableTitleList.clear();

        List<DictData.Type> topicType = data.getTopicType();
        // A null type list leaves the list empty, yet the count 0 is still published below.
        if (topicType != null) {
            for (int i = 0; i < topicType.size(); i++) {
                DictData.Type type = topicType.get(i);
                // Each item gets its index in the response as its position.
                observableTitleList.add(new TopicTypeItemViewModel(this, type, i));
            }
        }

        // Publishes the final size, for example 5, which the fragment turns into a 300dp page.
        uc.heightChangeEvent.setValue(observableTitleList.size());

    }


    @Override
    public void onCreate() {
        super.onCreate();
        getTopicTypeData();
    }


    /**
     * 设置位置
     * @param type 主题类型
     */
    public void setPosition(DictData.Type type) {
        // Opens the topic screen for the chosen type; nothing is stored here.
        TopicActivity.start(type);
    }

    /**
     * Events the view observes; heightChangeEvent carries the item count as an Integer.
     */
    public static class UiEvents{
        /**  高度改变的发布者  观察者是 TopicTitleFragment.java */
        public SingleLiveEvent heightChangeEvent = new SingleLiveEvent<>();

    }
    public UiEvents uc = new UiEvents();




}
