/*
 * Declares the calls a chat presenter makes on its screen: progress and empty states, errors and
 * messages, chat data, buttons, dialogs, image viewing and the message list. Moxy's annotations
 * choose each call's replay strategy, which UserChatView$$State applies when queuing commands.
 */
package com.zenratec.fatzoo.presentation.chat;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.UserChatAction;

import co.chatsdk.core.dao.Thread;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Sets add-to-end-single as the default for every method without its own strategy annotation, so
 * the newest call per method is kept and replayed on attach.
 */
@AddToEndSingle
public interface UserChatView extends MvpView {

    void showPageProgress(boolean show);

    void showRefreshProgress(boolean show);

    void showEmptyProgress(boolean show);

    void showFullScreenProgress(boolean show);

    void showEmptyView(boolean show);

    void showEmptyError(boolean show, String error);

    /**
     * Overrides the default so the message is shown once and not replayed after the screen is
     * recreated.
     */
    @OneExecution
    void showMessage(String message);

    @OneExecution
    void hideKeyboard();

    void setChatData(Thread data);

    void setChatData(SmallHouse house, UserInfo user, Thread data, UserInfo owner);

    void showActionButton(boolean show, Integer id, String offerId, UserChatAction action);

    void showPhoneButton(String phone);

    void showProvidePhoneDialog(boolean show, Bundle data);

    void showImageViewer(boolean show, List<UIPhoto> data, Integer position);

    void showMessages(boolean show, List<? extends Object> data, boolean scroll);

    void enableRotation(boolean enable);

    void notifydelete();

    @OneExecution
    void getEventUri(AppointmentMessage message);

    void showAppointmentDialog(boolean show,
                               String title,
                               String description,
                               String actionText);

    void isAgent(boolean isAgent);
}
