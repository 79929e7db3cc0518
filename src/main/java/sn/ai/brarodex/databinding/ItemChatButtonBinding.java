package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.testQuestions.MessageItemViewModel;

/**
 * Holds the views of the question and spoken-answer rows of the oral test (layouts item_chat_button
 * and item_chat_robot).
 */
public abstract class ItemChatButtonBinding extends ViewDataBinding {

    public MessageItemViewModel viewModel;

    @NonNull
    public final TextView contentText;

    public ItemChatButtonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);
}
