/*
 * Binds the chat input box to a ChatViewModel. etInput both shows and writes back messageValue,
 * and the keyboard action, text-change and voice-tap commands are attached from the view model.
 * Setters and field changes only raise dirty bits. executeBindings takes and clears them under the
 * lock, re-attaches the commands when the view model changes, and rewrites the text whenever any
 * bit is set. It installs the write-back watcher only on a full rebind.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.room.ChatViewModel;
import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

/**
 * Two-way binding of etInput to viewModel.messageValue; its keyboard action and text changes go
 * to the view model's commands, a tap on tvVoice to onVoiceClick.
 */
public class ImInputboxBindingImpl extends ImInputboxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 3);
        // editText and btnVoice carry no binding expressions, so they are found by id into slots 3
        // and 4; etInput and tvVoice come from tags in slots 1 and 2.
        sViewsWithIds.put(R.id.btnVoice, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Two-way binding: pushes the edited text back into viewModel.messageValue
    public androidx.databinding.InverseBindingListener etInputmessageValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            ChatViewModel viewModel = mViewModel;
            // mViewModel is read when the text changes, not when the listener is made, so it
            // follows later setViewModel calls; text typed while the model or its field is null is
            // not stored.
            if (viewModel != null && viewModel.messageValue != null) {
                // Setting messageValue fires onFieldChange and bit 0x1, so the next pass calls
                // setText with the same string; the library's TextViewBindingAdapter.setText skips
                // that write when the text already matches.
                viewModel.messageValue.set(callbackArg_0);
            }
        }
    };

    // Dirty bits: 0x1 messageValue, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImInputboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for messageValue; the casts follow the slot numbers given to the views.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etInput.setTag(null);
        this.tvVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 selects all three branches below, since 0x4 is in the 0x7,
                // 0x6 and 0x4 masks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 5 is handled; any other id returns false.
            if (5 == variableId) {
                setViewModel((ChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads messageValue and the three commands, but does not reinstall the
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageValue, int fieldId) {
        // Only fieldId 0, a new value of messageValue, raises bit 0x1.
        if (fieldId == 0) {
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
            // Taken and cleared under one lock, so an edit that lands during this pass raises bits
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageValue = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        BindingCommand viewModelEditTextChangListener = null;
        BindingCommand viewModelOnVoiceClick = null;
        ChatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageValue
                    viewModelMessageValue = viewModel.messageValue;
                }
                // Registering the current field, or null, keeps at most one messageValue observed.
                updateRegistration(0, viewModelMessageValue);
                if (viewModelMessageValue != null) {
                    viewModelMessageValueGet = viewModelMessageValue.get();
                }
        }
        // The commands are plain fields, so a messageValue change alone (0x1 & 0x6 = 0) leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                    viewModelEditTextChangListener = viewModel.editTextChangListener;
                    viewModelOnVoiceClick = viewModel.onVoiceClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            InviteCodeBindingAdapters.onKeyboardAction(this.etInput, viewModelSendKeyBoardActionClick);
            ViewBindingAdapters.onClickCommand(this.tvVoice, viewModelOnVoiceClick, false, false);
            InviteCodeBindingAdapters.setTextChangedCommand(this.etInput, viewModelEditTextChangListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelMessageValueGet);
        }
        // The watcher is installed only on a full rebind because its callback looks up mViewModel
        // itself, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputmessageValueAttrChanged);
        }
    }
}
