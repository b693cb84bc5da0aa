package com.zenratec.fatzoo.presentation.main.settings;

import com.zenratec.fatzoo.entity.Agency;
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * This is the default for every method here except logout(): only the latest call of each method is kept and
 * replayed to a view that attaches later.
 */
@AddToEndSingle
public interface SettingsView extends MvpView {

    void setAgencyInfo(Agency agency);

    void setActions(List<? extends ActionItem> actions);

    void showFullScreenProgress(boolean isShow);

    /**
     * isShow false is sent through the same method, so the stored state can also mean "hidden".
     */
    void showYesNoAlertDialog(boolean isShow, String title, String description, String textYes, String textNo);

    @OneExecution
    void logout();

}
