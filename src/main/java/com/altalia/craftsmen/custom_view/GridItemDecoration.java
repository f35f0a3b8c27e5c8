/*
 * Adds equal gaps between the columns of a GridLayoutManager list, plus a gap above every row
 * after the first, and paints those gaps in one colour. getItemOffsets spreads horizontalSpan over
 * each item's left and right so every item loses the same width. onDraw fills the left, right and
 * top strips around each visible child. Builder reads the spans from dimen resources.
 */
package com.altalia.craftsmen.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔：列之间留 horizontalSpan，行之间留 verticalSpan，间隔涂成 color。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layout manager must be a GridLayoutManager or this cast throws. The column is
        // position % spanCount, which holds only while every item spans one column.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // E.g. with spanCount 3 and horizontalSpan 30, the columns get left/right 0/20, 10/10 and
        // 20/0, so every item gives up 20 px and each gap between items is 30.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        outRect.top = position >= spanCount ? verticalSpan : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // These strips cover the left, right and top of the decorated bounds; no bottom strip
            // is painted, matching the lack of a bottom offset.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }

    public static class Builder {

        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param dimenId 列间距的 dimen 资源
         */
        public Builder setHorizontalSpan(int dimenId) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        /**
         * @param dimenId 行间距的 dimen 资源
         */
        public Builder setVerticalSpan(int dimenId) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenId);
            return this;
        }

        /**
         * Without this call the colour stays 0, which is fully transparent.
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
