/*
 * Declares the date, time and error operations a time-listing presenter sends to its screen. By
 * default only the latest call of each is kept, while setTimes and setCurrentAction run only once.
 */
package com.zenratec.fatzoo.presentation.listing.time;

import com.zenratec.fatzoo.ui.global.entity.TimeAction;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface TimeListingView extends MvpView {

    void showDatePicker(boolean show, Long date);

    void showTimePicker(boolean show, Integer hour, Integer minute);

    void setDateTimeError(String error);

    @OneExecution
    void setTimes(List<?> times);

    @OneExecution
    void setCurrentAction(TimeAction timeAction);
}
