/*
 * Hosts the talk screen: a tab strip above a pager, with one RoomListFragment per talk type. Type
 * lists arrive through TalkViewModel's uc.event LiveData, and each one is handed to
 * updateTalkTypes. That method rebuilds talkTypes with a leading "全部" entry and then calls
 * setupPager. setupPager creates the child fragments and the pager adapter, and then
 * setupIndicator builds the tab navigator from the same talkTypes list, so tab i and page i always
 * refer to the same type. Tapping a tab selects its page, and ViewPager2Helper ties the indicator
 * to the pager.
 */
package sn.ai.brarodex.ui.fragment.talk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentTalkBinding;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListFragment;
import sn.ai.brarodex.viewadapter.MyViewPagerAdapter;

import sn.ai.libcoremodel.utils.ViewPager2Helper;

public class TalkFragment extends BaseFragment<FragmentTalkBinding, TalkViewModel> {

    /**
     * Filled from the "param1" and "param2" arguments in onCreate; both stay null when the
     * fragment was created without arguments.
     */
    public String firstArg;
    public String secondArg;

    public final DataHolder dataHolder = new DataHolder();

    /**
     * Shared source of order for pages and tabs; index 0 is the synthetic "全部" entry that
     * updateTalkTypes inserts.
     */
    public List<DictData.Type> talkTypes = new ArrayList<>();
    /**
     * Raw list handed to MyViewPagerAdapter; setupPager appends one fragment per talkTypes entry,
     * in the same order.
     */
    public List roomFragments = new ArrayList<>();


    public TalkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_talk;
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
    public TalkViewModel initViewModel() {
        TalkViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TalkViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted list replaces the tabs; because this fragment is the lifecycle owner,
        // delivery stops once it is destroyed.
        viewModel.uc.event.observe(this, new Observer<List<DictData.Type>>() {
            @Override
            public void onChanged(List<DictData.Type> tpes) {
                updateTalkTypes(tpes);
            }
        });
    }



    public final void setupPager() {
        // Each page gets its type as a fragment argument, so fragment i loads rooms for
        // talkTypes[i].
        for(DictData.Type type:talkTypes)
            roomFragments.add(RoomListFragment.newInstance(type));

        // Pages are hosted by the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        binding.viewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),roomFragments,getLifecycle()));
        // Runs after the adapter is set, so the indicator is bound to a pager that already has its
        // pages.
        setupIndicator();
    }

    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(ActivityUtils.getTopActivity());
        commonNavigator.setAdjustMode(false);  //自适应模式，一般用于title少时，布局左对齐
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from talkTypes, which matches the number of pages that
                // setupPager creates from the same list.
                return talkTypes.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//限定Indicator的宽度
                // 设置宽度
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // Combined with MODE_EXACTLY, the line is a fixed 27dp wide, 3dp high and 3dp
                // rounded, whatever the title width.
                indicator.setLineWidth(UIUtil.dip2px(context, 27));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Utils.getApp().getColor(R.color.accent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CustomSimplePagerTitleView customNavTabView = new CustomSimplePagerTitleView(context);
                // Title text is the type name, so the first tab shows "全部".
                customNavTabView.setText(talkTypes.get(index).getName());
                customNavTabView.setTextSize(15);
                customNavTabView.setNormalColor(Utils.getApp().getColor(R.color.text_normal));
                customNavTabView.setSelectedColor(Utils.getApp().getColor(R.color.accent));
                customNavTabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured tab index doubles as the page index, because tabs and pages
                        // are both built from talkTypes.
                        onItemClick(index, v);
                    }
                });
                return customNavTabView;
            }

            private void onItemClick(int index, View v) {
                //切换Page
                binding.viewPager.setCurrentItem(index);
            }

        });

        binding.magicIndicator.setNavigator(commonNavigator);

        // Must follow setNavigator so the indicator already has its tabs when it is linked to the
        // pager.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);
    }


    @Override
    public void onDebouncingClick(View v) {

    }


    /**
     * Rebuilds the tab list: clears it, inserts a name-only "全部" type, then appends the received
     * types and sets up the pager. Example: receiving [A, B] gives talkTypes [全部, A, B].
     */
    public final void updateTalkTypes(List<DictData.Type> tpes) {
        talkTypes.clear();

        // Only the name is set; RoomListFragment recognizes this entry by that name and loads
        // rooms with no type filter.
        DictData.Type type = new DictData.Type();
        type.setName("全部");
        talkTypes.add(type);

        // A null list makes ArrayList.addAll throw a NullPointerException.
        talkTypes.addAll(tpes);

        setupPager();
    }


}
