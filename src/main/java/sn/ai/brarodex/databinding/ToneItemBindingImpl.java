/*
 * Binds one tone row to a ToneItem. Five ObservableFields (text color, enabled, icon, title and
 * background) each occupy a listener slot, and a change notice sets that slot's bit in
 * mDirtyFlags. executeBindings takes and clears the bits, re-reads only the fields whose bit or
 * the view-model or full-rebind bit is set, and applies them to the icon, the title and the row
 * root. setViewModel and invalidateAll set the broad bits that make every section run.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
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

import sn.ai.brarodex.ui.activity.phase.ToneItem;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class ToneItemBindingImpl extends ToneItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all three views are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // one dirty bit per observed field (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable listener slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears each tag once mapBindings has used it to locate the view.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        this.setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Slot 2, viewModel.icon. It shares the 0x66 section with enabled, so a change to either
     * reloads the icon image.
     */
    public final boolean onChangeViewModelIcon(ObservableField viewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, viewModel.enabled; bit 0x2 reruns the icon section.
     */
    public final boolean onChangeViewModelEnabled(ObservableField viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, viewModel.background; bit 0x10 resets only the root background.
     */
    public final boolean onChangeViewModelBackground(ObservableField viewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, viewModel.title; bit 0x8 resets only the title text.
     */
    public final boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, viewModel.textColor; bit 0x1 resets only the title color. Any fieldId other than 0
     * returns false.
     */
    public final boolean onChangeViewModelTextColor(ObservableField viewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a change during the pass sets a new bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToneItem viewModel = this.mViewModel;
        int viewModelTextColorGet;
        BindingCommand viewModelOnClick;
        String viewModelTitleGet;
        boolean viewModelEnabledGet;
        Drawable viewModelIconGet;
        Drawable viewModelBackgroundGet;

        // 0x7f covers all seven bits, and each section tests its field bit together with 0x60
        // (view model set or full rebind). For example, flipping enabled gives dirty 0x2, which
        // matches only the 0x66 section: enabled and icon are re-read and the icon reloaded, while
        // the title, color, background and click command stay as they are.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField viewModelTextColor;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                } else {
                    viewModelTextColor = null;
                }
                updateRegistration(0, viewModelTextColor);
                // A null color unboxes to 0 before it is set on the title.
                viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? (Integer) viewModelTextColor.get() : null);
            } else {
                viewModelTextColorGet = 0;
            }
            if ((dirtyFlags & 0x66L) != 0L) {
                ObservableField viewModelEnabled;
                ObservableField viewModelIcon;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelEnabled = null;
                    viewModelIcon = null;
                }
                // Moves slots 1 and 2 to the current view model's fields; with no view model both
                // slots end up unregistered.
                updateRegistration(1, viewModelEnabled);
                updateRegistration(2, viewModelIcon);
                Boolean viewModelEnabledValue = viewModelEnabled != null ? (Boolean) viewModelEnabled.get() : null;
                if (viewModelIcon != null) {
                    viewModelIconGet = (Drawable) viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
                // A null enabled value unboxes to false.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledValue);
            } else {
                viewModelEnabledGet = false;
                viewModelIconGet = null;
            }
            // read viewModel.onClick
            viewModelOnClick = (dirtyFlags & 0x60L) != 0L && viewModel != null ? viewModel.onClick : null;
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField viewModelBackground;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                } else {
                    viewModelBackground = null;
                }
                updateRegistration(4, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = (Drawable) viewModelBackground.get();
                } else {
                    viewModelBackgroundGet = null;
                }
            } else {
                viewModelBackgroundGet = null;
            }
        } else {
            // Nothing is dirty: defaults only, and no write below runs.
            viewModelTextColorGet = 0;
            viewModelEnabledGet = false;
            viewModelTitleGet = null;
            viewModelBackgroundGet = null;
            viewModelOnClick = null;
            viewModelIconGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0L) {
            // The icon drawable is passed in place of a URL, with enabled as the flag; both
            // numeric arguments stay 0.
            ImageBindingAdapter.loadImage(this.icon, null, viewModelIconGet, viewModelEnabledGet, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnClick, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Color and text have separate masks, so a color change does not rewrite the title
            // text.
            this.title.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }

    public void setViewModel(ToneItem viewModel) {
        // Stores the view model before setting 0x20, so the next pass re-reads every section and
        // re-registers all five slots against its fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies with the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already selects every section.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The nested checks act as a switch over slots 0 to 4; their order must match the
        // updateRegistration calls and the bit each handler sets. Other slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeViewModelBackground((ObservableField) object, fieldId);
                    }
                    return onChangeViewModelTitle((ObservableField) object, fieldId);
                }
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            }
            return onChangeViewModelEnabled((ObservableField) object, fieldId);
        }
        return onChangeViewModelTextColor((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 5 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (5 == variableId) {
            setViewModel((ToneItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
