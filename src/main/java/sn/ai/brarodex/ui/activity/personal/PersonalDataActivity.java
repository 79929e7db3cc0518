/*
 * Screen for personal data: it supplies the activity_personal_data layout, the binding variable
 * and a PersonalDataViewModel that BaseActivity asks for, and ignores debounced clicks.
 */
package sn.ai.brarodex.ui.activity.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityPersonalDataBinding;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding, PersonalDataViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_data;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id that receives the view model; the phase screen and its list
        // items use the same id BR.viewModel.
        return BR.viewModel;
    }

    @Override
    public PersonalDataViewModel initViewModel() {
        // The shared factory builds the view model with the Application and DataRepository that
        // its constructor takes. ViewModelProviders scopes the instance to this activity.
        final ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(PersonalDataViewModel.class);
    }

    /**
     * Left empty, so debounced clicks have no effect on this screen.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
