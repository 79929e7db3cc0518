/*
 * Keeps one oral-test text row in step with its MessageItemViewModel. setViewModel, and changes to
 * the observed content field, set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and writes content to contentText. When the view model changed or a full
 * rebind is pending, it also attaches playClick to the same text view. With no view model, the
 * text is cleared and a null command is attached.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.testQuestions.MessageItemViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds a MessageItemViewModel to the question row of the oral test (layout item_chat_button) and
 * to the spoken-answer row (item_chat_robot, the same views): the text, played again on tap. Local field 0 is content; 0x2 is the view model, 0x4 a
 * full rebind.
 */
public class ItemChatButtonBindingImpl extends ItemChatButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemChatButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: the LinearLayout root at slot 0 and contentText at slot 1,
        // with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemChatButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Starting at 0x4 makes the first pass bind everything, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an ObservableField sends on set, so a content change sets bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit set means nothing changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        MessageItemViewModel viewModel = this.viewModel;
        ObservableField<String> content = null;
        BindingCommand playClick = null;
        if (viewModel != null) {
            content = viewModel.content;
            playClick = viewModel.playClick;
        }
        // Registration is redone on every pass so the listener follows the current content field;
        // a null field drops the old listener.
        updateRegistration(0, content);
        // Example: content.set("Hi") leaves 0x1. The text is redrawn, but 0x1 & 0x6 is 0, so the
        // existing click command is kept.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content != null ? content.get() : null);
        // The command is a plain field: set again only with a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.contentText, playClick, false, false);
        }
    }
}
