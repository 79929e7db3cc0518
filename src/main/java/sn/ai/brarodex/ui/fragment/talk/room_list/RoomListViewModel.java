/*
 * Pages the room list for one talk type from the server and turns it into bound RoomItemViewModel
 * rows. LivePagedListBuilder asks RoomDataSourceFactory for a RoomPositionalDataSource. That
 * source maps positions to 1-based page numbers, calls HttpWrapper.talkList with the type name
 * held in mParam, and wraps each TalkInfo in a row. refreshCommand invalidates the current source
 * so that the factory builds a new one; isFreshEnable stays true from then until the next initial
 * load ends. The view model also owns the AudioPlayer used by the rows, and decides whether talk
 * opens a room or the profile dialog.
 */
package sn.ai.brarodex.ui.fragment.talk.room_list;

import android.app.Application;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.libcoremodel.entity.TalkListBean;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.AudioPlayer;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.PerfectionDataDialogBinding;
import sn.ai.brarodex.ui.activity.talk.TalkRoomActivity;
import sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataDialog;
import sn.ai.brarodex.ui.dialog.perfection_data.PerfectionDataViewModel;

public class RoomListViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    public static final int PER_PAGE = 10;
    /**
     * Every row uses talk_room_item, with the row itself bound as the viewModel variable.
     */
    public ItemBinding itemRoomBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.talk_room_item);
    });

    /**
     * Pages hold 10 items with no placeholders; prefetching starts 2 items before the end, and at
     * most 10000 items are kept.
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)//配置每页加载的数量
            .setPrefetchDistance(2)//配置预加载的位置，距离底部多少条时开始预加载数据
            .setInitialLoadSizeHint(PER_PAGE)//配置第一次加载的数据量
            .setMaxSize(10000)//配置最大的可加载的数据总数
            .build();
    /**
     * Built once; each invalidation of the data source makes this LiveData emit a new PagedList
     * from a fresh source.
     */
    public LiveData<PagedList<RoomItemViewModel>> pagedList = new LivePagedListBuilder<>(new RoomDataSourceFactory(), config).build();


    /**
     * Rows count as the same item only when they are the same object, so rows from a new data
     * source never match old ones.
     */
    public DiffUtil.ItemCallback<RoomItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<RoomItemViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RoomItemViewModel oldItem, @NonNull RoomItemViewModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull RoomItemViewModel oldItem, @NonNull RoomItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The most recent source returned by the factory; refreshCommand invalidates it.
     */
    private RoomPositionalDataSource mDataSource;

    private DictData.Type mParam;

    /**
     * loadData reads mParam at every request, so the filter applies to every load that happens
     * after this call.
     */
    public void setData(DictData.Type param) {
        mParam = param;
    }

    /**
     * Created in onCreate and stopped in onDestroy; playVoice only uses it when it is non-null.
     */
    private AudioPlayer mMusicPlayer;

    public class RoomPositionalDataSource extends PositionalDataSource<RoomItemViewModel> {


        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RoomItemViewModel> callback) {
            // Always fetches page 1, regardless of the requested start position.
            List<RoomItemViewModel> roomList = new ArrayList<>();
            TalkListBean bean = loadData(1);
            if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                List<TalkInfo> talkList = bean.getList();
                for (TalkInfo info : talkList) {
                    roomList.add(new RoomItemViewModel(RoomListViewModel.this, info));
                }
            }

            if (!roomList.isEmpty()) {
                // The total comes from the server's pagination, so the list knows how many
                // positions exist. When page 1 is empty or the request returns nothing, no result
                // is delivered.
                callback.onResult(roomList, 0, bean.getPagination().getTotal());
            }
            // The refresh flag is cleared whether or not any rows were loaded.
            isFreshEnable.set(false);
        }


        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RoomItemViewModel> callback) {
            List<RoomItemViewModel> roomList = new ArrayList<>();

            //给定条目位置正好和接口缺页一致
            LogUtils.i("loadRange=" + params.startPosition, params.loadSize);

            // Maps a start position to a 1-based page, adding one more page when the start is not
            // on a page boundary. Example: start 10 with size 10 gives page 2; start 15 with size
            // 10 gives 1 + 1 + 1 = 3.
            int page = params.startPosition / params.loadSize + 1;
            if (params.startPosition % params.loadSize != 0) {
                page += 1;
            }

            TalkListBean bean = loadData(page);
            if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                List<TalkInfo> talkList = bean.getList();
                for (TalkInfo info : talkList) {
                    roomList.add(new RoomItemViewModel(RoomListViewModel.this, info));
                }
            }

            if (!roomList.isEmpty()) {
                callback.onResult(roomList);
            }

            // A page with fewer than PER_PAGE rows means no further rows came back; logging is
            // posted to the main thread.
            if (roomList.isEmpty() || roomList.size() < PER_PAGE) {
                ThreadUtils.runOnUiThread(() -> logPagedList());
            }



        }

        private void logPagedList() {
            LogUtils.i(pagedList);
            PagedList value =pagedList.getValue();
        }
    }

    /**
     * A synchronous request made on the paging load thread; when mParam is null (the 全部 tab), an
     * empty type name is sent.
     */
    private TalkListBean loadData(int page) {
        TalkListBean bean = HttpWrapper.talkList(mParam == null ? "" : mParam.getName(), page, PER_PAGE);
        return bean;
    }

    public class RoomDataSourceFactory extends DataSource.Factory {

        @NonNull
        @Override
        public DataSource create() {
            // Reuses the current source until it is invalidated, then builds a fresh one, because
            // paging needs a new source after invalidation.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new RoomPositionalDataSource();
            }
            return mDataSource;
        }
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Depends on the factory having already created mDataSource, which happens once the
            // list starts loading.
            mDataSource.invalidate();

            isFreshEnable.set(true);
        }
    });


    public RoomListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMusicPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMusicPlayer.stop();
    }


    /**
     * Resets every loaded row except the caller before playback starts, so only the caller keeps
     * the playing icon. Example: pressing row 3 while row 1 plays sets row 1 back to the play
     * icon.
     */
    public void playVoice(String url, RoomItemViewModel item) {
        PagedList<RoomItemViewModel> roomList = this.pagedList.getValue();
        for (RoomItemViewModel m : roomList) {
            if (m != item) {
                m.stopPlaying();
            }
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.setDataSource(url);
            mMusicPlayer.start(AudioManager.STREAM_MUSIC);
            // The listener is set after start and captures this item; onStop, onCompletion and
            // onError all return the row to the play icon.
            mMusicPlayer.setOnPlayListener(new OnPlayListener() {
                @Override
                public void onProgress(long value) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    item.stopPlaying();
                }

                @Override
                public void onCompletion() {
                    item.stopPlaying();
                }

                @Override
                public void onError(String error) {
                    item.stopPlaying();
                }
            });
        }
    }

    /**
     * Attached to the current top activity, because this view model holds no view of its own.
     */
    private void showPerfectionDialog() {
        BaseDialogFragment<PerfectionDataDialogBinding, PerfectionDataViewModel> baseDialogFragment = new PerfectionDataDialog();
        baseDialogFragment.init(ActivityUtils.getTopActivity());
        baseDialogFragment.show();
    }

    /**
     * Opens the room only when a stored user's info marks the profile complete with "1".
     * Otherwise, including when there is no user, the profile dialog is shown.
     */
    public void talk(TalkInfo info) {
        // 判断用户资料是否完善
        UserBean user = SystemStateJudge.getUser();
        if (user != null && "1".equals(user.getInfo().getIsComplete())) {
            TalkRoomActivity.start(info);
        } else {
            showPerfectionDialog();
        }
    }
}
