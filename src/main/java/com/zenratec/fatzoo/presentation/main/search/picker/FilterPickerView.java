/*
 * Moxy view contract for the filter picker: progress, list data, a yes/no dialog, the rental
 * permission flag, and dismissal.
 */
package com.zenratec.fatzoo.presentation.main.search.picker;

import android.os.Bundle;

import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface FilterPickerView extends MvpView {
    void showProgress(boolean show);
    /**
     * OneExecution overrides AddToEndSingle, so closing runs once and is not replayed when a view
     * re-attaches.
     */
    @OneExecution
    void closeDialog();
    void setData(List<?> data);
    void showYesNoDialog(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data);
    void isRentalAllowed(boolean rentalPropertyAllowed);
}
