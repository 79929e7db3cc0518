/*
 * Binds a scene row to a RoleItemViewModel. The bean field supplies the cover URL, title and
 * description, the count field goes to the image loader, and the click command goes on the root
 * layout. Bit 0x1 marks countField (slot 0), 0x2 beanField (slot 1), 0x4 a new model and 0x8 a
 * full invalidation. executeBindings reads both observables whenever any bit is set. It rewrites
 * the text only for 0xe and the click handler only for 0xc.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSceneBindingImpl extends ItemSceneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects four views: root at index 0, title at 1, cover at 2 and description at 3.
     */
    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Two observable slots, matching cases 0 and 1 in onFieldChange.
     */
    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which every mask below contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 5 is handled, and its value must be a RoleItemViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.fragment.role.RoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in every mask, so a new model rebinds all views.
     */
    public void setViewModel(sn.ai.brarodex.ui.fragment.role.RoleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is countField and slot 1 is beanField, matching the registrations in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBean(androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.SceneList.ListBean> ViewModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * After the locked snapshot and clear, both observables are read and re-registered inside the
     * 0xf block with no masks of their own. Any bit, even a count change alone, therefore re-reads
     * the bean as well.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanTitle = null;
        java.lang.String viewModelBeanDescription = null;
        int viewModelCountGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        java.lang.String viewModelBeanCover = null;
        sn.ai.libcoremodel.entity.SceneList.ListBean viewModelBeanGet = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.SceneList.ListBean> viewModelBean = null;
        sn.ai.brarodex.ui.fragment.role.RoleItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                    // With a null model both fields stay null, so the registrations drop old
                    // listeners and the views get null text and a count of 0.
                    if (viewModel != null) {
                        // read viewModel.countField
                        viewModelCount = viewModel.countField;
                        // read viewModel.beanField
                        viewModelBean = viewModel.beanField;
                    }
                    updateRegistration(0, viewModelCount);
                    updateRegistration(1, viewModelBean);


                    if (viewModelCount != null) {
                        // read viewModel.countField.get()
                        viewModelCountGet = ViewDataBinding.safeUnbox(viewModelCount.get());
                    }
                    if (viewModelBean != null) {
                        // read viewModel.beanField.get()
                        viewModelBeanGet = viewModelBean.get();
                    }
            // 0xe leaves out the count bit, so a count change alone does not rewrite the title or
            // description.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelBeanGet != null) {
                        // read viewModel.beanField.get().title
                        viewModelBeanTitle = viewModelBeanGet.getTitle();
                        // read viewModel.beanField.get().description
                        viewModelBeanDescription = viewModelBeanGet.getDescription();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }


                // The cover URL is read whenever the outer block runs, because the image call
                // below uses the full 0xf mask.
                if (viewModelBeanGet != null) {
                    // read viewModel.beanField.get().cover
                    viewModelBeanCover = viewModelBeanGet.getCover();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A count change alone (0x1) reloads the image, with the count as the fifth argument.
            // A null Drawable and false fill the third and fourth places.
            sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter.loadImage(this.coverImage, viewModelBeanCover, (android.graphics.drawable.Drawable) null, false, viewModelCountGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is not observable, so it is re-attached only on a model change or
            // invalidation.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelBeanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBeanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
