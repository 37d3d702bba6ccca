/*
 * Item offsets for a grid with spanCount columns, computed from the position alone.
 */
package com.seldetia.ping.qi.util;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a grid: horizontal between columns, vertical between rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        int column = position % spanCount;
        // Each item gets horizontal·(spanCount−1)/spanCount in total, and neighbouring offsets add
        // up to horizontal. With 3 columns and 30, the lefts are 0, 10, 20 and the rights 20, 10,
        // 0.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
