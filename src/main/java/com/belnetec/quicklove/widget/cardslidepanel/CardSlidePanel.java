package com.belnetec.quicklove.widget.cardslidepanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of swipeable cards. The card of item showingIndex lies on top, the next two lie smaller
 * behind it.
 * A card leaves the stack when it is dragged sideways past a quarter of the panel's width (or
 * flung), or through vanishOnBtnClick. Type 1 leaves to the right, type 0 to the left and any
 * other type upwards; a drag gives 1 to the right and 0 to the left. The panel moves on at once
 * and calls onCardVanish(index, type), then onShow(next) or, after the last card, empty(). The
 * card's fly-out animation only follows; it is not waited for.
 * backOnBtnClick brings the last card that left back on top, also from inside onCardVanish, in
 * which case no onShow follows. A drag that stops short springs the card back.
 */
public class CardSlidePanel extends FrameLayout {

    private static final int VIEW_COUNT = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final float MAX_ROTATION = 15f;
    private static final long DURATION = 250;

    private CardAdapter adapter;
    private CardSwitchListener cardSwitchListener;

    /**
     * Index of the item on top. It equals getCount() once every card has left.
     */
    private int showingIndex = 0;
    /**
     * Card views from the top card down.
     */
    private final List<View> stack = new ArrayList<>();
    /**
     * Cards still flying out, and detached cards ready for reuse.
     */
    private final List<View> flying = new ArrayList<>();
    private final List<View> pool = new ArrayList<>();
    /**
     * How each index left, so that a card brought back comes in from the side it left by.
     */
    private final SparseIntArray vanishTypes = new SparseIntArray();

    /**
     * The item last seen on top (or, with no card left, the last one that left) and its index.
     * A data change that leaves it in place keeps the position.
     */
    private int anchorIndex = -1;
    private Object anchorItem;
    /**
     * The item onShow was last called for, so it is called once per card that comes on top.
     */
    private Object announcedItem;
    /**
     * Counts changes of position, to see whether onCardVanish moved the panel itself.
     */
    private int changeSeq;

