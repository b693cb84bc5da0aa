/*
 * Buffers the profile edit screen's view calls so the presenter can make them with no view
 * attached. Each method queues a command through beforeApply on the shared viewCommands, forwards
 * the call to every attached view, then calls afterApply. A view that attaches later receives the
 * queued commands. showMessage and hideKeyboard use the one-execution strategy and leave the queue
 * after delivery, while the rest keep only their latest call.
 */
package com.zenratec.fatzoo.presentation.profile_edit;

import com.zenratec.fatzoo.entity.UserInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileEditView$$State extends MvpViewState<ProfileEditView> implements ProfileEditView {
  @Override
  public void showMessage(String error) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(error);
    // The command is queued before the view check, so an error raised with no view attached is
    // still shown to the next view. afterApply removes it once delivered, so it is not repeated.
    viewCommands.beforeApply(showMessageCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.showMessage(error);
    }
    viewCommands.afterApply(showMessageCommand);
  }
  @Override
  public void enableSave(boolean isEnabled) {
    EnableSaveCommand enableSaveCommand = new EnableSaveCommand(isEnabled);
    // Add-to-end-single replaces any earlier enableSave in the queue, so after enableSave(true)
    // then enableSave(false) only false is replayed.
    viewCommands.beforeApply(enableSaveCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.enableSave(isEnabled);
    }
    viewCommands.afterApply(enableSaveCommand);
  }
  @Override
  public void showEditImageDialog(boolean show) {
    // Only the latest show flag survives in the queue, so a dialog closed with false is not
    // reopened on replay.
    ShowEditImageDialogCommand showEditImageDialogCommand = new ShowEditImageDialogCommand(show);
    viewCommands.beforeApply(showEditImageDialogCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.showEditImageDialog(show);
    }
    viewCommands.afterApply(showEditImageDialogCommand);
  }
  @Override
  public void hideKeyboard() {
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    viewCommands.beforeApply(hideKeyboardCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.hideKeyboard();
    }
    viewCommands.afterApply(hideKeyboardCommand);
  }
  @Override
  public void showFullScreenProgress(boolean show) {
    ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
    viewCommands.beforeApply(showFullScreenProgressCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.showFullScreenProgress(show);
    }
    viewCommands.afterApply(showFullScreenProgressCommand);
  }
  @Override
  public void setUserInfo(UserInfo userInfo) {
    // Replaces any earlier setUserInfo command in the queue. The UserInfo reference is stored as
    // passed, so replay shows the object's state at replay time.
    SetUserInfoCommand setUserInfoCommand = new SetUserInfoCommand(userInfo);
    viewCommands.beforeApply(setUserInfoCommand);
    if (hasNotView()) {
      return;
    }
    for (ProfileEditView view : views) {
      view.setUserInfo(userInfo);
    }
    viewCommands.afterApply(setUserInfoCommand);
  }
  public class ShowMessageCommand extends ViewCommand<ProfileEditView> {
    public final String message;
    public ShowMessageCommand(String error) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = error;
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showMessage(message);
    }
  }
  public class EnableSaveCommand extends ViewCommand<ProfileEditView> {
    public final boolean enable;
    public EnableSaveCommand(boolean isEnabled) {
      super("enableSave", AddToEndSingleStrategy.class);
      this.enable = isEnabled;
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.enableSave(enable);
    }
  }
  public class ShowEditImageDialogCommand extends ViewCommand<ProfileEditView> {
    public final boolean show;
    public ShowEditImageDialogCommand(boolean show) {
      super("showEditImageDialog", AddToEndSingleStrategy.class);
      this.show = show;
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showEditImageDialog(show);
    }
  }
  public class HideKeyboardCommand extends ViewCommand<ProfileEditView> {
    public HideKeyboardCommand() {
      // Has no fields because hideKeyboard takes no arguments; the one-execution strategy drops
      // the command after delivery.
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.hideKeyboard();
    }
  }
  public class ShowFullScreenProgressCommand extends ViewCommand<ProfileEditView> {
    public final boolean show;
    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }
  public class SetUserInfoCommand extends ViewCommand<ProfileEditView> {
    public final UserInfo user;
    public SetUserInfoCommand(UserInfo userInfo) {
      // Stores the user info so the most recent one can be replayed to a view that attaches later.
      super("setUserInfo", AddToEndSingleStrategy.class);
      this.user = userInfo;
    }
    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setUserInfo(user);
    }
  }
}
