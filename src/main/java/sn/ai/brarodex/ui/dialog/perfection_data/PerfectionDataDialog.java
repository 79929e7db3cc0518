/*
 * A DialogFragment that binds perfection_data_dialog to a PerfectionDataViewModel built through
 * ViewModelFactory. The style is set in onCreate, before the dialog is created. The window is
 * resized in onStart, once the dialog window exists. Taps are handled by layout bindings, so
 * onDebouncingClick stays empty.
 */
package sn.ai.brarodex.ui.dialog.perfection_data;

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
import sn.ai.brarodex.databinding.PerfectionDataDialogBinding;

/**
 * Asks the user to complete the profile before entering a talk room. Both buttons go through
 * PerfectionDataViewModel, which closes the dialog.
 */
public class PerfectionDataDialog extends BaseDialogFragment<PerfectionDataDialogBinding, PerfectionDataViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.perfection_data_dialog;
    }

    @Override
    public int initVariableId() {
        //绑定变量的BR id
        return BR.viewModel;
    }

    @Override
    public PerfectionDataViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp()))
                .get(PerfectionDataViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because setStyle only affects a dialog not yet created. STYLE_NO_TITLE
        // removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public void onStart() {
        // The size is applied after super.onStart(), when the window exists. This overrides the
        // default wrap-content width, so the dialog fills the screen width, sits centered, and is
        // only as tall as its content.
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, and a
        // dialog can have no window. Either case skips the resize.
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
