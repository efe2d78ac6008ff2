// Stand-in for the photo-edit library (cn.jarlen.photoedit): not served by the registry.
package cn.jarlen.photoedit.operate;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * An OperateView whose image zooms and rotates about the view centre. A new image resets both.
 */
public class OperatePhotoView extends OperateView {
    private float scale = 1, minScale = 1, maxScale = 3, rotation;
    private int height;

    public OperatePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        scale = 1;
        rotation = 0;
        super.setImageDrawable(drawable);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public float getMinimumScale() {
        return minScale;
    }

    public void setMinimumScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setMaximumScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setRotationBy(float degrees) {
        rotation += degrees;
        invalidate();
    }

    /**
     * Fixes the measured height in pixels; 0 or less measures as usual.
     */
    public void setHeightMeasureSpec(int height) {
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    Matrix extraMatrix() {
        Matrix m = new Matrix();
        m.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        m.postRotate(rotation, getWidth() / 2f, getHeight() / 2f);
        return m;
    }
}
