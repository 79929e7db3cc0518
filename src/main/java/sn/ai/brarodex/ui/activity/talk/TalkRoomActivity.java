/*
 * Shows a chat session passed in through an intent. initParam reads the TalkInfo, initData hands
 * it to the view model, and initView wires up the message list and the input bar. The input bar
 * switches between two layouts by animating widths over 500 ms. Pressing the speak button widens
 * the hint and narrows the text field, and a focus change on the field reverses this. The list
 * scrolls to its end when it gets shorter and when the view model sends its scroll event.
 */
package sn.ai.brarodex.ui.activity.talk;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.utils.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.entity.TalkInfo;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityTalkRoomBinding;

public class TalkRoomActivity extends BaseActivity<ActivityTalkRoomBinding, TalkRoomViewModel> {
    /**
     * Read from the "sessionId" extra in initParam.
     */
    public TalkInfo talkInfo;
    /**
     * Set at the start of enterInputMode and cleared when the hint animation reaches its end. It
     * is therefore true only while entering, and focus changes during that window do not start an
     * exit.
     */
    public boolean inInputMode;

    /**
     * Both gaining and losing focus trigger the exit animation when not in the middle of entering.
     */
    private void onInputFocusChanged(View view, boolean isFocused) {
        if (!inInputMode) {
            exitInputMode();
        }

    }

    private void onSpeakClicked(View view) {
        enterInputMode();
    }

    private void onInputExpandUpdate(ValueAnimator animation) {
        // Each frame sets the width and requests a layout so the change is applied; the field may
        // show up to 6 lines.
        binding.inputBox.inputField.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputBox.inputField.requestLayout();
        binding.inputBox.inputField.setMaxLines(6);
    }

    private void onHintShrinkUpdate(ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        // On the last frame (width 0) the hint is removed with GONE. Earlier frames clear its text
        // and narrow it.
        if (width == 0) {
            binding.inputBox.hintText.setVisibility(View.GONE);
        } else {
            binding.inputBox.hintText.setText("");
            binding.inputBox.hintText.getLayoutParams().width = width;
            binding.inputBox.hintText.requestLayout();
        }
    }

    private void onHintRestoreUpdate(int normalHint, ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        // The last animated value equals the end value passed in, so the label is restored and the
        // flag cleared only after the animation finishes.
        if (width == normalHint) {
            binding.inputBox.hintText.setText("点击说话");
            inInputMode = false;
        } else {
            binding.inputBox.hintText.getLayoutParams().width = width;
            binding.inputBox.hintText.requestLayout();
        }
    }

    private void onInputShrinkUpdate(ValueAnimator animation) {
        binding.inputBox.inputField.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputBox.inputField.requestLayout();
        binding.inputBox.inputField.setMaxLines(1);
    }
    /**
     * 跳转该窗口从外部传递参数
     */
    public static void start(TalkInfo s) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), TalkRoomActivity.class);
        intent.putExtra("sessionId", s);
        ActivityUtils.startActivity(intent);
    }

    private void scrollToBottom() {
        binding.messageList.scrollToPosition(viewModel.observableList.size() - 1);
    }

    private void onListLayoutChanged(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // A smaller bottom means the list lost height, for example when the keyboard opens.
        // Posting with a 100 ms delay runs the scroll after the current layout pass.
        if (bottom < oldBottom) {
            binding.messageList.postDelayed(() -> scrollToBottom(), 100);
        }
    }

    private void exitInputMode() {
        // The target width is the screen width minus 30 dp minus the speak button. For example, a
        // 1080 px screen with 30 dp = 90 px and a 150 px button gives 840 px.
        ValueAnimator inputAnimator = ValueAnimator.ofInt(binding.inputBox.inputField.getMeasuredWidth(), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) - binding.inputBox.speakButton.getMeasuredWidth());
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());
        inputAnimator.addUpdateListener(animation -> this.onInputExpandUpdate(animation));
        ValueAnimator hintAnimator = ValueAnimator.ofInt(binding.inputBox.hintText.getMeasuredWidth(), 0);
        hintAnimator.setDuration(500);
        hintAnimator.setInterpolator(new LinearInterpolator());
        hintAnimator.addUpdateListener(animation -> this.onHintShrinkUpdate(animation));
        // Both animators are 500 ms and linear, so the hint and the field finish together.
        hintAnimator.start();
        inputAnimator.start();
    }

    private void enterInputMode() {
        //开启权限询问弹窗
        viewModel.showPermissionDialogHit();

        KeyboardUtils.hideSoftInput(this);
        // Exiting leaves the hint GONE, so it is made visible before it widens.
        binding.inputBox.hintText.setVisibility(View.VISIBLE);
        // The flag is set before setFocusable(false) removes focus. This way the focus listener
        // fired by that change does not start an exit.
        inInputMode = true;
        binding.inputBox.inputField.setFocusable(false);
        // This makes the field focusable again by touch, so a later tap on it triggers the exit
        // animation.
        binding.inputBox.inputField.setFocusableInTouchMode(true);
        int normalHint = binding.inputBox.hintText.getMeasuredWidth();
        double screenWidth = ScreenUtils.getScreenWidth();
        // For example, a 1080 px screen gives a 691 px hint and a 280 px field.
        int fullHint = (int) (screenWidth * 0.64);
        ValueAnimator hintAnimator = ValueAnimator.ofInt(normalHint, fullHint);
        hintAnimator.setDuration(500);
        hintAnimator.setInterpolator(new LinearInterpolator());
        // fullHint is passed as the end value so the callback can recognise the last frame.
        hintAnimator.addUpdateListener(animation -> this.onHintRestoreUpdate(fullHint, animation));
        ValueAnimator inputAnimator = ValueAnimator.ofInt(binding.inputBox.inputField.getMeasuredWidth(), (int) (screenWidth * 0.26));
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());

        inputAnimator.addUpdateListener(animation -> this.onInputShrinkUpdate(animation));

        hintAnimator.start();
        inputAnimator.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_talk_room;
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the TalkInfo read from the intent, which is null if the extra was absent.
        viewModel.setTalkInfo(talkInfo);

    }

    @Override
    public void initParam() {
        super.initParam();
        talkInfo = getIntent().getParcelableExtra("sessionId");

    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.navigation_bar_background)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.initData();
        binding.messageList.addOnLayoutChangeListener((View v,
                                                       int left,
                                                       int top,
                                                       int right,
                                                       int bottom,
                                                       int oldLeft,
                                                       int oldTop,
                                                       int oldRight,
                                                       int oldBottom) -> onListLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        );
        // A multi-line text type together with setSingleLine(false) lets the field grow to the
        // line limits set during the animations.
        binding.inputBox.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputBox.inputField.setSingleLine(false);
        // Scrolling the message list hides the keyboard.
        KeyboardUtils.hideKeyboardOnScroll(binding.messageList);
        binding.inputBox.inputField.setOnFocusChangeListener((view, isFocused) -> this.onInputFocusChanged(view, isFocused));
        binding.inputBox.speakButton.setOnClickListener(view -> this.onSpeakClicked(view));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each scroll event from the view model smoothly moves the list toward its end.
        viewModel.uc.scrollEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.messageList.smoothScrollToPosition(viewModel.observableList.size() );            }
        });

    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public TalkRoomViewModel initViewModel() {
        ViewModelFactory f = ViewModelFactory.getInstance(Utils.getApp());
        // The view model is scoped to this activity and built by the shared factory.
        return ViewModelProviders.of(TalkRoomActivity.this,f).get(TalkRoomViewModel.class);
    }
}
