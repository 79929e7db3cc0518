/*
 * Each executeBindings pass copies and clears mDirtyFlags under the lock. When a view model is
 * set, it reads every text and both commands from it. It then writes to a view only when that
 * view's own bit, the view model bit or the full-rebind bit is dirty. The four text fields are
 * re-registered on every pass that has a view model, so their change callbacks arrive in
 * onFieldChange under local ids 0 to 3.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds a CommonViewModel to common_dialog: the title, content and button texts and the two click
 * commands. Dirty bits: 0x1 tileMsg, 0x2 contentMsg, 0x4 leftButtonStr, 0x8 rightButtonStr,
 * 0x10 viewModel, 0x20 invalidate all.
 */
public class CommonDialogBindingImpl extends CommonDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public CommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views: the root at 0 and the four TextViews at 1 to 4. With no includes and no id
        // map, each view is located by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed text.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 by itself drives every branch in executeBindings, since each mask contains it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled; other ids return false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.dialog.common.CommonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(sn.ai.brarodex.ui.dialog.common.CommonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the four texts, in the order of the dirty bits.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a text change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.dialog.common.CommonViewModel viewModel = this.viewModel;
        java.lang.String title = null;
        java.lang.String content = null;
        java.lang.String left = null;
        java.lang.String right = null;
        BindingCommand leftClick = null;
        BindingCommand rightClick = null;
        // Values and registrations are refreshed whenever a view model exists, whatever bits are
        // dirty; without one, the locals stay null.
        if (viewModel != null) {
            updateRegistration(0, viewModel.tileMsg);
            updateRegistration(1, viewModel.contentMsg);
            updateRegistration(2, viewModel.leftButtonStr);
            updateRegistration(3, viewModel.rightButtonStr);
            title = viewModel.tileMsg.get();
            content = viewModel.contentMsg.get();
            left = viewModel.leftButtonStr.get();
            right = viewModel.rightButtonStr.get();
            leftClick = viewModel.leftButtonClick;
            rightClick = viewModel.rightButtonClick;
        }
        // 0x31 is the title bit plus 0x30. When only tileMsg changes, onFieldChange(0, field, 0)
        // sets 0x1, so just the title text is rewritten even though all four texts were read.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, left);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, right);
        }
        // The click commands are plain fields with no callback, so they are rebound only on a new
        // view model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.leftButton, leftClick, false, false);
            ViewBindingAdapters.onClickCommand(this.rightButton, rightClick, false, false);
        }
    }
}
