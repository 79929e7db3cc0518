/*
 * Abstract binding for a word book row that holds a cover image, a title text view and the
 * WordBookItemViewModel they show. A subclass supplies the logic that moves values from the model
 * into the views.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.activity.word_book.WordBookItemViewModel;

public abstract class ItemWordBookBinding extends ViewDataBinding {
        public WordBookItemViewModel wordBook;
    public final ImageView coverView;
    public final TextView titleView;

     public ItemWordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ImageView CoverView
                , TextView TitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = CoverView;
        this.titleView = TitleView;
    }
}
