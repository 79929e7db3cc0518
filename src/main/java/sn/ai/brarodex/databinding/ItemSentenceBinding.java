/*
 * Declares the views of one practice sentence row and the SentenceItemViewModel they show:
 * sentence and translation texts, a voice image, a record layout, and record and replay buttons. A
 * generated subclass does the binding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.sentence.SentenceItemViewModel;

/**
 * Holds the views of one practice sentence row (layout item_sentence).
 */
public abstract class ItemSentenceBinding extends ViewDataBinding {

    /**
     * Public and non-final, so the subclass's setViewModel can store the row's model here.
     */
    public SentenceItemViewModel viewModel;

    @NonNull
    public final TextView sentenceText;
    @NonNull
    public final TextView translateText;
    @NonNull
    public final ImageView voiceImage;
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final TextView replayButton;

    /**
     * Each view is stored as is, so views must be passed in the declared order. localFieldCount
     * sizes the observable fields a subclass may register.
     */
    public ItemSentenceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView sentenceText, @NonNull TextView translateText, @NonNull ImageView voiceImage
        , @NonNull LinearLayout recordLayout, @NonNull TextView recordButton, @NonNull TextView replayButton) {
        super(bindingComponent, root, localFieldCount);
        this.sentenceText = sentenceText;
        this.translateText = translateText;
        this.voiceImage = voiceImage;
        this.recordLayout = recordLayout;
        this.recordButton = recordButton;
        this.replayButton = replayButton;
    }

    public abstract void setViewModel(@Nullable SentenceItemViewModel viewModel);
}
