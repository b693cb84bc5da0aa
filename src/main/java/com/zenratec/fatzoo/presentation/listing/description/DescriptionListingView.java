/*
 * Lists the calls the description listing presenter makes on its screen. By default only each
 * method's latest call is kept for replay, while setDescriptionInfo and hideKeyboard are delivered
 * once.
 */
package com.zenratec.fatzoo.presentation.listing.description;

import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface DescriptionListingView extends MvpView {

	@OneExecution
	void setDescriptionInfo(DescriptionInfo descriptionInfo);

	void setSaveEnabled(boolean enabled);

	@OneExecution
	void hideKeyboard();

	void showStatementCheckbox();

	void hideStatementCheckbox();

}
