/*
 * Runs the login screen, offering phone-plus-code login and WeChat login. Both paths require the
 * agreement checkbox and exchange their credential through HttpWrapper for a LoginBean. They then
 * store its token, fetch the user, and route either to phone binding or to the home screen before
 * finishing the login screen. The WeChat code is not returned by a call; it arrives later as a
 * WeiXin message registered in onCreate. Sending a code first goes through a picture-captcha
 * dialog, whose callback starts a 60-second countdown that drives the four button fields.
 */
package sn.ai.brarodex.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.RegexUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import wechat.WechatAuth;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.bus.entity.WeiXin;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.entity.UserBean;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.activity.bind_phone.BindPhoneActivity;
import sn.ai.brarodex.ui.dialog.verificationCode.PictureVerificationCodeDialog;

public class LoginViewModel extends BaseViewModel<DataRepository> {

    /**
     * The send-code button's background, text color, text and enabled flag start in the ready
     * state. countDownTime switches them together between ready (green background, white text) and
     * waiting (grey background).
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_button_bg_green));
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.white));
    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);
    /**
     * Bound to the agreement checkbox; getWechatCode and loginMobile both refuse to proceed while
     * it is false.
     */
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();

    //倒计时秒数
    private static final int COUNT_DOWN_TIME = 60;

    /**
     * Created in the constructor, so it exists before onCreate runs getAgreementData.
     */
    public UiEvents uc;

    public static class UiEvents {
        /**
         * Each event receives the text fetched for it in getAgreementData.
         */
        public SingleLiveEvent privacyPolicyEvent = new SingleLiveEvent<String>();
        public SingleLiveEvent userAgreementEvent = new SingleLiveEvent<String>();
    }

    /**
     * 手机号登录
     */
    public BindingCommand loginMobileClick = new BindingCommand(this::loginMobile);

    /**
     * 微信登录
     */
    public BindingCommand loginWechatClick = new BindingCommand(() -> clickWechatLogin(this));

    /**
     * 发送验证码
     */
    public BindingCommand sendMessageCodeClick = new BindingCommand(() -> {
        // Only a number that passes the simple mobile pattern reaches the captcha dialog; an empty
        // or null field shows the toast instead.
        if (RegexUtils.isMobileSimple(mobile.get()))
            clickSendCode(this);
        else
            toast("请填写正确的手机号！");
    });


    /**
     * 微信登录
     */
    public static void clickWechatLogin(LoginViewModel viewModel) {
        // Static entry used by the command lambdas; it forwards to the private method on the given
        // instance.
        viewModel.getWechatCode();
    }

    /**
     * 发送验证码
     */
    public static void clickSendCode(LoginViewModel viewModel) {
        viewModel.showPictureVerificationCodeDialog();
    }

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new UiEvents();
    }

    /**
     * 获得协议等相关
     */
    private void getAgreementData() {
        // Two independent requests whose results are delivered on the main thread. A failure of
        // the privacy request is dropped, while a failure of the agreement request is shown as a
        // toast.
        addSubscribe(HttpWrapper.getCommParam("privacy")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.i(s);
                    uc.privacyPolicyEvent.setValue(s);
                }, throwable -> {

                }));

        addSubscribe(HttpWrapper.getCommParam("userAgreement")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.i(s);
                    uc.userAgreementEvent.setValue(s);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }


    /**
     * 获得微信Code
     */
    private void getWechatCode() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // Only starts WeChat authorization; the resulting code comes back through the WeiXin
        // message handled in onCreate, which then calls loginWechat.
        WechatAuth.requestCode();
    }

    /**
     * 手机号登录
     */
    private void loginMobile() {
        if (!checkField.get()) {
            toast("请阅读并下方协议并勾选！");
            return;
        }
        // An invalid number or an empty code returns without any message, unlike the checkbox case
        // above.
        if (!RegexUtils.isMobileSimple(mobile.get()) || TextUtils.isEmpty(verificationCode.get())) {
            return;
        }
        // The progress dialog stays open on success and is closed only in getUserInfo's callbacks
        // or in this method's error branch.
        showDialog();
        addSubscribe(HttpWrapper.loginMobile(mobile.get(), verificationCode.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    getUserInfo(loginBean);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    /**
     * 微信登录
     */
    private void loginWechat(String weChatCode) {
        showDialog();
        //获取Token
        addSubscribe(HttpWrapper.loginWx(weChatCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    getUserInfo(loginBean);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    /**
     * 跳转聊天界面
     */
    private void launchChat(UserBean bean, LoginBean loginBean) {
        // 保存用户信息
        SystemStateJudge.setUser(bean);

        // A user without a phone goes to phone binding carrying the LoginBean, which is not saved
        // yet. Only a user with a phone has the login saved and lands on HomeActivity. In both
        // cases the user is saved first and the login screen is finished afterwards.
        if (TextUtils.isEmpty(bean.getInfo().getPhone())) {
            //跳转绑定手机号
            BindPhoneActivity.startWithLogin(loginBean);
        } else {
            // 保存登录信息
            SystemStateJudge.setLogin(loginBean);
            //跳转聊天界面
            ActivityUtils.startActivity(HomeActivity.class);
        }

        //关闭登录界面
        getUc().getFinishEvent().call();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(LoginBean loginBean) {
        // The token is saved before the user-info request is made, so it stays stored even if that
        // request fails.
        SystemStateJudge.setToken(loginBean.getToken());
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    dismissDialog();
                    launchChat(userBean, loginBean);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    private void showPictureVerificationCodeDialog() {
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The callback is attached after show(); the countdown starts only when the dialog reports
        // back.
        dialog.setCallback((code, v) -> countDownTime());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only type 1 messages with a successful result trigger a login; other WeiXin messages are
        // ignored here.
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            if (1 == weiXin.getType()) {
                //微信登录成功
                if (weiXin.isOk()) {
                    loginWechat(weiXin.getCode());
                }
            }
        });


        //获得协议相关
        getAgreementData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // intervalRange emits 0 to 59, the first immediately and then once a second, and the map
        // shifts these to 1..60. At 1 the button reads "重新获取 59" and at 59 it reads "重新获取 1". At
        // 60 the button is re-enabled and reset to green.
        addSubscribe(Observable
                .intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(count -> {
                    if (count == COUNT_DOWN_TIME) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.ic_button_bg_green));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.white));
                    } else {
                        isCodeButtonEnable.set(false);
                        btCodeText.set("重新获取 " + (COUNT_DOWN_TIME - count));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.ic_button_bg_gary));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.activity_bg));
                    }
                }));
    }
}
