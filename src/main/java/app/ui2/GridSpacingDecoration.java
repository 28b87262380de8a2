/*
 * Adds spacing around the items of a two-column RecyclerView grid. The column is the adapter
 * position modulo 2, so the column count is fixed at two, and the first two positions form the
 * first row.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(final int spacing, final boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        final int n = childAdapterPosition % 2;
        if (this.includeEdge) {
            // With edges and spacing 20, column 0 gets left 20 and right 10, and column 1 gets
            // left 10 and right 20. The outer edges are full width and the middle gap also totals
            // 20.
            rect.left = this.spacing - n * this.spacing / 2;
            rect.right = (n + 1) * this.spacing / 2;
            if (childAdapterPosition < 2) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        } else {
            // Without edges and spacing 20, column 0 gets left 0 and right 10, and column 1 gets
            // left 10 and right 0. Only rows after the first get a top gap.
            rect.left = n * this.spacing / 2;
            rect.right = this.spacing - (n + 1) * this.spacing / 2;
            if (childAdapterPosition >= 2) {
                rect.top = this.spacing;
            }
        }
    }
}
