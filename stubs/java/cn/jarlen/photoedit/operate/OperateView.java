// Stand-in for the photo-edit library (cn.jarlen.photoedit): not served by the registry.
package cn.jarlen.photoedit.operate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An ImageView that draws its added text items over the image.
 */
public class OperateView extends ImageView {
    private final List<TextObject> items = new ArrayList<>();
    private boolean multiAdd;

    public OperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true keeps every added item; false keeps only the last one.
     */
    public void setMultiAdd(boolean multiAdd) {
        this.multiAdd = multiAdd;
    }

    public void addItem(TextObject item) {
        if (!multiAdd) items.clear();
        items.add(item);
        invalidate();
    }

    /**
     * Transform applied to the image on top of the ImageView's own; none here.
     */
    Matrix extraMatrix() {
        return new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(extraMatrix());
        super.onDraw(canvas);
        canvas.restore();
        for (TextObject item : items) item.draw(canvas);
    }

    /**
     * The image at its own size with the items drawn where they sit over it; null without an image.
     */
    public Bitmap save() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0) return null;
        Bitmap out = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Rect bounds = d.copyBounds();
        d.setBounds(0, 0, out.getWidth(), out.getHeight());
        d.draw(canvas);
        d.setBounds(bounds);
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        m.postConcat(extraMatrix());
        Matrix inverse = new Matrix();
        m.invert(inverse);
        canvas.concat(inverse);
        for (TextObject item : items) item.draw(canvas);
        return out;
    }
}
