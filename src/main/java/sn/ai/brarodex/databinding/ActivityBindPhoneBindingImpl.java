/*
 * Keeps the phone and code inputs, the send-code button, the login button and the included toolbar
 * in step with BindPhoneViewModel. Each watched ObservableField owns one bit in mDirtyFlags. A
 * change sets that bit through onFieldChange, and executeBindings later reads the bits, re-reads
 * only the matching fields and pushes them into the views. Two InverseBindingListener objects copy
 * edits in the two EditTexts back into the model's mobile and verificationCode fields, making
 * those inputs two-way. The included toolbar binding shares invalidation, pending state and
 * lifecycle owner and is executed at the end of every pass.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.bind_phone.BindPhoneViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

// @formatter:off
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    /**
     * Sized for the ten view slots; slot 0, the root, carries the toolbar_layout include that
     * lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Fires after the watcher installed in executeBindings sees the code input change. It copies
     * the text into verificationCode and does nothing while the view model or that field is null.
     * When set stores a different value, the field notifies this binding through
     * onVerificationCodeChanged, which schedules the text to be written back.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityBindPhoneBindingImpl.this.codeInput);
            BindPhoneViewModel bindPhoneViewModel = ActivityBindPhoneBindingImpl.this.viewModel;
            if ((bindPhoneViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = bindPhoneViewModel.verificationCode;
                if ((observableField == null ? 0 : 1) != 0) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Mirror of the code listener for the mobile input, reached through getMobileInput, writing
     * into the model's mobile field.
     */
    public InverseBindingListener mobileChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityBindPhoneBindingImpl.getMobileInput(ActivityBindPhoneBindingImpl.this));
            BindPhoneViewModel bindPhoneViewModel = ActivityBindPhoneBindingImpl.this.viewModel;
            if ((bindPhoneViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = bindPhoneViewModel.mobile;
                if ((observableField == null ? 0 : 1) != 0) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Bits: 1 toolbar, 2 mobile, 4 code-button background, 8 its text color, 16 its enabled state,
     * 32 its text, 64 verification code, 128 view model set, 256 full invalidation. It starts as
     * all ones, and the constructor's invalidateAll replaces that with 256.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final EditText mobileInput;

    static {
        // Registers the toolbar include at slot 5, then maps the four views that have no binding
        // expressions to slots 6 to 9 by id.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{R.layout.toolbar_layout});
        viewIds.put(R.id.bind_phone_info, 6);
        viewIds.put(R.id.bind_phone_hint, 7);
        viewIds.put(R.id.bind_phone_content, 8);
        viewIds.put(R.id.bind_phone_title, 9);
    }

    public ActivityBindPhoneBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills a ten-slot array that the three-argument
        // constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIds));
    }

    public ActivityBindPhoneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of observable local ids, 0 to 6, that onFieldChange dispatches on;
        // the casts fix which slot each field holds.
        super(dataBindingComponent, view, 7, (TextView) objArr[2], (MaterialButton) objArr[4], (ConstraintLayout) objArr[8], (EditText) objArr[3], (ToolbarLayoutBinding) objArr[5], (TextView) objArr[9], (TextView) objArr[7], (TextView) objArr[6]);
        this.codeButton.setTag(null);
        this.loginButton.setTag(null);
        this.codeInput.setTag(null);
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.mobileInput = (EditText) objArr[1];
        this.mobileInput.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass binds every view and installs both text
        // watchers.
        invalidateAll();
    }

    /**
     * Static accessor that the anonymous mobile listener uses to reach the private mobile input.
     */
    public static EditText getMobileInput(ActivityBindPhoneBindingImpl impl) {
        return impl.mobileInput;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 256 alone is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 256;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because its bindings run only from this
        // binding's executeBindings.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the local id given to updateRegistration in executeBindings (0 toolbar, 1 mobile, 2
        // to 5 code-button fields, 6 verification code); fieldId is the property that changed
        // inside that object.
        if (i == 0) {
            return onToolbarChanged((ToolbarLayoutBinding) obj, fieldId);
        }
        if (i == 1) {
            return onMobileChanged((ObservableField) obj, fieldId);
        }
        if (i == 2) {
            return onBtCodeBgChanged((ObservableField) obj, fieldId);
        }
        if (i == 3) {
            return onBtCodeTextColorChanged((ObservableField) obj, fieldId);
        }
        if (i == 4) {
            return onCodeButtonEnableChanged((ObservableField) obj, fieldId);
        }
        if (i == 5) {
            return onBtCodeTextChanged((ObservableField) obj, fieldId);
        }
        if (i != 6) {
            return false;
        }
        return onVerificationCodeChanged((ObservableField) obj, fieldId);
    }

    public final boolean onToolbarChanged(ToolbarLayoutBinding toolbarLayoutBinding, int i) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, sets a bit;
        // any other id returns false and requests no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onMobileChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onBtCodeBgChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onBtCodeTextColorChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onCodeButtonEnableChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onBtCodeTextChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onVerificationCodeChanged(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5, the view model, is accepted; other ids return false.
        if (5 != i) {
            return false;
        }
        setViewModel((BindPhoneViewModel) obj);
        return true;
    }

    public void setViewModel(BindPhoneViewModel bindPhoneViewModel) {
        this.viewModel = bindPhoneViewModel;
        synchronized (this) {
            // Bit 128 is in every per-field mask, so a new view model makes the next pass re-read
            // all fields and move each listener onto the new model's fields.
            this.mDirtyFlags |= 128;
        }
        // Tells observers of this binding that variable 5 changed, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String codeText;
        Drawable drawable;
        BindingCommand sendCodeCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand loginCommand;
        String mobileText;
        String verificationText;
        int textColor;
        boolean codeEnabled;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindPhoneViewModel bindPhoneViewModel = this.viewModel;
        // 510 covers every bit except the toolbar's 1. When only that bit is set, all locals take
        // the defaults in the else branch, no view setter below runs, and only the toolbar is
        // executed.
        if ((510 & dirtyFlags) != 0) {
            // Example: after mobile.set("123") the flags are 2. 2 & 386 is nonzero, so mobile is
            // read; 2 & 388 is zero, so drawable stays null and the background setter below is
            // skipped as well.
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> mobileField = bindPhoneViewModel != null ? bindPhoneViewModel.mobile : null;
                // updateRegistration moves the id-1 listener to this field object, or drops it
                // when the field is null, so a replaced model's old field stops reporting here.
                updateRegistration(1, mobileField);
                if (mobileField != null) {
                    mobileText = mobileField.get();
                } else {
                    mobileText = null;
                }
            } else {
                mobileText = null;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<Drawable> btCodeBgField = bindPhoneViewModel != null ? bindPhoneViewModel.btCodeBg : null;
                updateRegistration(2, btCodeBgField);
                if (btCodeBgField != null) {
                    drawable = btCodeBgField.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            // The commands and toolbarViewModel are plain fields, not observables. They are
            // refreshed only when the view model is set or everything is invalidated (384), and
            // they become null while the model is null.
            if ((dirtyFlags & 384) == 0 || bindPhoneViewModel == null) {
                toolbarViewModel = null;
                loginCommand = null;
                sendCodeCommand = null;
            } else {
                loginCommand = bindPhoneViewModel.loginMobileClick;
                toolbarViewModel = bindPhoneViewModel.toolbarViewModel;
                sendCodeCommand = bindPhoneViewModel.sendMessageCodeClick;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<Integer> textColorField = bindPhoneViewModel != null ? bindPhoneViewModel.btCodeTextColor : null;
                updateRegistration(3, textColorField);
                // safeUnbox turns a null Integer into 0 and, below, a null Boolean into false, so
                // a missing model leaves the button disabled with color 0.
                textColor = ViewDataBinding.safeUnbox(textColorField != null ? textColorField.get() : null);
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<Boolean> codeEnableField = bindPhoneViewModel != null ? bindPhoneViewModel.isCodeButtonEnable : null;
                updateRegistration(4, codeEnableField);
                codeEnabled = ViewDataBinding.safeUnbox(codeEnableField != null ? codeEnableField.get() : null);
            } else {
                codeEnabled = false;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> btCodeTextField = bindPhoneViewModel != null ? bindPhoneViewModel.btCodeText : null;
                updateRegistration(5, btCodeTextField);
                if (btCodeTextField != null) {
                    codeText = btCodeTextField.get();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> verificationField = bindPhoneViewModel != null ? bindPhoneViewModel.verificationCode : null;
                updateRegistration(6, verificationField);
                if (verificationField != null) {
                    verificationText = verificationField.get();
                } else {
                    verificationText = null;
                }
            } else {
                verificationText = null;
            }
        } else {
            verificationText = null;
            codeText = null;
            drawable = null;
            sendCodeCommand = null;
            toolbarViewModel = null;
            loginCommand = null;
            mobileText = null;
            codeEnabled = false;
            textColor = 0;
        }
        // Each setter tests the same mask as the branch that produced its value, so defaults left
        // by skipped branches are never written into the views.
        if ((dirtyFlags & 400) != 0) {
            this.codeButton.setEnabled(codeEnabled);
        }
        if ((dirtyFlags & 392) != 0) {
            this.codeButton.setTextColor(textColor);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.codeButton, codeText);
        }
        if ((dirtyFlags & 388) != 0) {
            ViewBindingAdapter.setBackground(this.codeButton, drawable);
        }
        if ((dirtyFlags & 384) != 0) {
            ViewBindingAdapters.onClickCommand(this.codeButton, sendCodeCommand, false, false);
            ViewBindingAdapters.onClickCommand(this.loginButton, loginCommand, false, false);
            // The toolbar's own view model comes from the screen's model and is pushed only under
            // the same 384 condition as the commands.
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, verificationText);
        }
        // The watchers are installed only on full invalidation, so each EditText gets one watcher
        // that feeds its listener instead of gaining another on every pass.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mobileChangeListener);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.mobileInput, mobileText);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
