/*
 * Base binding for a book list item. It holds the title and subtitle text views and the cover
 * image card, and keeps the current BookItemData in mItem for the subclass to bind.
 */
package sn.ai.brarodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sn.ai.brarodex.ui.fragment.book.BookItemData;

import com.wustfly.cardviews.ImageCard;

public abstract class ItemBookBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageCard cover;

    public BookItemData mItem;

    public ItemBookBinding(Object inverseBindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageCard cover) {
        super(inverseBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cover = cover;
    }
}
