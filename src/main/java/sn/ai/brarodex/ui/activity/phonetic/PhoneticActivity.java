/*
 * Shows vowel and consonant phonetic symbols under a two-tab header, with the list itself held by
 * PhoneticViewModel. On start the view model parses its phonetic data, the tab navigator is built,
 * and the vowel list is loaded. Tapping a tab moves the indicator through navigatorHelper and asks
 * the view model to rebuild the list for that tab, so tab position and list type stay paired by
 * index.
 */
package sn.ai.brarodex.ui.activity.phonetic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityPhoneticBinding;

/**
 * 音标
 */
public class PhoneticActivity extends BaseActivity<ActivityPhoneticBinding, PhoneticViewModel> {
    /**
     * Tab order matters: index 0 maps to the vowel list and any other index to consonants in
     * PhoneticViewModel.setTitleType.
     */
    public static String[] tabTitles = {"元音", "辅音"};

    /**
     * Tracks the selected tab for the indicator without a ViewPager; it has to be attached to the
     * indicator before clicks call handlePageSelected.
     */
    public final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phonetic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .keyboardEnable(true)
                .navigationBarColor(R.color.bg_color)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before setTitleType, which does nothing while the parsed data is still missing.
        viewModel.getData();
        initNavigator();
        // Fills the list with vowels so the first tab's content is shown on entry.
        viewModel.setTitleType(0);
    }

    public final void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full indicator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator indicator = new LinePagerIndicator(ctx);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels for the current screen density: a
                // 3 dp tall, 27 dp wide line with 3 dp rounded corners.
                indicator.setLineHeight(UIUtil.dip2px(ctx, 3));
                indicator.setLineWidth(UIUtil.dip2px(ctx, 27));
                indicator.setRoundRadius(UIUtil.dip2px(ctx, 3));
                indicator.setColors(Utils.getApp().getColor(R.color.colorPrimaryDark));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, final int index) {
                CustomSimplePagerTitleView titleView = new CustomSimplePagerTitleView(ctx);
                titleView.setText(tabTitles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(Utils.getApp().getColor(R.color.color_text_992C303D));
                titleView.setSelectedColor(Utils.getApp().getColor(R.color.color_text_292C303D));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then rebuilds the list for the tapped index.
                        navigatorHelper.handlePageSelected(index);
                        applyTitleType(index);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                // Derived from tabTitles, so adding a title adds a tab, though every index other
                // than 0 still loads consonants.
                return tabTitles.length;
            }
        };
        navigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(navigator);
        //顶部导航栏选择帮助类
        navigatorHelper.attachMagicIndicator(binding.magicIndicator);
    }

    @Override
    public PhoneticViewModel initViewModel() {
        PhoneticViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PhoneticViewModel.class);
        return viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    public final void applyTitleType(int type) {
        viewModel.setTitleType(type);
    }
}
