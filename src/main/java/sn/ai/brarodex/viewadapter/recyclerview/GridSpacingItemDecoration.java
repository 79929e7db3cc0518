package sn.ai.brarodex.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a vertical grid, plus a margin at the outer left and right edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int edge;

    /**
     * @param horizontalSpacing gap between columns, px
     * @param verticalSpacing   gap between rows, px
     * @param edge              margin at the grid's outer left and right edges, px
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int edge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width: 2 edges plus (spanCount - 1) gaps, shared evenly.
        int total = 2 * edge + (spanCount - 1) * horizontalSpacing;
        int perCell = total / spanCount;
        outRect.left = edge + column * horizontalSpacing - column * perCell;
        outRect.right = perCell - outRect.left;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
