package com.zenratec.fatzoo.presentation.appointment;

import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.ui.global.list.calendar.Month;
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Class-level strategy: each method not annotated otherwise keeps only its most recent call, which is replayed to any view
 * that attaches later.
 */
@AddToEndSingle
public interface BookAppointmentView extends MvpView {

    @OneExecution
    void showSucessAppointmentCreated();

    void showFullScreenProgress(boolean show);

    void setAppointmentInfo(HouseExtra item);

    void setCalendar(List<Month> items);

    void showTimerPicker(boolean show, List<TimeInterval> timeList);
}
