/*
 * Declares the calls the house details presenter makes on its screen, together with the queueing
 * rule Moxy's view state follows for each call. The interface-level AddToEndSingle annotation
 * makes the default keep only the latest call of each method and replay it when a view attaches.
 * The six methods marked OneExecution wait in the queue if no view is attached and are dropped
 * after they run once.
 */
package com.zenratec.fatzoo.presentation.house;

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

/**
 * Applies to every method without its own annotation, so a newly added method is replayed on
 * attach unless it is marked otherwise.
 */
@AddToEndSingle
public interface PushHouseDetailsView extends MvpView {

    void setHouseInfo(HouseInfo houseInfo);

    void setUserInfo(UserInfo userInfo);

    void setHouseUserInfo(HouseMode houseMode, HouseUser houseUser);

    void setHouseAction(HouseMode houseMode, boolean isNew, HouseExtra house, boolean auctionCreated, boolean isAgent);

    void setupHouseRentAction(HouseMode houseMode, boolean isOwn, HouseExtra house);

    void setupHouseBuyAction(boolean isOwn, HouseExtra house);

    void showAlertAmazeProperty(boolean show, String iconId, String description, String property);

    void isGuest(boolean isGuest);

    void enableRotation(boolean isEnable);

    void showInterestPickLayout(boolean show);

    void showImageViewer(boolean show, List<UIPhoto> data, Integer position);

    void showInspectionDialog();

    void showMoreLess(boolean isEnable);

    void showActionPicker(boolean show, Integer houseId, String description);

    void showInspectionPicker(boolean show, List<Inspection> inspections, DateTimeZone target);

    void showProvidePhoneDialog(boolean show, Bundle argument);

    void showFilterPickerDialog(boolean show);

    /**
     * Undoing a swipe is a one-time action; if it were replayed, a recreated view would revert
     * again.
     */
    @OneExecution
    void revertLastItem(Swipe direction);

    @OneExecution
    void startSwipeAnimation(Swipe direction);

    /**
     * One-shot: runs once and is not replayed on later attaches.
     */
    @OneExecution
    void addToPhoneCalendar();

    /**
     * Replaying this call would start the maps Intent again on each attach, so it runs once.
     */
    @OneExecution
    void navigateToMaps(Intent fromMapsFragment);

    /**
     * Messages are shown once and not again after the view is recreated.
     */
    @OneExecution
    void showMessage(String message);

    /**
     * Left at the default, so the last list passed is what a re-attached view shows.
     */
    void showData(boolean isGuest, List<House> data);

    void showEmptyView(boolean hasShow, boolean isProperty);

    void showEmptyProgress(boolean show);

    void showFullScreenProgress(boolean show);

    void showSendInfoDialog(boolean isAgent, Bundle houseId, SendInfoMode mode);

    void showYesNoDialog(boolean isInterest, Boolean isAgent, YesNoMode mode, Bundle bundle);

    void showPushData(boolean visible, List<House> listData);

    void filterPicked();

    /**
     * Runs once, like addToPhoneCalendar, but carries the auction's HouseExtra.
     */
    @OneExecution
    void auctionAddToPhoneCalendar(HouseExtra houseInfo);

    void updateData();
}
