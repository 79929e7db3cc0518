/*
 * Keeps the translate screen in step with a TranslateViewModel. The language texts, the result
 * text and the list follow observable fields, and the input box is bound both ways through a text
 * watcher. Each observable is registered under slot 0-4, with dirty bit 1 << slot; setViewModel
 * sets 0x20 and invalidateAll sets 0x40. executeBindings takes the bits and updates only the
 * matching views. Click commands and the toolbar view model are rebound only when the view model
 * is replaced or everything is rebound.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the translate screen: languages, input, result and explanations.
 */
public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the included toolbar, and 2-8 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{1},
                new int[]{sn.ai.brarodex.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.fromText, 2);
        sViewsWithIds.put(sn.ai.brarodex.R.id.swapText, 3);
        sViewsWithIds.put(sn.ai.brarodex.R.id.toText, 4);
        sViewsWithIds.put(sn.ai.brarodex.R.id.inputText, 5);
        sViewsWithIds.put(sn.ai.brarodex.R.id.translateButton, 6);
        sViewsWithIds.put(sn.ai.brarodex.R.id.resultText, 7);
        sViewsWithIds.put(sn.ai.brarodex.R.id.recyclerView, 8);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-entry array in the slot order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match the registration slots 0-4 used in executeBindings.
        super(bindingComponent, root, 5
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        // Two-way: what the user types goes back into the view model's field.
        this.inputText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                sn.ai.brarodex.ui.activity.translate.TranslateViewModel viewModel = ActivityTranslateBindingImpl.this.viewModel;
                // Writing only differing text avoids a change notification and a rebind for text
                // the field already holds; nothing is written while no view model is set.
                if (viewModel != null && !s.toString().equals(viewModel.inputText.get())) {
                    viewModel.inputText.set(s.toString());
                }
            }
        });
        setRootTag(root);
        // Starts the first pass so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40 alone. Every mask in executeBindings contains 0x40, so a full pass
                // binds all views and installs the linear layout manager.
                mDirtyFlags = 0x40L;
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
        // Pending if this binding has bits set or the toolbar has work of its own.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id treated as the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.translate.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(sn.ai.brarodex.ui.activity.translate.TranslateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask except the layout-manager one, so replacing the view
            // model re-reads all fields and commands but keeps the current layout manager.
            mDirtyFlags |= 0x20L;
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
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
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
        // Taking and clearing under the lock lets changes made during the pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model.
        sn.ai.brarodex.ui.activity.translate.TranslateViewModel viewModel = this.viewModel;
        // Example: only fromLanguage changed, so the flags are 0x1, which matches 0x61. This block
        // re-reads and re-registers the field and sets fromText, and every other block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableField<String> field0 = (viewModel != null) ? viewModel.fromLanguage : null;
            // Re-registering drops the listener on any previous field; a null field leaves the
            // slot unobserved.
            updateRegistration(0, field0);
            String value0 = (field0 != null) ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, value0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<String> field1 = (viewModel != null) ? viewModel.toLanguage : null;
            updateRegistration(1, field1);
            String value1 = (field1 != null) ? field1.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toText, value1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.ObservableField<String> field2 = (viewModel != null) ? viewModel.inputText : null;
            updateRegistration(2, field2);
            String value2 = (field2 != null) ? field2.get() : null;
            // Text is pushed into the box only when it differs, so the watcher does not send the
            // same text back. A null value leaves the typed text in place.
            if (value2 != null && !value2.equals(this.inputText.getText().toString())) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, value2);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<String> field3 = (viewModel != null) ? viewModel.result : null;
            updateRegistration(3, field3);
            String value3 = (field3 != null) ? field3.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, value3);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full rebind, so replacing the view model keeps the existing
            // layout manager.
            sn.ai.brarodex.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, sn.ai.brarodex.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The list and its item binding are read in the same block, so the adapter always gets
            // a pair from the same view model.
            androidx.databinding.ObservableList list4 = (viewModel != null) ? viewModel.observableList : null;
            updateRegistration(4, list4);
            me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding4 = (viewModel != null) ? viewModel.itemBinding : null;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding4, list4, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Commands and the toolbar view model are plain fields, not observed, so they are
            // re-read only when the view model changes or everything is rebound.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.fromText, (viewModel != null) ? viewModel.fromLanguageClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.toText, (viewModel != null) ? viewModel.toLanguageClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.swapText, (viewModel != null) ? viewModel.swapClick : null, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.translateButton, (viewModel != null) ? viewModel.translateClick : null, false, false);
            this.toolbarBinding.setViewModel((viewModel != null) ? viewModel.toolbarViewModel : null);
        }
        // Runs after the toolbar's setViewModel above, so the toolbar binds its new view model in
        // this pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fromLanguage
        flag 1 (0x2L): viewModel.toLanguage
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): viewModel.result
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
