/*
 * Keeps the captcha dialog's views in step with PictureVerificationCodeDialogViewModel.
 * setViewModel and observed field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The code input also writes back: its text watcher pushes typed text into verificationCode, and
 * that field's change then comes back through setText.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel;
import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

/**
 * Binds the captcha picture, the two-way code input and the close / refresh / confirm / keyboard
 * commands of PictureVerificationCodeDialogViewModel.
 */
public class PictureVerificationCodeDialogBindingImpl extends PictureVerificationCodeDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so mapBindings finds it by view id and stores it at
        // slot 5 of the bindings array.
        sViewsWithIds.put(R.id.picture_code_title, 5);
    }
    public final android.widget.LinearLayout mboundView0;
    // Two-way binding: pushes the typed code back into viewModel.verificationCode
    public InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String on every edit the user makes.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            PictureVerificationCodeDialogViewModel viewModel = mViewModel;
            // With no view model, or no verificationCode field, the typed text is held only by the
            // view.
            if (viewModel != null && viewModel.verificationCode != null) {
                viewModel.verificationCode.set(callbackArg_0);
            }
        }
    };

    // Dirty bits: 0x1 verificationCodePicture, 0x2 verificationCode, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at 0, then the close icon, image, input, confirm button and
        // title at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for verificationCodePicture and slot 1 for verificationCode,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each view is
        // held in a field.
        this.closeButton.setTag(null);
        this.codeImage.setTag(null);
        this.codeInput.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every section of executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x8 lies inside every mask (0x8 & 0xd, 0x8
                // & 0xe and 0x8 & 0xc are all nonzero), so the next pass redoes every view and
                // also installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 5 is the viewModel variable; any other id is declined by returning false.
        if (5 == variableId) {
            setViewModel((PictureVerificationCodeDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PictureVerificationCodeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 lies inside masks 0xd, 0xe and 0xc, so a new view model re-reads both fields and
        // all four commands but does not reinstall the text watcher.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (fieldId 0) from the two registered slots are handled;
        // localFieldId 1 becomes bit 1L << 1 = 0x2, which is the verificationCode bit.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureVerificationCodeDialogViewModel viewModel = mViewModel;
        Drawable viewModelPictureGet = null;
        String viewModelVerificationCodeGet = null;
        BindingCommand viewModelCloseClick = null;
        BindingCommand viewModelRefreshClick = null;
        BindingCommand viewModelConfirmClick = null;
        BindingCommand viewModelSendKeyBoardActionClick = null;

        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Drawable> viewModelPicture = viewModel != null ? viewModel.verificationCodePicture : null;
            // Moves the slot-0 listener onto the current picture field, so a replaced view model
            // stops driving this binding; a null field just unregisters the slot.
            updateRegistration(0, viewModelPicture);
            if (viewModelPicture != null) {
                viewModelPictureGet = viewModelPicture.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelVerificationCode = viewModel != null ? viewModel.verificationCode : null;
            // Slot 1 likewise follows the current verificationCode field.
            updateRegistration(1, viewModelVerificationCode);
            if (viewModelVerificationCode != null) {
                viewModelVerificationCodeGet = viewModelVerificationCode.get();
            }
        }
        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelCloseClick = viewModel.closeClick;
            viewModelRefreshClick = viewModel.refreshClick;
            viewModelConfirmClick = viewModel.confirmClick;
            viewModelSendKeyBoardActionClick = viewModel.sendKeyBoardActionClick;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null field or a null view model clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.codeImage, viewModelPictureGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the value echoed back by codeInputAttrChanged does not rewrite the input.
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseClick, false, false);
            // Tapping the captcha image runs refreshClick.
            ViewBindingAdapters.onClickCommand(this.codeImage, viewModelRefreshClick, false, false);
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmClick, false, false);
            // With no view model, all four commands reach these adapters as null.
            InviteCodeBindingAdapters.onKeyboardAction(this.codeInput, viewModelSendKeyBoardActionClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only passes that carry 0x8 attach the watcher; a view model set later is still
            // reached, because the listener reads mViewModel on each edit.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAttrChanged);
        }
    }
}
