/*
 * Runs one recitation session. The words from the launching extras go to ReciteWordViewModel, and
 * the screen swaps a question fragment and a paraphrase fragment inside one container. Panel
 * changes arrive as Messenger messages on the "panelSwitch" token carrying 12290 or 12291, and
 * 12290 also moves the ViewModel on to its next word. onCreate fills the fragments map and
 * currentFragment, or restores them after recreation. showFragment then hides currentFragment and
 * shows the target.
 */
package sn.ai.brarodex.ui.activity.recite_word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sn.ai.libcoremodel.utils.FragmentTags;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.BaseViewModel;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.bus.Messenger;
import sn.ai.libcoremodel.entity.GaoWord;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityReciteWordBinding;
import sn.ai.brarodex.ui.activity.recite_word.word_paraphrase.WordParaphraseFragment;
import sn.ai.brarodex.ui.activity.recite_word.word_question.QuestionFragment;

public class ReciteWordActivity extends BaseActivity<ActivityReciteWordBinding, ReciteWordViewModel> {


    /**
     * The fragment now on screen. showFragment hides it before showing the next one, and onCreate
     * uses it to tell whether a restored fragment is already visible.
     */
    public Fragment currentFragment;
    /**
     * Counts 12290 switches in the current round, kept apart from the ViewModel's own word index.
     */
    public int wordIndex;

    /**
     * Filled under the keys "word_question" and "WordParaphrase", the only two keys showFragment
     * looks up.
     */
    public Map fragments = new HashMap();

    /**
     * Only the words are put in the bundle, with no CANONICAL_NAME entry, so initParam reads a
     * null book name for screens started this way.
     */
    public static void start(ArrayList<GaoWord> words) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BaseViewModel.ParameterField.BUNDLE, words);
        ActivityUtils.startActivity(bundle, ReciteWordActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recite_word;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // HotWordViewModel puts the book's list key here, and the ViewModel later uses it to
            // read the book file and the saved progress.
            String bookName = bundle.getString(BaseViewModel.ParameterField.CANONICAL_NAME);
            ArrayList<GaoWord> wordArrayList = bundle.getParcelableArrayList(BaseViewModel.ParameterField.BUNDLE);
            viewModel.setData(wordArrayList, bookName);
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarColor(R.color.status_bar_color)
                .navigationBarColor(R.color.navigation_bar_color)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // ReciteWordViewModel posts 12290 on this token when the user chooses to continue, and
        // onDestroy removes the registration.
        Messenger.getDefault().register(this, "panelSwitch", Integer.class, integer -> {
            switchPanel(integer);
        });
    }

    // 12290：下一个单词（题目面板），12291：单词释义面板
    public final void switchPanel(int panel){
        switch (panel){
            case 12290:
                wordIndex++;
                viewModel.setNextWord();
                // With five words, the call from onCreate makes wordIndex 1 and the fifth word
                // makes it 5. The sixth call makes it 6, and setNextWord opens the end-of-round
                // dialog instead of sending a word. No fragment is switched, and the count
                // restarts at 0, so the next round's first switch is 1 again.
                if (wordIndex <= 5){
                    showFragment(12290);
                }else{
                    wordIndex = 0;
                }
                break;
            // Shows the paraphrase of the word already sent; neither the word nor wordIndex
            // changes.
            case 12291:
                showFragment(12291);
                break;
            default:break;
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Fresh instances go in first. On recreation the loop swaps in the fragments the
        // FragmentManager restored, so showFragment never adds a second copy to the container. The
        // restored fragment that is not hidden becomes currentFragment, and fragments of other
        // types are skipped.
        fragments.clear();
        fragments.put("word_question", new QuestionFragment());
        fragments.put("WordParaphrase",new WordParaphraseFragment());
        if (savedInstanceState != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof QuestionFragment) {
                    fragments.put("word_question", f);
                } else if (f instanceof WordParaphraseFragment) {
                    fragments.put("WordParaphrase", f);
                } else {
                    continue;
                }
                if (!f.isHidden()) {
                    currentFragment = f;
                }
            }
        }
        // Shows the first word at once unless a restored fragment is already on screen. This calls
        // setNextWord, so the words must already be set by initParam.
        if (currentFragment == null) {
            switchPanel(12290);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(this);
    }

    @Override
    public ReciteWordViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, viewModelFactory).get(ReciteWordViewModel.class);
    }

    //切换显示的Fragment
    public void showFragment(int panel){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment to;
        switch (panel){
            case 12290:
                to = (Fragment) fragments.get("word_question");
                if (to != null) {
                    if (!to.isAdded())
                        ft.add(R.id.fragment_container, to, FragmentTags.tagOf(to));
                    if (currentFragment!=null){
                        ft.hide(currentFragment).show(to);
                    }else {
                        ft.show(to);
                    }
                }
                currentFragment = to;
                break;
            case 12291:
                to = (Fragment) fragments.get("WordParaphrase");
                if (to != null) {
                    if (!to.isAdded())
                        ft.add(R.id.fragment_container, to, FragmentTags.tagOf(to));
                    if (currentFragment!=null){
                        ft.hide(currentFragment).show(to);
                    }else {
                        ft.show(to);
                    }
                }
                currentFragment = to;
                break;
            default:
        }
        // Allowing state loss lets the switch go through even after the activity state is saved,
        // though such a change may be lost on restore.
        ft.commitAllowingStateLoss();
    }

}
