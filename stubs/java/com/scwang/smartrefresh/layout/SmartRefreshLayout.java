/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by the registry.
 * Holds one content view with the default header above it and footer below it. A pull down at the content's top (or
 * autoRefresh) refreshes; a pull up at its bottom, or a scroll that reaches the bottom, loads more, unless there is no
 * more data or no load-more listener. While refreshing or loading, the header or footer is shown. A finished refresh
 * clears the no-more-data state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is taken as content, and the header and footer come only from the
        // creators, unlike the library, which also accepts a header and footer declared as XML
        // children around the content.
        mContent = getChildAt(0);
        mContent.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (y > oldY && canLoadMore()) loadMore();
        });
        // With no creator set, no header or footer is added here, unlike the library, which falls
        // back to built-in ones.
        if (sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView());
        }
        if (sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView());
        }
        applyColors();
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        applyColors();
        return this;
    }

    private void applyColors() {
        if (mPrimaryColors == null) return;
        if (mHeader != null) mHeader.setPrimaryColors(mPrimaryColors);
        if (mFooter != null) mFooter.setPrimaryColors(mPrimaryColors);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Starts a refresh and calls the refresh listener, unless a refresh or load is running. */
    public void autoRefresh() {
        if (mRefreshing || mLoading) return;
        setState(true, false);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void loadMore() {
        setState(false, true);
        mLoadMoreListener.onLoadMore(this);
    }

    /**
     * The header hides at once with no closing animation, unlike the library, which animates it
     * back.
     */
    public void finishRefresh() {
        if (mRefreshing) mNoMoreData = false;
        setState(false, mLoading);
    }

    public void finishLoadMore() {
        setState(mRefreshing, false);
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        setState(mRefreshing, mLoading);
    }

    private void setState(boolean refreshing, boolean loading) {
        mRefreshing = refreshing;
        mLoading = loading;
        if (mHeader != null) mHeader.onRefreshing(refreshing);
        if (mFooter != null) mFooter.onLoading(loading, mNoMoreData);
        requestLayout();
    }

    private boolean canRefresh() {
        return !mRefreshing && !mLoading && !mContent.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return !mRefreshing && !mLoading && !mNoMoreData && mLoadMoreListener != null && !mContent.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && (dy > mTouchSlop && canRefresh() || -dy > mTouchSlop && canLoadMore());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        // Unlike the library, the header does not follow the finger: a release past the touch slop
        // refreshes or loads at once, where the library needs a pull past the header's trigger
        // height and animates it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (dy > mTouchSlop && canRefresh()) autoRefresh();
            else if (-dy > mTouchSlop && canLoadMore()) loadMore();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) measureChild(child, widthMeasureSpec, heightMeasureSpec);
            else child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec), resolveSize(mContent.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mRefreshing && mHeader != null ? mHeader.getView().getMeasuredHeight()
                : mLoading && mFooter != null ? -mFooter.getView().getMeasuredHeight() : 0;
        mContent.layout(0, offset, mContent.getMeasuredWidth(), offset + mContent.getMeasuredHeight());
        if (mHeader != null) mHeader.getView().layout(0, offset - mHeader.getView().getMeasuredHeight(), r - l, offset);
        if (mFooter != null) {
            int top = offset + b - t;
            mFooter.getView().layout(0, top, r - l, top + mFooter.getView().getMeasuredHeight());
        }
    }
}
