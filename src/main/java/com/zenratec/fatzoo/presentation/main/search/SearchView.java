/*
 * Declares the calls the search screen's presenter can make on its view: loading and progress
 * states, the house card stack and swipes, filters, dialogs and house actions. The annotations
 * decide for each call whether it is kept as state and replayed to a view that attaches later, or
 * delivered only once.
 */
package com.zenratec.fatzoo.presentation.main.search;

import android.content.Intent;
import android.os.Bundle;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.entity.HouseUser;
import com.zenratec.fatzoo.entity.Inspection;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;
import com.zenratec.fatzoo.ui.global.entity.Swipe;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import org.joda.time.DateTimeZone;

@AddToEndSingle
public interface SearchView extends MvpView {

    /**
     * Kept as state, so a recreated view receives the last count and canCall values.
     */
    void onFilterCountChanged(int count, boolean canCall);

    void showFullScreenProgress(boolean show);

    void showData(boolean show, List<House> data);

    void filterPicked();

    @OneExecution
    void updateData();

    @OneExecution
    void stackCount(int count);

    @OneExecution
    void revertLastItem(Swipe swipe);

    @OneExecution
    void startSwipeAnimation(Swipe swipe);

    @OneExecution
    void timeCountered(boolean ifStart);

    void showPushData(boolean show, List<House> data);

    void isGuest(boolean isGuest);

    void setUserInfo(UserInfo userInfo);

    void showFilterPickerDialog(boolean show);

    void showEmptyView(boolean fromLocation, boolean isProperty);

    void showEmptyProgress(boolean show);

    void showMoreLess(boolean more);

    /**
     * One-shot, so a message already shown is not shown again after recreation.
     */
    @OneExecution
    void showMessage(String message);

    void setHouseInfo(HouseInfo houseInfo);

    void setHouseUserInfo(HouseMode houseMode, HouseUser user);

    void showAlertAmazeProperty(boolean isYes, String title, String description, String yesButton);

    void enableRotation(boolean status);

    void setupHouseBuyAction(boolean userIsAgent, HouseExtra houseExtra);

    void setupHouseRentAction(HouseMode houseMode, boolean userIsAgent, HouseExtra houseExtra);

    @OneExecution
    void navigateToMaps(Intent intent);

    /**
     * Like navigateToMaps, this is delivered only once, so a recreated view does not open the
     * calendar again.
     */
    @OneExecution
    void addToPhoneCalendar();

    @OneExecution
    void auctionAddToPhoneCalendar(HouseExtra data);

    void showImageViewer(boolean show, List<UIPhoto> listOfPhotos, Integer currentPos);

    /**
     * currentUserIsAgent is a boxed Boolean and may be null.
     */
    void showYesNoDialog(boolean householder, Boolean currentUserIsAgent, YesNoMode mode, Bundle extras);

    void showProvidePhoneDialog(boolean isCall, Bundle extras);

    void showSendInfoDialog(boolean provideMessage, Bundle extras, SendInfoMode mode);

    /**
     * As state, the latest house action call is replayed with all five values from that one call.
     */
    void setHouseAction(HouseMode houseMode, boolean userLogin, HouseExtra houseExtra, boolean isBgAuction, boolean currentUserIsAgent);

    void showInspectionDialog();

    void showInspectionPicker(boolean propertyContactCanInspect, List<Inspection> scheduledInspections, DateTimeZone timeZone);

    void showActionPicker(boolean withDescription, Integer description, String shareUrl);

    void showInterestPickLayout(boolean show);
}
