/*
 * Declares the single role-list RecyclerView and the view-model field for the role screen's
 * binding; the constructor stores the list view passed in by the subclass.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.brarodex.ui.fragment.role.RoleViewModel;

public abstract class FragmentRoleBinding extends ViewDataBinding {
  public final RecyclerView roleList;

  /**
   * Set by the subclass's setViewModel and read when views are bound.
   */
  public RoleViewModel mViewModel;

  public FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleList = roleList;
  }
}
