/*
 * Holds the phone-binding form state for BindPhoneActivity: the typed number and code, the
 * LoginBean handed over by the activity, and the look of the send-code button. Asking for a code
 * first checks the number's format and then opens a picture-verification dialog. Only that
 * dialog's callback starts a 60-second countdown that greys out and disables the button.
 * Submitting posts the number and code through HttpWrapper.bindingPhone. On success the stored
 * LoginBean becomes the login state, the home screen opens and this screen finishes; on failure
 * the error message is shown.
 */
package sn.ai.brarodex.ui.activity.bind_phone;

import android.annotation.SuppressLint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.RegexUtils;

import io.reactivex.rxjava3.core.Observable;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.LoginBean;
import sn.ai.libcoremodel.http.Response;
import sn.ai.libcoremodel.manage.SystemStateJudge;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.HomeActivity;
import sn.ai.brarodex.ui.dialog.verificationCode.PictureVerificationCodeDialog;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class BindPhoneViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Length of the resend lockout in seconds, and also the number of ticks countDownTime emits.
     */
    private static final int COUNT_DOWN_TIME = 60;

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> btCodeBg = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_button_bg_green));
    public ObservableField<Integer> btCodeTextColor = new ObservableField<>(Utils.getApp().getColor(R.color.white));
    public ObservableField<String> btCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> isCodeButtonEnable = new ObservableField<>(true);
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();
    /**
     * Set through setLoginData from the activity; it is read only in launchChat.
     */
    private LoginBean mLoginBean;

    public BindingCommand loginMobileClick = new BindingCommand(this::loginMobile);

    public BindingCommand sendMessageCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //验证手机号
            if (RegexUtils.isMobileSimple(mobile.get())) {
                // The countdown is not started here but from the dialog's callback in
                // openPictureCodeDialog.
                openPictureCodeDialog();
            } else {
                toast("请填写正确的手机号！");
            }
        }
    });

    public void setLoginData(LoginBean loginBean){
        this.mLoginBean = loginBean;
    }

    public BindPhoneViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void countDownTime() {
        // intervalRange(0, 60, 0, 1 s) emits 0 to 59, the first value at once and then one per
        // second. After the +1 map the subscriber sees 1 to 60. Ticks 1 to 59 keep the button
        // disabled and show 59 down to 1. Tick 60 arrives 59 seconds in and restores the green,
        // enabled button.
        addSubscribe(Observable.intervalRange(0, COUNT_DOWN_TIME,
                        0, 1, TimeUnit.SECONDS)
                .map(aLong -> aLong + 1)
                .subscribe(aLong -> {
                    if (aLong == COUNT_DOWN_TIME) {
                        isCodeButtonEnable.set(true);
                        btCodeText.set("获取验证码");
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.ic_button_bg_green));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.white));
                    } else {
                        isCodeButtonEnable.set(false);
                        btCodeText.set(String.format("重新获取 %s", COUNT_DOWN_TIME - aLong));
                        btCodeBg.set(Utils.getApp().getDrawable(R.drawable.ic_button_bg_gary));
                        btCodeTextColor.set(Utils.getApp().getColor(R.color.activity_bg));
                    }
                })
        );
    }

    private void launchChat() {
        // The LoginBean is stored as the login state only here, after a successful binding; the
        // screen is then asked to finish through the finish event.
        SystemStateJudge.setLogin(mLoginBean);
        ActivityUtils.startActivity(HomeActivity.class);
        getUc().getFinishEvent().call();
    }

    private void loginMobile() {
        // An invalid number or an empty code returns silently with no toast, unlike the send-code
        // path.
        if (RegexUtils.isMobileSimple(mobile.get()) && !TextUtils.isEmpty(verificationCode.get())) {
            showDialog();
            // Results are observed on the main thread because both handlers change UI state.
            addSubscribe(HttpWrapper.bindingPhone(mobile.get(), verificationCode.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleLoginSuccess, this::handleLoginError));
        }
    }

    private void handleLoginSuccess(Response response) {
        // The response body is not inspected, so any successful emission counts as a completed
        // binding.
        launchChat();
    }

    private void handleLoginError(Throwable throwable) {
        // Closes the progress dialog opened in loginMobile before showing the error text.
        dismissDialog();
        toast(throwable.getMessage());
    }

    private void openPictureCodeDialog() {
        PictureVerificationCodeDialog dialog = PictureVerificationCodeDialog.newInstance(mobile.get());
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The phone and code passed to the callback are ignored; the callback only starts the
        // countdown.
        dialog.setCallback((phone, code) -> countDownTime());
    }


}
