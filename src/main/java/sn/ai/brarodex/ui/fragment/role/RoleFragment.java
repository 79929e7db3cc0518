/*
 * Shows the role list as a two-column grid bound to RoleViewModel and works out the height its
 * container needs. When the view model posts a count on pageTotalEvent, updateViewPagerHeight
 * turns it into a dp height, stores it in the static viewPagerHeight and broadcasts it in pixels
 * through Messenger. The layout, binding variable and view model come from the BaseFragment hooks
 * overridden here.
 */
package sn.ai.brarodex.ui.fragment.role;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.SizeUtils;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentRoleBinding;
import sn.ai.brarodex.viewadapter.recyclerview.GridSpacingItemDecoration;

public class RoleFragment extends BaseFragment<FragmentRoleBinding, RoleViewModel> {

    /**
     * Argument keys read in onCreate; when the fragment is created without arguments, firstParam
     * and secondParam stay null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * 实际一行高度90dp,Padding 20dp，每条之间10dp
     */
    public static int viewPagerHeight;

    /**
     * Computes the list height in dp for a two-column grid: 90 per row, 10 per gap, 20 padding.
     * E.g. 5 items gives 3*90 + 2*10 + 20 = 310, 4 gives 210, and 0 gives 20.
     */
    public static void updateViewPagerHeight(Integer totalCount) {
        // 每行两条
        int hRowCount = totalCount / 2;
        // 奇数时多一行
        int countSub = (totalCount % 2) != 0 ? ((hRowCount + 1) * 90) : (hRowCount * 90);
        // (totalCount - 1) / 2 counts the gaps between rows; Java integer division truncates
        // toward zero, so for 0 items -1 / 2 is 0 and no gap is added.
        int viewHeight = countSub + (((totalCount - 1) / 2) * 10) + 20;
        viewPagerHeight = viewHeight;
        // The height is converted to pixels before sending, so listeners on the "viewPager_height"
        // token get px while viewPagerHeight keeps dp.
        Messenger.getDefault().send(SizeUtils.dp2px(viewPagerHeight), "viewPager_height");
    }

    public String firstParam;
    public String secondParam;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_role;
    }

    @Override
    public int initVariableId() {
        // Same variable id BR.viewModel as the one RoleViewModel's item binding sets for item_role.
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The span of 2 matches the two-per-row assumption in updateViewPagerHeight, and the 10dp
        // spacing matches its 10dp gap per row.
        binding.roleList.addItemDecoration(new GridSpacingItemDecoration(2,
                SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 4));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A count arrives either as the server total after the first page or as the loaded list
        // size after a short page; each one recomputes the height.
        viewModel.uc.pageTotalEvent.observe(this, (Observer<Integer>) integer -> {
            updateViewPagerHeight(integer);
        });
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public RoleViewModel initViewModel() {
        // Scoped to this fragment, so the same RoleViewModel is returned across configuration
        // changes while the fragment lives.
        RoleViewModel roleViewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp())).get(RoleViewModel.class);
        return roleViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }
}
