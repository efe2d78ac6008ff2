/*
 * Draws the grey grid that OperateShapeView overlays, matching how CutGridUtils slices the image.
 */
package com.wb.qmpt.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 绘制网格
 */

public class DrawGridUtils {
    /**
     * Draws nothing for a 1 by 1 grid or a zero count. With equal counts, the height and width,
     * each less one stroke width, are split into even cells and only the inner lines are drawn;
     * for example, height 904, stroke 4 and 3 rows give a spacing of 300 with lines at 300 and
     * 600.
     */
    public static void canvasGrid(Canvas canvas,int width,int height,int horizontalLineNum,int verticalLineNum,int lineStrokeWidth) {

        if((horizontalLineNum == verticalLineNum && horizontalLineNum == 1)
                ||horizontalLineNum==0||verticalLineNum==0){
        }else {
            Paint paint = new Paint();
            paint.setStrokeWidth(lineStrokeWidth);
            paint.setAntiAlias(true);
            paint.setColor(Color.GRAY);
            if(horizontalLineNum==verticalLineNum) {
                int ys = (height-lineStrokeWidth)/ horizontalLineNum;
                for (int i = 1; i < horizontalLineNum; i++) {
                    float y = i * ys;
                    canvas.drawLine(0, y, width, y, paint);
                }

                int xs = (width-lineStrokeWidth)/ verticalLineNum;
                for (int i = 1; i < verticalLineNum; i++) {
                    float x = i * xs;
                    canvas.drawLine(x, 0, x, height, paint);
                }
            }else{
                // 行列数不同时按列宽划分正方形格子，整体垂直居中
                int size = width / verticalLineNum;
                int top0 = (width-horizontalLineNum*size)/2;
                for (int i = 0; i < horizontalLineNum+1; i++) {
                    float y = i * size + top0;
                    canvas.drawLine(0, y, width, y, paint);
                }

                for (int i = 1; i < verticalLineNum; i++) {
                    float x = i * size + 0;
                    canvas.drawLine(x, top0, x, height-top0, paint);
                }
            }
        }
    }

}
