/*
 * Hosts the word-book list screen: the base fragment inflates fragment_book, binds the view model
 * under BR.viewModel and gets WordBookViewModel through the shared ViewModelFactory, which
 * supplies its repository. This fragment handles no clicks itself; opening a book is done by
 * WordBookViewModel.selectBook.
 */
package sn.ai.brarodex.ui.fragment.book;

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
import sn.ai.brarodex.databinding.FragmentBookBinding;

public class WordBookFragment extends BaseFragment<FragmentBookBinding, WordBookViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_book;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public WordBookViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders.of(this, ...) scopes the instance to this fragment, so the same view
        // model comes back after a configuration change instead of a fresh one.
        return ViewModelProviders.of(this, factory).get(WordBookViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
