/*
 * Hosts the timed speaking-test screen. It binds activity_test_questions to a
 * TestQuestionsViewModel, passes in the scene handed over by the previous screen, and styles the
 * system bars. The back key is routed through the view model's end-of-talk confirmation instead of
 * finishing the activity directly.
 */
package sn.ai.brarodex.ui.activity.testQuestions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.SceneList;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityTestQuestionsBinding;

    //测试界面
    public class TestQuestionsActivity extends BaseActivity<ActivityTestQuestionsBinding, TestQuestionsViewModel> {

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_test_questions;
        }

        @Override
        public int initVariableId() {
            return BR.viewModel;
        }

        @Override
        public void onDebouncingClick(@NonNull View v) {

        }

        @Override
        public void initData() {
            super.initData();
            // The scene arrives as a Parcelable under the key "bean". Without it, no description,
            // prompt or countdown is set up.
            SceneList.ListBean sceneBean = getIntent().getParcelableExtra("bean");
            if (sceneBean != null) {
                viewModel.setData(sceneBean);
            }
        }

        @Override
        public void initStatus() {
            super.initStatus();
            ImmersionBar.with(this)
                    .titleBar(binding.includeToolbar.toolbar)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }

        @Override
        public TestQuestionsViewModel initViewModel() {
            return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TestQuestionsViewModel.class);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Returning true consumes the back key, so the activity stays open. It closes only
            // after the user confirms in the dialog and the view model fires its finish event.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.showEndTalkDialog();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    }
