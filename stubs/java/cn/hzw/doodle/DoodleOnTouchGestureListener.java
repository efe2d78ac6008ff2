// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import android.view.ScaleGestureDetector;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/**
 * Acts on the view's gestures: a tap selects the top item under it, a drag moves the selected
 * item or draws a hand-write stroke with the brush, a pinch resizes the selected item.
 */
public class DoodleOnTouchGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        /** A tap at (x, y), in image coordinates, that hit no item while none was selected. */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView mDoodle;
    private final ISelectionListener mSelectionListener;
    private IDoodleSelectableItem mSelectedItem;
    private boolean mSupportScaleItem, mMovingItem;
    private DoodleView.PathItem mPath;
    private float mLastX, mLastY;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        mDoodle = doodle;
        mSelectionListener = listener;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = mSelectedItem;
        if (old == item) {
            return;
        }
        mSelectedItem = item;
        if (old != null) {
            mSelectionListener.onSelectedItem(mDoodle, old, false);
        }
        if (item != null) {
            mSelectionListener.onSelectedItem(mDoodle, item, true);
        }
        mDoodle.refresh();
    }

    public IDoodleSelectableItem getSelectedItem() {
        return mSelectedItem;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        mSupportScaleItem = supportScaleItem;
    }

    /** The image always fits the view centred, so centring only redraws. */
    public void center() {
        mDoodle.refresh();
    }

    void onSingleTapUp(float viewX, float viewY) {
        float x = mDoodle.toX(viewX), y = mDoodle.toY(viewY);
        IDoodleSelectableItem hit = null;
        for (IDoodleItem item : mDoodle.mItems) {
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).getBounds().contains(x, y)) {
                hit = (IDoodleSelectableItem) item; // the last one found is drawn on top
            }
        }
        if (hit == null && mSelectedItem == null) {
            mSelectionListener.onCreateSelectableItem(mDoodle, x, y);
        } else {
            setSelectedItem(hit);
        }
    }

    void onScrollBegin(float viewX, float viewY) {
        mLastX = mDoodle.toX(viewX);
        mLastY = mDoodle.toY(viewY);
        mMovingItem = mSelectedItem != null && mSelectedItem.getBounds().contains(mLastX, mLastY);
        if (!mMovingItem && !mDoodle.isEditMode() && mDoodle.mPen == DoodlePen.BRUSH
                && mDoodle.mShape == DoodleShape.HAND_WRITE) {
            mPath = new DoodleView.PathItem(mDoodle.mColor.getColor(), mDoodle.getSize(), mLastX, mLastY);
            mDoodle.addItem(mPath);
        }
    }

    void onScroll(float viewX, float viewY) {
        float x = mDoodle.toX(viewX), y = mDoodle.toY(viewY);
        if (mMovingItem) {
            mSelectedItem.move(x - mLastX, y - mLastY);
        } else if (mPath != null) {
            mPath.mPath.lineTo(x, y);
            mDoodle.refresh();
        }
        mLastX = x;
        mLastY = y;
    }

    void onScrollEnd() {
        mMovingItem = false;
        mPath = null;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (mSupportScaleItem && mSelectedItem != null) {
            mSelectedItem.setSize(mSelectedItem.getSize() * detector.getScaleFactor());
        }
        return true;
    }
}
