/*
 * Reusable two-button dialog. newInstance packs the title, message and button labels into fragment
 * arguments. onCreate reads them back into fields, and initData hands them to CommonViewModel for
 * data binding. Button taps come back as view model events, which close the dialog and then
 * forward the tap to the DialogCallback set with setCallback.
 */
package sn.ai.brarodex.ui.dialog.common;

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

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.CommonDialogBinding;


public class CommonDialog extends BaseDialogFragment<CommonDialogBinding, CommonViewModel> {

  /**
   * The callback is a plain field, not in the arguments, so a dialog the framework recreates has
   * none until setCallback is called again.
   */
  public DialogCallback callback;

  public String title;
  public String content;
  public String leftButtonText;
  public String rightButtonText;

  /**
   * Static accessor used from the anonymous observers below to reach the enclosing instance's
   * callback.
   */
  public static DialogCallback getCallback(CommonDialog registerPrivacyDialog) {
    return registerPrivacyDialog.callback;
  }

  public static CommonDialog newInstance(String title, String content, String leftButtonText,
      String rightButtonText) {
    CommonDialog dialog = new CommonDialog();
    // Storing the strings in arguments rather than fields lets the framework restore them when it
    // recreates the fragment.
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("content", content);
    args.putString("left_button_str", leftButtonText);
    args.putString("right_button_str", rightButtonText);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public CommonViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建ViewModel
    CommonViewModel viewModel = ViewModelProviders.of(this,
        ViewModelFactory.getInstance(Utils.getApp()))
        .get(CommonViewModel.class);
    return viewModel;
  }

  public void setCallback(DialogCallback callback) {
    this.callback = callback;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.common_dialog;
  }

  @Override
  public int initVariableId() {
    //绑定变量的BR id
    return BR.viewModel;
  }

  @Override
  public void initData() {
    super.initData();
    // Runs after onCreate has copied the arguments into the fields, so the bound views receive the
    // caller's strings.
    viewModel.setDialogStr(title, content, leftButtonText, rightButtonText);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    viewModel.uc.leftEvent.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(Void aVoid) {

        // If no callback is set, a tap neither dismisses the dialog nor does anything else.
        // Otherwise the dialog is dismissed before the callback runs.
        if (null != getCallback(CommonDialog.this)) {
          CommonDialog.this.dismiss();
          getCallback(CommonDialog.this).onLeftClick();
        }
      }
    });
    viewModel.uc.rightEvent.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(Void aVoid) {
        if (null != getCallback(CommonDialog.this)) {
          CommonDialog.this.dismiss();
          getCallback(CommonDialog.this).onRightClick();
        }
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, for example when the dialog is built directly instead of through
    // newInstance, all four strings stay null.
    if (getArguments() != null) {
      title = getArguments().getString("title");
      content = getArguments().getString("content");
      leftButtonText = getArguments().getString("left_button_str");
      rightButtonText = getArguments().getString("right_button_str");
    }
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      if (window != null) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the privacy dialog, this window fills both width and height. The window is
        // null-checked before use.
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
      }
    }
  }

  @Override
  public void onDebouncingClick(View v) {

  }
}
