/*
 * Extends the photo-edit OperateView so that, after the base content is drawn, an optional
 * template bitmap is painted over it from the top-left corner, and DrawGridUtils then draws a grey
 * grid on top. The grid uses the public row, column and stroke fields, which default to three by
 * three with width 4, and it stays visible until saveNoGrid turns it off.
 */
package com.wb.qmpt.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.jarlen.photoedit.operate.OperateView;

import com.wb.qmpt.utils.DrawGridUtils;

/**
 * 自定义OperateView，可绘制背景模板和网格
 */
public class OperateShapeView extends OperateView {
    public int horizontalLineNum = 3;
    public int verticalLineNum = 3;
    public int lineStrokeWidth = 4;
    /**
     * Private and cleared only by saveNoGrid; no member here sets it back to true.
     */
    private boolean isDrawGrid = true;
    // 背景模板
    private Bitmap bitmapTemplate = null;
    public OperateShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmapTemplate() {
        return bitmapTemplate;
    }

    public void setBitmapTemplate(Bitmap bitmapTemplate) {
        this.bitmapTemplate = bitmapTemplate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(bitmapTemplate!=null) {
            canvas.drawBitmap(bitmapTemplate, 0, 0, new Paint());
        }
        if(isDrawGrid)
            drawGrid(canvas);
    }

    public void drawGrid(Canvas canvas) {
        DrawGridUtils.canvasGrid(canvas, getWidth(), getHeight(),
                horizontalLineNum,
                verticalLineNum,
                lineStrokeWidth);
    }

    public void saveNoGrid() {
        // Cleared before the base save so that the grid is already off when the save runs.
        isDrawGrid = false;
        super.save();
    }

    /**
     * Unlike setLineStrokeWidth, this does not call invalidate, so new counts appear only on the
     * next redraw.
     */
    public void setLineNum(int horizontalLineNum, int verticalLineNum) {
        this.horizontalLineNum = horizontalLineNum;
        this.verticalLineNum = verticalLineNum;
    }
    public int getHorizontalLineNum() {
        return horizontalLineNum;
    }

    public int getVerticalLineNum() {
        return verticalLineNum;
    }

    public void setLineStrokeWidth(int lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
        invalidate();
    }
    public int getLineStrokeWidth(){ return this.lineStrokeWidth; }
}
