/*
 * A bottom dialog for picking a language. newInstance puts the current source and target language
 * strings into the fragment arguments, onCreate copies them into fields, and initData passes them
 * to the view model, which builds the list. Each selection event from the view model goes to
 * selectLanguage, which hands the chosen person to the listener and closes the dialog. onStart
 * anchors the window to the bottom at full width.
 */
package sn.ai.brarodex.ui.dialog.language;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.TranslateLanguageDialogBinding;

public class TranslateLanguageDialog extends BaseBottomDialogFragment<TranslateLanguageDialogBinding, TranslateLanguageDialogViewModel> {

    public String fromLanguage;
    public String toLanguage;
    public LanguageSelectListener selectListener;

    /**
     * Nothing happens without a listener, not even dismissal. With a listener, a null pick (the
     * already selected row tapped again) closes the dialog without notifying anyone.
     */
    private void selectLanguage(LanguagePerson languagePerson) {
        if (selectListener != null) {
            if (languagePerson != null) {
                selectListener.onLanguageSelected(languagePerson);
            }
            dismiss();
        }
    }

    /**
     * The values go through the Bundle because arguments survive fragment recreation and the
     * public fields do not; onCreate reads them back.
     */
    public static TranslateLanguageDialog newInstance(String from, String to) {
        TranslateLanguageDialog dialog = new TranslateLanguageDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("to", to);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public TranslateLanguageDialogViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(TranslateLanguageDialogViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.translate_language_dialog;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData() {
        super.initData();
        // Depends on onCreate having filled the fields first. A null string matches no row, so
        // nothing is flagged for it.
        viewModel.setData(fromLanguage, toLanguage);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every value the view model publishes, null included, is routed to selectLanguage.
        viewModel.uc.selectedLanguage.observe(this, this::selectLanguage);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();//获取窗口
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();//获取窗口属性
                wlp.gravity = Gravity.BOTTOM;//重力位置：底部
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//窗口宽度
                window.setAttributes(wlp);//设置生效
            }
        }
    }

    /**
     * The listener lives only in a field, not in the arguments, so it is gone after the fragment
     * is recreated.
     */
    public void setSelectListener(LanguageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fromLanguage = args.getString("from");
            toLanguage = args.getString("to");
        }
        // The style is set in onCreate, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguagePerson language);
    }

}
