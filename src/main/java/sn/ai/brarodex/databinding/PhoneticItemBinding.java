/*
 * Holds the seven views of one phonetic row and the PhoneticItemViewModel they display. The
 * generated subclass stores the model through setViewModel and writes its fields to these views:
 * name and content text, the voice icon, the record layout with its record and replay buttons, and
 * the divider line.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.phonetic.PhoneticItemViewModel;

/**
 * Holds the views of one phonetic row (layout phonetic_item).
 */
public abstract class PhoneticItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel before a rebind is scheduled; executeBindings reads
     * it once per pass.
     */
    public PhoneticItemViewModel viewModel;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView voiceImage;
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final TextView replayButton;
    @NonNull
    public final View lineView;

    /**
     * localFieldCount is how many observables may be registered; the subclass passes 9, one for
     * each observed field of the model.
     */
    public PhoneticItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView nameText, @NonNull TextView contentText, @NonNull ImageView voiceImage
        , @NonNull LinearLayout recordLayout, @NonNull TextView recordButton, @NonNull TextView replayButton
        , @NonNull View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.contentText = contentText;
        this.voiceImage = voiceImage;
        this.recordLayout = recordLayout;
        this.recordButton = recordButton;
        this.replayButton = replayButton;
        this.lineView = lineView;
    }

    public abstract void setViewModel(@Nullable PhoneticItemViewModel viewModel);
}
