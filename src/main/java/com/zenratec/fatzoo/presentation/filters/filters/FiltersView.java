/*
 * Declares the calls a filters screen must handle: toggling several kinds of progress indicator
 * and the empty view, showing the filter list, an action picker and a yes/no dialog.
 */
package com.zenratec.fatzoo.presentation.filters.filters;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The class-level AddToEndSingle sets one strategy for every method here, which is why each
 * command in the state class uses AddToEndSingleStrategy.
 */
@AddToEndSingle
public interface FiltersView extends MvpView {

  void showActionPicker(boolean show, Integer actionItemId, List<? extends Action> actionList);

  void showEmptyProgress(boolean show);

  void showEmptyView(boolean show);

  void showData(boolean show, List<Filter> data);

  void showPageProgress(boolean show);

  void showRefreshProgress(boolean show);

  void showFullScreenProgress(boolean show);

  void showYesNoDialog(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data);
}
