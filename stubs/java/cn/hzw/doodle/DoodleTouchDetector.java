// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

/** Tells taps, one-finger drags and pinches apart and passes them to the gesture listener. */
public class DoodleTouchDetector {
    final DoodleOnTouchGestureListener mListener;
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mMoved;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mListener = listener;
        mScaleDetector = new ScaleGestureDetector(context, listener);
        mScaleDetector.setQuickScaleEnabled(false); // a one-finger drag is a stroke or a move
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) { // a pinch is neither a tap nor a stroke
            mMoved = true;
            return true;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mMoved = true;
                    mListener.onScrollBegin(mDownX, mDownY);
                }
                if (mMoved) {
                    mListener.onScroll(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    mListener.onScrollEnd();
                } else {
                    mListener.onSingleTapUp(x, y);
                }
                break;
        }
        return true;
    }
}
