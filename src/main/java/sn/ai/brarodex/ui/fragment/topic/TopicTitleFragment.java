/*
 * Shows one page of topic categories in a grid and works out how tall that page should be. Once
 * the view model has loaded its items, it sends the item count through heightChangeEvent. The
 * fragment turns that count into a height in dp and keeps it in the static pageHeight. It then
 * broadcasts the height in px under the "viewPager_height" token. pageHeight is static, so every
 * instance shares one value and the most recent update overwrites it.
 */
package sn.ai.brarodex.ui.fragment.topic;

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
import sn.ai.brarodex.databinding.FragmentTopicBinding;
import sn.ai.brarodex.viewadapter.recyclerview.GridSpacingItemDecoration;

/**
 *   单词主题类型Fragment
 */
public class TopicTitleFragment extends BaseFragment<FragmentTopicBinding, TopicTitleItemViewModel> {
    // 需要保存的，仅是position
    /** 位置 **/
    public int position;
    /** 本页面的高度 */
    public static int pageHeight;


    /**
     * 根据本页面的项目数，来改变本页面的高度
     * @param i 本页面项目数
     */
    public static void updateViewPagerHeight(Integer i) {
        // viewPager的高度就是根据分类控制的，每个分页有多少项，高度就是多少,每一项高度90dp
        int rows = i / 2;
        // Row count is rounded up, at 90dp per row: 5 items give rows = 2, which is odd, so the
        // height is 3 * 90 = 270; 4 items give 2 * 90 = 180.
        int height = (i % 2 == 0) ? rows * 90 : (rows + 1) * 90;
        // Adds 10dp per whole row plus 10dp more, using the rounded-down rows: 5 items give 2 * 10
        // + 270 + 10 = 300dp, 4 items give 210dp, and 0 items give 10dp.
        pageHeight = rows * 10 + height + 10;
        // Receivers registered on the "viewPager_height" token get pageHeight converted to
        // px; pageHeight stays a dp value here.
        Messenger.getDefault().send(SizeUtils.dp2px(pageHeight), "viewPager_height");
    }

    @Override
    public TopicTitleItemViewModel initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this fragment, so it
        // gets the shared repository through its (Application, DataRepository) constructor.
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp())).get(TopicTitleItemViewModel.class);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Base setup runs before the recycler view gets its grid decoration, built with a span of
        // 2 and two 10dp gaps converted to px.
        super.initView();
        // 分成两列
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 4));
    }

    @Override
    public void initViewObservable() {
        // The observer follows the fragment lifecycle; every count delivered recomputes and
        // rebroadcasts the height.
        super.initViewObservable();
        // 根据本页面的项目数，来改变本页面的高度
        viewModel.uc.heightChangeEvent.observe(this, (Observer<Integer>) integer -> updateViewPagerHeight(integer));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The position comes only from the "param1" argument; without arguments it stays 0.
            position = getArguments().getInt("param1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clicks routed here by the base class do nothing on this page.
     */
    @Override
    public void onDebouncingClick(View view) {

    }


}
