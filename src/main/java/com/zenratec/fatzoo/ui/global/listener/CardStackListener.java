package com.zenratec.fatzoo.ui.global.listener;

import android.view.View;

import b.m.a.a.a;
import b.m.a.a.b_2;

import h.d_2;
import h.r.c.h_2;

public interface CardStackListener extends a {

    void onCardAppeared(View view, int position);

    void onCardCanceled();

    void onCardDisappeared(View view, int position);

    void onCardDragging(b_2 direction, float ratio);

    void onCardRewound();

    void onCardSwiped(b_2 direction, int position);

    /**
     * Static empty bodies for every callback, so implementations can forward to them and override
     * only the callbacks they use.
     */
    @d_2
    final class DefaultImpls {

        public static void onCardAppeared(CardStackListener listener, View view, int position) {
        }

        public static void onCardCanceled(CardStackListener listener) {
        }

        public static void onCardDisappeared(CardStackListener listener, View view, int position) {
            h_2.e(view, "view");
        }

        public static void onCardDragging(CardStackListener listener, b_2 direction, float ratio) {
            h_2.e(direction, "direction");
        }

        public static void onCardRewound(CardStackListener listener) {
        }

        public static void onCardSwiped(CardStackListener listener, b_2 direction, int position) {
            h_2.e(direction, "direction");
        }
    }
}
