// Stand-in for card-stack-view (com.yuyakaido.android.cardstackview, not served): what
// CardStackLayoutManager reports about the top card.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    /** The top card is dragged towards direction; ratio runs from 0 to 1 (the swipe threshold is reached at its share). */
    void onCardDragging(Direction direction, float ratio);

    /** The card at position left the stack towards direction. */
    void onCardSwiped(Direction direction, int position);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
