/*
 * Commands the appointments screen can receive from its presenter: list setup, several progress
 * indicators, the empty and data states, and two dialogs with their arguments. The @AddToEndSingle
 * annotation applies to every method, so only the latest call of each is kept for replay.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface AppointmentsView extends MvpView {

    void initListAdapter(boolean currentUserIsAgent);
    void showEmptyProgress(boolean show);
    void showEmptyView(boolean show);
    void showData(boolean show, List<Appointment> appointments);
    void showPageProgress(boolean show);
    void showRefreshProgress(boolean show);
    void showFullScreenProgress(boolean show);
    void showYesNoDialog(boolean show, Boolean currentUserIsAgent, YesNoMode dialogMode, Bundle dialogArgs);
    void showHouseDescriptionDialog(boolean show, Integer appointmentId, HouseMode dialogMode, HouseInfo houseInfo);
}
