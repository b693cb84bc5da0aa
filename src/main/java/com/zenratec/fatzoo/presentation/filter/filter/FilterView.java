/*
 * Declares the filter screen's view calls. The interface default keeps the latest call of each
 * method for replay, while the @OneExecution methods reach a view only once.
 */
package com.zenratec.fatzoo.presentation.filter.filter;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.entity.FilterHouseType;
import com.zenratec.fatzoo.entity.ListingChoice;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.ui.global.entity.FilterMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface FilterView extends MvpView {
    void initFilterMode(FilterMode mode);
    void setTitle(String title);
    @OneExecution
    void setFilter(Filter filter, List<String> texts);
    void setFilterHouseTypes(List<FilterHouseType> items);
    @OneExecution
    void setMapInfo(List<SuburbInfo> suburbsInfo);
    @OneExecution
    void showFullScreenProgress(boolean show);
    @OneExecution
    void showErrorMessage(String message);
    @OneExecution
    void hideKeyboard();
    void setLandSizeUnitVariants(List<ListingChoice<String>> landSizeUnitVariants);
    void isSearchTab(String listViewType);
    void isAgent(boolean agent);
    void removeRentButton();
}
