/*
 * Binds a privacy dialog layout to a RegisterPrivacyDialogViewModel: the view model's title
 * observable fills the title text, and its yesClick and noClick commands go to the two buttons.
 * setViewModel, the title's change callback and invalidateAll each set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then refreshes
 * only the views whose inputs are marked. The constructor ends with invalidateAll so that the
 * first pass binds every view.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.R;

public class DialogPrivacyLayoutBindingImpl extends DialogPrivacyLayoutBinding {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 8 are found by these ids. The constructor clears the tags of slots 0 to 3, which
     * are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.scrollView, 4);

        sViewsWithIds.put(R.id.contentText, 5);

        sViewsWithIds.put(R.id.hintText, 6);

        sViewsWithIds.put(R.id.horizontalLine, 7);

        sViewsWithIds.put(R.id.verticalLine, 8);

    }

    // views

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;



    /* flag mapping

        flag 0 (0x1L): viewModel.title

        flag 1 (0x2L): viewModel

        flag 2 (0x4L): invalidate all

    flag mapping end*/

    public long mDirtyFlags = -1;



    public DialogPrivacyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // An array of 9 covers slots 0 to 8, the highest slot read by the constructor or listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    public DialogPrivacyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root

        , Object[] bindings) {

        // The 1 is the number of observable registration slots, matching the single slot 0 that
        // executeBindings uses for the title field.
        super(bindingComponent, root, 1

            , (android.view.View) bindings[7]

            , (android.view.View) bindings[8]

            , (androidx.core.widget.NestedScrollView) bindings[4]

            , (android.widget.TextView) bindings[2]

            , (android.widget.TextView) bindings[5]

            , (android.widget.TextView) bindings[6]

            , (android.widget.TextView) bindings[1]

            , (android.widget.TextView) bindings[3]

            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.noButton.setTag(null);

        this.titleText.setTag(null);

        this.yesButton.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // This assigns rather than ORs. Every mask tested in executeBindings (0x7 and 0x6)
                // includes 0x4, so this bit alone refreshes every view.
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

        // Only variable id 5 is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (5 == variableId) {

            setViewModel((sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialogViewModel) variable);

        }

        else {

            variableSet = false;

        }

            return variableSet;

    }



    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {

        // Field id 0 is the whole-value change an ObservableField reports when it is set. Other
        // ids return false, so no rebind follows.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }

        return false;

    }



    public void setViewModel(sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialogViewModel ViewModel) {

        this.viewModel = ViewModel;

        synchronized(this) {

            // Bit 0x2 makes the next pass re-read both commands and the title from the new model.
            mDirtyFlags |= 0x2L;

        }

        // Reports the change under the same id 5 that setVariable routes here, then schedules the
        // pass.
        notifyPropertyChanged(5);

        super.requestRebind();

    }



    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Taking and clearing the bits under one lock means a change arriving during the pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BindingCommand viewModelYesClick = null;

        java.lang.String viewModelTitleGet = null;

        sn.ai.brarodex.ui.dialog.agreement.RegisterPrivacyDialogViewModel viewModel = this.viewModel;

        BindingCommand viewModelNoClick = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;



        if ((dirtyFlags & 0x7L) != 0) {



                // Commands have no observable bit and are re-read only for a new model or a full
                // invalidate. A title-only change gives 0x1 & 0x6 = 0 and skips this.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.yesClick

                            viewModelYesClick = viewModel.yesClick;

                            // read viewModel.noClick

                            viewModelNoClick = viewModel.noClick;

                        }

                }

                if (viewModel != null) {

                    // read viewModel.title

                    viewModelTitle = viewModel.title;

                }

                // This runs even when viewModelTitle is null. It moves slot 0's listener to the
                // current title field or drops it, so an old model's title stops marking this
                // binding dirty.
                updateRegistration(0, viewModelTitle);



                if (viewModelTitle != null) {

                    // read viewModel.title.get()

                    viewModelTitleGet = viewModelTitle.get();

                }

        }

        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.noButton, viewModelNoClick, false, false);

            ViewBindingAdapters.onClickCommand(this.yesButton, viewModelYesClick, false, false);

        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the title field is set, onChangeViewModelTitle ORs in 0x1, and this pass
            // sees 0x1 & 0x7 != 0 and writes the new string while the buttons are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);

        }

    }

}
