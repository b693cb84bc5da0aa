/*
 * Screen contract with an alert dialog toggled by its show flag and a showRent call; each keeps
 * only its latest call.
 */
package com.zenratec.fatzoo.presentation.amazing_property;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface AmazingPropertyCheckView extends MvpView {

    void showAlertDialog(boolean show, String title, String description, String actionText);

    void showRent();

}
