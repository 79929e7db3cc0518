/*
 * Shows the friend-chat screen: a ViewPager2 of RoomListFragment pages with a tab strip above it.
 * FriendViewModel posts the talk types on uiEvents.typeEvent, and the observer hands them to
 * updateTalkTypes, which rebuilds talkTypes. setupPager then creates one fragment per entry, and
 * setupIndicator builds the tabs from the same list. Because pages and tabs are both made from
 * talkTypes, tab index i opens page i.
 */
package sn.ai.brarodex.ui.activity.friend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.DictData;
import sn.ai.libcoremodel.utils.ViewPager2Helper;
import sn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityFriendBinding;
import sn.ai.brarodex.ui.fragment.talk.room_list.RoomListFragment;
import sn.ai.brarodex.viewadapter.MyViewPagerAdapter;

/**
 * 好友聊天: one RoomListFragment page per talk type, with a MagicIndicator strip kept in step with
 * the pager.
 */
public class FriendActivity extends BaseActivity<ActivityFriendBinding, FriendViewModel> {

    /**
     * Tab order source: index 0 is the added "全部" entry and the server's types follow in their
     * order; both the pager and the tab adapter read it.
     */
    public List<DictData.Type> talkTypes = new ArrayList<>();
    /**
     * Rebuilt in step with talkTypes, one fragment per type at the same index.
     */
    public List roomFragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FriendViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(FriendViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).navigationBarDarkIcon(true).titleBar(binding.toolbar.toolbar).navigationBarColor(R.color.bar_background).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the interest-type list of the posted DictData is used.
        viewModel.uiEvents.typeEvent.observe(this, dictData -> updateTalkTypes(dictData.getInterestType()));
    }

    /**
     * Tab 0 is the unfiltered list "全部", which RoomListFragment recognises by its name.
     */
    public final void updateTalkTypes(List<DictData.Type> types) {
        // Clearing first means a repeated event replaces the tabs rather than appending a second
        // set; for example, three server types give four tabs.
        talkTypes.clear();
        DictData.Type type = new DictData.Type();
        type.setName("全部");
        talkTypes.add(type);
        talkTypes.addAll(types);
        setupPager();
    }

    public final void setupPager() {
        // Old fragments are dropped and a fresh adapter is set, so every update recreates all
        // pages.
        roomFragments.clear();
        for (DictData.Type type : talkTypes) {
            roomFragments.add(RoomListFragment.newInstance(type));
        }
        binding.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), roomFragments, getLifecycle()));
        setupIndicator();
    }

    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // spreading them across its width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Same size as roomFragments, so every tab has a page.
                return talkTypes.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 27 dp width set below rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 27));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Utils.getApp().getColor(R.color.accent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CustomSimplePagerTitleView titleView = new CustomSimplePagerTitleView(context);
                titleView.setText(talkTypes.get(index).getName());
                titleView.setTextSize(15);
                titleView.setNormalColor(Utils.getApp().getColor(R.color.text_normal));
                titleView.setSelectedColor(Utils.getApp().getColor(R.color.accent));
                // A tap moves the pager to the same index; the helper below carries pager swipes
                // back to the strip.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so scrolling and selection stay in step.
        ViewPager2Helper.bind(binding.tabIndicator, binding.viewPager);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
