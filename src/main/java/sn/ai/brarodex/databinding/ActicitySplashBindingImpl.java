/*
 * Concrete splash binding: the constructor collects the inflated root layout and splash image from
 * the array filled by mapBindings, clears their tags and marks everything dirty. Only variable id
 * 5 is accepted, and the view model it carries is stored without a rebind being requested.
 * executeBindings only clears the dirty flags, so no view is written from the model.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.activity.splash.SplashViewModel;

// @formatter:off
public class ActicitySplashBindingImpl extends ActicitySplashBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 2 and a pass clears it.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        // Maps the splash image id to slot 1 of the two-slot array that mapBindings fills; slot 0
        // is the root.
        viewIds.put(R.id.splash_image, 1);
    }

    public ActicitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIds));
    }

    public ActicitySplashBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id is refused with false, so callers can tell the variable was not
        // applied.
        if (5 != i) {
            return false;
        }
        setViewModel((SplashViewModel) obj);
        return true;
    }

    public void setViewModel(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
