/*
 * Shows a sentence split into selectable word chips and looks up the selected word, using a
 * sentence and a source-language label passed as intent extras. launchLookWord starts it from the
 * top activity. initParam copies the extras into fields, and initData passes them to
 * LookWordViewModel.setData, which builds the chips and translates the first one. initStatus gives
 * the toolbar dark status-bar and navigation-bar icons over the bar background colour.
 */
package sn.ai.brarodex.ui.activity.word;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityLookWordBinding;

public class LookWordActivity extends BaseActivity<ActivityLookWordBinding,LookWordViewModel> {
    public String sentence;
    public String language;

    /**
     * The keys "sentence" and "language" must match those read in initParam; the language value is
     * later compared with TranslationHelper.sourceLabel and used as the lookup's source.
     */
    public static void launchLookWord(String sentence,String language){
        Intent intent=new Intent(ActivityUtils.getTopActivity(),LookWordActivity.class);
        intent.putExtra("sentence",sentence);
        intent.putExtra("language",language);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_word;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LookWordViewModel initViewModel() {
        return ViewModelProviders.of(this,ViewModelFactory.getInstance(Utils.getApp())).get(LookWordViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initParam() {
        super.initParam();
        sentence=getIntent().getStringExtra("sentence");
        language=getIntent().getStringExtra("language");
    }

    @Override
    public void initData() {
        super.initData();
        // Without a sentence extra setData is skipped, so no chips are built, nothing is selected
        // and no translation is requested.
        if (null != sentence) {
            viewModel.setData(sentence,language);
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .titleBar(binding.toolbarBinding.toolbar)
                .navigationBarColor(R.color.bar_background)
                .init();

    }
}
