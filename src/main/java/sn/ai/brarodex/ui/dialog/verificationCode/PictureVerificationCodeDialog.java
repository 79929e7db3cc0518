/*
 * A centred dialog that shows an image captcha for a mobile number and reports the accepted code.
 * newInstance puts the number into the arguments, and onCreate reads it back. initData passes the
 * number to the view model, which stores it and loads a captcha image. When the view model emits
 * verificationCodeEvent, the typed code goes to the callback and the dialog closes. onStart sizes
 * the window to full width and content height.
 */
package sn.ai.brarodex.ui.dialog.verificationCode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.PictureVerificationCodeDialogBinding;

public class PictureVerificationCodeDialog extends BaseDialogFragment<PictureVerificationCodeDialogBinding, PictureVerificationCodeDialogViewModel> {

    public VerificationCallback callback;

    public String mobileNumber;

    /**
     * The "mobile" key must match the one onCreate reads.
     */
    public static PictureVerificationCodeDialog newInstance(String mobile) {
        PictureVerificationCodeDialog fragment = new PictureVerificationCodeDialog();
        Bundle args = new Bundle();

        args.putString("mobile", mobile);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public PictureVerificationCodeDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PictureVerificationCodeDialogViewModel.class);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.picture_verification_code_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Without a mobile number, getData is skipped and the view model keeps a null number. The view
     * model still loads an image from its own onCreate, so with a number, two image requests are
     * made. Whichever response arrives last sets the captcha id that is used.
     */
    @Override
    public void initData() {
        super.initData();
        if (mobileNumber != null) {
            viewModel.getData(mobileNumber);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fires only after the server has accepted the code. The first argument is always an empty
        // string, and the second is the code the user typed. The dialog closes whether or not a
        // callback is set.
        viewModel.uc.verificationCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (callback != null) {
                    callback.onVerificationResult("", s);
                }
                dismiss();
            }
        });


    }

    public void setCallback(VerificationCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mobileNumber = getArguments().getString("mobile");
        }
        // The style is applied in onCreate so that it takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }


    /**
     * Applied once the dialog window exists. The window is centred, fills the width and wraps its
     * content in height.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);

            }
        }
    }
}
