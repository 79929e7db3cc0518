/*
 * Connects the nickname screen layout to a NickViewModel. The view model's nick field is bound
 * both ways to the EditText, its nu field fills hintText, its text-changed command is attached to
 * the EditText, and its toolbarViewModel goes to the included toolbar binding. setViewModel,
 * invalidateAll and the callbacks from registered observables each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and reapplies only the
 * bindings whose masks match. Text the user types flows back into viewModel.nick through
 * nickEditandroidTextAttrChanged.
 */
package sn.ai.brarodex.databinding;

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
import androidx.lifecycle.LifecycleOwner;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.viewadapter.InviteCodeBindingAdapters;

import sn.ai.brarodex.BR;
import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.user.nick.NickViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

public class ActivityNickBindingImpl extends ActivityNickBinding {

    /**
     * Describes the one include at the root (index 0): the toolbar_layout layout fills slot 3 of
     * the 5-slot bindings array that mapBindings builds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // nick_label has no binding expression, so it is found only by its id and placed in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick_label, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final EditText mboundView1;
    // Inverse Binding Event Handlers

    public InverseBindingListener nickEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nick.get()
            //         is viewModel.nick.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NickViewModel viewModel = mViewModel;
            // viewModel.nick
            ObservableField<String> viewModelNick = null;
            // viewModel.nick != null
            boolean viewModelNickJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNick = viewModel.nick;

                viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
                if (viewModelNickJavaLangObjectNull) {

                    // The resulting change notification reaches onChangeViewModelNick as flag 0x1,
                    // so the next pass writes the value back to the EditText.
                    viewModelNick.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The count passed up (3) is the number of local observable ids: 0 for nick, 1 for the toolbar
     * binding and 2 for nu. Bound views have their lookup tags cleared, and invalidateAll at the
     * end schedules the first full pass.
     */
    public ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ToolbarLayoutBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x10, a bit contained in each mask in executeBindings. The next
     * pass therefore re-reads all view model values and reinstalls the text watcher. The toolbar
     * child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is still set or the included toolbar has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than the view model's returns false, telling the caller that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((NickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8. That bit falls in masks 0x18, 0x19 and 0x1c, so the toolbar model, the
     * command, nick and nu are all re-read. notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules executeBindings.
     */
    public void setViewModel(NickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The local id is the one given to updateRegistration for that observable. A true result means
     * a flag was set and a rebind follows. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNick((ObservableField) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNu((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts here, and it sets flag 0x1.
     */
    public final boolean onChangeViewModelNick(ObservableField ViewModelNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is in none of executeBindings' masks, so a toolbar change alone updates no view in
     * this layout. The toolbar applies its own changes through executeBindingsOn.
     */
    public final boolean onChangeToolbarBinding(ToolbarLayoutBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNu(ObservableField ViewModelNu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock, so a change that arrives mid-pass leaves
     * fresh bits for the following pass. Example: typing sets only 0x1. That value matches 0x1d
     * and 0x19, so only nick is read and only the EditText text is set; the toolbar, the command
     * and the hint stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NickViewModel viewModel = mViewModel;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.nickChangListener
        BindingCommand viewModelNickChangListener = null;
        // viewModel.nick.get()
        String viewModelNickGet = null;
        // viewModel.nu.get()
        String viewModelNuGet = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.nickChangListener
                    viewModelNickChangListener = viewModel.nickChangListener;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.nick
                ObservableField<String> viewModelNick = null;
                if (viewModel != null) {
                    // read viewModel.nick
                    viewModelNick = viewModel.nick;
                }
                // Points local id 0 at the current nick field. Passing null drops the old
                // registration, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelNick);

                if (viewModelNick != null) {
                    // read viewModel.nick.get()
                    viewModelNickGet = viewModelNick.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.nu
                ObservableField<String> viewModelNu = null;
                if (viewModel != null) {
                    // read viewModel.nu
                    viewModelNu = viewModel.nu;
                }
                updateRegistration(2, viewModelNu);

                if (viewModelNu != null) {
                    // read viewModel.nu.get()
                    viewModelNuGet = viewModelNu.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            // These run when bit 0x8 (view model replaced) or bit 0x10 (full refresh) is set.
            InviteCodeBindingAdapters.setTextChangedCommand(this.mboundView1, viewModelNickChangListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // the user's own input back does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNickGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only under bit 0x10, which includes the constructor's first pass, and not
            // on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelNuGet);
        }
        // Runs after the toolbar's view model has been assigned above, so the child applies the
        // new model in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * The included toolbar binding is given the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nick
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): viewModel.nu
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
