/*
 * Pending work is kept as bits in mDirtyFlags. setViewModel, invalidateAll and change callbacks
 * from the observed view model fields set these bits, and executeBindings clears them, then
 * rebinds only the parts whose bits were set. The toolbar is a nested binding: invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it. Every access to
 * mDirtyFlags happens under the instance lock, so a bit set after a pass has cleared the flags
 * waits for the next pass.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.web.WebViewModel;
import sn.ai.brarodex.ui.toolbar.ToolbarViewModel;

/**
 * Binds the toolbar to WebViewModel.toolbarViewModel, loads renderHtml as a URL and renders
 * renderData as HTML content.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    /**
     * Three bindings are mapped: the root at index 0, the WebView at 1, and the toolbar_layout
     * include at index 2, placed inside the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 include, 0x2 renderData, 0x4 renderHtml, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the views in the index order described
        // by sIncludes; the other constructor casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ToolbarLayoutBinding) bindings[2]
            , (WebView) bindings[1]
            );
        // Makes the toolbar binding a child of this one, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.include);
        this.webView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone is enough, because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled.
        if (5 == variableId) {
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default field id 0 of a registered observable counts. Local ids 1 and 2 are
        // renderData and renderHtml, as registered in executeBindings, so the shifted bit lands on
        // 0x2 or 0x4.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while this pass runs survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelRenderDataGet = null;
        String viewModelRenderHtmlGet = null;

        // 0x1a covers renderData, the view model or a full rebind. Re-registering moves the
        // listener onto the current field, or passes null when there is no view model.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelRenderData = viewModel != null ? viewModel.renderData : null;
            updateRegistration(1, viewModelRenderData);
            if (viewModelRenderData != null) {
                viewModelRenderDataGet = viewModelRenderData.get();
            }
        }
        // When only renderHtml changes, onFieldChange(2, field, 0) sets 0x4. Here 0x4 & 0x1c is
        // nonzero while 0x1a and 0x18 are zero, so only the URL is reloaded.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelRenderHtml = viewModel != null ? viewModel.renderHtml : null;
            updateRegistration(2, viewModelRenderHtml);
            if (viewModelRenderHtml != null) {
                viewModelRenderHtmlGet = viewModelRenderHtml.get();
            }
        }
        // toolbarViewModel is a plain field with no callback, so it is re-read only when the view
        // model itself changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            this.include.setViewModel(viewModelToolbarViewModel);
        }
        // A null value skips the load, leaving the WebView's current page in place instead of
        // loading empty content.
        if ((dirtyFlags & 0x1aL) != 0 && viewModelRenderDataGet != null) {
            this.webView.loadDataWithBaseURL(null, viewModelRenderDataGet, "text/html", "utf-8", null);
        }
        // When both values are dirty and non-null, the URL load is issued after the HTML content
        // load.
        if ((dirtyFlags & 0x1cL) != 0 && viewModelRenderHtmlGet != null) {
            this.webView.loadUrl(viewModelRenderHtmlGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model was set
        // above.
        executeBindingsOn(this.include);
    }
}
