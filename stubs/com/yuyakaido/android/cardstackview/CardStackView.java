// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): a RecyclerView
// that shows its items as a stack of cards through CardStackLayoutManager. A finger dragging the
// top card moves it; swipe() and rewind() swipe the top card away or bring the last one back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Moves the top card off at once in this stub, with no animation; the library animates it
     * using the swipe setting's duration and interpolator.
     */
    public void swipe() {
        CardStackLayoutManager manager = cardStackLayoutManager();
        if (manager != null) {
            manager.swipe(manager.getSwipeAnimationSetting().getDirection());
        }
    }

    /**
     * Also instant in this stub, while the library animates the card back in from the rewind
     * setting's direction.
     */
    public void rewind() {
        CardStackLayoutManager manager = cardStackLayoutManager();
        if (manager != null) {
            manager.rewind();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (cardStackLayoutManager() == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // A stack that swipes only sideways leaves an upright move to the card's own scrolling.
                if (Math.hypot(dx, dy) > touchSlop && (cardStackLayoutManager().swipesVertically() || Math.abs(dx) >= Math.abs(dy))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = cardStackLayoutManager();
        if (manager == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                manager.drag(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    manager.release(dx, dy);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    manager.release(0f, 0f);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private CardStackLayoutManager cardStackLayoutManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }
}
