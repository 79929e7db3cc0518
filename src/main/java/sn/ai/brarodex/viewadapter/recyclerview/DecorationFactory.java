package sn.ai.brarodex.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration factories for ViewAdapter.setItemDecoration; the decoration is built with the
 * RecyclerView's context.
 */
public class DecorationFactory {

    public interface ItemDecorationFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** The platform's list divider between vertical items. */
    public static ItemDecorationFactory divider() {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
