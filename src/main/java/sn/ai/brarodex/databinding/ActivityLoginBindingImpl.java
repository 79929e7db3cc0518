/*
 * Keeps the login views and a LoginViewModel in step in both directions. Seven ObservableFields
 * are registered as local fields 0 to 6, and each owns one dirty bit; setViewModel adds 0x80 and
 * invalidateAll sets 0x100. executeBindings copies and clears the bits under the lock, then
 * refreshes only the views whose mask (field bit plus 0x180) is hit. User edits flow back through
 * the three InverseBindingListeners into mobile, verificationCode and checkField, and those writes
 * mark their bits for the next pass. The three click commands are plain fields and are not
 * observed.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.login.LoginViewModel;

/**
 * Binds LoginViewModel: accountInput is the phone number (mobile), the code input (no field in
 * the base class, slot 2) is verificationCode, forgotPasswordText is the send-code button
 * (btCode*), loginButton logs in with the phone, registerButton with WeChat, and
 * rememberCheckBox is the agreement box (checkField). Inputs and the box are two-way.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are views that have ids but take part in no expression; slots 0 to 6 are
        // the root and the bound views, which mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.topPanel, 7);
        sViewsWithIds.put(R.id.bottomPanel, 8);
        sViewsWithIds.put(R.id.logoImage, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.agreementText, 12);
        sViewsWithIds.put(R.id.passwordToggleImage, 13);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Held here because the base class has no field for slot 2.
     */
    public final EditText codeInput;

    // Two-way binding: viewModel.mobile
    public InverseBindingListener accountInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it in mobile; when there is no view model or
            // field, the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.mobile != null) {
                viewModel.mobile.set(callbackArg_0);
            }
        }
    };
    // Two-way binding: viewModel.verificationCode
    public InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the code input: its text goes into verificationCode, or nowhere when
            // the view model or field is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.verificationCode != null) {
                viewModel.verificationCode.set(callbackArg_0);
            }
        }
    };
    // Two-way binding: viewModel.checkField
    public InverseBindingListener rememberCheckBoxAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state and stores it in checkField, with the same null guard.
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.checkField != null) {
                viewModel.checkField.set(callbackArg_0);
            }
        }
    };

    // Dirty bits: 0x1 mobile, 0x2 verificationCode, 0x4 checkField, 0x8 btCodeBg,
    // 0x10 btCodeTextColor, 0x20 isCodeButtonEnable, 0x40 btCodeText, 0x80 viewModel, 0x100 full rebind
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, the bound views 1 to 6, and the id-only views 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching the seven updateRegistration slots
        // in executeBindings.
        super(bindingComponent, root, 7
            , (Button) bindings[4]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (CheckBox) bindings[6]
            , (EditText) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            );
        // mapBindings found these views by their layout tags; the tags are cleared once the views
        // are held.
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.accountInput.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput = (EditText) bindings[2];
        this.codeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass re-reads every
                // field and command and attaches the watchers.
                mDirtyFlags = 0x100L;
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
        // With no included bindings, only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 5 is BR.viewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask except the watcher mask, so a new view model re-reads all
            // fields and commands without adding the watchers again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 are the ObservableFields registered in executeBindings, in the
        // order of the dirty bits above.
        if (fieldId != 0 || localFieldId > 6) {
            // Only whole-value changes (BR._all is 0) of fields 0 to 6 are handled here; anything
            // else returns false.
            return false;
        }
        synchronized(this) {
            // Example: a change in btCodeText, local field 6, sets 1 << 6 = 0x40; that bit hits
            // only the 0x1c0 mask, so only the send-code text is refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String viewModelMobileGet = null;
        String viewModelVerificationCodeGet = null;
        boolean viewModelCheckFieldGet = false;
        Drawable viewModelBtCodeBgGet = null;
        int viewModelBtCodeTextColorGet = 0;
        boolean viewModelIsCodeButtonEnableGet = false;
        String viewModelBtCodeTextGet = null;
        BindingCommand viewModelLoginMobileClick = null;
        BindingCommand viewModelLoginWechatClick = null;
        BindingCommand viewModelSendMessageCodeClick = null;

        // Mask 0x181 fires when mobile changed (0x1), a new view model was set (0x80) or a full
        // rebind was requested (0x100); the masks below follow the same pattern.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.mobile : null;
            // Registering a null field drops the old listener, so a replaced view model's fields
            // stop marking this binding dirty.
            updateRegistration(0, field);
            viewModelMobileGet = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.verificationCode : null;
            updateRegistration(1, field);
            viewModelVerificationCodeGet = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.checkField : null;
            updateRegistration(2, field);
            // safeUnbox turns a null Boolean into false, so an unset field shows the agreement box
            // unchecked.
            viewModelCheckFieldGet = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<Drawable> field = viewModel != null ? viewModel.btCodeBg : null;
            updateRegistration(3, field);
            viewModelBtCodeBgGet = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.btCodeTextColor : null;
            updateRegistration(4, field);
            viewModelBtCodeTextColorGet = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isCodeButtonEnable : null;
            updateRegistration(5, field);
            // A null value also unboxes to false, which leaves the send-code button disabled.
            viewModelIsCodeButtonEnableGet = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.btCodeText : null;
            updateRegistration(6, field);
            viewModelBtCodeTextGet = field != null ? field.get() : null;
        }
        // The commands are plain fields, reloaded only on a new view model or a full rebind.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            // With a null view model the commands stay null and are handed to the click adapter as
            // null.
            viewModelLoginMobileClick = viewModel.loginMobileClick;
            viewModelLoginWechatClick = viewModel.loginWechatClick;
            viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
        }

        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGet);
        }
        // setChecked is called only when the state differs, so an unchanged value causes no
        // checked-change callback.
        if ((dirtyFlags & 0x184L) != 0 && this.rememberCheckBox.isChecked() != viewModelCheckFieldGet) {
            this.rememberCheckBox.setChecked(viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Background, colour, enabled state and text of the send-code button each follow their
            // own field, so a change to btCodeText alone touches only the text.
            ViewBindingAdapter.setBackground(this.forgotPasswordText, viewModelBtCodeBgGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.forgotPasswordText.setTextColor(viewModelBtCodeTextColorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.forgotPasswordText.setEnabled(viewModelIsCodeButtonEnableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.forgotPasswordText, viewModelBtCodeTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All three handlers are rebound together on a new view model or a full rebind, so
            // clicks always reach the current view model's commands.
            ViewBindingAdapters.onClickCommand(this.loginButton, viewModelLoginMobileClick, false, false);
            ViewBindingAdapters.onClickCommand(this.registerButton, viewModelLoginWechatClick, false, false);
            ViewBindingAdapters.onClickCommand(this.forgotPasswordText, viewModelSendMessageCodeClick, false, false);
        }
        // Watchers are attached once, on the full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // After each edit the watcher calls the matching InverseBindingListener, which copies
            // the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAttrChanged);
            // CompoundButton keeps a single checked-change listener, so this lambda replaces any
            // listener set on the box earlier.
            this.rememberCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> rememberCheckBoxAttrChanged.onChange());
        }
    }
}
