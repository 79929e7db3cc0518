/*
 * Shows the registration privacy prompt: two bracketed titles in the body text become tappable
 * links, and agree and decline buttons report back through a DialogListener. The view model
 * fetches the user agreement URL, and this dialog stores it in a static field that AgreementSpan
 * reads when tapped. Agree calls onAgree and dismisses. Decline opens a CommonDialog whose left
 * button calls onDisagree on this dialog's listener. setCallback must be called before the user
 * taps any button.
 */
package sn.ai.brarodex.ui.dialog.agreement;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.DialogPrivacyLayoutBinding;
import sn.ai.brarodex.ui.activity.web.WebActivity;
import sn.ai.brarodex.ui.dialog.common.CommonDialog;

import sn.ai.brarodex.ui.dialog.common.DialogCallback;
import sn.ai.libcoremodel.http.Backend;

public class RegisterPrivacyDialog extends BaseDialogFragment<DialogPrivacyLayoutBinding, RegisterPrivacyDialogViewModel> {

  /**
   * Set through setCallback; onYesClick and the confirm dialog's left button call it without a
   * null check.
   */
  public DialogListener callback;
  /**
   * Static, so the value is shared by every instance and outlives a single dialog.
   */
  public static String privacyUrl;
  /**
   * Filled from the view model's agreementUrlEvent once the request returns; until then
   * AgreementSpan opens the page with whatever this field holds.
   */
  public static String agreementUrl;

  /**
   * Agree path: the listener is told before the dialog closes.
   */
  private void onYesClick(Void v) {
    callback.onAgree();
    dismiss();
  }

  /**
   * Declining does not close this dialog; the confirm dialog decides what happens next.
   */
  private void onNoClick(Void v) {
    showConfirmDialog();
  }

  public static void setPrivacyUrl(String url) {
    privacyUrl = url;
  }

  public static void setAgreementUrl(String url) {
    agreementUrl = url;
  }

  /**
   * Static accessor so the anonymous DialogCallback in showConfirmDialog can reach this instance's
   * listener.
   */
  public static DialogListener getCallback(RegisterPrivacyDialog registerPrivacyDialog) {
    return registerPrivacyDialog.callback;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.dialog_privacy_layout;
  }

  @Override
  public int initVariableId() {
    //绑定变量的BR id
    return BR.viewModel;
  }

  @Override
  public RegisterPrivacyDialogViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建ViewModel
    RegisterPrivacyDialogViewModel viewModel = ViewModelProviders.of(this,
        ViewModelFactory.getInstance(Utils.getApp()))
        .get(RegisterPrivacyDialogViewModel.class);
    return viewModel;
  }

  @Override
  public void initView() {
    // The first bracket pair becomes the agreement link and the last pair the privacy link, with
    // each end index one past the closing bracket. For example, "x《ab》y《cd》" gives agreement 1 to
    // 5 and privacy 6 to 10. With only one pair, both spans cover the same text. Without the
    // bracket characters the start index is -1, which setSpan does not accept.
    String content = binding.tvContent.getText()
        .toString();
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
    int agreementStartIndex = content.indexOf("《");
    int agreementEndIndex = content.indexOf("》") + 1;
    int privacyStartIndex = content.lastIndexOf("《");
    int privacyEndIndex = content.lastIndexOf("》") + 1;

    //使可点击部分文字响应点击
    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    //设置隐私保护政策点击事件
    PrivacySpan privacySpan = new PrivacySpan();
    spannableStringBuilder.setSpan(privacySpan, //点击事件
        privacyStartIndex,//开始位置
        privacyEndIndex, //结束位置
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    //设置用户协议点击事件
    AgreementSpan agreementSpan = new AgreementSpan();
    spannableStringBuilder.setSpan(agreementSpan, agreementStartIndex, agreementEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.tvContent.setText(spannableStringBuilder);
    // Removes the background highlight that a tapped ClickableSpan would otherwise show.
    binding.tvContent.setHighlightColor(Color.TRANSPARENT);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // Button taps from the view model's commands arrive here as events and run the click handlers.
    viewModel.uc.yesEvent.observe(this, (Observer<Void>) this::onYesClick);
    viewModel.uc.noEvent.observe(this, (Observer<Void>) this::onNoClick);
    viewModel.uc.privacyUrlEvent.observe(this,
        (Observer<String>) RegisterPrivacyDialog::setPrivacyUrl);
    // Copies each fetched agreement URL into the static field that AgreementSpan uses.
    viewModel.uc.agreementUrlEvent.observe(this,
        (Observer<String>) RegisterPrivacyDialog::setAgreementUrl);
  }

  @Override
  public void initData() {
    super.initData();
    // Builds the clickable text after the base setup has run.
    initView();
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      Window window = getDialog().getWindow();
      // The dialog window is centered and stretched to full screen width each time the dialog
      // starts.
      WindowManager.LayoutParams windowParams = window.getAttributes();
      windowParams.gravity = Gravity.CENTER;
      windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(windowParams);
    }
  }

  public void setCallback(DialogListener callback) {
    this.callback = callback;
  }

  /**
   * Opens the user agreement in WebActivity, using the static agreementUrl that was fetched.
   */
  public static class AgreementSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
      WebActivity.launchWebPage(Utils.getApp()
              .getString(R.string.user_agreement),
          agreementUrl);
    }

    /**
     * Overriding without calling super keeps the link colour but drops ClickableSpan's default
     * underline.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      //设置文本的颜色
      ds.setColor(Utils.getApp()
          .getColor(R.color.link_color));
    }
  }

  /**
   * Builds the privacy page address from Backend.url with a fixed path and query rather than from
   * the privacyUrl field.
   */
  public static class PrivacySpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
      //隐私协议跳转
      WebActivity.launchWebPage(Utils.getApp()
              .getString(R.string.privacy_policy),
          Backend.url("/api/admin/base/open/html?key=privacy"));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      //设置文本的颜色
      ds.setColor(Utils.getApp()
          .getColor(R.color.link_color));
    }
  }

  @Override
  public void onDebouncingClick(View v) {

  }

  public final void showConfirmDialog() {
    // Only the left button does anything beyond closing. The right button's handler is empty, so
    // CommonDialog just dismisses itself and this privacy dialog stays open.
    CommonDialog dialog = CommonDialog.newInstance("", "您需要同意相关协议\n才能救使用我们的服务哦", "暂不", "去同意");
    dialog.setCallback(new DialogCallback() {
      @Override
      public void onRightClick() {
      }

      @Override
      public void onLeftClick() {
        getCallback(RegisterPrivacyDialog.this).onDisagree();
      }
    });
    // The confirm dialog is handed the topmost activity from ActivityUtils before it is shown.
    dialog.init(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    dialog.show();
  }
}
