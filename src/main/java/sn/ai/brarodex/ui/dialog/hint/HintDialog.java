/*
 * A DialogFragment that binds hint_dialog to a HintDialogViewModel built through ViewModelFactory.
 * It sets its own style in onCreate. Taps are handled by bindings in the layout, so
 * onDebouncingClick stays empty.
 */
package sn.ai.brarodex.ui.dialog.hint;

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
import sn.ai.brarodex.databinding.HintDialogBinding;

/**
 * The AI-model notice (model name and filing number); HintDialogViewModel.yesClick accepts it.
 */
public class HintDialog extends BaseDialogFragment<HintDialogBinding, HintDialogViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE hides the platform title bar, and the look comes from
        // R.style.DialogStyle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.hint_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HintDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HintDialogViewModel.class);
    }

    /**
     * Left empty; the accept button is bound to the ViewModel command in the layout.
     */
    @Override
    public void onDebouncingClick(View view) {

    }
}
