/*
 * Hosts the word quiz panel. The word to ask comes from the "bean" Parcelable argument and goes to
 * QuestionViewModel.setData. The book name comes from the activity-scoped ReciteWordViewModel's
 * getCurrentlyWord LiveData and goes to setBook.
 */
package sn.ai.brarodex.ui.activity.recite_word.word_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.FragmentQuestionBinding;
import sn.ai.brarodex.ui.activity.recite_word.ReciteWordViewModel;

public class QuestionFragment extends BaseFragment<FragmentQuestionBinding, QuestionViewModel> {

    /**
     * Obtained from the host activity in initView, so it is the same instance that other fragments
     * of that activity get.
     */
    public ReciteWordViewModel reciteWordViewModel;

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public QuestionViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(QuestionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_question;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // Without arguments, setData is not called here; a word can still reach the view model
            // through Messenger or RxBus.
            GaoWord gaoWord = getArguments().getParcelable("bean");
            viewModel.setData(gaoWord);
        }

    }


    @Override
    public void initView() {
        super.initView();
        //得到activity中的ViewModel
        reciteWordViewModel = new ViewModelProvider(requireActivity()).get(ReciteWordViewModel.class);
        // Observed with this fragment as lifecycle owner; each value becomes the book name that
        // choice building reads.
        reciteWordViewModel.getCurrentlyWord().observe(this, s -> applyBook(s));
    }


    private void applyBook(String book) {
        viewModel.setBook(book);
    }
}