    private final int touchSlop;
    private final int flingVelocity;
    private final float stackStep;
    private VelocityTracker velocityTracker;
    private boolean tracking;
    private boolean dragging;
    private float downX;
    private float downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataSetChanged();
        }
    };

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        flingVelocity = configuration.getScaledMinimumFlingVelocity() * 10;
        stackStep = 8 * getResources().getDisplayMetrics().density;
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    public CardAdapter getAdapter() {
        return adapter;
    }

    /**
     * Starts again from the adapter's first item.
     */
    public void setAdapter(CardAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        endFlying();
        while (!stack.isEmpty()) {
            recycle(stack.remove(stack.size() - 1));
        }
        pool.clear();
        resetShowing();
    }

    /**
     * Shows the adapter's first item again and forgets which cards left.
     */
    public void resetShowing() {
        endFlying();
        showingIndex = 0;
        vanishTypes.clear();
        announcedItem = null;
        changeSeq++;
        refreshStack();
        announce();
    }

    /**
     * Sends the top card away as the given type (1 right, 0 left, other up), as a drag would.
     * Does nothing when no card is left.
     */
    public void vanishOnBtnClick(int type) {
        if (adapter == null || showingIndex >= adapter.getCount() || stack.isEmpty()) {
            return;
        }
        vanish(type);
    }

    /**
     * Brings back the last card that left. Does nothing while the first card is on top.
     */
    public void backOnBtnClick() {
        if (adapter == null || showingIndex <= 0) {
            return;
        }
        endFlying();
        showingIndex = Math.min(showingIndex, adapter.getCount()) - 1;
        if (showingIndex < 0) {
            showingIndex = 0;
            return;
        }
        int type = vanishTypes.get(showingIndex, 0);
        vanishTypes.delete(showingIndex);
        changeSeq++;
        refreshStack();
        View top = stack.get(0);
        if (type == 1) {
            top.setTranslationX(panelWidth() * 1.5f);
        } else if (type == 0) {
            top.setTranslationX(-panelWidth() * 1.5f);
        } else {
            top.setTranslationY(-panelHeight() * 1.5f);
        }
        animateTo(top, 0, 0, 0);
        announce();
    }

    private void vanish(int type) {
        View top = stack.remove(0);
        flyOut(top, type);
        int index = showingIndex;
        vanishTypes.put(index, type);
        showingIndex++;
        int seq = ++changeSeq;
        refreshStack();
        if (cardSwitchListener == null) {
            return;
        }
        cardSwitchListener.onCardVanish(index, type);
        // The listener may have brought the card back or reset the panel meanwhile.
        if (seq != changeSeq) {
            return;
        }
        if (showingIndex >= adapter.getCount()) {
            cardSwitchListener.empty();
        } else {
            announce();
        }
    }

    private void onDataSetChanged() {
        int count = adapter.getCount();
        boolean keep = anchorIndex >= 0 && anchorIndex < count && adapter.getItem(anchorIndex) == anchorItem;
        if (!keep) {
            endFlying();
            showingIndex = 0;
            vanishTypes.clear();
            changeSeq++;
        }
        refreshStack();
        announce();
    }

    /**
     * Calls onShow when a new item came on top.
     */
    private void announce() {
        if (cardSwitchListener == null || adapter == null || showingIndex >= adapter.getCount()) {
            return;
        }
        Object top = adapter.getItem(showingIndex);
        if (top != announcedItem) {
            announcedItem = top;
            cardSwitchListener.onShow(showingIndex);
        }
    }

    /**
     * Binds the visible cards to the items from showingIndex on and stacks them.
     */
    private void refreshStack() {
        int count = adapter == null ? 0 : adapter.getCount();
        int visible = Math.max(0, Math.min(VIEW_COUNT, count - showingIndex));
        while (stack.size() > visible) {
            recycle(stack.remove(stack.size() - 1));
        }
        while (stack.size() < visible) {
            stack.add(obtainView());
        }
        for (int i = 0; i < visible; i++) {
            View card = stack.get(i);
            card.animate().setListener(null).cancel();
            card.setTranslationX(0);
            card.setTranslationY(i * stackStep);
            card.setRotation(0);
            card.setAlpha(1);
            card.setScaleX(1 - i * SCALE_STEP);
            card.setScaleY(1 - i * SCALE_STEP);
            adapter.bindView(card, showingIndex + i);
            setStamps(card, 0, 0);
        }
        for (int i = visible - 1; i >= 0; i--) {
            stack.get(i).bringToFront();
        }
        for (View card : flying) {
            card.bringToFront();
        }
        anchorIndex = showingIndex < count ? showingIndex : showingIndex - 1;
        anchorItem = anchorIndex >= 0 && anchorIndex < count ? adapter.getItem(anchorIndex) : null;
    }

    private View obtainView() {
        View card;
        if (pool.isEmpty()) {
            card = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
        } else {
            card = pool.remove(pool.size() - 1);
        }
        addView(card);
        return card;
    }

    private void recycle(View card) {
        card.animate().setListener(null).cancel();
        removeView(card);
        pool.add(card);
    }

    private void flyOut(View card, int type) {
        flying.add(card);
        card.bringToFront();
        float x = 0;
        float y = card.getTranslationY();
        float rotation = 0;
        if (type == 1) {
            x = panelWidth() * 1.5f;
            rotation = MAX_ROTATION;
            setStamps(card, 1, 0);
        } else if (type == 0) {
            x = -panelWidth() * 1.5f;
            rotation = -MAX_ROTATION;
            setStamps(card, 0, 1);
        } else {
            x = card.getTranslationX();
            y = -panelHeight() * 1.5f;
        }
        card.animate().translationX(x).translationY(y).rotation(rotation).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (flying.remove(card)) {
                            recycle(card);
                        }
                    }
                }).start();
    }

    /**
     * Drops the cards still flying out, e.g. before one of them is brought back.
     */
    private void endFlying() {
        while (!flying.isEmpty()) {
            recycle(flying.remove(flying.size() - 1));
        }
    }

    private void animateTo(View card, float x, float y, float rotation) {
        ViewPropertyAnimator animator = card.animate().setListener(null);
        animator.translationX(x).translationY(y).rotation(rotation).setDuration(DURATION).start();
    }

    /**
     * Fades the like and dislike marks inside a card, found by the listener's button ids.
     */
    private void setStamps(View card, float like, float dislike) {
        if (cardSwitchListener == null) {
            return;
        }
        View left = card.findViewById(cardSwitchListener.getLeftButtonId());
        View right = card.findViewById(cardSwitchListener.getRightButtonId());
        if (left != null) {
            left.setAlpha(like);
        }
        if (right != null) {
            right.setAlpha(dislike);
        }
    }

    private float panelWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    private float panelHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && pastSlop(ev)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                trackVelocity(ev);
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopTracking();
                return false;
            default:
                return dragging;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return tracking;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                trackVelocity(ev);
                if (!dragging && pastSlop(ev)) {
                    dragging = true;
                }
                if (dragging) {
                    drag(ev.getX() - downX, ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    trackVelocity(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    release(ev.getX() - downX, ev.getY() - downY, velocityTracker.getXVelocity());
                }
                stopTracking();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !stack.isEmpty()) {
                    springBack(stack.get(0));
                }
                stopTracking();
                return true;
            default:
                return tracking;
        }
    }

    /**
     * A drag may start only on the top card's draggable area.
     */
    private void startTracking(MotionEvent ev) {
        stopTracking();
        if (adapter == null || stack.isEmpty()) {
            return;
        }
        Rect area = adapter.obtainDraggableArea(stack.get(0));
        if (area == null || !area.contains((int) ev.getX(), (int) ev.getY())) {
            return;
        }
        tracking = true;
        downX = ev.getX();
        downY = ev.getY();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    private boolean pastSlop(MotionEvent ev) {
        return Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
    }

    private void stopTracking() {
        tracking = false;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void drag(float dx, float dy) {
        if (stack.isEmpty()) {
            return;
        }
        View top = stack.get(0);
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        top.setRotation(MAX_ROTATION * dx / panelWidth());
        float progress = Math.min(1f, Math.abs(dx) / (panelWidth() / 4));
        setStamps(top, dx > 0 ? progress : 0, dx < 0 ? progress : 0);
    }

    private void release(float dx, float dy, float velocityX) {
        if (stack.isEmpty()) {
            return;
        }
        drag(dx, dy);
        boolean fling = Math.abs(velocityX) > flingVelocity && Math.abs(dx) > touchSlop
                && Math.signum(velocityX) == Math.signum(dx);
        if (Math.abs(dx) > panelWidth() / 4 || fling) {
            vanish(dx > 0 ? 1 : 0);
        } else {
            springBack(stack.get(0));
        }
    }

    private void springBack(View top) {
        setStamps(top, 0, 0);
        animateTo(top, 0, 0, 0);
    }

    public interface CardSwitchListener {
        /**
         * The item at index came on top.
         */
        void onShow(int index);

        /**
         * The item at index left the stack; type as passed to vanishOnBtnClick, or 1 / 0 for a
         * drag to the right / left.
         */
        void onCardVanish(int index, int type);

        /**
         * The last card left.
         */
        void empty();

        /**
         * Id of the mark inside a card shown while it goes right (type 1).
         */
        int getLeftButtonId();

        /**
         * Id of the mark inside a card shown while it goes left (type 0).
         */
        int getRightButtonId();
    }
}
