/*
 * Supplies the message screen with a paged list of conversations using the Paging library.
 * LivePagedListBuilder asks MsgDataSourceFactory for a data source, which loads pages
 * synchronously through HttpWrapper.msgList and wraps each TalkInfo in a TalkItemViewModel. Every
 * reload works by invalidating the current data source, after which the factory builds a new one.
 * The refresh command, the "unread_count" message, and opening a conversation with unread messages
 * all trigger this. isFreshEnable is raised by the refresh command and lowered at the end of each
 * initial load.
 */
package sn.ai.brarodex.ui.activity.msg;

import android.app.Application;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.MsgBean;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.talk.TalkRoomActivity;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * 消息
 */
public class MsgViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 控制刷新控件
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    //消息列表的绑定
    public ItemBinding itemRoomBinding = ItemBinding
            .of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_msg));

    /**
     * 每页条数
     */
    public final static int PER_PAGE = 10;
    /**
     * 每一页的配置对象
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)   //是否启用placeHolders
            .setPageSize(PER_PAGE)//分页加载的数量
            .setPrefetchDistance(2)//预取数据的距离
            .setInitialLoadSizeHint(PER_PAGE)//初次加载的数量
            .setMaxSize(10000)//最大加载项数
            .build();


    /**
     * The single live data source. The factory replaces it only when it is null or invalidated,
     * and refreshCommand, the messenger handler and setTalk call invalidate() on it. It stays null
     * until the paged list first asks the factory for a source.
     */
    private MsgPositionalDataSource mDataSource;

    /**
     * 构造datasource,注入到pagedlist，返回datasource和列表配置config对象就可构造pagedlist
     * pagedList监听数据变化自动刷新列表
     * viewModel层看pagedlist和config就可以了
     */
    public class MsgDataSourceFactory extends DataSource.Factory<Integer, TalkItemViewModel> {
        @NonNull
        @Override
        public DataSource<Integer, TalkItemViewModel> create() {
            // Reusing a still-valid source keeps one source per generation; once it is
            // invalidated, Paging calls create() again and the fresh source starts over from
            // loadInitial.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new MsgPositionalDataSource();
            }
            return mDataSource;
        }
    }


    /**
     * Built with config: pages of 10 items, no placeholders, prefetch distance 2, and at most
     * 10000 items held.
     */
    public LiveData<PagedList<TalkItemViewModel>> pagedList = new LivePagedListBuilder<>(
            new MsgDataSourceFactory(),   //数据源
            config            //配置
    ).build();


    public class MsgPositionalDataSource extends PositionalDataSource<TalkItemViewModel> {
        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
            List<TalkItemViewModel> list = new ArrayList<>();
            int page = 1;
            MsgBean data = loadData(page);
            //调用PositionalDataSource的LoadInitialCallback的onResult()将数据加载到pagedlist.
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                for (TalkInfo talkInfo : data.getList()) {
                    TalkItemViewModel talkViewModel = new TalkItemViewModel(MsgViewModel.this, talkInfo);
                    list.add(talkViewModel);
                }
            }

            if (!list.isEmpty()) {
                callback.onResult(list, 0, data.getPagination().getTotal());
            }
            isFreshEnable.set(false);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback callback) {
            //加载范围内数据
            List<TalkItemViewModel> list = new ArrayList<>();
            //加载范围内数据
            LogUtils.i("loadRange=" + params.startPosition, params.loadSize);
            // Maps a start position to a 1-based page of loadSize items, rounding a partial page
            // up to the next page. Start 10 with size 10 gives page 2; start 15 with size 10 gives
            // 1 + 2 = page 3.
            int page = (params.startPosition % params.loadSize != 0) ? params.startPosition / params.loadSize + 2 : params.startPosition / params.loadSize + 1;
            MsgBean forum = loadData(page);
            if (forum != null && forum.getList() != null && !forum.getList().isEmpty()) {
                for (TalkInfo talkInfo : forum.getList()) {
                    TalkItemViewModel forumSubViewModel = new TalkItemViewModel(MsgViewModel.this, talkInfo);
                    list.add(forumSubViewModel);
                }
            }
            if (!list.isEmpty()) {
                callback.onResult(list);
            }
        }
    }

    private void getMsgData() {
    }

    private void msgRead(TalkInfo talkInfo) {
    }

    private void setDictData(String dictCode) {
    }

    /**
     * 刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Invalidating makes the factory produce a new source, which reloads from page 1.
            mDataSource.invalidate();
            isFreshEnable.set(true);
        }
    });

    /**
     * 构造DiffUtil.ItemCallback，对比新老两个TalkItemViewModel是否相等
     * areItemsTheSame 通常回调对比两个对象是否是同一个引用，比如两个User实体对象，则比较的是两个实例是否是同一个对象，一般使用==比较。
     * areContentsTheSame 通常回调对比两个对象同一个属性比如userName是否相等，一般使用equals()方法判断相等
     */
    public DiffUtil.ItemCallback<TalkItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<TalkItemViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull TalkItemViewModel oldItem, @NonNull TalkItemViewModel newItem) {
            // Items count as the same only when they are the same instance; every load builds new
            // TalkItemViewModel objects, so rows from a reload never match old ones.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull TalkItemViewModel oldItem, @NonNull TalkItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * 后台服务请求网络分页地址
     *
     * @param page 第几页
     * @return MsgBean
     */
    private MsgBean loadData(int page) {
        // A blocking call that returns the parsed page; Paging invokes the data source loads that
        // call it off the main thread.
        return HttpWrapper.msgList(page, PER_PAGE);
    }

    public MsgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_msg));
        // An "unread_count" message reloads the list.
        Messenger.getDefault().register(this, "unread_count", () -> mDataSource.invalidate());
        getMsgData();
    }

    /**
     * 点击
     */

    public void setTalk(TalkInfo talkInfo) {
        TalkRoomActivity.start(talkInfo);
        // The list reloads only when the opened conversation had unread messages; a null count
        // also counts as unread, since "0".equals(null) is false.
        if (!"0".equals(talkInfo.getUnreadCount()))
            mDataSource.invalidate();
    }
}
