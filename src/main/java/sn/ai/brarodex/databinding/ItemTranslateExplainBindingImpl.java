/*
 * Shows a TranslateExplainViewModel in a single text view: its observable text becomes the view's
 * text and its clickCommand the view's click handler. setExplain and the text callback only set
 * dirty bits and request a rebind. executeBindings takes the bits and updates just what they
 * cover. The text listener is attached during executeBindings, so text changes are noticed only
 * after the first pass.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sn.ai.libcoremodel.binding.command.BindingCommand;

import sn.ai.brarodex.ui.activity.translate.TranslateExplainViewModel;

import sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters;

public class ItemTranslateExplainBindingImpl extends ItemTranslateExplainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1: explain.text, 0x2: explain, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemTranslateExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the root, which is also contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemTranslateExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root TextView; one observable field, explain.text, is tracked.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.contentView.setTag(null);

        setRootTag(root);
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
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setExplain((TranslateExplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2. A null view model leaves the text and the click command null on the next
     * pass.
     */
    public void setExplain(TranslateExplainViewModel Explain) {
        this.explain = Explain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExplainText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExplainText(ObservableField<String> ExplainText, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false.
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
        String explainTextGet = null;
        TranslateExplainViewModel explain = this.explain;
        ObservableField<String> explainText = null;
        BindingCommand explainClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x6 covers explain and full rebind. clickCommand has no listener, so a
                // text-only change (0x1) does not re-read it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (explain != null) {
                            // read explain.clickCommand
                            explainClickCommand = explain.clickCommand;
                        }
                }
                if (explain != null) {
                    // read explain.text
                    explainText = explain.text;
                }
                // The text field is registered on every dirty pass, so after a new explain is set
                // the listener follows its text.
                updateRegistration(0, explainText);


                if (explainText != null) {
                    // read explain.text.get()
                    explainTextGet = explainText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, explainTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click handler goes on contentView, the same view that shows the text.
            ViewBindingAdapters.onClickCommand(this.contentView, explainClickCommand, false, false);
        }
    }
}
