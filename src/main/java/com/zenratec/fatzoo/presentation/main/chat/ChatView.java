/*
 * Declares the chat screen's UI operations. The interface-level @AddToEndSingle makes each method
 * keep only its latest call for replay to a newly attached view.
 */
package com.zenratec.fatzoo.presentation.main.chat;

import com.zenratec.fatzoo.entity.UserInfo;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface ChatView extends MvpView {

    void setUserInfo(UserInfo user);

    void isCurrentUserAgent(Boolean isAgent);

    void showEmptyProgress(boolean show);

    void showEmptyView(boolean show);

    void showData(List<?> data);
}
