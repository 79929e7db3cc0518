/*
 * Opens a chat screen either on an existing message or as free conversation with a language
 * partner, carrying both through the launching intent. The static starters put the message and
 * partner into extras, initParam reads them back, and initData picks the view model's mode by
 * whether a message arrived. The view also keeps the message list at its newest entry, both when
 * the view model signals scrollToEnd and when the list's bottom edge rises, such as when the
 * keyboard opens.
 */
package sn.ai.brarodex.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import sn.ai.libcoremodel.base.BaseActivity;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.entity.LanguagePerson;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.ActivityChatBinding;

import sn.ai.libcoremodel.utils.KeyboardUtils;

/**
 * 消息聊天
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {
    /**
     * Null when the screen was opened through startFreeTalk, which is what selects free-talk mode
     * in initData.
     */
    public ChatMessage message;
    public LanguagePerson person;

    /**
     * Launches from whichever activity is on top; the extra keys must match the ones read in
     * initParam.
     */
    public static void startWithMessage(ChatMessage msg, LanguagePerson p) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("person", p);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Omits the msg extra, so initParam leaves message null.
     */
    public static void startFreeTalk(LanguagePerson p) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("person", p);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having filled message and person before this runs.
        if (message != null) {
            viewModel.setMessage(message, person);
        } else {
            viewModel.setFreeTalk(person);
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // getParcelableExtra yields null for a missing key, which is the free-talk case.
        message = intent.getParcelableExtra("msg");
        person = intent.getParcelableExtra("person");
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
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.bg_chat)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
        {
            handleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });

        // Multi-line text input together with setSingleLine(false) lets the field wrap and accept
        // line breaks instead of staying on one line.
        binding.inputLayout.editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.inputLayout.editText.setSingleLine(false);

        KeyboardUtils.hideKeyboardOnScroll(binding.recyclerView);
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.scrollToEnd.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Scrolls smoothly toward the end of the current list each time the view model
                // fires the event.
                ChatActivity.this.binding.recyclerView.smoothScrollToPosition(ChatActivity.this.viewModel.observableList.size());
            }
        });
    }

    @Override
    public ChatViewModel initViewModel() {
        ChatViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ChatViewModel.class);
        return viewModel;
    }

    private void scrollToBottom() {
        binding.recyclerView.scrollToPosition(viewModel.observableList.size() - 1);
    }

    // Scrolls to the latest message when the list shrinks in height (e.g. the keyboard opens)
    private void handleLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a shrink of the bottom edge triggers the scroll; growth is ignored.
        if (bottom < oldBottom) {
            // Posting with a 100 ms delay lets the shrunken layout settle before jumping to the
            // last item.
            binding.recyclerView.postDelayed(() -> {
                scrollToBottom();
            }, 100);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
