/*
 * Moxy view state for MainView that sits between the presenter and the real views. Each view
 * method wraps its arguments in a command object, hands it to viewCommands before delivery, calls
 * the method on every attached view, then reports the command as applied. The command's strategy
 * decides whether it stays in the queue to be replayed through apply on views that attach later.
 * The inner command classes capture the arguments so a replay repeats the original call exactly.
 */
package com.zenratec.fatzoo.presentation.main;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.zenratec.fatzoo.ui.global.entity.BottomMenuMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainView$$State extends MvpViewState<MainView> implements MainView {
    @Override
    public void initBottomMenu(BottomMenuMode menuMode, String pushType) {
        InitBottomMenuCommand initBottomMenuCommand = new InitBottomMenuCommand(menuMode, pushType);
        // The command is recorded before the no-view check, so a call made while nothing is
        // attached is still kept for later replay under its strategy.
        this.viewCommands.beforeApply(initBottomMenuCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.initBottomMenu(menuMode, pushType);
        }

        // afterApply runs only after delivery to the attached views; the strategy uses it to drop
        // or keep the command, so an early return above leaves a one-shot command queued.
        this.viewCommands.afterApply(initBottomMenuCommand);
    }

    @Override
    public void selectTab(FragmentScreen tab) {
        SelectTabCommand selectTabCommand = new SelectTabCommand(tab);
        this.viewCommands.beforeApply(selectTabCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.selectTab(tab);
        }

        this.viewCommands.afterApply(selectTabCommand);
    }

    @Override
    public void setEventsCount(int unreadThreadsCount, int newListingsCount) {
        SetEventsCountCommand setEventsCountCommand = new SetEventsCountCommand(unreadThreadsCount, newListingsCount);
        this.viewCommands.beforeApply(setEventsCountCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.setEventsCount(unreadThreadsCount, newListingsCount);
        }

        this.viewCommands.afterApply(setEventsCountCommand);
    }

    @Override
    public void showFilterActionPicker(boolean show) {
        ShowFilterActionPickerCommand showFilterActionPickerCommand = new ShowFilterActionPickerCommand(show);
        this.viewCommands.beforeApply(showFilterActionPickerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (MainView view : this.views) {
            view.showFilterActionPicker(show);
        }

        this.viewCommands.afterApply(showFilterActionPickerCommand);
    }

    /**
     * Uses the one-execution strategy, so a tab switch is delivered a single time and is not
     * replayed when a view reattaches.
     */
    public class SelectTabCommand extends ViewCommand<MainView> {
        public final FragmentScreen tab;

        public SelectTabCommand(FragmentScreen tab) {
            // The "selectTab" tag identifies the command kind, which is what the strategy compares
            // when it matches commands in the queue.
            super("selectTab", OneExecutionStateStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(MainView view) {
            view.selectTab(tab);
        }
    }

    public class ShowFilterActionPickerCommand extends ViewCommand<MainView> {
        public final boolean show;

        public ShowFilterActionPickerCommand(boolean show) {
            // Add-to-end-single keeps only the newest command with this tag: calling with true and
            // then false leaves just false to replay.
            super("showFilterActionPicker", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MainView view) {
            view.showFilterActionPicker(show);
        }
    }

    public class InitBottomMenuCommand extends ViewCommand<MainView> {
        public final BottomMenuMode menuMode;
        public final String pushType;

        public InitBottomMenuCommand(BottomMenuMode menuMode, String pushType) {
            super("initBottomMenu", AddToEndSingleStrategy.class);
            this.menuMode = menuMode;
            this.pushType = pushType;
        }

        @Override
        public void apply(MainView view) {
            view.initBottomMenu(menuMode, pushType);
        }
    }

    /**
     * Both counts travel in one command, so a replay restores them as a pair: after (3, 5) then
     * (0, 5), only (0, 5) remains in the queue.
     */
    public class SetEventsCountCommand extends ViewCommand<MainView> {
        public final int unreadThreadsCount;
        public final int newListingsCount;

        public SetEventsCountCommand(int unreadThreadsCount, int newListingsCount) {
            super("setEventsCount", AddToEndSingleStrategy.class);
            this.unreadThreadsCount = unreadThreadsCount;
            this.newListingsCount = newListingsCount;
        }

        @Override
        public void apply(MainView view) {
            view.setEventsCount(unreadThreadsCount, newListingsCount);
        }
    }
}
