/*
 * Binds the fragment_word_paraphrase layout to a WordParaphraseViewModel, which the layout reaches
 * through the BR.viewModel variable. The view model is built by the shared ViewModelFactory.
 * Debounced clicks are accepted but ignored.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_paraphrase;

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
import sn.ai.brarodex.databinding.FragmentWordParaphraseBinding;

public class WordParaphraseFragment extends BaseFragment<FragmentWordParaphraseBinding, WordParaphraseViewModel> {


    @Override
    public void onDebouncingClick(View view) {


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordParaphraseViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment's ViewModelStore
        // rather than to the activity.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordParaphraseViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_word_paraphrase;
    }

}
