/*
 * Holds the currently selected tab Screen and broadcasts each selection to observers.
 */
package com.zenratec.fatzoo.model.data;

import com.github.terrakok.cicerone.Screen;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public final class SelectedTabDelegate {
    /**
     * BehaviorRelay replays the latest tab to new subscribers and never terminates.
     */
    private final BehaviorRelay<Screen> currentTabRelay = BehaviorRelay.create();

    public final void selectTab(Screen tab) {
        this.currentTabRelay.accept(tab);
    }

    public final Observable<Screen> observeSelectedTab() {
        return this.currentTabRelay;
    }
}
