/*
 * Screen where the user binds a phone number to a LoginBean it is handed. startWithLogin launches
 * it from the current top activity with the bean in the "login" extra. initParam copies that extra
 * into the static pendingLogin, and initData passes it on to BindPhoneViewModel, which runs the
 * binding. The layout, the data-binding variable, the status bar styling and the view model are
 * supplied to BaseActivity through its init hooks.
 */
package sn.ai.brarodex.ui.activity.bind_phone;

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
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityBindPhoneBinding;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

    /** 临时静态存储登录数据 */
    public static LoginBean pendingLogin;

    /**
     * The bean travels as a Parcelable extra under the key "login", which must match the key read
     * in initParam.
     */
    public static void startWithLogin(LoginBean loginBean) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BindPhoneActivity.class);
        intent.putExtra("login", loginBean);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Overwrites the static field on every launch; if the extra is absent this stores null,
        // and initData then hands that null to the view model.
        pendingLogin = getIntent().getParcelableExtra("login");
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on pendingLogin already holding the value read in initParam; the view model keeps
        // it for launchChat.
        viewModel.setLoginData(pendingLogin);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Turns off dark status-bar icons and pads the toolbar under the status bar;
        // keyboardEnable lets the layout adjust when the soft keyboard opens so the inputs stay
        // visible.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.p)
                .init();
    }

    @Override
    public BindPhoneViewModel initViewModel() {
        // Goes through the shared ViewModelFactory so the view model gets the Application and
        // DataRepository its constructor needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BindPhoneViewModel.class);
    }
}
