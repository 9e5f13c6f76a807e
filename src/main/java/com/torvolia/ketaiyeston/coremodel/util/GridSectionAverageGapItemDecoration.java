package com.torvolia.ketaiyeston.coremodel.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a vertical list: half the vertical gap (dp) above and below each
 * item, the edge padding at the list's two ends and on both sides. The horizontal gap is kept for a
 * grid; a list has no neighbours side by side.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int v = Math.round(gapVerticalDp * density / 2);
        int edgeH = Math.round(sectionEdgeHPaddingDp * density);
        int edgeV = Math.round(sectionEdgeVPaddingDp * density);
        outRect.set(edgeH, position == 0 ? edgeV : v, edgeH, position == count - 1 ? edgeV : v);
    }
}
