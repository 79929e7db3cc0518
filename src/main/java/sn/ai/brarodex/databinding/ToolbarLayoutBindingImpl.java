/*
 * Binds the toolbar layout to a ToolbarViewModel by dirty-bit tracking. Nine observable fields
 * each own one bit (0 to 8), the viewModel variable owns bit 9, and invalidateAll owns bit 10.
 * setViewModel, onFieldChange and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the fields whose masks match, and
 * pushes those values to the four views. updateRegistration keeps one listener on each current
 * field, so a later change to that field comes back through onFieldChange.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import sn.ai.brarodex.BR;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.libcoremodel.binding.command.BindingCommand;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

/**
 * Binds the shared toolbar to a ToolbarViewModel: background on the toolbar, back icon (image,
 * visibility, click), title text and colour, and the right-hand menu text (text, colour,
 * background, visibility, click).
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to find. It
     * collects only views carrying binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView mboundView2;
    /**
     * Menu text view in slot 3. It receives text, colour, background, visibility and the confirm
     * click.
     */
    public final TextView mboundView3;

    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 the toolbar root, 1 navigationIcon, 2 the title, 3 the menu text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match the tag order that mapBindings used.
     */
    public ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed fields, local ids 0 to 8 in the order of the flag mapping at the bottom.
        super(bindingComponent, root, 9
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            );
        // Clears each binding tag once the view is captured, so the tags are not left on the
        // views.
        this.navigationIcon.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 10 (0x400) is set only here. Every mask in executeBindings includes 0x400. For example,
     * 0x400 & 0x601 = 0x400, which is non-zero. So a full invalidate re-reads every field and
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them in. Any bits already
                // pending are dropped, which is harmless because 0x400 alone rebinds everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has work to do. Before the constructor runs
            // invalidateAll, the all-ones initial value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 5, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property listeners of this binding under variable id 5, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // Local field id n sets dirty bit 1 << n.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
                synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change that arrives while views are being
     * written sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        Integer viewModelTitleColorGet = null;
        Boolean viewModelIsBackVisibleGet = null;
        Integer viewModelBackDrawableGet = null;
        Drawable viewModelToolbarBgColorGet = null;
        Boolean viewModelIsVisibleMenuGet = null;
        String viewModelMenuTextGet = null;
        Drawable viewModelMenuDrawableGet = null;
        Integer viewModelMenuTextColorGet = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelConfirmClick = null;

        // 0x7ff covers bits 0 to 10. With no bit set, nothing is read and the write stage below
        // also finds no match.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                // The click commands are read only when bit 9 or bit 10 is set. Replacing
                // backOnClick or confirmClick on the same model is not seen until the model is set
                // again or invalidateAll runs.
                if (viewModel != null) {
                    // read viewModel.backOnClick, viewModel.confirmClick (plain fields, not observed)
                    viewModelBackOnClick = viewModel.backOnClick;
                    viewModelConfirmClick = viewModel.confirmClick;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // With a null model the field reference is null. updateRegistration then drops the
                // listener for slot 0 and the title becomes null; the same pattern holds for every
                // block below.
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Integer> viewModelTitleColor = viewModel != null ? viewModel.titleColor : null;
                updateRegistration(1, viewModelTitleColor);
                viewModelTitleColorGet = viewModelTitleColor != null ? viewModelTitleColor.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelIsBackVisible = viewModel != null ? viewModel.isBackVisible : null;
                updateRegistration(2, viewModelIsBackVisible);
                viewModelIsBackVisibleGet = viewModelIsBackVisible != null ? viewModelIsBackVisible.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Integer> viewModelBackDrawable = viewModel != null ? viewModel.backDrawable : null;
                updateRegistration(3, viewModelBackDrawable);
                viewModelBackDrawableGet = viewModelBackDrawable != null ? viewModelBackDrawable.get() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Drawable> viewModelToolbarBgColor = viewModel != null ? viewModel.toolbarBgColor : null;
                updateRegistration(4, viewModelToolbarBgColor);
                viewModelToolbarBgColorGet = viewModelToolbarBgColor != null ? viewModelToolbarBgColor.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> viewModelIsVisibleMenu = viewModel != null ? viewModel.isVisibleMenu : null;
                updateRegistration(5, viewModelIsVisibleMenu);
                viewModelIsVisibleMenuGet = viewModelIsVisibleMenu != null ? viewModelIsVisibleMenu.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelMenuText = viewModel != null ? viewModel.menuText : null;
                updateRegistration(6, viewModelMenuText);
                viewModelMenuTextGet = viewModelMenuText != null ? viewModelMenuText.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Drawable> viewModelMenuDrawable = viewModel != null ? viewModel.menuDrawable : null;
                updateRegistration(7, viewModelMenuDrawable);
                viewModelMenuDrawableGet = viewModelMenuDrawable != null ? viewModelMenuDrawable.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Integer> viewModelMenuTextColor = viewModel != null ? viewModel.menuTextColor : null;
                updateRegistration(8, viewModelMenuTextColor);
                viewModelMenuTextColorGet = viewModelMenuTextColor != null ? viewModelMenuTextColor.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.navigationIcon, viewModelBackOnClick, false, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelConfirmClick, false, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // safeUnbox turns a null colour into 0, so a missing model or field gives colour value
            // 0.
            this.mboundView2.setTextColor(ViewDataBinding.safeUnbox(viewModelTitleColorGet));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // A null flag unboxes to false, so the back icon and the menu text are hidden when
            // there is no model.
            ViewBindingAdapters.setVisible(this.navigationIcon, ViewDataBinding.safeUnbox(viewModelIsBackVisibleGet));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A null resource id unboxes to 0 before it is handed to the adapter.
            ImageBindingAdapter.setImageResource(this.navigationIcon, ViewDataBinding.safeUnbox(viewModelBackDrawableGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, viewModelToolbarBgColorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, ViewDataBinding.safeUnbox(viewModelIsVisibleMenuGet));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMenuTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelMenuDrawableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView3.setTextColor(ViewDataBinding.safeUnbox(viewModelMenuTextColorGet));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.isBackVisible
        flag 3 (0x8L): viewModel.backDrawable
        flag 4 (0x10L): viewModel.toolbarBgColor
        flag 5 (0x20L): viewModel.isVisibleMenu
        flag 6 (0x40L): viewModel.menuText
        flag 7 (0x80L): viewModel.menuDrawable
        flag 8 (0x100L): viewModel.menuTextColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
