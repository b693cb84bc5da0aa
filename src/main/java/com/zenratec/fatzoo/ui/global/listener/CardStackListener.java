/*
 * Extends the card stack library's listener with default no-op versions of its six callbacks, so
 * implementers override only the events they need. Each default delegates to a static method in
 * DefaultImpls. Those methods do nothing, except that some of them reject a null view or
 * direction.
 */
package com.zenratec.fatzoo.ui.global.listener;

import android.view.View;

import com.yuyakaido.android.cardstackview.Direction;

import kotlin.jvm.internal.Intrinsics;

public interface CardStackListener extends com.yuyakaido.android.cardstackview.CardStackListener {

    default void onCardAppeared(View view, int position) {
        DefaultImpls.onCardAppeared(this, view, position);
    }

    default void onCardCanceled() {
        DefaultImpls.onCardCanceled(this);
    }

    default void onCardDisappeared(View view, int position) {
        DefaultImpls.onCardDisappeared(this, view, position);
    }

    default void onCardDragging(Direction direction, float ratio) {
        DefaultImpls.onCardDragging(this, direction, ratio);
    }

    default void onCardRewound() {
        DefaultImpls.onCardRewound(this);
    }

    default void onCardSwiped(Direction direction, int position) {
        DefaultImpls.onCardSwiped(this, direction, position);
    }

    /**
     * Holds the static bodies behind the default methods. None of them uses the listener argument.
     */
    final class DefaultImpls {

        public static void onCardAppeared(CardStackListener listener, View view, int position) {
        }

        public static void onCardCanceled(CardStackListener listener) {
        }

        public static void onCardDisappeared(CardStackListener listener, View view, int position) {
            // Throws if view is null, whereas the default for onCardAppeared performs no such
            // check.
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public static void onCardDragging(CardStackListener listener, Direction direction, float ratio) {
            // A null direction throws here even though the callback otherwise does nothing, so
            // overriding the default method also removes this check.
            Intrinsics.checkNotNullParameter(direction, "direction");
        }

        public static void onCardRewound(CardStackListener listener) {
        }

        public static void onCardSwiped(CardStackListener listener, Direction direction, int position) {
            // Like onCardDragging, this default only rejects a null direction.
            Intrinsics.checkNotNullParameter(direction, "direction");
        }
    }
}
