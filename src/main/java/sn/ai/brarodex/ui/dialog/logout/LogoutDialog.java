/*
 * A confirm dialog that binds dialog_logout to a LogoutViewModel built through ViewModelFactory.
 * onCreate sets a title-less DialogStyle. Every button is bound in the layout, so
 * onDebouncingClick does nothing.
 */
package sn.ai.brarodex.ui.dialog.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.DialogLogoutBinding;

/**
 * Asks before the account is deleted (注销); LogoutViewModel does the request.
 */
public class LogoutDialog extends BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_logout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LogoutViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LogoutViewModel.class);
    }

    /**
     * Left empty; the confirm and cancel buttons go through ViewModel commands bound in the
     * layout.
     */
    @Override
    public void onDebouncingClick(View view) {

    }
}
