/*
 * A bottom-anchored dialog for voice recording. Its view model starts recording as soon as it is
 * created. The dialog only reacts to the view model's events: a dismiss event closes it, and a
 * recorded-file event passes the WAV path to the caller's listener and then closes it. onStart
 * pins the window to the bottom edge at full screen width. Callers register for the result with
 * setResultListener.
 */
package sn.ai.brarodex.ui.dialog.record;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;


import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.RecordingDialogBinding;

/**
 * 底部弹窗的弹框
 */
public class RecordingDialog extends BaseBottomDialogFragment<RecordingDialogBinding, RecordingDialogViewModel> {
    /**
     * Filled from the "param1" and "param2" arguments in onCreate. No other code in this class
     * reads them.
     */
    public String firstParam;
    public String secondParam;

    /**
     * This must be set before a recording finishes, or onRecordingFinished has nowhere to send the path.
     */
    public RecordingResultListener resultListener; // 监听器实例


    @Override
    public RecordingDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RecordingDialogViewModel.class);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.recording_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        binding.loadingView.setIndicator(new LineScalePulseOutRapidIndicator());

    }

    @Override
    public void initViewObservable() {
        // Each SingleLiveEvent is observed with this fragment as the lifecycle owner, so delivery
        // stops once the dialog is destroyed.
        super.initViewObservable();

        //关闭弹窗
        viewModel.uc.dismissEvent.observe(this, (Observer<Void>) v -> dismissOnCancel(v));

        //录音存放的文件地址
        viewModel.uc.recordedFileEvent.observe(this, (Observer<String>) stringBase64Pair -> onRecordingFinished(stringBase64Pair));
    }


    private void dismissOnCancel(Void v) {
        dismiss();
    }

    /**
     * Receives the path the view model publishes after stopping the recorder. Without a listener
     * the path is dropped, but the dialog still closes.
     */
    private void onRecordingFinished(String path) {
        if (resultListener != null) {
            resultListener.onFileRecorded(path);
        }
        dismiss();
    }

    public void setResultListener(RecordingResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
        // STYLE_NO_TITLE drops the dialog's title area, and DialogStyle supplies the remaining
        // look. Both must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }



    /**
     * The dialog's window exists by onStart, so the layout params are applied here. They place the
     * dialog at the bottom at full width and leave the height to the style.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);

            }
        }
    }
}
