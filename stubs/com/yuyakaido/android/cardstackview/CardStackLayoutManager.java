// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): lays the
// adapter's items out as a stack, the card at topPosition on top and the next visibleCount - 1
// under it, each filling the view. The top card follows a drag (CardStackView hands the touches
// on); released beyond the swipe threshold it leaves the stack in the drag's direction, short of
// it it goes back. swipe() and rewind() do the same from code. The listener hears every step.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** The share of the card's width (or height) a drag must cover to swipe the card. */
    private static final float SWIPE_THRESHOLD = 0.3f;

    private final CardStackListener listener;
    private int topPosition = 0;
    private int visibleCount = 3;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    /** The position whose card was last reported as appeared, so each top card is reported once. */
    private int appearedPosition = RecyclerView.NO_POSITION;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        // The deepest card first, so the top card is drawn last, over the others.
        for (int position = Math.min(topPosition + visibleCount, count) - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            card.setTranslationX(0f);
            card.setTranslationY(0f);
        }
        View top = getTopView();
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = Math.max(0, topPosition);
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    boolean swipesVertically() {
        return canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        this.rewindAnimationSetting = setting;
    }

    public RewindAnimationSetting getRewindAnimationSetting() {
        return rewindAnimationSetting;
    }

    /** The top card leaves the stack towards direction. */
    void swipe(Direction direction) {
        int position = topPosition;
        if (position >= getItemCount()) {
            return;
        }
        View top = getTopView();
        if (top != null) {
            listener.onCardDisappeared(top, position);
        }
        topPosition = position + 1;
        listener.onCardSwiped(direction, position);
        requestLayout();
    }

    /** The last swiped card comes back on top. */
    void rewind() {
        if (topPosition == 0) {
            return;
        }
        View top = getTopView();
        if (top != null) {
            listener.onCardDisappeared(top, topPosition);
        }
        topPosition--;
        listener.onCardRewound();
        requestLayout();
    }

    /** Moves the top card by the drag so far (dx, dy from where it started). */
    void drag(float dx, float dy) {
        View top = getTopView();
        Direction direction = direction(dx, dy);
        if (top == null || direction == null) {
            return;
        }
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        top.setTranslationX(horizontal ? dx : 0f);
        top.setTranslationY(horizontal ? 0f : dy);
        listener.onCardDragging(direction, ratio(dx, dy, horizontal));
    }

    /** Ends a drag: a swipe beyond the threshold, else the card goes back. */
    void release(float dx, float dy) {
        View top = getTopView();
        Direction direction = direction(dx, dy);
        if (top == null) {
            return;
        }
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        if (direction != null && ratio(dx, dy, horizontal) >= SWIPE_THRESHOLD) {
            swipe(direction);
        } else {
            top.setTranslationX(0f);
            top.setTranslationY(0f);
            listener.onCardCanceled();
        }
    }

    private Direction direction(float dx, float dy) {
        if (canScrollHorizontal && (Math.abs(dx) >= Math.abs(dy) || !canScrollVertical) && dx != 0f) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        if (canScrollVertical && dy != 0f) {
            return dy < 0 ? Direction.Top : Direction.Bottom;
        }
        return null;
    }

    private float ratio(float dx, float dy, boolean horizontal) {
        float size = horizontal ? getWidth() : getHeight();
        return size <= 0 ? 0f : Math.min(1f, Math.abs(horizontal ? dx : dy) / size);
    }
}
