/*
 * Runs the picture captcha. getImageData fetches a base64 image through HttpWrapper, shows it as a
 * Drawable and keeps the response so its captcha id can be sent later. Confirm, or the keyboard
 * Done action, checks the typed code locally. It then sends the mobile number, captcha id and
 * code, and on success emits the typed code through verificationCodeEvent. Refresh loads a new
 * image and captcha id. mMobile comes only from getData, and mVerificationImageBean is the latest
 * image response.
 */
package sn.ai.brarodex.ui.dialog.verificationCode;

import android.app.Application;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.bus.event.SingleLiveEvent;
import sn.ai.libcoremodel.data.source.DataRepository;
import sn.ai.libcoremodel.data.source.http.HttpWrapper;
import sn.ai.libcoremodel.entity.VerificationImageBean;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

public class PictureVerificationCodeDialogViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Drawable> verificationCodePicture = new ObservableField<>();

    public ObservableField<String> verificationCode = new ObservableField<>();

    /**
     * Replaced by every image response, so a submission always uses the captcha id of the most
     * recently loaded image.
     */
    private VerificationImageBean mVerificationImageBean;

    private String mMobile;

    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 出发确定按钮
            getVerificationCode();
        }
    });

    /**
     * Action id 6 is EditorInfo.IME_ACTION_DONE, so pressing Done on the keyboard submits just
     * like the confirm button.
     */
    public BindingCommand sendKeyBoardActionClick = new BindingCommand<>(action -> {
        Integer actionId = (Integer) action;
        if (actionId == 6) {
            getVerificationCode();
        }

    });

    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });

    public BindingCommand refreshClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getImageData();
        }
    });


    public PictureVerificationEvents uc = new PictureVerificationEvents();


    public PictureVerificationCodeDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 获取图片
     */
    private void getImageData() {
        // Results are observed on the main thread before the bean and the bound Drawable are
        // updated. On failure, the error is swallowed and the previous image and bean stay in
        // place.
        addSubscribe(HttpWrapper.getLoginVerificationImage().observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            this.mVerificationImageBean = res;
            String encodeImageLocal = res.getData();
            if (encodeImageLocal != null) {
                // Keeps only the text after the first comma, so "data:image/png;base64,AAAA"
                // becomes "AAAA". With no comma, indexOf returns -1 and the whole string is
                // decoded.
                String str = encodeImageLocal.substring(encodeImageLocal.indexOf(",") + 1);
                LogUtils.i(str);
                Drawable d = ImageUtils.bytes2Drawable(EncodeUtils.base64Decode(str));
                verificationCodePicture.set(d);
            }

        }, throwable -> {

        }));
    }

    /**
     * 触发接口获取新的验证码
     */
    private void getVerificationCode() {
        // Codes shorter than four characters are rejected locally without a request. For example,
        // "abc" shows the toast, while "abcd" goes on.
        if (TextUtils.isEmpty(verificationCode.get()) || verificationCode.get().length() < 4) {
            toast("验证码错误");
            return;
        }
        // If no image has loaded yet, the submission only requests one, and the user must submit
        // again once it arrives.
        if (mVerificationImageBean == null) {
            getImageData();
            return;
        }
        // The progress dialog opened here is closed on both the success path and the error path.
        showDialog();
        addSubscribe(HttpWrapper.getVerificationCode(mMobile, mVerificationImageBean.getCaptchaId(), verificationCode.get()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            dismissDialog();
            // 拿到正确的验证码，并关闭弹窗
            uc.verificationCodeEvent.setValue(verificationCode.get());

        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }


    /**
     * Stores the number sent with the code. Before this call, mMobile is null.
     */
    public void getData(String mobile) {
        this.mMobile = mobile;
        getImageData();
    }


    /**
     * An image is requested as soon as the view model is created, independently of getData.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getImageData();
    }

    /**
     * The dialog observes only verificationCodeEvent, which carries the accepted code as a String.
     */
    public static class PictureVerificationEvents {

        public SingleLiveEvent verificationCodeEvent = new SingleLiveEvent<>();

        public SingleLiveEvent imageEvent = new SingleLiveEvent<>();

        public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent toastEvent = new SingleLiveEvent<>();

    }
}
