/*
 * Keeps a scene card in step with its RoleItemViewModel. setItem, and changes to the observed
 * beanField, set dirty bits and request a rebind. executeBindings reads the current
 * SceneList.ListBean to load the cover and set the title and description, then attaches
 * clickCommand to the whole card. Bean changes redraw only the content; the click command is
 * rebound only when the item changes or a full rebind is pending.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;
import sn.ai.libcoremodel.entity.SceneList;

import sn.ai.brarodex.ui.fragment.role.RoleItemViewModel;

/**
 * Binds a RoleItemViewModel (one scene of the role-play grid) to a card with the scene's cover,
 * title and description; a tap on the card runs the item's clickCommand.
 */
public class ItemRoleBindingImpl extends ItemRoleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;

    // 0x1: item.beanField, 0x2: item, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemRoleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four bound views: the ConstraintLayout root at slot 0, then cover, title and
        // description at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        // Only the 0x4 bit is set, so the first pass binds everything whether or not setItem has
        // run.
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
        // Variable id 5 is routed to setItem; any other id returns false.
        if (5 == variableId) {
            setItem((RoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RoleItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 5 is reported to observers of this binding before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // beanField is the only registered observable (local field 0); any other id
                // returns false.
                return onChangeBeanField((ObservableField<SceneList.ListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBeanField(ObservableField<SceneList.ListBean> BeanField, int fieldId) {
        // ObservableField.set reports field id 0, so only that case marks the bean dirty with 0x1.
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
        BindingCommand itemClickCommand = null;
        SceneList.ListBean beanGet = null;
        String beanCover = null;
        String beanTitle = null;
        String beanDescription = null;
        RoleItemViewModel item = viewModel;
        ObservableField beanField = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.beanField
                    beanField = item.beanField;
                }
                // The listener is re-registered on the current beanField so a later set reaches
                // onChangeBeanField. With no item, passing null drops the old listener.
                updateRegistration(0, beanField);
                if (beanField != null) {
                    // read item.beanField.get()
                    beanGet = (SceneList.ListBean) beanField.get();
                }
                // A null bean leaves cover, title and description null. The card then shows empty
                // texts and loadImage receives a null path.
                if (beanGet != null) {
                    beanCover = beanGet.getCover();
                    beanTitle = beanGet.getTitle();
                    beanDescription = beanGet.getDescription();
                }
                // Example: beanField.set(bean) leaves dirtyFlags at 0x1. Since 0x1 & 0x7 is
                // nonzero, the content reloads. Since 0x1 & 0x6 is 0, clickCommand is not read and
                // the card keeps its handler.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (item != null) {
                            // read item.clickCommand
                            itemClickCommand = item.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, beanCover, null, false, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            TextViewBindingAdapter.setText(this.descriptionText, beanDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClickCommand, false, false);
        }
    }
}
