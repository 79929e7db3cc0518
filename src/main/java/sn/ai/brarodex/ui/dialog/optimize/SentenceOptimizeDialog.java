/*
 * A bottom dialog that shows scores for one sentence, taken from either a chat message or a talk
 * message. newInstance parcels both into the arguments, onCreate restores them, and initData
 * passes whichever one is present to the view model, preferring the chat message. Two score events
 * from the view model drive two labelled progress bars. onStart stretches the window to full width
 * and height, anchored at the bottom.
 */
package sn.ai.brarodex.ui.dialog.optimize;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import sn.ai.libcoremodel.base.BaseBottomDialogFragment;
import sn.ai.libcoremodel.base.ViewModelFactory;
import sn.ai.libcoremodel.db.table.ChatMessage;
import sn.ai.libcoremodel.db.table.TalkMessage;
import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.databinding.SentenceOptimizeDialogBinding;

public class SentenceOptimizeDialog extends BaseBottomDialogFragment<SentenceOptimizeDialogBinding, SentenceOptimizeViewModel> {

    public ChatMessage chatMessage;
    public TalkMessage talkMessage;

    /**
     * Either message may be null. Both are stored, but if both are given only the chat message is
     * used later.
     */
    public static SentenceOptimizeDialog newInstance(ChatMessage chatMessage, TalkMessage talkMessage) {
        SentenceOptimizeDialog dialog = new SentenceOptimizeDialog();
        Bundle args = new Bundle();
        args.putParcelable("chat", chatMessage);
        args.putParcelable("talk", talkMessage);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            chatMessage = args.getParcelable("chat");
            talkMessage = args.getParcelable("talk");
        }
        // The style is set before the dialog is created, as in the language dialog.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public SentenceOptimizeViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(SentenceOptimizeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.sentence_optimize_dialog;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData() {
        super.initData();
        // The chat message wins when both are present. If neither is present, the view model
        // receives no data and no score event comes from this call.
        if (chatMessage != null) {
            viewModel.setChatMessageData(chatMessage);
        } else if (talkMessage != null) {
            viewModel.setTalkMessageData(talkMessage);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The total score sets the main bar's progress, its label text and its label colour.
        viewModel.uc.totalScoreEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                binding.progressBar.setProgress(progress);
                binding.progressBar.setLabelText(String.valueOf(progress));
                // The label colour is set again on every event, not once at setup.
                binding.progressBar.setLabelTextColor(Utils.getApp().getColor(R.color.progress_label));
            }
        });
        // The grammar score goes to the second bar. Only its progress and label text change, and
        // its label colour stays as the layout defines it.
        viewModel.uc.grammarScoreEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                binding.secondaryProgressBar.setProgress(progress);
                binding.secondaryProgressBar.setLabelText(String.valueOf(progress));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();//获取窗口
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();//获取窗口属性
                wlp.gravity = Gravity.BOTTOM;//重力位置：底部
                // Unlike the language dialog, the height is also MATCH_PARENT, so the sheet fills
                // the screen.
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;//窗口高度
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;//窗口宽度
                window.setAttributes(wlp);//设置生效
            }
        }
    }

}
