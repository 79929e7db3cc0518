/*
 * Base binding for an interest-tag row. It keeps the current InterestTagItemData in mItem and
 * passes the root view and the observable slot count up to ViewDataBinding.
 */
package sn.ai.brarodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.user.self_tag.InterestTagItemData;

public abstract class InterestTagItemBinding extends ViewDataBinding {

    public InterestTagItemData mItem;

    public InterestTagItemBinding(Object inverseBindingComponent, View root, int localFieldCount) {
        super(inverseBindingComponent, root, localFieldCount);
    }
}
