/*
 * Declares the scene-description row of the oral test: one text view plus the MessageItemViewModel
 * it shows, with setViewModel left to the generated subclass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.testQuestions.MessageItemViewModel;

/**
 * Holds the views of the scene-description row of the oral test (layout item_chat_end).
 */
public abstract class ItemChatEndBinding extends ViewDataBinding {

    public MessageItemViewModel viewModel;

    @NonNull
    public final TextView contentText;

    /**
     * localFieldCount sizes the set of observable fields a subclass may register.
     */
    public ItemChatEndBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);
}
