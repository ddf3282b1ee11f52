/*
 * Reveals a menu by scrolling this row's own content sideways. The first child is sized to fill
 * the row, and any later children are laid out in a strip that starts at the row's right edge, so
 * they stay off-screen until scrollX grows. A gesture is tracked from ACTION_DOWN in
 * onInterceptTouchEvent. Once a move passes the touch slop and is more horizontal than vertical,
 * onTouchEvent drives scrollX between 0 and the second child's width. On release, smoothTo
 * animates to fully open or closed. A static weak reference to the last-touched row lets a new
 * touch close the previous one.
 */
package com.belnetec.quicklove.widget.easyswipemenulayout;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * List row with a menu behind it. The first child is the row's content and fills the row; the
 * second child is the menu, laid out right of the content and revealed by swiping left. A swipe
 * past half the menu's width opens it, a shorter one closes it again. Only one row is open at a
 * time: touching another row closes the open one. Tapping the content of an open row, or tapping
 * a menu item, closes the row.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /**
     * Length in milliseconds of every smoothTo animation.
     */
    private static final long DURATION = 200;

    /**
     * The row that is open (or being swiped) now.
     */
    private static WeakReference<EasySwipeMenuLayout> openRow;

    /**
     * Pixels a finger must travel before a move can count as a swipe; taken from ViewConfiguration
     * so it scales with screen density.
     */
    private final int touchSlop;
    /**
     * downX, downY and downScroll are captured at ACTION_DOWN; every later move is measured
     * against them.
     */
    private float downX;
    private float downY;
    /**
     * Scroll offset at the start of the gesture, so a drag continues from where the row was: open
     * at 240, finger right 50 gives 190.
     */
    private int downScroll;
    /**
     * Set once the gesture is judged horizontal; cleared on the next DOWN and after UP or CANCEL
     * in onTouchEvent.
     */
    private boolean swiping;
    /**
     * The running open or close animation, cancelled before any new scroll so two sources never
     * fight over scrollX.
     */
    private ValueAnimator animator;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void resetStatus() {
        // Cancel first, or a running animation would keep scrolling the row after the jump to 0.
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * With fewer than two children this is 0, so the clamp in onTouchEvent keeps the row shut.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measured once with the parent's specs to find the row size, then again at exactly that
        // size so it fills the row.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A menu may not be wider than the row, and its height is forced to the row's.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        // Menus start at the right edge, outside the visible area: width 1080 with a 240 menu
        // places it at 1080 to 1320.
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(left, 0, left + menu.getMeasuredWidth(), height);
            left += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                EasySwipeMenuLayout open = openRow == null ? null : openRow.get();
                if (open != null && open != this) {
                    open.smoothTo(0);
                }
                openRow = new WeakReference<>(this);
                // A finger landing on a moving row freezes it, and downScroll then records where
                // it stopped.
                if (animator != null) {
                    animator.cancel();
                }
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                swiping = false;
                // DOWN is never intercepted, so children still receive taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    if (getParent() != null) {
                        // Stops an enclosing list from taking over the gesture once it is a
                        // horizontal swipe.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning true takes the rest of the gesture from the child, which then receives
                // CANCEL.
                return swiping;
            case MotionEvent.ACTION_UP:
                if (!swiping && getScrollX() > 0) {
                    // A tap on the content of an open row only closes it; a tap on a menu item
                    // still reaches the item, and the row closes after it.
                    if (ev.getX() + getScrollX() < getWidth()) {
                        smoothTo(0);
                        return true;
                    }
                    // Posted, so the close runs after the menu item has handled this UP as a
                    // click.
                    post(() -> smoothTo(0));
                }
                return false;
            default:
                return swiping;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child did. Later events then skip
                // onInterceptTouchEvent, so the swipe test is repeated below.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (swiping) {
                    int x = (int) (downScroll - dx);
                    // Clamped to 0 through the menu width: downScroll 0, dx -300 and menu 240 give
                    // 240.
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    // Snaps by the half-width rule: with a 240 menu, release at 130 opens it and
                    // release at 100 closes it.
                    smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                } else if (getScrollX() > 0) {
                    smoothTo(0);
                }
                swiping = false;
                return true;
            default:
                return true;
        }
    }

    private void smoothTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so an interrupted animation continues without a jump.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the row without animation, so it shows closed if attached again.
        resetStatus();
        super.onDetachedFromWindow();
    }
}
