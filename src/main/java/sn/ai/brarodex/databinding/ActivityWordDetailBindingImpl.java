/*
 * Mirrors the word detail view model onto the screen's views through bits in mDirtyFlags. Bits 0
 * to 9 are set by change callbacks from the ten observed fields, 0x400 by setViewModel, and 0x800
 * by invalidateAll. executeBindings copies and clears the bits under the lock, then runs each
 * block whose mask contains its own field bit or either of the two high bits. So a field change
 * touches only its own view, while a new view model or a full rebind refreshes everything. The
 * toolbar include is a nested binding, kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the word detail: word, phonetics and voices, collect icon, explanations and example sentence.
 */
public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen bindings: the root at 0, the toolbar_layout include at 1, and the thirteen views
        // found by id at 2 to 14. This matches the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.wordText, 2);
        sViewsWithIds.put(sn.ai.brarodex.R.id.collectImage, 3);
        sViewsWithIds.put(sn.ai.brarodex.R.id.phoneticLayout, 4);
        sViewsWithIds.put(sn.ai.brarodex.R.id.ukLayout, 5);
        sViewsWithIds.put(sn.ai.brarodex.R.id.ukPhoneticText, 6);
        sViewsWithIds.put(sn.ai.brarodex.R.id.ukVoiceImage, 7);
        sViewsWithIds.put(sn.ai.brarodex.R.id.usLayout, 8);
        sViewsWithIds.put(sn.ai.brarodex.R.id.usPhoneticText, 9);
        sViewsWithIds.put(sn.ai.brarodex.R.id.usVoiceImage, 10);
        sViewsWithIds.put(sn.ai.brarodex.R.id.explainText, 11);
        sViewsWithIds.put(sn.ai.brarodex.R.id.recyclerView, 12);
        sViewsWithIds.put(sn.ai.brarodex.R.id.exampleText, 13);
        sViewsWithIds.put(sn.ai.brarodex.R.id.nextExampleText, 14);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one per observable registered in executeBindings under ids 0 to 9;
        // onFieldChange accepts exactly this range.
        super(bindingComponent, root, 10
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests pass through here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x800 alone is enough, because every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.word_book.detail.WordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.word_book.detail.WordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 10 marks a new view model. Like 0x800 it is in every mask, so all views are
            // refreshed.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field reports id 0 when it changes; its own bit marks it dirty.
        if (localFieldId >= 0 && localFieldId < 10 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; a callback arriving during the pass sets bits that
            // wait for the next executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.word_book.detail.WordDetailViewModel viewModel = this.viewModel;
        // 0xc01 is bit 0 plus the view model and full-rebind bits. wordBean is registered twice,
        // under local ids 0 and 1. One change to it therefore sets both 0x1 and 0x2 and refreshes
        // the word and the explanation together.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.WordBean> field0 = (viewModel != null) ? viewModel.wordBean : null;
            updateRegistration(0, field0);
            // A null field or a null bean sets the text to null rather than keeping the old word.
            sn.ai.libcoremodel.entity.WordBean value0 = (field0 != null) ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, (value0 != null) ? value0.getWord() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.ObservableField<sn.ai.libcoremodel.entity.WordBean> field1 = (viewModel != null) ? viewModel.wordBean : null;
            updateRegistration(1, field1);
            sn.ai.libcoremodel.entity.WordBean value1 = (field1 != null) ? field1.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, (value1 != null) ? value1.getExplain() : null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field2 = (viewModel != null) ? viewModel.collectImage : null;
            updateRegistration(2, field2);
            android.graphics.drawable.Drawable value2 = (field2 != null) ? field2.get() : null;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectImage, value2);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.ObservableField<Boolean> field3 = (viewModel != null) ? viewModel.isEnglish : null;
            updateRegistration(3, field3);
            Boolean value3 = (field3 != null) ? field3.get() : null;
            // safeUnbox turns a null Boolean into false, so with no view model or no isEnglish
            // value, setVisible receives false.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.setVisible(this.phoneticLayout, ViewDataBinding.safeUnbox(value3));
        }
        // If only ukPhonetic changes, onFieldChange(4, field, 0) sets 0x10. Then 0x10 & 0xc10 is
        // nonzero while every other field mask misses, so just ukPhoneticText is updated.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.ObservableField<String> field4 = (viewModel != null) ? viewModel.ukPhonetic : null;
            updateRegistration(4, field4);
            String value4 = (field4 != null) ? field4.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPhoneticText, value4);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field5 = (viewModel != null) ? viewModel.isUkVoiceImage : null;
            updateRegistration(5, field5);
            android.graphics.drawable.Drawable value5 = (field5 != null) ? field5.get() : null;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ukVoiceImage, value5);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.ObservableField<String> field6 = (viewModel != null) ? viewModel.usPhonetic : null;
            updateRegistration(6, field6);
            String value6 = (field6 != null) ? field6.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPhoneticText, value6);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field7 = (viewModel != null) ? viewModel.isUsVoiceImage : null;
            updateRegistration(7, field7);
            android.graphics.drawable.Drawable value7 = (field7 != null) ? field7.get() : null;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.usVoiceImage, value7);
        }
        // The layout manager is installed only on a full rebind, never on a view model swap.
        if ((dirtyFlags & 0x800L) != 0) {
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // 0xd00 covers the explanation list contents, a new view model or a full rebind. The
        // adapter setter receives both the list and itemExplainBinding, each null when there is no
        // view model.
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.ObservableList list8 = (viewModel != null) ? viewModel.observableExplainList : null;
            updateRegistration(8, list8);
            me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding8 = (viewModel != null) ? viewModel.itemExplainBinding : null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding8, list8, null, null, null, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.ObservableField<String> field9 = (viewModel != null) ? viewModel.exampleSentence : null;
            updateRegistration(9, field9);
            String value9 = (field9 != null) ? field9.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, value9);
        }
        // The click commands and the toolbar view model are plain fields with no change callback.
        // They are rewired only when the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.collectImage, (viewModel != null) ? viewModel.collectClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.ukLayout, (viewModel != null) ? viewModel.ukPhoneticVoiceClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.usLayout, (viewModel != null) ? viewModel.usPhoneticVoiceClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.nextExampleText, (viewModel != null) ? viewModel.nextExampleClick : null, false, false);
            sn.ai.brarodex.viewadapter.TalkItemBindingAdapters.onWordClickCommand(this.exampleText, (viewModel != null) ? viewModel.onDynamicTextWordCommand : null);
            this.toolbarBinding.setViewModel((viewModel != null) ? viewModel.toolbarViewModel : null);
        }
        // The toolbar bindings run last, so they see the toolbar view model set just above.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x800 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordBean
        flag 1 (0x2L): viewModel.wordBean
        flag 2 (0x4L): viewModel.collectImage
        flag 3 (0x8L): viewModel.isEnglish
        flag 4 (0x10L): viewModel.ukPhonetic
        flag 5 (0x20L): viewModel.isUkVoiceImage
        flag 6 (0x40L): viewModel.usPhonetic
        flag 7 (0x80L): viewModel.isUsVoiceImage
        flag 8 (0x100L): viewModel.observableExplainList
        flag 9 (0x200L): viewModel.exampleSentence
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
