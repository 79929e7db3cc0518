/*
 * Loads the role list page by page from HttpWrapper into a LiveData PagedList of
 * RoleItemViewModel, and requests the voice-type dictionary when the view model is created.
 * SceneDataSourceFactory hands out one SceneDataSource until it is invalidated; refreshCommand
 * invalidates it so LivePagedListBuilder asks the factory for a fresh one, which reloads from page
 * 1. The data source fetches synchronously on the paging background thread and posts counts to
 * UiEvents on the main thread. A clicked item comes back through setPosition, which builds a
 * ChatMessage and opens ChatActivity with voice settings looked up in the dictionary.
 */
package sn.ai.brarodex.ui.fragment.role;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.utils.RxUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.room.ChatActivity;

public class RoleViewModel extends BaseViewModel<DataRepository> {

    /**
     * Used as the API page size, as the PagedList page size and initial load hint, so each request
     * returns at most 10 items.
     */
    public static final int PER_PAGE = 10;
    // 刷新可用
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    // 固定pageSize
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(PER_PAGE)
            .setMaxSize(10000)
            .build();
    // 当前的DataSource
    private SceneDataSource mDataSource;
    // 构造PagedList
    public LiveData<PagedList<RoleItemViewModel>> pagedList = new LivePagedListBuilder<>(new SceneDataSourceFactory(), config).build();
    // 列表项比较
    public DiffUtil.ItemCallback<RoleItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<RoleItemViewModel>() {
        // Items count as the same only when they are the same object; every load creates new
        // RoleItemViewModel objects, so after a refresh each row is treated as new.
        @Override
        public boolean areItemsTheSame(RoleItemViewModel oldItem, RoleItemViewModel newItem) {
            return identical(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(RoleItemViewModel oldItem, RoleItemViewModel newItem) {
            return contentsEqual(oldItem, newItem);
        }

        /** Return TRUE if both are the same instance. */
        public boolean identical(RoleItemViewModel val1, RoleItemViewModel val2) {
            return val1 == val2;
        }

        /** Return TRUE if the first equals the second. */
        public boolean contentsEqual(RoleItemViewModel val1, RoleItemViewModel val2) {
            return val1.equals(val2);
        }
    };
    // 数据
    public ObservableList<RoleItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Null until the dictionary request succeeds; setPosition then falls back to opening the chat
     * without voice settings.
     */
    private List<DictData.Type> mVoiceTypes;
    // 绑定item
    public ItemBinding<RoleItemViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(BR.viewModel, R.layout.item_role));
    /**
     * mDataSource is set only once the factory has run, which happens when pagedList is first
     * observed.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // After invalidation the factory sees isInvalid() and creates a new SceneDataSource,
            // so the list restarts at page 1.
            mDataSource.invalidate();
            // Stays true until loadInitial of the new source finishes and resets it.
            isFreshEnable.set(true);
        }
    });
    // 通知fragment的事件
    public UiEvents uc = new UiEvents();

    public RoleViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDicData();
    }

    /**
     * Requests the "voiceType" dictionary; on success the voice types are kept for setPosition, on
     * failure only the error message is shown.
     */
    private void getDicData() {
        //请求音色字典数据
        addSubscribe(HttpWrapper.getDictData("voiceType")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(dictData -> {
                    //加载成功
                    setDictData(dictData);
                }, throwable -> {
                    //加载失败
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Opens the chat only when the bean has a non-empty language; otherwise the click does
     * nothing.
     */
    public void setPosition(int position, SceneList.ListBean bean) {
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(bean.getPrompt());//提示词
        chatMessage.setPromptId(bean.getId());//角色id
        chatMessage.setSocketType(1);
        chatMessage.setSceneDesc(bean.getDescription());//描述
        chatMessage.setSceneImageUrl(bean.getCover());
        chatMessage.setSceneTitle(bean.getTitleEn());//title
        chatMessage.setRead(true);
        if(bean.getLanguage()!=null&&!bean.getLanguage().isEmpty()){
            //语言
            if (mVoiceTypes != null) {
                for (DictData.Type voiceType:mVoiceTypes) {
                    // Objects.equals lets a null voice type match a null dictionary value; the
                    // first matching entry wins.
                    if(Objects.equals(bean.getVoiceType(), voiceType.getValue())){
                        LanguagePerson languagePerson = new LanguagePerson();
                        // The remark is comma-separated: for "a,b,c,d", "a" sets both voice
                        // fields, "b" the source language, "c" the abbreviation and "d" the voice
                        // language. Java's split drops trailing empty parts, so "a,,," gives one
                        // field and the rest stay unset.
                        String[] split = voiceType.getRemark().split(",");
                        if(split.length >= 1) {
                            languagePerson.setCurVoiceOnline(split[0]);// 声音名称
                            languagePerson.setCurVoiceTypeOnline(split[0]);// 声音
                        }
                        if(split.length >= 2) languagePerson.setLanguageFrom(split[1]);
                        if(split.length >= 3) languagePerson.setLanguageAbbreviation(split[2]);
                        if(split.length >= 4) languagePerson.setCurVoiceLanguageOnline(split[3]);
                        ChatActivity.startWithMessage(chatMessage, languagePerson);
                        return;
                    }
                }
            }
            // Reached when the dictionary is not loaded yet or no entry matches the bean's voice
            // type.
            ChatActivity.startWithMessage(chatMessage, null);
        }
    }

    public class SceneDataSourceFactory extends DataSource.Factory {

        @NonNull
        @Override
        public DataSource create() {
            // 失效后新建才能刷新
            if (mDataSource == null||mDataSource.isInvalid()) {
                mDataSource = new SceneDataSource();
            }
            return mDataSource;
        }
    }

    /**
     * 获取api角色列表
     */
    private SceneList loadData(int pageIndex) {
        // Blocks until the response is back; pageIndex is 1-based and callers run on the paging
        // background thread.
        return HttpWrapper.getSceneData(pageIndex, PER_PAGE);
    }

    private void setDictData(DictData dictData) {
        mVoiceTypes = dictData.getVoiceType();
    }

    /**
     * 分页加载场景列表
     */
    public class SceneDataSource extends PositionalDataSource<RoleItemViewModel> {
        // DataSource的主要方法在后台线程调用
        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RoleItemViewModel> callback) {
            // Ignores the requested size and position in params and always loads page 1.
            List<RoleItemViewModel> list1 = new ArrayList<>();
            SceneList sceneList = loadData(1);
            if (sceneList != null) {
                if(sceneList.getList() != null && !sceneList.getList().isEmpty()) {
                    for (SceneList.ListBean b : sceneList.getList()) {
                        list1.add(new RoleItemViewModel(RoleViewModel.this, b));
                    }
                }
            }
            // When page 1 is null or empty, neither the result nor the total is published.
            if (!list1.isEmpty()) {
                // 传入总数
                callback.onResult(list1, 0, sceneList.getPagination().getTotal());
                // 在主线程发送总数
                ThreadUtils.runOnUiThread(() -> publishTotal(sceneList));
            }
            isFreshEnable.set(false);
        }

        private void publishTotal(SceneList sceneList) {
            // LiveData.setValue must run on the main thread, which is why both publish methods are
            // posted through runOnUiThread.
            uc.pageTotalEvent.setValue(sceneList.getPagination().getTotal());
        }

        /**
         * Sends the number of items loaded so far instead of the server total, so the fragment
         * sizes the grid to what is actually in the list; nothing is sent before the first
         * PagedList exists.
         */
        private void publishSize() {
            LogUtils.i(pagedList);
            PagedList<RoleItemViewModel> value = pagedList.getValue();
            if (value != null) {
                int size = value.size();
                uc.pageTotalEvent.setValue(size);
            }
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RoleItemViewModel> callback) {
            List<RoleItemViewModel> list = new ArrayList<>();
            LogUtils.i("loadRange=" + params.startPosition, params.loadSize);
            // 页码从1开始，不整除时取下一页
            int startDiv = params.startPosition / params.loadSize;
            // With loadSize 10, startPosition 10 gives startDiv 1 with no remainder, so page 2;
            // startPosition 15 gives startDiv 1 with remainder 5, so page 3.
            int pageNum = (params.startPosition % params.loadSize != 0) ? (startDiv + 2) : (startDiv + 1);
            SceneList sceneList1 = loadData(pageNum);

            if (sceneList1 != null && sceneList1.getList() != null && !sceneList1.getList().isEmpty())
                for (SceneList.ListBean b : sceneList1.getList()) {
                    list.add(new RoleItemViewModel(RoleViewModel.this,b));
                }
            // An empty page delivers no result to the callback.
            if (!list.isEmpty()) {
                callback.onResult(list);
            }

            // 最后一页时在主线程发送当前条数
            if (list.isEmpty() || list.size() < PER_PAGE) {
                // A short or empty page is taken as the end of the list; e.g. a third page with 5
                // items sends size 25 to the fragment.
                ThreadUtils.runOnUiThread(() -> publishSize());
            }
        }
    }

    /**
     * pageTotalEvent carries an Integer, either the server total from loadInitial or the loaded
     * size from publishSize.
     */
    public static class UiEvents {
        //分页总数
        public SingleLiveEvent pageTotalEvent = new SingleLiveEvent<>();

    }
}
