// Stand-in for the photo-edit library (cn.jarlen.photoedit): not served by the registry.
package cn.jarlen.photoedit.operate;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A line of text drawn over an OperateView at a keypad position (1-9) of the view plus an offset.
 */
public class TextObject {
    private final OperateView view;
    private final int position, x, y;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text;

    TextObject(String text, OperateView view, int position, int x, int y, float size) {
        this.text = text;
        this.view = view;
        this.position = position;
        this.x = x;
        this.y = y;
        paint.setTextSize(size);
        paint.setColor(Color.BLACK);
        commit();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Measures the current text and redraws the view.
     */
    public void commit() {
        paint.getTextBounds(text, 0, text.length(), bounds);
        view.invalidate();
    }

    void draw(Canvas canvas) {
        int col = (position - 1) % 3, row = (position - 1) / 3;
        float left = col * (view.getWidth() - bounds.width()) / 2f + x;
        float top = row * (view.getHeight() - bounds.height()) / 2f + y;
        canvas.drawText(text, left - bounds.left, top - bounds.top, paint);
    }
}
