/*
 * Declares the commands a house screen accepts from its presenter. Every method returns nothing,
 * so results come back to the presenter by other means. A class-level strategy applies to each
 * method, and the five methods marked @OneExecution override it so they are delivered once and not
 * replayed.
 */
package com.zenratec.fatzoo.presentation.house;

import android.content.Intent;
import android.os.Bundle;

import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.entity.HouseUser;
import com.zenratec.fatzoo.entity.Inspection;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import org.joda.time.DateTimeZone;

/**
 * Default strategy for every method here without an annotation of its own; HouseView$$State builds
 * those commands with AddToEndSingleStrategy, so a newly attached view gets the latest call of
 * each.
 */
@AddToEndSingle
public interface HouseView extends MvpView {

    void showImageViewer(boolean showDialog, List<UIPhoto> photos, Integer selectedPosition);

    void setHouseUserInfo(HouseMode houseMode, HouseUser houseUser);

    void setHouseInfo(HouseInfo house, Boolean isLiked);

    void setHouseAction(HouseMode houseMode, boolean isLiked, HouseExtra extra, boolean isAuction, List<Appointment> appointments);

    void setUserInfo(UserInfo userInfo, HouseInfo house);

    /**
     * Overrides the default so a message is shown once and is not shown again when the view is
     * recreated.
     */
    @OneExecution
    void showMessage(String message);

    void showFullScreenProgress(boolean visible);

    void showMoreLess(boolean visible);

    void enableRotation(boolean rotation);

    void showProvidePhoneDialog(boolean showDialog, Bundle data);

    void showSendInfoDialog(boolean showDialog, Bundle data, SendInfoMode type);

    void showYesNoDialog(boolean showDialog, Boolean addUserAction, YesNoMode mode, Bundle data);

    void showInspectionPicker(boolean showDialog, List<Inspection> inspections, DateTimeZone timeZone);

    void showActionPicker(boolean showDialog, Integer cancel, String notAmaze);

    /**
     * Starting navigation is an event, not screen state, so it is marked to run once rather than
     * be replayed on reattach.
     */
    @OneExecution
    void navigateToMaps(Intent intent);

    @OneExecution
    void auctionAddToPhoneCalendar(HouseExtra houseExtra);

    void showAlertAmazeProperty(boolean show, String title, String message, String confirmText);

    @OneExecution
    void showInspectionDialog();

    void showInterestPickLayout(boolean isVisible);

    @OneExecution
    void closeDialog();
}
