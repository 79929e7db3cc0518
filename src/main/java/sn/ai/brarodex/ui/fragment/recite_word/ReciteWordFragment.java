/*
 * Hands word lists published through the activity-scoped HomeViewModel to this fragment's own
 * ReciteWordViewModel. BaseFragment is given the layout, the binding variable id and the view
 * model from initViewModel. onCreate subscribes to wordsEvent, and each emitted list passes
 * through submitWords to viewModel.setData, which rebuilds the rows.
 */
package sn.ai.brarodex.ui.fragment.recite_word;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentReciteWordBinding;
import sn.ai.brarodex.ui.HomeViewModel;

public class ReciteWordFragment extends BaseFragment<FragmentReciteWordBinding, ReciteWordViewModel> {

    public HomeViewModel homeViewModel;

    @Override
    public ReciteWordViewModel initViewModel() {
        // Scoped to this fragment, so it outlives configuration changes but is not shared with the
        // activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReciteWordViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ReciteWordFragment fragment = this;
        // Scoped to the activity, so every component of that activity asking for HomeViewModel
        // gets this same instance.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The fragment, not its view, is the lifecycle owner, so this subscription lasts until the
        // fragment itself is destroyed.
        homeViewModel.uc.wordsEvent.observe(this, new Observer<ArrayList<GaoWord>>() {
            @Override
            public void onChanged(ArrayList<GaoWord> gaoWords) {
                fragment.submitWords(gaoWords);
            }
        });

    }

    /**
     * 提交数据
     */
    private void submitWords(ArrayList<GaoWord> words) {
        viewModel.setData(words);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recite_word;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

}
