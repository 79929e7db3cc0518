/*
 * Binds the home screen without reading any view-model value. It locates the root and bottom
 * navigation views and keeps the view model passed in, but observes no fields, so every pass only
 * clears mDirtyFlags.
 */
package sn.ai.brarodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sn.ai.brarodex.R;
import sn.ai.brarodex.ui.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id b0 goes to slot 1, next to the root in slot 0.
    sViewsWithIds.put(R.id.b0, 1);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange never receives a registered change.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (BottomNavigationView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
   * reads nothing from it.
   */
  public void setViewModel(HomeViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the 0x2 bit set by invalidateAll, so hasPendingBindings then reports false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
