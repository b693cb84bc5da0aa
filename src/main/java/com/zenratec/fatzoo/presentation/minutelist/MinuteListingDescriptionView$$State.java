/*
 * Routes MinuteListingDescriptionView calls through Moxy's command queue. Each call becomes a
 * command, goes to every attached view, and stays in or leaves the queue according to its
 * strategy. setSaveEnabled uses AddToEndSingleStrategy, so its latest value is replayed to views
 * that attach later. setDescriptionInfo and hideKeyboard use OneExecutionStateStrategy: they are
 * delivered once, either at once or to the next view that attaches, and afterApply then drops
 * them.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MinuteListingDescriptionView$$State extends MvpViewState<MinuteListingDescriptionView> implements MinuteListingDescriptionView {
    @Override
    public void setDescriptionInfo(DescriptionInfo descriptionInfo, PropertyInfo propertyInfo, HouseAction houseAction) {
        SetDescriptionInfoCommand command = new SetDescriptionInfoCommand(descriptionInfo, propertyInfo, houseAction);
        viewCommands.beforeApply(command);

        // If no view is attached, the method returns before afterApply, so a one-execution command
        // survives in the queue. For example, hideKeyboard called while the screen is detached
        // runs on the next attach and is then removed.
        if (hasNotView()) return;
        for (MinuteListingDescriptionView view : views) {
            view.setDescriptionInfo(descriptionInfo, propertyInfo, houseAction);
        }

        viewCommands.afterApply(command);
    }

    public class SetDescriptionInfoCommand extends ViewCommand<MinuteListingDescriptionView> {
        public final DescriptionInfo descriptionInfo;
        public final PropertyInfo propertyInfo;
        public final HouseAction houseAction;

        public SetDescriptionInfoCommand(DescriptionInfo descriptionInfo, PropertyInfo propertyInfo, HouseAction houseAction) {
            // The three values are held only until delivery. This strategy drops the command
            // afterwards, so a view that attaches after that gets no description info until the
            // presenter calls setDescriptionInfo again.
            super("setDescriptionInfo", OneExecutionStateStrategy.class);
            this.descriptionInfo = descriptionInfo;
            this.propertyInfo = propertyInfo;
            this.houseAction = houseAction;
        }

        @Override
        public void apply(MinuteListingDescriptionView view) {
            view.setDescriptionInfo(descriptionInfo, propertyInfo, houseAction);
        }
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        SetSaveEnabledCommand command = new SetSaveEnabledCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListingDescriptionView view : views) {
            view.setSaveEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetSaveEnabledCommand extends ViewCommand<MinuteListingDescriptionView> {
        public final boolean enabled;

        public SetSaveEnabledCommand(boolean isEnabled) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.enabled = isEnabled;
        }

        @Override
        public void apply(MinuteListingDescriptionView view) {
            view.setSaveEnabled(enabled);
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListingDescriptionView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    public class HideKeyboardCommand extends ViewCommand<MinuteListingDescriptionView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MinuteListingDescriptionView view) {
            view.hideKeyboard();
        }
    }
}
