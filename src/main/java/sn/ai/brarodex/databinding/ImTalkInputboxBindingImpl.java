package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

/**
 * Two-way binding of the input field to viewModel.messageValue; the keyboard's send action goes to
 * viewModel.sendKeyBoardActionClick and a tap on the hint to viewModel.onVoiceClick.
 */
public class ImTalkInputboxBindingImpl extends ImTalkInputboxBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The speak button has no binding expression (the activity sets its listener), so it is
        // located by id at index 3.
        sViewsWithIds.put(R.id.speakButton, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Two-way binding: pushes the edited text back into viewModel.messageValue
    public androidx.databinding.InverseBindingListener inputFieldmessageValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageValue.get()
            //         is viewModel.messageValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.messageValue != null) {
                viewModel.messageValue.set(callbackArg_0);
            }
        }
    };

    // Dirty bits: 0x1 messageValue, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ImTalkInputboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the field and the hint at 1 and 2 (by tag), the button at 3 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImTalkInputboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is viewModel.messageValue.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.inputField.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setViewModel((sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageValue = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;
        BindingCommand viewModelOnVoiceClick = null;
        sn.ai.brarodex.ui.activity.talk.TalkRoomViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageValue
                    viewModelMessageValue = viewModel.messageValue;
                }
                updateRegistration(0, viewModelMessageValue);
                if (viewModelMessageValue != null) {
                    // read viewModel.messageValue.get()
                    viewModelMessageValueGet = viewModelMessageValue.get();
                }
        }
        // The commands are plain fields, reloaded only on a new view model (0x2) or a full rebind
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendKeyBoardActionClick
                    viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
                    // read viewModel.onVoiceClick
                    viewModelOnVoiceClick = viewModel.onVoiceClick;
                }
            InviteCodeBindingAdapters.onKeyboardAction(this.inputField, viewModelSendKeyBoardActionClick);
            ViewBindingAdapters.onClickCommand(this.hintText, viewModelOnVoiceClick, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelMessageValueGet);
        }
        // The watcher is attached only on a full rebind; it looks up mViewModel on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFieldmessageValueAttrChanged);
        }
    }
}
