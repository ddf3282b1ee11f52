// Stand-in for SmartRefreshLayout 2.x horizontal (com.scwang.smart.refresh.horizontal), written from the app's calls.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Horizontal refresh layout. XML children: with two or more, the first is the header (shown at the
 * start edge only while refreshing) and the second the content; with one, it is the content.
 * Pulling right by 80dp while the content can't scroll left (or autoRefresh()) starts a refresh:
 * the header shows, OnMultiListener.onHeaderStartAnimator and OnRefreshListener.onRefresh are
 * called. finishRefresh() hides the header and calls onHeaderFinish(header, true).
 * Load more is accepted only as setEnableLoadMore/finishLoadMore (the app turns it off).
 */
public class SmartRefreshHorizontal extends FrameLayout implements RefreshLayout {
    private View headerView;
    private View contentView;
    private final RefreshHeader refreshHeader = () -> headerView;
    private OnRefreshListener onRefreshListener;
    private OnMultiListener onMultiListener;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean refreshing;
    private float downX;
    private boolean dragging;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            headerView.setVisibility(GONE);
            headerView.bringToFront();
        } else if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
    }

    public SmartRefreshHorizontal setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshHorizontal setOnMultiListener(OnMultiListener listener) {
        onMultiListener = listener;
        return this;
    }

    public SmartRefreshHorizontal setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshHorizontal setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    /** Starts a refresh as a pull would; false when one is already running. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        if (headerView != null) headerView.setVisibility(VISIBLE);
        if (onMultiListener != null) {
            int width = headerView == null ? 0 : headerView.getWidth();
            onMultiListener.onHeaderStartAnimator(refreshHeader, width, width * 2);
        }
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public SmartRefreshHorizontal finishRefresh() {
        if (!refreshing) return this;
        refreshing = false;
        if (headerView != null) headerView.setVisibility(GONE);
        if (onMultiListener != null) onMultiListener.onHeaderFinish(refreshHeader, true);
        return this;
    }

    @Override
    public SmartRefreshHorizontal finishLoadMore() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && (contentView == null || !contentView.canScrollHorizontally(-1))) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (ev.getX() - downX > 80 * getResources().getDisplayMetrics().density) autoRefresh();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return true;
    }
}
