/*
 * Opens a screen that shows either a web page or other content under a title, with both carried as
 * intent extras. launchWebPage starts it from whichever activity is on top. initParam reads the
 * two extras back into fields, and initData hands them to WebViewModel.setHtmlData, which chooses
 * between loading a page and rendering content. initStatus fits the status bar to the included
 * toolbar, and the view model comes from the shared ViewModelFactory.
 */
package sn.ai.brarodex.ui.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding,WebViewModel> {

    public String link;
    public String title;

    /**
     * The extra keys "title" and "link" must match the ones initParam reads. A null link reaches
     * setHtmlData, which then renders nothing.
     */
    public static void launchWebPage(String title,String link){
        Intent intent=new Intent(ActivityUtils.getTopActivity(),WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("link",link);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        link=getIntent().getStringExtra("link");
        title=getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having already filled title and link; otherwise both would still be
        // null here.
        viewModel.setHtmlData(title,link);

    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .titleBar(binding.include.toolbar)
                .keyboardEnable(true)
                .navigationBarColor(R.color.bar_background)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp()))
                .get(WebViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
