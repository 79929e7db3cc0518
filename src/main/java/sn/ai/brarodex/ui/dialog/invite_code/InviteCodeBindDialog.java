/*
 * A DialogFragment that binds invite_code_bind_dialog to an InviteCodeBindViewModel built through
 * ViewModelFactory. The style is set in onCreate, before the dialog exists. The window is then
 * resized in onStart, once the dialog window has been created. Taps go through layout bindings, so
 * onDebouncingClick stays empty.
 */
package sn.ai.brarodex.ui.dialog.invite_code;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.InviteCodeBindDialogBinding;

/**
 * Dialog to bind someone's invite code. Input, confirm and close go through
 * InviteCodeBindViewModel, which closes the dialog itself once the code is bound.
 */
public class InviteCodeBindDialog extends BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.invite_code_bind_dialog;
    }

    @Override
    public int initVariableId() {
        //绑定变量的BR id
        return BR.viewModel;
    }

    @Override
    public InviteCodeBindViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp()))
                .get(InviteCodeBindViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because setStyle only affects a dialog that has not been created yet.
        // STYLE_NO_TITLE drops the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        // The size is applied after super.onStart(), when the dialog and its window exist. This
        // overrides the default wrap-content width, so the dialog spans the full screen width, is
        // centered, and is only as tall as its content.
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, and a
        // dialog can lack a window. Either case skips the resize.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
