/*
 * Binds a word dialog's view model to a layout with a word text, three icons and an explanation
 * list, using the same dirty-mask scheme. Bits 0x1 to 0x10 belong to the five observables, 0x20 to
 * a new view model and 0x40 to a full invalidation. setViewModel and the change callbacks only set
 * bits and request a rebind. executeBindings takes and clears the mask, re-reads the affected
 * fields, re-registers listeners and pushes values to the views. It sets up the list's layout
 * manager and decoration only on a full pass.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.dialog.word.ExplainItemViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;

import sn.ai.brarodex.ui.dialog.word.WordViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class WordDialogBindingImpl extends WordDialogBinding {

    public static final ViewDataBinding.IncludedLayouts dialogIncludedLayouts = null;
    public static final SparseIntArray dialogViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout;
    public long dialogDirtyFlags = -1L;

    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six binding slots, indices 0 to 5, covering the root layout and five child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, dialogIncludedLayouts, dialogViewsWithIds));
    }

    public WordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.explainList.setTag(null);
        this.closeIcon.setTag(null);
        this.collectIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.dialogRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.dialogRootLayout.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask in executeBindings, including the list setup that no
            // other bit triggers.
            dialogDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dialogDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted and is cast unchecked to WordViewModel; any other id
        // returns false.
        if (5 == variableId) {
            setViewModel((WordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in every block mask except the 0x40 list setup, so a new view model
            // refreshes all values but keeps the existing layout manager and decoration.
            dialogDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slots: 0 voice image, 1 explanation list, 2 word, 3
        // voice animation flag, 4 collect image.
        switch (localFieldId) {
            case 0:
                return onVoiceImageChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onExplainListChanged((ObservableList<ExplainItemViewModel>) object, fieldId);
            case 2:
                return onWordTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onVoiceAnimaChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onCollectImageChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    public final boolean onVoiceImageChanged(ObservableField<Drawable> viewModelIsUsVoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dialogDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, after which the next pass hands the current list and item binding to the adapter
     * again.
     */
    public final boolean onExplainListChanged(ObservableList<ExplainItemViewModel> viewModelObservableExplainList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dialogDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWordTextChanged(ObservableField<String> viewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dialogDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVoiceAnimaChanged(ObservableField<Boolean> viewModelIsUsVoiceAnima, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dialogDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCollectImageChanged(ObservableField<Drawable> viewModelCollectImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dialogDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means changes arriving mid-pass set new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = dialogDirtyFlags;
            dialogDirtyFlags = 0;
        }
        WordViewModel viewModelModel = viewModel;
        ObservableField<Drawable> viewModelIsUsVoiceImage = null;
        ObservableList<ExplainItemViewModel> viewModelObservableExplainList = null;
        Boolean viewModelIsUsVoiceAnimaGet = null;
        boolean viewModelIsUsVoiceAnimaUnboxed = false;
        ObservableField<String> viewModelWord = null;
        ItemBinding viewModelItemExplainBinding = null;
        ObservableField<Boolean> viewModelIsUsVoiceAnima = null;
        java.lang.String viewModelWordGet = null;
        android.graphics.drawable.Drawable viewModelCollectImageGet = null;
        BindingCommand viewModelSpeckWordClick = null;
        BindingCommand viewModelCloseClick = null;
        ObservableField<Drawable> viewModelCollectImage = null;
        android.graphics.drawable.Drawable viewModelIsUsVoiceImageGet = null;
        BindingCommand viewModelCollectClick = null;

        // 0x7f is every bit; the blocks below each pair one field bit with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.isUsVoiceImage
                    viewModelIsUsVoiceImage = viewModelModel.isUsVoiceImage;
                }
                updateRegistration(0, viewModelIsUsVoiceImage);

                if (viewModelIsUsVoiceImage != null) {
                    // read viewModel.isUsVoiceImage.get()
                    viewModelIsUsVoiceImageGet = viewModelIsUsVoiceImage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.observableExplainList
                    viewModelObservableExplainList = viewModelModel.observableExplainList;
                    // read viewModel.itemExplainBinding
                    viewModelItemExplainBinding = viewModelModel.itemExplainBinding;
                }
                // The list is registered for change callbacks but not read element by element; the
                // adapter receives the list itself.
                updateRegistration(1, viewModelObservableExplainList);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.word
                    viewModelWord = viewModelModel.word;
                }
                updateRegistration(2, viewModelWord);

                if (viewModelWord != null) {
                    // read viewModel.word.get()
                    viewModelWordGet = viewModelWord.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.isUsVoiceAnima
                    viewModelIsUsVoiceAnima = viewModelModel.isUsVoiceAnima;
                }
                updateRegistration(3, viewModelIsUsVoiceAnima);

                if (viewModelIsUsVoiceAnima != null) {
                    // read viewModel.isUsVoiceAnima.get()
                    viewModelIsUsVoiceAnimaGet = viewModelIsUsVoiceAnima.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUsVoiceAnima.get())
                viewModelIsUsVoiceAnimaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUsVoiceAnimaGet);
            }
            // The three click commands have no bit, so they are re-read only for a new view model
            // or a full pass, mask 0x60.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.collectClick
                    viewModelCollectClick = viewModelModel.collectClick;
                    // read viewModel.speckWordClick
                    viewModelSpeckWordClick = viewModelModel.speckWordClick;
                    // read viewModel.closeClick
                    viewModelCloseClick = viewModelModel.closeClick;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelModel != null) {
                    // read viewModel.collectImage
                    viewModelCollectImage = viewModelModel.collectImage;
                }
                updateRegistration(4, viewModelCollectImage);

                if (viewModelCollectImage != null) {
                    // read viewModel.collectImage.get()
                    viewModelCollectImageGet = viewModelCollectImage.get();
                }
            }
        }
        // Runs only on a full pass, such as the one the constructor schedules, giving the list a
        // linear layout manager and a null decoration.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setItemDecoration(this.explainList, null);
            ViewAdapter.setLayoutManager(this.explainList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter gets the item binding and list; the remaining four arguments are passed
            // as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.explainList, viewModelItemExplainBinding, viewModelObservableExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each icon gets its command with both flags false, unlike the answer item, which
            // passes true and its selected state.
            ViewBindingAdapters.onClickCommand(this.closeIcon, viewModelCloseClick, false, false);
            ViewBindingAdapters.onClickCommand(this.collectIcon, viewModelCollectClick, false, false);
            ViewBindingAdapters.onClickCommand(this.voiceIcon, viewModelSpeckWordClick, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, viewModelCollectImageGet);
        }
        // voiceIcon takes its drawable and its animation flag from two fields; when both are
        // dirty, as with a new view model (0x20 matches 0x61 and 0x68), the drawable is set before
        // animation is toggled.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.voiceIcon, viewModelIsUsVoiceImageGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindingAdapter.setAnimating(this.voiceIcon, viewModelIsUsVoiceAnimaUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null view model or null word leaves viewModelWordGet null, and that null is
            // written to wordText.
            TextViewBindingAdapter.setText(this.wordText, viewModelWordGet);
        }
    }
}
