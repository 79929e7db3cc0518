/*
 * Shows a two-tab phonetic screen: a MagicIndicator title strip with no ViewPager behind it, where
 * a title click moves the indicator through FragmentContainerHelper and switches the
 * PhoneticViewModel's row list to that tab. In initView the JSON data is loaded first, then the
 * navigator is built, then tab 0 is applied. That order matters because setTitleType does nothing
 * until getData has filled the bean. The base class hooks supply the layout, the binding variable
 * id and the view model, and onStart adds status-bar spacing to the container.
 */
package sn.ai.brarodex.ui.fragment.phonetic;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentPhoneticBinding;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import com.blankj.utilcode.util.SizeUtils;

public class PhoneticFragment extends BaseFragment<FragmentPhoneticBinding, PhoneticViewModel> {
    /**
     * Tab labels, vowels then consonants. Their order fixes the index passed to applyTitleType, so
     * index 0 shows the vowel list and 1 the consonant list. getCount reads this length, so adding
     * a label adds a tab.
     */
    public static String[] titles = {"元音", "辅音"};
    /**
     * Holds the selected-tab state for the indicator. Clicks call handlePageSelected on it
     * directly, since no pager drives the strip.
     */
    public final FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

    /**
     * Keys for the optional fragment arguments that onCreate reads into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String mParam1;
    public String mParam2;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phonetic;
    }

    @Override
    public int initVariableId() {
        // This is the same id, BR.viewModel, that PhoneticViewModel's itemBinding sets for each row.
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void initView() {
        super.initView();

        // Must run before setTitleType(0) below, which returns without filling the list while the
        // bean is still null.
        viewModel.getData();
        initNavigator();

        // Fills the list with the first tab's rows so the screen is not empty before any title is
        // clicked.
        viewModel.setTitleType(0);
    }

    public final void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(ActivityUtils.getTopActivity());
        // Adjust mode spreads the two titles evenly across the strip's full width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 27dp width set below, rather than
                // matching the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setLineWidth(SizeUtils.dp2px(27));
                indicator.setRoundRadius(SizeUtils.dp2px(3));
                indicator.setColors(Utils.getApp().getColor(R.color.indicator_line));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Utils.getApp().getColor(R.color.title_normal));
                simplePagerTitleView.setSelectedColor(Utils.getApp().getColor(R.color.title_selected));
                // index is captured per title view, so clicking the second title passes 1, which
                // moves the indicator and then swaps in the consonant rows.
                simplePagerTitleView.setOnClickListener(v -> {
                    indicatorHelper.handlePageSelected(index);

                    applyTitleType(index);
                });
                return simplePagerTitleView;
            }

        });


        binding.magicIndicator.setNavigator(navigator);
        // The helper is attached after the navigator is set, so handlePageSelected() in the click handler
        // drives this indicator.
        indicatorHelper.attachMagicIndicator(binding.magicIndicator);
    }

    @Override
    public PhoneticViewModel initViewModel() {
        // Because the provider is scoped to this fragment, the same view model instance is
        // returned for as long as the fragment's store lives, and it is built by the shared
        // factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PhoneticViewModel.class);
    }

    /**
     * 0 : 元音
     * 1 : 辅音
     */
    public final void applyTitleType(int index) {
        viewModel.setTitleType(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Uses ImmersionBar to adjust the container so its content sits below the status bar.
        ImmersionBar.setTitleBar(this, binding.container);
    }

}
