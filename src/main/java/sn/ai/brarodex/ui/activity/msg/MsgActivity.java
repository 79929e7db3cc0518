/*
 * Hosts the message list screen. It inflates activity_msg, obtains MsgViewModel through the shared
 * ViewModelFactory so the view model receives its repository, and styles the status and navigation
 * bars around the toolbar.
 */
package sn.ai.brarodex.ui.activity.msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityMsgBinding;

/**
 * 消息列表
 */
public class MsgActivity extends BaseActivity<ActivityMsgBinding, MsgViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg;
    }

    @Override
    public int initVariableId() {
        // Binding variable id BR.viewModel, the same id MsgViewModel uses for each item_msg row.
        return BR.viewModel;
    }

    @Override
    public MsgViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders keeps one MsgViewModel per activity, so the paged list survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(MsgViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Sets dark status-bar text and navigation icons and pads the toolbar below the status
        // bar; keyboardEnable lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).navigationBarDarkIcon(true).titleBar(binding.toolbarBinding.toolbar).navigationBarColor(R.color.navigation_bar).init();
    }

    /**
     * No clicks are handled here; row clicks go through TalkItemViewModel's command.
     */
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
