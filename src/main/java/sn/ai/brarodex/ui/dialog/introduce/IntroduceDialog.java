/*
 * Bottom dialog that shows an introduction text and passes a recorded audio file path back to its
 * owner. newInstance stores the text in the argument bundle under "param1", onCreate reads it back
 * into introduceText, and initData hands it to the view model. Each value the view model posts on
 * sentenceEvent is relayed to the SentenceCallback set through setCallback.
 */
package sn.ai.brarodex.ui.dialog.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.IntroduceDialogBinding;



public class IntroduceDialog extends BaseBottomDialogFragment<IntroduceDialogBinding, IntroduceViewModel>{
    public String introduceText;
    public SentenceCallback callback;

    /**
     * setCallback must have been called before any sentence event arrives, because callback is
     * used without a null check.
     */
    private void dispatchSentence(String value) {
        callback.onSentence(value);
    }

    public static IntroduceDialog newInstance(String param1) {
        IntroduceDialog fragment = new IntroduceDialog();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.introduce_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IntroduceViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The view model is scoped to this fragment, so its onCleared, which stops a running
        // recorder, follows the fragment's lifetime.
        return ViewModelProviders.of(this, factory).get(IntroduceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // introduceText comes from the "param1" argument read in onCreate; when there were no
        // arguments it stays null, and null is set as the sentence.
        viewModel.setIntroduce(introduceText);
    }

    @Override
    public void initView() {
        super.initView();
        binding.animationView.setIndicator(new LineScalePulseOutRapidIndicator());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each value here is the file path sent by the view model's send command, not typed text.
        viewModel.uc.sentenceEvent.observe(this, (Observer<String>) value->
                dispatchSentence(value));
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    public void setCallback(SentenceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            introduceText = getArguments().getString("param1");
        }
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than in a later init step.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }
}
