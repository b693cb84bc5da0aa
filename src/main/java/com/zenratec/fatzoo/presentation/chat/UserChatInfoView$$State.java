/*
 * Records each call made on the chat-info view as a Moxy command and forwards it to the attached
 * views. Each view method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply, so the queue stores it according to its strategy. The method returns
 * early when no view is attached; otherwise it calls every attached view and then afterApply. The
 * three state-setting commands use AddToEndSingleStrategy, so a view that attaches later receives
 * only the newest of each. showMessage uses OneExecutionStateStrategy, so it is delivered once
 * rather than replayed.
 */
package com.zenratec.fatzoo.presentation.chat;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UserChatInfoView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.chat.UserChatInfoView> implements com.zenratec.fatzoo.presentation.chat.UserChatInfoView {

    @Override
    public void setProfileInfo(com.zenratec.fatzoo.entity.SmallHouse smallHouse, com.zenratec.fatzoo.entity.UserInfo info) {
        SetProfileInfoCommand setProfileInfoCommand = new SetProfileInfoCommand(smallHouse, info);
        // This runs before the view check, so the command is queued even when no view is attached
        // and can be replayed when one attaches.
        viewCommands.beforeApply(setProfileInfoCommand);
        // With no view attached, afterApply is skipped too. A queued one-shot message therefore
        // stays pending until a view attaches and consumes it.
        if (hasNotView()) return;
        // Every attached view receives the call, not just the first one.
        for (com.zenratec.fatzoo.presentation.chat.UserChatInfoView v : views) v.setProfileInfo(smallHouse, info);
        // Lets the strategy adjust the queue after delivery. For the one-shot message this removes
        // it, so it is not shown again on reattach.
        viewCommands.afterApply(setProfileInfoCommand);
    }


    @Override
    public void setActions(java.util.List<? extends com.zenratec.fatzoo.ui.global.list.actions.ActionItem> actionItems) {
        SetActionsCommand setActionsCommand = new SetActionsCommand(actionItems);
        viewCommands.beforeApply(setActionsCommand);
        if (hasNotView()) return;
        for (com.zenratec.fatzoo.presentation.chat.UserChatInfoView v : views) v.setActions(actionItems);
        viewCommands.afterApply(setActionsCommand);
    }


    @Override
    public void showHouseDescriptionDialog(boolean show, java.lang.Integer periodId, com.zenratec.fatzoo.ui.global.entity.HouseMode mode, com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo) {
        ShowHouseDescriptionDialogCommand showHouseDescriptionDialogCommand = new ShowHouseDescriptionDialogCommand(show, periodId, mode, houseInfo);
        viewCommands.beforeApply(showHouseDescriptionDialogCommand);
        if (hasNotView()) return;
        for (com.zenratec.fatzoo.presentation.chat.UserChatInfoView v : views) v.showHouseDescriptionDialog(show, periodId, mode, houseInfo);
        viewCommands.afterApply(showHouseDescriptionDialogCommand);
    }


    @Override
    public void showMessage() {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand();
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) return;
        for (com.zenratec.fatzoo.presentation.chat.UserChatInfoView v : views) v.showMessage();
        viewCommands.afterApply(showMessageCommand);
    }

    /**
     * Holds the profile arguments so they can be replayed. The fields are named house and user,
     * but apply passes them in the same order the view method takes them.
     */
    public class SetProfileInfoCommand extends ViewCommand<com.zenratec.fatzoo.presentation.chat.UserChatInfoView> {
        public final com.zenratec.fatzoo.entity.SmallHouse house;
        public final com.zenratec.fatzoo.entity.UserInfo user;

        public SetProfileInfoCommand(com.zenratec.fatzoo.entity.SmallHouse smallHouse, com.zenratec.fatzoo.entity.UserInfo info) {
            // AddToEndSingleStrategy keeps only the newest command of this kind in the queue. A
            // repeated setProfileInfo therefore replaces the older one rather than piling up.
            super("setProfileInfo", AddToEndSingleStrategy.class);

            this.house = smallHouse;
            this.user = info;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.chat.UserChatInfoView v) {
            v.setProfileInfo(house, user);
        }
    }

    public class SetActionsCommand extends ViewCommand<com.zenratec.fatzoo.presentation.chat.UserChatInfoView> {
        public final java.util.List<? extends com.zenratec.fatzoo.ui.global.list.actions.ActionItem> actions;

        public SetActionsCommand(java.util.List<? extends com.zenratec.fatzoo.ui.global.list.actions.ActionItem> actionItems) {
            super("setActions", AddToEndSingleStrategy.class);

            this.actions = actionItems;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.chat.UserChatInfoView v) {
            v.setActions(actions);
        }
    }

    public class ShowHouseDescriptionDialogCommand extends ViewCommand<com.zenratec.fatzoo.presentation.chat.UserChatInfoView> {
        public final boolean show;
        /**
         * Holds the caller's periodId. It is boxed, so null is kept and passed through to the view
         * unchanged.
         */
        public final java.lang.Integer id;
        public final com.zenratec.fatzoo.ui.global.entity.HouseMode mode;
        public final com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo;

        public ShowHouseDescriptionDialogCommand(boolean show, java.lang.Integer periodId, com.zenratec.fatzoo.ui.global.entity.HouseMode mode, com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo) {
            // Because of the single-entry strategy, a newly attached view receives only the last
            // show/hide state of the dialog, together with its mode and info.
            super("showHouseDescriptionDialog", AddToEndSingleStrategy.class);

            this.show = show;
            this.id = periodId;
            this.mode = mode;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.chat.UserChatInfoView v) {
            v.showHouseDescriptionDialog(show, id, mode, houseInfo);
        }
    }

    public class ShowMessageCommand extends ViewCommand<com.zenratec.fatzoo.presentation.chat.UserChatInfoView> {

        public ShowMessageCommand() {
            // No arguments are captured. The strategy drops this command after it reaches a view,
            // so it is never replayed.
            super("showMessage", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.chat.UserChatInfoView v) {
            v.showMessage();
        }
    }
}
