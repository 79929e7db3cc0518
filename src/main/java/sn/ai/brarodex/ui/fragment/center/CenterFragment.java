/*
 * Hosts the personal-center screen: the base fragment inflates fragment_center, binds the view
 * model under BR.viewModel and gets CenterViewModel from the shared ViewModelFactory. All click
 * handling lives in CenterViewModel's binding commands, so this fragment's own click hook does
 * nothing.
 */
package sn.ai.brarodex.ui.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentCenterBinding;

public class CenterFragment extends BaseFragment<FragmentCenterBinding, CenterViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_center;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public CenterViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // Scoping to this fragment keeps the same view model, and its Messenger registrations,
        // across configuration changes.
        return ViewModelProviders.of(this, factory).get(CenterViewModel.class);
    }


    @Override
    public void onDebouncingClick(View v) {

    }


}
