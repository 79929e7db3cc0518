/*
 * Shows a word's translation in a dialog pinned to the bottom of the screen, backed by a
 * WordViewModel built through the shared ViewModelFactory. newInstance puts the word and source
 * language into the argument bundle, onCreate reads them back into fields, and initData hands them
 * to the view model's setWord. onStart then widens the window to full width at the bottom, and
 * onDismiss forwards the dismissal to an optional caller-supplied listener.
 */
package sn.ai.brarodex.ui.dialog.word;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.WordDialogBinding;

public class WordDialog extends BaseBottomDialogFragment<WordDialogBinding, WordViewModel> {

    /**
     * Filled from the "word" argument in onCreate; stays null when the fragment has no arguments.
     */
    public String word;
    /**
     * Held only in this field and not in the argument bundle; set by the caller through
     * setDismissListener.
     */
    public DismissListener dismissListener;
    public String fromLanguage;


    public interface DismissListener {
        void dismiss();
    }

    /**
     * The keys "word" and "fromLanguage" written here must match the keys read back in onCreate.
     */
    public static WordDialog newInstance(String word,String fromLanguage){
        WordDialog wordDialog = new WordDialog();
        Bundle bundle = new Bundle();
        bundle.putString("word",word);
        bundle.putString("fromLanguage",fromLanguage);

        wordDialog.setArguments(bundle);
        return wordDialog;
    }

    @Override
    public WordViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // Passing this fragment as the owner scopes the view model to this dialog instance.
        return ViewModelProviders.of(this, factory).get(WordViewModel.class);
    }
    public void setDismissListener(DismissListener dismissListener){
        this.dismissListener=dismissListener;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.word_dialog;
    }

    @Override
    public int initVariableId() {
        // 布局中ViewModel绑定变量的id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The fields come from onCreate, so that must already have run; setWord calls
        // fromLanguage.equals, so a null language would throw here.
        viewModel.setWord(word,fromLanguage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null and only the style below is applied.
        if (getArguments() != null) {
            word = getArguments().getString("word");
            fromLanguage = getArguments().getString("fromLanguage");

        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TopOrBottom_Dialog);
    }

    @Override
    public void onDebouncingClick(View view) {

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener!=null){
            dismissListener.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is changed in onStart, after super.onStart, because getDialog can return null
        // and its window may be absent; both are checked before use.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

}
