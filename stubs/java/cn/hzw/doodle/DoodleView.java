// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

import java.util.ArrayList;
import java.util.List;

/** Shows the image fitted and centred in the view with its items drawn on it, in order. */
public class DoodleView extends View implements IDoodle {
    final List<IDoodleItem> mItems = new ArrayList<>();
    private final Bitmap mBitmap;
    private final IDoodleListener mListener;
    private final Paint mFramePaint = new Paint();
    IDoodlePen mPen = DoodlePen.BRUSH;
    IDoodleShape mShape = DoodleShape.HAND_WRITE;
    IDoodleColor mColor = new DoodleColor(Color.RED);
    private float mSize, mScale = 1, mTransX, mTransY;
    private boolean mEditMode, mDrawableOutside, mReady;
    private DoodleTouchDetector mTouchDetector;

    /** optimizeDrawing has no effect: every redraw draws all items. */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        mBitmap = bitmap;
        mListener = listener;
        mFramePaint.setStyle(Paint.Style.STROKE);
    }

    /** A hand-write stroke, in image coordinates. */
    static class PathItem implements IDoodleItem {
        final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PathItem(int color, float size, float x, float y) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(size);
            mPath.moveTo(x, y);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    float toX(float viewX) {
        return (viewX - mTransX) / mScale;
    }

    float toY(float viewY) {
        return (viewY - mTransY) / mScale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mScale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
        mTransX = (w - mBitmap.getWidth() * mScale) / 2;
        mTransY = (h - mBitmap.getHeight() * mScale) / 2;
        if (!mReady && w > 0 && h > 0) {
            mReady = true;
            mListener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        if (!mDrawableOutside) {
            canvas.clipRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
        }
        if (mTouchDetector != null && mTouchDetector.mListener.getSelectedItem() != null) {
            mFramePaint.setStrokeWidth(2 / mScale);
            canvas.drawRect(mTouchDetector.mListener.getSelectedItem().getBounds(), mFramePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchDetector == null ? super.onTouchEvent(event) : mTouchDetector.onTouchEvent(event);
    }

    public void setDefaultTouchDetector(DoodleTouchDetector touchDetector) {
        mTouchDetector = touchDetector;
    }

    @Override
    public void save() {
        Bitmap bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        for (IDoodleItem item : mItems) {
            item.draw(canvas);
        }
        mListener.onSaved(this, bitmap, () -> { }); // nothing is left to run after a save made at once
    }

    @Override
    public void setPen(IDoodlePen pen) {
        mPen = pen;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        mShape = shape;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void addItem(IDoodleItem item) {
        mItems.add(item);
        refresh();
    }

    @Override
    public void removeItem(IDoodleItem item) {
        mItems.remove(item);
        refresh();
    }

    /** Removes the last item; false when there is none. */
    public boolean undo() {
        if (mItems.isEmpty()) {
            return false;
        }
        removeItem(mItems.get(mItems.size() - 1));
        return true;
    }

    public void clear() {
        mItems.clear();
        refresh();
    }

    @Override
    public void refresh() {
        invalidate();
    }

    /** In edit mode a drag never draws: it only moves the selected item. */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        mDrawableOutside = isDrawableOutside;
        refresh();
    }

    @Override
    public boolean isDrawableOutside() {
        return mDrawableOutside;
    }

    // The image always fits the view: callers lock the zoom at 1, and the magnifier is not rebuilt.
    public void enableZoomer(boolean enable) {
    }

    /**
     * Ignored in this stub, unlike the Doodle library, where this sets how much the magnifier
     * enlarges.
     */
    @Override
    public void setZoomerScale(float scale) {
    }

    /**
     * Both scale limits are ignored in this stub, unlike the Doodle library, where they bound how
     * far a pinch zooms the image; here the image never zooms.
     */
    @Override
    public void setDoodleMinScale(float minScale) {
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
    }
}
