package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.topic.TopicTypeItemViewModel;

/**
 * Holds the icon, English-name and name views of a topic title row, plus the TopicTypeItemViewModel
 * bound to them. A subclass supplies the binding logic.
 */
public abstract class ItemTopicTitleBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView enNameView;
    public final TextView nameView;
        public TopicTypeItemViewModel item;

     public ItemTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ImageView IconView
                , TextView EnNameView
                , TextView NameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = IconView;
        this.enNameView = EnNameView;
        this.nameView = NameView;
    }
}
