/*
 * View contract for the container. Its single command runs once and is not replayed.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

@OneExecution
public interface AppointmentsContainerView extends MvpView {

    void selectInitTab(String pushType);
}
