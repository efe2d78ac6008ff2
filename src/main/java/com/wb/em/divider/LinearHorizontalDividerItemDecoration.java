/*
 * Reserves and paints gaps between the items of a horizontal RecyclerView. getItemOffsets adds
 * width pixels on the right of each item except the last, and onDraw fills a strip of the same
 * width to the right of each visible child with the paint colour.
 */
package com.wb.em.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的分隔：除最后一项外，每项右侧留出 width 像素，以 color 填充
 */
public class LinearHorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int width;
    private final Paint paint = new Paint();

    public LinearHorizontalDividerItemDecoration(int width, int color) {
        this.width = width;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the right edge gets space. With 5 items, positions 0 to 3 get width and position 4
        // gets 0.
        outRect.set(0, 0, position < state.getItemCount() - 1 ? width : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip starts at the child's right edge and spans its full height, so it lines up
            // with the reserved offset.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
        }
    }
}
