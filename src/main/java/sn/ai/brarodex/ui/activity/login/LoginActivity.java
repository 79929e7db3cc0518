/*
 * Sets up the login screen and builds its agreement sentence: prefix text, a clickable
 * user-agreement title, a joining word, then a clickable privacy-policy title. The two page
 * addresses come from LoginViewModel events and are kept in fields. Each link reads its field only
 * when tapped and opens WebActivity with its title.
 */
package sn.ai.brarodex.ui.activity.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityLoginBinding;
import sn.ai.brarodex.ui.activity.web.WebActivity;

/**
 * Login screen: phone plus SMS code, or WeChat. The agreement links open the pages whose
 * addresses LoginViewModel loads into uc.privacyPolicyEvent and uc.userAgreementEvent.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Set from the view model's events and read at click time, so a link uses whatever address
     * arrived last.
     */
    private String privacyUrl;
    private String agreementUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.privacyPolicyEvent.observe(this, url -> privacyUrl = (String) url);
        viewModel.uc.userAgreementEvent.observe(this, url -> agreementUrl = (String) url);
        String agreement = getString(R.string.user_agreement);
        String privacy = getString(R.string.privacy_policy);
        // Spans are attached while appending, so the order of these calls fixes where each link
        // sits in the sentence.
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.login_agreement_prefix));
        link(text, agreement, true);
        text.append(getString(R.string.login_agreement_and));
        link(text, privacy, false);
        binding.agreementText.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void link(SpannableStringBuilder text, String title, boolean isAgreement) {
        // The start is taken before appending, so the span covers exactly the title: after a
        // 10-char prefix, a 4-char title spans 10 to 14.
        int start = text.length();
        text.append(title);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the joining word, outside the
        // link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.launchWebPage(title, isAgreement ? agreementUrl : privacyUrl);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
