/*
 * Binds a LookWordViewModel onto a screen made of a word text, UK and US phonetic rows with voice
 * icons, two RecyclerViews and an included toolbar binding. Each observable the view model exposes
 * is registered under a local field id. When one of them fires, its onChange method sets one bit
 * in mDirtyFlags and a rebind is scheduled. executeBindings takes and clears the flags under the
 * lock, re-reads only the fields whose masks match, and pushes those values to the views. It runs
 * the toolbar's own pending bindings last. Setting the view model or invalidating sets a bit that
 * every read branch includes, so all values are refreshed.
 */
package sn.ai.brarodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.activity.word.ExplainViewModel;
import sn.ai.brarodex.ui.activity.word.WordItemViewModel;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import sn.ai.libcoremodel.binding.viewadapter.VisibilityBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ImageBindingAdapter;
import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

import sn.ai.brarodex.ui.activity.word.LookWordViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;
import sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers;
import sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter;

/**
 * Concrete binding that fills the base class's view fields from the mapped slot array and drives
 * them from mDirtyFlags.
 */
public class ActivityLookWordBindingImpl extends ActivityLookWordBinding {

    /**
     * Layout slots are numbered 0 to 15. sIncludes records that the root (slot 0) includes
     * toolbar_layout at slot 14, and sViewsWithIds records views found by id rather than by
     * binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{14},
                new int[]{sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // content_layout has no binding expression, so it is located by its id and lands in slot
        // 15, which the constructor passes to the base class.
        sViewsWithIds.put(sn.ai.brarodex.R.id.content_layout, 15);
    }

    // bits 0-11 track the observed fields, 0x1000 the view model, 0x2000 a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Views bound here that have no public field in ActivityLookWordBinding, named by their slot
     * index in the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView11;
    public final androidx.constraintlayout.widget.Group mboundView12;
    public final ImageView mboundView3;

    /**
     * mapBindings walks the inflated root once and returns the 16 slots that the other constructor
     * casts into fields.
     */
    public ActivityLookWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityLookWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 matches onFieldChange cases 0 to 11. Each later argument is
        // cast from the slot that holds that view or the included binding.
        super(bindingComponent, root, 12
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.explainList.setTag(null);
        this.ukPhoneticLayout.setTag(null);
        this.usPhoneticLayout.setTag(null);
        // Attaches the included toolbar binding to this one as its container, so both are bound
        // together.
        setContainedBinding(this.toolbarBinding);
        this.ukVoiceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.ukLabelText.setTag(null);
        this.ukPhoneticText.setTag(null);
        this.usLabelText.setTag(null);
        this.usPhoneticText.setTag(null);
        this.wordText.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1L (all bits set), and invalidateAll also requests the
        // first rebind so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x2000 appears in every mask that
            // executeBindings tests. The toolbar is invalidated as well, since it keeps its own
            // flags.
            mDirtyFlags = 0x2000L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit of this binding is set or the included toolbar still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller can tell that
        // the value was ignored.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.word.LookWordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed. executeBindings then reads null for every field and false for
     * every flag, and the updateRegistration calls drop the previous observables.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.word.LookWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 is part of every read mask, so a new view model re-reads all fields and
            // re-registers every observable. The layout-manager block is the one exception,
            // because it only checks 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        // This only schedules executeBindings. Several calls before it runs just accumulate bits
        // in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to the included toolbar so that its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInstanceUsVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeInstanceUkVoiceAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeInstanceUsPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeInstanceIsEnglish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeInstanceIsWord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeInstanceUkPhonetic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbar((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
            case 7:
                return onChangeInstanceUsVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeInstanceUkVoiceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9:
                return onChangeInstanceExplainList((androidx.databinding.ObservableList<ExplainViewModel>) object, fieldId);
            case 10:
                return onChangeInstanceWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeInstanceItemList((androidx.databinding.ObservableList<WordItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * The toolbar bit 0x40 is left out of the 0x3fbf read mask. A toolbar change therefore
     * re-reads nothing here and is handled by executeBindingsOn at the end.
     */
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change reported as BR._all counts. Bit 0x8 later toggles the visibility of
     * mboundView12 and mboundView3 in opposite directions.
     */
    public final boolean onChangeInstanceIsEnglish(androidx.databinding.ObservableField<java.lang.Boolean> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of all four phonetic label and text views together.
     */
    public final boolean onChangeInstanceIsWord(androidx.databinding.ObservableField<java.lang.Boolean> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers observableList and itemBinding. A list change makes executeBindings call
     * setAdapter again on itemList.
     */
    public final boolean onChangeInstanceItemList(androidx.databinding.ObservableList<WordItemViewModel> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUkVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUsPhonetic(androidx.databinding.ObservableField<java.lang.String> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUkPhonetic(androidx.databinding.ObservableField<java.lang.String> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUsVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUkVoiceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceUsVoiceAnima(androidx.databinding.ObservableField<java.lang.Boolean> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 plays the same role for explainList, re-applying observableExplainList and
     * itemExplainBinding.
     */
    public final boolean onChangeInstanceExplainList(androidx.databinding.ObservableList<ExplainViewModel> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstanceWord(androidx.databinding.ObservableField<java.lang.String> Instance, int fieldId) {
        if (fieldId == sn.ai.brarodex.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while binding is
        // under way sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.word.LookWordViewModel viewModel = this.mViewModel;
        // These locals start as null or false. If a read branch is skipped, the matching write
        // block below uses the same mask, so those defaults never reach a view.
        boolean instanceIsWordGetValue = false;
        androidx.databinding.ObservableList<ExplainViewModel> viewModelObservableExplainList = null;
        java.lang.String instanceUkPhoneticGetValue = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        boolean instanceIsEnglishGetValue = false;
        android.graphics.drawable.Drawable instanceUsVoiceImageGetValue = null;
        androidx.databinding.ObservableList<WordItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemExplainBinding = null;
        boolean instanceUsVoiceAnimaGetValue = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> instanceUkVoiceImage = null;
        boolean instanceIsEnglishGetValueInverse = false;
        boolean instanceUkVoiceAnimaGetValue = false;
        java.lang.String instanceUsPhoneticGetValue = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelUkPhoneticVoiceClickBindingAction = null;
        BindingCommand viewModelUsPhoneticVoiceClickBindingAction = null;
        android.graphics.drawable.Drawable instanceUkVoiceImageGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> instanceUsVoiceImage = null;
        androidx.databinding.ObservableField<java.lang.String> instanceUsPhonetic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instanceIsEnglish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instanceIsWord = null;
        androidx.databinding.ObservableField<java.lang.String> instanceUkPhonetic = null;
        BindingCommand viewModelSpeckWordClickBindingAction = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instanceUsVoiceAnima = null;
        java.lang.String instanceWordGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> instanceWord = null;
        androidx.databinding.ObservableField<java.lang.Boolean> instanceUkVoiceAnima = null;

        // 0x3fbf is every bit except the toolbar's 0x40. For example, with dirtyFlags == 0x40 this
        // test gives 0, no field is re-read, every write block below is skipped as well, and only
        // the toolbar rebinds.
        if ((dirtyFlags & 0x3fbfL) != 0) {


            // The mask is the US-anima bit plus the view-model and full-rebind bits. Tracing
            // isUsVoiceAnima.set(true): the flags become 0x1, 0x1 & 0x3001 is non-zero so this
            // branch runs, while 0x1 & 0x3002 is 0 so the UK branch is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.isUsVoiceAnima
                    instanceUsVoiceAnima = (viewModel != null) ? viewModel.isUsVoiceAnima : null;
                    // Registering under id 0 replaces whatever field was registered there before.
                    // A new view model's field is therefore observed and the old one is no longer.
                    updateRegistration(0, instanceUsVoiceAnima);


                    // read viewModel.isUsVoiceAnima.get()
                        instanceUsVoiceAnimaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(instanceUsVoiceAnima != null ? instanceUsVoiceAnima.get() : null);
            }
            // The click commands and the toolbar view model are plain fields with no bit of their
            // own. They are re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x3000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.usPhoneticVoiceClick
                    viewModelUsPhoneticVoiceClickBindingAction = viewModel.usPhoneticVoiceClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.ukPhoneticVoiceClick
                    viewModelUkPhoneticVoiceClickBindingAction = viewModel.ukPhoneticVoiceClick;
                    // read viewModel.speckWordClick
                    viewModelSpeckWordClickBindingAction = viewModel.speckWordClick;
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.isUkVoiceAnima
                    instanceUkVoiceAnima = (viewModel != null) ? viewModel.isUkVoiceAnima : null;
                    updateRegistration(1, instanceUkVoiceAnima);


                    // read viewModel.isUkVoiceAnima.get()
                        instanceUkVoiceAnimaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(instanceUkVoiceAnima != null ? instanceUkVoiceAnima.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read viewModel.usPhonetic
                    instanceUsPhonetic = (viewModel != null) ? viewModel.usPhonetic : null;
                    updateRegistration(2, instanceUsPhonetic);


                    // read viewModel.usPhonetic.get()
                        instanceUsPhoneticGetValue = (instanceUsPhonetic != null) ? instanceUsPhonetic.get() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read viewModel.isEnglish
                    instanceIsEnglish = (viewModel != null) ? viewModel.isEnglish : null;
                    updateRegistration(3, instanceIsEnglish);


                    // read viewModel.isEnglish.get()
                        instanceIsEnglishGetValue = androidx.databinding.ViewDataBinding.safeUnbox(instanceIsEnglish != null ? instanceIsEnglish.get() : null);



                   // The inverse feeds mboundView3's visibility. If isEnglish is null, the flag is
                   // false and the inverse is true.
                   instanceIsEnglishGetValueInverse = !(instanceIsEnglishGetValue)  ;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.isWord
                    instanceIsWord = (viewModel != null) ? viewModel.isWord : null;
                    updateRegistration(4, instanceIsWord);


                    // read viewModel.isWord.get()
                        instanceIsWordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(instanceIsWord != null ? instanceIsWord.get() : null);

            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.ukPhonetic
                    instanceUkPhonetic = (viewModel != null) ? viewModel.ukPhonetic : null;
                    updateRegistration(5, instanceUkPhonetic);


                    // read viewModel.ukPhonetic.get()
                        instanceUkPhoneticGetValue = (instanceUkPhonetic != null) ? instanceUkPhonetic.get() : null;
            }
            // itemBinding and observableList share bit 0x800, but only the list is observable and
            // registered.
            if ((dirtyFlags & 0x3800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // This call sits outside the null check, so a null view model still clears
                // registration 11.
                updateRegistration(11, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewModel.isUsVoiceImage
                    instanceUsVoiceImage = (viewModel != null) ? viewModel.isUsVoiceImage : null;
                    updateRegistration(7, instanceUsVoiceImage);


                    // read viewModel.isUsVoiceImage.get()
                        instanceUsVoiceImageGetValue = (instanceUsVoiceImage != null) ? instanceUsVoiceImage.get() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewModel.isUkVoiceImage
                    instanceUkVoiceImage = (viewModel != null) ? viewModel.isUkVoiceImage : null;
                    updateRegistration(8, instanceUkVoiceImage);


                    // read viewModel.isUkVoiceImage.get()
                        instanceUkVoiceImageGetValue = (instanceUkVoiceImage != null) ? instanceUkVoiceImage.get() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableExplainList
                    viewModelObservableExplainList = viewModel.observableExplainList;
                    // read viewModel.itemExplainBinding
                    viewModelItemExplainBinding = viewModel.itemExplainBinding;
                }
                // Likewise, registration 9 is cleared whenever the view model is null.
                updateRegistration(9, viewModelObservableExplainList);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read viewModel.word
                    instanceWord = (viewModel != null) ? viewModel.word : null;
                    updateRegistration(10, instanceWord);


                    // read viewModel.word.get()
                        instanceWordGetValue = (instanceWord != null) ? instanceWord.get() : null;
            }
        }
        // Only a full rebind installs the layout managers and clears the decorations: linear for
        // explainList and LayoutManagers.grid(2) for itemList. Setting a new view model does not
        // redo this.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewAdapter.setItemDecoration(this.explainList, null);
            ViewAdapter.setLayoutManager(this.explainList, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.itemList, null);
            ViewAdapter.setLayoutManager(this.itemList, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Hands the explain item binding and list to the collection adapter. The four nulls
            // and the final null leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.explainList, viewModelItemExplainBinding, viewModelObservableExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Each voice row and mboundView3 receives its click command. The two false arguments
            // are passed unchanged to ViewBindingAdapters.onClickCommand.
            ViewBindingAdapters.onClickCommand(this.ukPhoneticLayout, viewModelUkPhoneticVoiceClickBindingAction, false, false);
            ViewBindingAdapters.onClickCommand(this.usPhoneticLayout, viewModelUsPhoneticVoiceClickBindingAction, false, false);
            // The toolbar receives its view model here, and executeBindingsOn at the end binds it
            // in the same pass.
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelSpeckWordClickBindingAction, false, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The UK drawable and the UK animation flag have separate bits. A change to one does
            // not re-apply the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ukVoiceImage, instanceUkVoiceImageGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ImageBindingAdapter.setAnimating(this.ukVoiceImage, instanceUkVoiceAnimaGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The US drawable is shown on both mboundView11 and mboundView3, and the US animation
            // flag below drives both as well.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, instanceUsVoiceImageGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, instanceUsVoiceImageGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            ImageBindingAdapter.setAnimating(this.mboundView11, instanceUsVoiceAnimaGetValue);
            ImageBindingAdapter.setAnimating(this.mboundView3, instanceUsVoiceAnimaGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // mboundView12 is a Group, so one call covers every view it references. mboundView3
            // gets the opposite visibility.
            VisibilityBindingAdapter.setVisible(this.mboundView12, instanceIsEnglishGetValue);
            ViewBindingAdapters.setVisible(this.mboundView3, instanceIsEnglishGetValueInverse);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // All four phonetic views follow the same isWord value.
            ViewBindingAdapters.setVisible(this.ukLabelText, instanceIsWordGetValue);
            ViewBindingAdapters.setVisible(this.ukPhoneticText, instanceIsWordGetValue);
            ViewBindingAdapters.setVisible(this.usLabelText, instanceIsWordGetValue);
            ViewBindingAdapters.setVisible(this.usPhoneticText, instanceIsWordGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPhoneticText, instanceUkPhoneticGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPhoneticText, instanceUsPhoneticGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, instanceWordGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The word item list is applied whenever the list, the item binding or the view model
            // changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // The toolbar binding runs last, so it sees the view model set above within the same pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
