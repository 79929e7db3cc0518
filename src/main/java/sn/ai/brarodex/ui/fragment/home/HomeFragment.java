/*
 * Hosts the home screen's two tabbed pages in a ViewPager2 with a MagicIndicator tab bar, and
 * opens the VIP screen from a draggable button. Any Integer posted on the default Messenger under
 * "viewPager_height" can only grow the pager's height, never shrink it. Saving the card is split
 * with the view model: its saveClick command checks or requests storage permission and then fires
 * uiEvents.saveEvent. initViewObservable routes that event to saveImage, which renders
 * binding.saveCard to a bitmap on an IO thread and writes it to the photo album. onCreate
 * registers the height listener before initView builds the pager and indicator.
 */
package sn.ai.brarodex.ui.fragment.home;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.dialogs.TipDialog;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.utils.ImageSaver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import sn.ai.libcoremodel.binding.command.BindingConsumer;

import sn.ai.libcoremodel.utils.ViewPager2Helper;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.utils.ViewBitmapUtils;
import sn.ai.libcoremodel.view.CustomSimplePagerTitleView;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentHomeBinding;
import sn.ai.brarodex.ui.activity.vip.VipActivity;
import sn.ai.brarodex.ui.fragment.role.RoleFragment;
import sn.ai.brarodex.ui.fragment.topic.TopicTitleFragment;
import sn.ai.brarodex.viewadapter.MyViewPagerAdapter;

import com.blankj.utilcode.util.SizeUtils;

/**
 * description ： 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    /**
     * getCount returns this array's length and getTitleView indexes it by tab position, so its
     * order must match the order setupPager adds pages: the role page first, the topic page
     * second.
     */
    public static String[] tabTitles = {"角色扮演", "情景聊天"};

    public final DataHelper dataHelper = new DataHelper();

    /**
     * Filled only by setupPager, and each call appends two more pages. The offscreen limit is also
     * taken from this list's size.
     */
    public List fragments = new ArrayList();

    /**
     * Largest height received so far, starting at 0. A smaller report never lowers it.
     */
    public int pagerHeight;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void onDebouncingClick(View view) {
    }
    @Override
    public void initView() {
        super.initView();
        setupPager();
        // A method reference is used so the click handler can check the drag view's state before
        // opening VipActivity.
        binding.vipDragView.setOnClickListener(this::onVipButtonClick);
    }

    private void onVipButtonClick(View view) {
        // VipActivity opens only when isIntercepted() returns false.
        if (!binding.vipDragView.isIntercepted()) {
            ActivityUtils.startActivity(VipActivity.class);
        }
    }

    /**
     * saveEvent carries no payload, so the argument is ignored.
     */
    private void onSaveRequested(Void ignored) {
        saveImage();
    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        // Uses the shared factory with the application context so that HomeFragmentViewModel
        // receives its DataRepository constructor argument.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HomeFragmentViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires saveEvent only once storage permission is known to be granted, so
        // saveImage never has to check it again.
        viewModel.uiEvents.saveEvent.observe(this, (Observer<Void>) this::onSaveRequested);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //View高度设置
        Messenger.getDefault().register(this, "viewPager_height", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer param) {
                // If the reports are 800, then 600, then 900, the height becomes 800, stays 800,
                // and then becomes 900. The layout params are reset even when the value is
                // unchanged.
                if (pagerHeight < param) pagerHeight = param;
                ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
                layoutParams.height = pagerHeight;
                binding.viewPager.setLayoutParams(layoutParams);
            }
        });
    }

    public final void setupPager() {
        fragments.add(new RoleFragment());
        fragments.add(new TopicTitleFragment());
        binding.viewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments, getLifecycle()));
        // Setting the offscreen limit to the page count keeps both pages attached, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        setupIndicator();
    }

    public final void setupIndicator() {
        // With adjust mode off, each tab keeps its own measured width instead of splitting the
        // bar's width evenly.
        CommonNavigator commonNavigator = new CommonNavigator(ActivityUtils.getTopActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The indicator's size and corner radius are given in dp and converted to pixels,
                // so the line looks the same on screens of every density.
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(3.0F));
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(27.0F));
                linePagerIndicator.setRoundRadius(SizeUtils.dp2px(3.0F));
                linePagerIndicator.setColors(Utils.getApp().getColor(R.color.theme_color));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Utils.getApp().getColor(R.color.tab_normal_color));
                simplePagerTitleView.setSelectedColor(Utils.getApp().getColor(R.color.theme_color));
                // Tapping a tab only moves the pager; ViewPager2Helper then keeps the indicator in
                // step with the page.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The navigator must be set on magicIndicator before bind links it to the pager.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager);
    }


    /**
     * 保存图片到相册
     */
    public final void saveImage() {
        // The bitmap capture and album write run on ThreadUtils' IO pool. onSuccess does nothing,
        // so the null returned by doInBackground is discarded.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                // Captures saveCard as it is currently laid out and saves it in JPEG format.
                Bitmap bitmap = ViewBitmapUtils.toBitmap(binding.saveCard);
                ImageSaver.saveToAlbum(bitmap, Bitmap.CompressFormat.JPEG);
                TipDialog.show("保存成功！");
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });

    }

}
