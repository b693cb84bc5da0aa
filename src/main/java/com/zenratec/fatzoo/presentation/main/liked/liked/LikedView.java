/*
 * Contract between the liked-list presenter and its screen: progress toggles, paged house data, an
 * empty state, an action picker, appointment data, a house description dialog and an alert.
 * @AddToEndSingle on the type applies that strategy to every method. That is why each command in
 * LikedView$$State keeps only its latest call.
 */
package com.zenratec.fatzoo.presentation.main.liked.liked;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.InterestLevel;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface LikedView extends MvpView {
    void showEmptyProgress(boolean show);

    void showEmptyView(boolean show, InterestLevel mode);

    /**
     * Here the first flag is named show, while LikedView$$State.showData names it isFirstPage.
     */
    void showData(boolean show, List<House> data, boolean needScrollToTop);

    void showPageProgress(boolean show);

    void showRefreshProgress(boolean show);

    void showActionPicker(boolean show, Integer actionItemId, List<? extends Action> actionList);

    void AppointmentData(List<Appointment> data);


    /**
     * The command class stores needSaveItem in a field named houseId; arguments are matched by
     * position, not name.
     */
    void showHouseDescriptionDialog(boolean show, Integer needSaveItem, HouseMode mode, HouseInfo data);

    void showAlertAmazeProperty(boolean show, String title, String description, String primaryButton);

    void initList(boolean agent);
}
