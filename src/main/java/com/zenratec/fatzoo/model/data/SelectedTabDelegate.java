package com.zenratec.fatzoo.model.data;

import b.g.b.a.p.c_2;

import com.jakewharton.rxrelay2.BehaviorRelay;

import f.c.j_2;

public final class SelectedTabDelegate {
    /**
     * Replays the most recently selected tab to each new subscriber. There is nothing to replay
     * before the first selectTab.
     */
    private final BehaviorRelay<c_2> currentTabRelay = BehaviorRelay.create();

    public final void selectTab(c_2 tab) {
        this.currentTabRelay.accept(tab);
    }

    public final j_2<c_2> observeSelectedTab() {
        return this.currentTabRelay;
    }
}
