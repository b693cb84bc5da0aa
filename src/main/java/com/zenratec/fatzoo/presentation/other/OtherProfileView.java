/*
 * Declares the calls a presenter uses to drive this profile screen: launch and user info, empty,
 * paged and full-screen progress, the house list, a house picker, a house description dialog and a
 * suburb list. The interface-wide @AddToEndSingle makes Moxy keep only the latest call of each
 * method for replay.
 */
package com.zenratec.fatzoo.presentation.other;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.Suburb;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface OtherProfileView extends MvpView {

    void setLaunchInfo(boolean firstLaunch);

    void setUserInfo(UserInfo user, UserInfo isAgent);

    void showEmptyProgress(boolean show);

    void showEmptyView(boolean show);

    void showData(boolean show, List<House> data);

    void showPageProgress(boolean show);

    void showFullScreenProgress(boolean show);

    void showHousePicker(boolean show);

    /**
     * Passing show false hides the dialog; the remaining arguments describe which house and mode
     * it shows.
     */
    void showHouseDescriptionDialog(boolean show, Integer id, HouseMode appointment, HouseInfo houseInfo);

    void showSuburbsList(List<Suburb> suburbList);

}
