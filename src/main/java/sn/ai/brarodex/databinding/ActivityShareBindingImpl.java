/*
 * Connects the share screen layout to a ShareViewModel. Construction maps 27 layout slots: slot 6
 * holds the included toolbar binding, and slots 7–26 hold views found by id. executeBindings
 * passes the view model's toolbar model to the toolbar binding and attaches the same shareClick
 * command to the text views in slots 1–5. mDirtyFlags tracks three bits: 0x1 for a toolbar change,
 * 0x2 for a new view model and 0x4 for a full invalidation. setViewModel and invalidateAll set
 * bits and request a rebind, and executeBindings reads the bits and clears them before it reads
 * the view model.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    /**
     * Holds one entry per slot. Only slot 0 (the root) declares an include: toolbar_layout, bound
     * into slot 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count, and it must equal the count passed to mapBindings in the
        // first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {sn.ai.brarodex.R.layout.toolbar_layout});
        // Maps layout ids to slots 7–26, so those views are located by their id and not by a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sn.ai.brarodex.R.id.b, 7);
        sViewsWithIds.put(sn.ai.brarodex.R.id.H, 8);
        sViewsWithIds.put(sn.ai.brarodex.R.id.d1, 9);
        sViewsWithIds.put(sn.ai.brarodex.R.id.e1, 10);
        sViewsWithIds.put(sn.ai.brarodex.R.id.c, 11);
        sViewsWithIds.put(sn.ai.brarodex.R.id.D, 12);
        sViewsWithIds.put(sn.ai.brarodex.R.id.f1, 13);
        sViewsWithIds.put(sn.ai.brarodex.R.id.g1, 14);
        sViewsWithIds.put(sn.ai.brarodex.R.id.d, 15);
        sViewsWithIds.put(sn.ai.brarodex.R.id.O, 16);
        sViewsWithIds.put(sn.ai.brarodex.R.id.h1, 17);
        sViewsWithIds.put(sn.ai.brarodex.R.id.i1, 18);
        sViewsWithIds.put(sn.ai.brarodex.R.id.e, 19);
        sViewsWithIds.put(sn.ai.brarodex.R.id.N, 20);
        sViewsWithIds.put(sn.ai.brarodex.R.id.n1, 21);
        sViewsWithIds.put(sn.ai.brarodex.R.id.o1, 22);
        sViewsWithIds.put(sn.ai.brarodex.R.id.f, 23);
        sViewsWithIds.put(sn.ai.brarodex.R.id.L, 24);
        sViewsWithIds.put(sn.ai.brarodex.R.id.Y0, 25);
        sViewsWithIds.put(sn.ai.brarodex.R.id.Z0, 26);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 27-element array indexed by slot,
        // which the next constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the toolbar binding, as local field
        // 0, is dispatched in onFieldChange. The array elements are passed in the order of the
        // superclass constructor's parameters, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (sn.ai.brarodex.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Ties the included toolbar binding to this binding, so it is rebound as part of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on slots 0–5 that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests a rebind, so the first executeBindings applies every binding.
        invalidateAll();
    }

    /**
     * Only fieldId 0 (a change to the whole object) marks bit 0x1; other ids return false and
     * request nothing. Bit 0x1 is outside the 0x6 mask in executeBindings, so a toolbar change
     * alone only re-runs executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(sn.ai.brarodex.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Stores the model and sets bit 0x2, which re-runs the 0x6 block. It then notifies listeners
     * of variable id 5, the id that setVariable accepts, and schedules a rebind.
     */
    public void setViewModel(sn.ai.brarodex.ui.activity.share.ShareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while bindings
        // run sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sn.ai.brarodex.ui.activity.share.ShareViewModel viewModel = this.viewModel;
        sn.ai.brarodex.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        sn.ai.libcoremodel.binding.command.BindingCommand viewModelShareClick = null;

        // 0x6 covers a new view model (0x2) and a full invalidation (0x4). With a null view model
        // both locals stay null, and the toolbar and the five click bindings receive null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            // All five text views share one command object, so any one of them triggers the same
            // shareClick.
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelShareClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelShareClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelShareClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelShareClick, false, false);
            sn.ai.libcoremodel.binding.viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelShareClick, false, false);
        }
        // Runs after toolbar.setViewModel above, so the toolbar's own pass sees the new toolbar
        // model.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set or if the included toolbar still
        // has unapplied bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it: 0x4 alone satisfies the 0x6 mask, so
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sn.ai.brarodex.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same lifecycle owner for its own observers.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised. For example, setVariable(3, x) returns false and
        // leaves the view model unchanged.
        if (5 == variableId) {
            setViewModel((sn.ai.brarodex.ui.activity.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
