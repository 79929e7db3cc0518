/*
 * Hosts the sentence-practice screen. It inflates activity_sentence and binds the layout's
 * viewModel variable to a SentenceViewModel obtained through the shared ViewModelFactory. It also
 * styles the system bars. List loading, recording and playback all happen in the view model, so
 * the activity only wires up the view.
 */
package sn.ai.brarodex.ui.activity.sentence;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivitySentenceBinding;

    public class SentenceActivity extends BaseActivity<ActivitySentenceBinding, SentenceViewModel> {

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_sentence;
        }

        @Override
        public int initVariableId() {
            return BR.viewModel;
        }

        @Override
        public void initStatus() {
            super.initStatus();
            // This runs after the base status setup, so these settings apply last. The toolbar is
            // padded below the status bar, the layout adjusts for the soft keyboard, and the
            // navigation bar is set to white.
            ImmersionBar.with(this)
                    .titleBar(binding.includeToolbar.toolbar)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }

        @Override
        public SentenceViewModel initViewModel() {
            return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceViewModel.class);
        }

        @Override
        public void onDebouncingClick(@NonNull View v) {

        }
    }
