/*
 * Declares the calls the main screen's presenter makes on its view; the interface-level
 * AddToEndSingle strategy covers every method except selectTab, which overrides it with
 * OneExecution.
 */
package com.zenratec.fatzoo.presentation.main;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.zenratec.fatzoo.ui.global.entity.BottomMenuMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MainView extends MvpView {

    void initBottomMenu(BottomMenuMode menuMode, String pushType);

    @OneExecution
    void selectTab(FragmentScreen tab);

    void showFilterActionPicker(boolean show);

    void setEventsCount(int unreadThreadsCount, int newListingsCount);

}
