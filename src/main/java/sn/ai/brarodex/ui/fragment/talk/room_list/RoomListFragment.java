/*
 * Shows the room list for one talk type, which is passed in as a Parcelable argument. onCreate
 * restores the type from "param1". initData then hands it to RoomListViewModel as the filter,
 * turning the "全部" tab into a null filter so that rooms are requested without a type name.
 */
package sn.ai.brarodex.ui.fragment.talk.room_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentRoomlistBinding;

public class RoomListFragment extends BaseFragment<FragmentRoomlistBinding, RoomListViewModel> {

    public DictData.Type talkType;

    public RoomListFragment() {
        // Required empty public constructor
    }

    /**
     * Factory used by TalkFragment; keeping the type in the arguments bundle lets it be restored
     * when the system recreates the fragment.
     */
    public static RoomListFragment newInstance(DictData.Type type) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle args = new Bundle();
        args.putParcelable("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            talkType = getArguments().getParcelable("param1");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Requires creation through newInstance, since talkType is only ever read from the
        // arguments.
        if ("全部".equals(talkType.getName())) {
            // A null filter makes RoomListViewModel send an empty type name.
            viewModel.setData(null);
        } else {
            viewModel.setData(talkType);
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_roomlist;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoomListViewModel initViewModel() {
        // The view model is scoped to this fragment, so each tab keeps its own filter, paging and
        // player.
        RoomListViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RoomListViewModel.class);
        return viewModel;
    }

    @Override
    public void onDebouncingClick(View v) {
    }
}
