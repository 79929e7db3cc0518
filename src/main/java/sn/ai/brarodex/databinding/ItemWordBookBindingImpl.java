/*
 * Keeps a collected-word card in step with its WordBookItemViewModel. setWordBook, and sets on the
 * observed cover and title fields, raise dirty bits and request a rebind. executeBindings then
 * redraws only the parts whose bits are set. The cover drawable, the title text and the card's
 * click command each have their own mask, so a cover change does not rewrite the title.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one collected word: cover, word and tap.
 */
public class ItemWordBookBindingImpl extends ItemWordBookBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // coverView and titleView are found by id and placed in slots 1 and 2 of the bindings
        // array, which the constructor hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.coverView, 1);
        sViewsWithIds.put(sn.ai.brarodex.R.id.titleView, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWordBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemWordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x8 is the full-rebind bit, so the first pass binds all three parts.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setWordBook; any other id returns false.
        if (5 == variableId) {
            setWordBook((sn.ai.brarodex.ui.activity.word_book.WordBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWordBook(sn.ai.brarodex.ui.activity.word_book.WordBookItemViewModel ViewModel) {
        this.wordBook = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field reports id 0 when it changes; its own bit marks it dirty.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // The bit index equals the local field id: cover (0) sets 0x1 and title (1) sets
                // 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.word_book.WordBookItemViewModel viewModel = this.wordBook;
        // The 0xd mask means cover, view model or full rebind. A title change (0x2) skips this
        // block and leaves the cover listener and image as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field0 = (viewModel != null) ? viewModel.cover : null;
            updateRegistration(0, field0);
            android.graphics.drawable.Drawable value0 = (field0 != null) ? field0.get() : null;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverView, value0);
        }
        // The 0xe mask means title, view model or full rebind. Example: setWordBook leaves 0x4,
        // which matches 0xd, 0xe and 0xc, so all three parts are redone.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<String> field1 = (viewModel != null) ? viewModel.title : null;
            updateRegistration(1, field1);
            String value1 = (field1 != null) ? field1.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, value1);
        }
        // The click command is a plain field, so only a new view model or a full rebind (0xc)
        // reattaches it; a null view model attaches null.
        if ((dirtyFlags & 0xcL) != 0) {
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, (viewModel != null) ? viewModel.clickCommand : null, false, false);
        }
    }

    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll then narrows the value to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
