package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.vip.GoodItemViewModel;

/**
 * Holds the five text views of a VIP plan row and the GoodItemViewModel bound to them.
 * ItemVipBindingImpl binds no value to badgeView.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
        public GoodItemViewModel vip;
    public final TextView badgeView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView descView;

     public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
                , TextView BadgeView
                , TextView NameView
                , TextView PriceView
                , TextView DateView
                , TextView DescView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = BadgeView;
        this.nameView = NameView;
        this.priceView = PriceView;
        this.dateView = DateView;
        this.descView = DescView;
    }
}
