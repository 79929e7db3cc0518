/*
 * Shows one day's words for a word book. The WordBook parcelable passed under
 * ParameterField.BUNDLE goes to HotWordViewModel, which fills the list and starts the recitation
 * screen when asked. The layout's subtitleText view is handed to ImmersionBar as the title bar, so
 * it is placed below the status bar.
 */
package sn.ai.brarodex.ui.activity.recite_word.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.WordBook;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentReciteWordBinding;

public class HotWordActivity extends BaseActivity<FragmentReciteWordBinding, HotWordViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_recite_word;
    }
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras setData is never called, so the list stays empty and the start button
        // does nothing.
        if (bundle != null){
            WordBook wordBean = bundle.getParcelable(BaseViewModel.ParameterField.BUNDLE);
            viewModel.setData(wordBean);
        }
    }
    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.subtitleText)
                .statusBarColor(R.color.status_bar_color)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public  HotWordViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, viewModelFactory).get(HotWordViewModel.class);
    }

}
