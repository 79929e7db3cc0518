/*
 * Settings screen for a conversation session. launch puts an integer type in the intent, initParam
 * copies it into a static field, and initData passes it on to PhaseViewModel. The view model shows
 * the voice gender selector only for type 0. The screen also sets an immersive status bar with
 * light text.
 */
package sn.ai.brarodex.ui.activity.phase;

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
import sn.ai.brarodex.databinding.ActivityPhaseBinding;

/**
 * 会话时段
 */
public class PhaseActivity extends BaseActivity<ActivityPhaseBinding, PhaseViewModel> {

    /**
     * Static, so it keeps the last type read by any instance; it is -1 when the intent has no
     * "type" extra.
     */
    public static int phaseType;

    /**
     * Starts from the current top activity, so callers need no Context of their own.
     */
    public static void launch(final int type) {
        final Intent intent = new Intent(ActivityUtils.getTopActivity(), PhaseActivity.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phase;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PhaseViewModel initViewModel() {
        final ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(PhaseViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        phaseType = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the static value that initParam stored, so initParam has to run before this.
        viewModel.setType(phaseType);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // titleBar pads the toolbar below the status bar; keyboardEnable lets the layout adjust to
        // the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(false)
                .keyboardEnable(true).titleBar(binding.toolbarLayout.toolbar).navigationBarColor(R.color.statusBar).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
