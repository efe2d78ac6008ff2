// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/** A bitmap item: size is its width in image pixels, (x, y) its top left corner. */
public class DoodleBitmap implements IDoodleSelectableItem {
    private final IDoodle mDoodle;
    private final Bitmap mBitmap;
    private float mSize, mX, mY;

    public DoodleBitmap(IDoodle doodle, Bitmap bitmap, float size, float x, float y) {
        mDoodle = doodle;
        mBitmap = bitmap;
        mSize = size;
        mX = x;
        mY = y;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
        mDoodle.refresh();
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void move(float dx, float dy) {
        mX += dx;
        mY += dy;
        mDoodle.refresh();
    }

    @Override
    public RectF getBounds() {
        return new RectF(mX, mY, mX + mSize, mY + mSize * mBitmap.getHeight() / mBitmap.getWidth());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, null, getBounds(), null);
    }
}
