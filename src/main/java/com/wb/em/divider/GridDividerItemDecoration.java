/*
 * getItemOffsets reserves the gap around each item and onDraw paints it, both using half of space.
 */
package com.wb.em.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：每项四周留出 space/2 像素，间距以 colorRes 的颜色填充
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int colorRes;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int space, int colorRes) {
        this.space = space;
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side gets half: with space 10, neighbours sit 5 + 5 = 10 px apart but outer edges
        // get only 5, and an odd space such as 7 rounds down to 3 per side.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // colorRes is a colour resource id resolved on each draw, not a colour value.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // onDraw runs before the items are drawn, so each item covers the middle of its
            // enlarged rectangle and only the gap shows the colour.
            c.drawRect(child.getLeft() - space / 2, child.getTop() - space / 2, child.getRight() + space / 2, child.getBottom() + space / 2, paint);
        }
    }
}
