/*
 * Declares the calls the profile edit presenter makes on its screen. Each keeps its latest state
 * for a re-attached view, except showMessage and hideKeyboard, which run once.
 */
package com.zenratec.fatzoo.presentation.profile_edit;

import com.zenratec.fatzoo.entity.UserInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ProfileEditView extends MvpView {

    @OneExecution
    void showMessage(String error);

    void enableSave(boolean isEnabled);

    void showEditImageDialog(boolean show);

    @OneExecution
    void hideKeyboard();

    void showFullScreenProgress(boolean show);

    void setUserInfo(UserInfo userInfo);

}
