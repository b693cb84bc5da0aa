/*
 * Declares the calls the address auto-complete presenter makes on its screen. The type-level
 * AddToEndSingle keeps only each method's latest call for replay, while hideKeyboard runs once.
 */
package com.zenratec.fatzoo.presentation.listing.address_auto_complete;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface AddressAutoCompleteView extends MvpView {

  void showSearchResults(List<? extends Object> results);

  @OneExecution
  void hideKeyboard();

  void setSearchText(String text);

  void showIncorrectAddressError(boolean show);

  void showRemove(boolean show);

  void showAlertNSW(boolean show, String title, String description, String actionText);

  void showFullScreenProgress(boolean show);
}
