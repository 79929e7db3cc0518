/*
 * Hosts a chat with one LanguagePerson, either resuming from a ChatMessage or starting a free
 * talk, with an input bar that can animate into a voice-input mode. Callers use startWithMessage
 * or startWithPerson, whose extras initParam reads back; initData then picks setMessage or
 * setFreeTalk depending on whether a message arrived. showVoiceInput widens the voice label and
 * narrows the text field, and restoreInputLayout reverses this when the field's focus changes.
 * isVoiceInputOpen is shared by these paths so the focus change caused by entering voice mode does
 * not undo it.
 */
package sn.ai.brarodex.ui.activity.room;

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
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityChatBinding;

public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    
    // 是否展开语音输入
    public boolean isVoiceInputOpen = false;
    
    /**
     * Set from the "msg" extra; null when opened through startWithPerson, which makes initData
     * choose free talk.
     */
    public ChatMessage message;
    /**
     * From the "person" extra and passed to the view model in both start modes.
     */
    public LanguagePerson person;
    
    // 启动方法
    public static void startWithMessage(ChatMessage msg, LanguagePerson person) {
        // The top activity serves as the context because this static method can be called from any
        // screen.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("person", person);
        ActivityUtils.startActivity(intent);
    }
    
    public static void startWithPerson(LanguagePerson person) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("person", person);
        ActivityUtils.startActivity(intent);
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    @Override
    public void initParam() {
        super.initParam();
        
        // getParcelableExtra returns null for a missing key, which is how the free-talk case is
        // detected.
        message = getIntent().getParcelableExtra("msg");
        person = getIntent().getParcelableExtra("person");
    }
    
    /**
     * 初始化状态栏
     */
    @Override
    public void initStatus() {
        super.initStatus();
        //使用共同的ImmersionBar
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.bar_color)
                .init();
    }
    
    @NonNull
    @Override
    public ChatViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(ChatViewModel.class);
    }
    
    @Override
    public void onDebouncingClick(@NonNull View view) {}
    
    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        super.initData();
        if (message != null) {
            viewModel.setMessage(message, this.person);
        } else {
            viewModel.setFreeTalk(this.person);
        }
    }
    
    @Override
    public void initView() {
        super.initView();
        
        // 监听 RecyclerView 大小变化
        binding.rvChat.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Runs only when the list's bottom edge moves up, as when the soft keyboard shrinks
            // it; for example bottom 1800 to 1100 triggers a scroll so the last message stays
            // visible.
            if (bottom < oldBottom) {
                // 使用 postDelayed() 确保在布局完成后再滚动
                binding.rvChat.postDelayed(this::scrollToBottom, 100);
            }
        });
        
        // 设置输入框为多行输入
        binding.inputLayout.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputLayout.etInput.setSingleLine(false);
        
        /**
         * 键盘伸缩或滚动隐藏
         */
        KeyboardUtils.hideKeyboardOnScroll(binding.rvChat);
        
        // 页面初始化逻辑
        viewModel.initData();
        
        // 监听输入框焦点变化
        binding.inputLayout.etInput.setOnFocusChangeListener((v, hasFocus) -> {
            // 只有在不是语音输入模式时才恢复布局
            if (!isVoiceInputOpen) {
                // While voice mode is opening, the focus change comes from showVoiceInput turning
                // off focusability, so restoring here would cancel the expansion.
                restoreInputLayout();
            }
        });
        
        // **语音输入按钮点击事件**
        binding.inputLayout.btnVoice.setOnClickListener(v -> showVoiceInput());
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册LiveData的观察者
        viewModel.uc.finishEvent.observe(this, new Observer<Void>() {
            // Runs each time the view model signals finishEvent, animating the list toward its
            // end, unlike scrollToBottom which jumps.
            @Override
            public void onChanged(Void aVoid) {
                // 让RecyclerView滚动到底部
                binding.rvChat.smoothScrollToPosition(viewModel.observableList.size());
            }
        });
    }
    
    /**
     * 让 RecyclerView 滚动到底部
     */
    private void scrollToBottom() {
        // Jumps without animation to the last index, which is size minus one.
        binding.rvChat.scrollToPosition(viewModel.observableList.size() - 1);
    }
    
    // **恢复输入框宽度**
    public final void restoreInputLayout() {
        int currentWidth = binding.inputLayout.etInput.getMeasuredWidth();
        // Target is the screen width minus 30 dp and the voice button's measured width; for
        // example, on a 1080 px screen at density 3 with a 120 px button, 1080 - 90 - 120 = 870
        // px.
        int targetWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F) - binding.inputLayout.btnVoice.getMeasuredWidth();
        
        ValueAnimator inputAnimator = ValueAnimator.ofInt(currentWidth, targetWidth);
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());
        inputAnimator.addUpdateListener(this::updateInputWidth);
        
        // The voice label shrinks from its current width to 0 at the same 500 ms linear pace and
        // is hidden on reaching 0.
        ValueAnimator hintAnimator = ValueAnimator.ofInt(binding.inputLayout.tvVoice.getMeasuredWidth(), 0);
        hintAnimator.setDuration(500);
        hintAnimator.setInterpolator(new LinearInterpolator());
        hintAnimator.addUpdateListener(this::updateHintWidth);
        
        
        // Both animators start together, so the label shrinks while the field grows.
        hintAnimator.start();
        inputAnimator.start();
    
    }
    
    // **显示语音输入**
    public final void showVoiceInput() {
        KeyboardUtils.hideSoftInput(this);
        
        binding.inputLayout.tvVoice.setVisibility(View.VISIBLE);
        
        // Set before focus is dropped below, so the focus listener skips restoreInputLayout during
        // the expansion.
        isVoiceInputOpen = true; // 标记语音输入展开
        viewModel.showPermissionDialogHit();
        // Turning focusability off drops the field's focus; focusable-in-touch-mode makes it
        // focusable again, so a later tap refocuses it and, once the voice animation has cleared
        // the flag, restores the text layout.
        binding.inputLayout.etInput.setFocusable(false);
        binding.inputLayout.etInput.setFocusableInTouchMode(true);
        
        
        int currentVoiceWidth = binding.inputLayout.tvVoice.getMeasuredWidth();
        // The voice label grows to 64% of screen width while the field shrinks to 26%; on a 1080
        // px screen that is 691 px and 280 px after truncation.
        int targetVoiceWidth = (int) (ScreenUtils.getScreenWidth() * 0.64);
        ValueAnimator voiceAnimator = ValueAnimator.ofInt(currentVoiceWidth, targetVoiceWidth);
        voiceAnimator.setDuration(500);
        voiceAnimator.setInterpolator(new LinearInterpolator());
        // Captures the target so each update can recognise the final frame.
        voiceAnimator.addUpdateListener(animation -> updateVoiceWidth(targetVoiceWidth, animation));
        
        
        // 缩小输入框宽度
        int currentInputWidth = binding.inputLayout.etInput.getMeasuredWidth();
        int targetInputWidth = (int) (ScreenUtils.getScreenWidth() * 0.26);
        ValueAnimator inputAnimator = ValueAnimator.ofInt(currentInputWidth, targetInputWidth);
        inputAnimator.setDuration(500);
        inputAnimator.setInterpolator(new LinearInterpolator());
        inputAnimator.addUpdateListener(this::updateTextInputWidth);
        
        
        voiceAnimator.start();
        inputAnimator.start();
        
    }
    
    
    /**
     * Also allows up to six lines again on every frame as the field widens back.
     */
    private void updateInputWidth(ValueAnimator animation) {
        binding.inputLayout.etInput.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputLayout.etInput.requestLayout();
        binding.inputLayout.etInput.setMaxLines(6);
    }
    
    /**
     * A value of 0 hides the label; otherwise its text is cleared while it shrinks.
     */
    private void updateHintWidth(ValueAnimator animation) {
        int hintWidth = (int) animation.getAnimatedValue();
        if (hintWidth == 0) {
            binding.inputLayout.tvVoice.setVisibility(View.GONE);
        } else {
            binding.inputLayout.tvVoice.setText("");
            binding.inputLayout.tvVoice.getLayoutParams().width = hintWidth;
            binding.inputLayout.tvVoice.requestLayout();
        }
    }
    
    /**
     * On the frame equal to the target, the label gets its prompt text and the flag is cleared so
     * later focus changes can restore the text layout.
     */
    private void updateVoiceWidth(int targetWidth, ValueAnimator animation) {
        int voiceWidth = (int) animation.getAnimatedValue();
        if (voiceWidth == targetWidth) {
            binding.inputLayout.tvVoice.setText("点击说话");
            isVoiceInputOpen = false; // 关闭语音输入
        } else {
            binding.inputLayout.tvVoice.getLayoutParams().width = voiceWidth;
            binding.inputLayout.tvVoice.requestLayout();
        }
    }
    
    /**
     * Keeps the narrowed field to a single line on each frame.
     */
    private void updateTextInputWidth(ValueAnimator animation) {
        binding.inputLayout.etInput.getLayoutParams().width = (int) animation.getAnimatedValue();
        binding.inputLayout.etInput.requestLayout();
        binding.inputLayout.etInput.setMaxLines(1);
    }
}
