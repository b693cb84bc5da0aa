/*
 * Records and forwards calls made on the ChatView interface for Moxy. Each method wraps its
 * arguments in a command, records it in the shared viewCommands queue, forwards the call to every
 * attached view, and then runs the queue's afterApply step. Every command uses
 * AddToEndSingleStrategy, so the queue keeps at most one command of each kind, the latest, and
 * Moxy replays it when a view attaches later.
 */
package com.zenratec.fatzoo.presentation.main.chat;

import com.zenratec.fatzoo.entity.UserInfo;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChatView$$State extends MvpViewState<ChatView> implements ChatView {

  @Override
  public void setUserInfo(UserInfo user) {
    SetUserInfoCommand command = new SetUserInfoCommand(user);
    // Recording happens before the attach check so the command is kept even when no view is
    // attached. Under AddToEndSingle this drops any earlier SetUserInfoCommand and appends this
    // one.
    viewCommands.beforeApply(command);

    // With no view attached the call ends here, leaving the queued command to be applied once a
    // view attaches.
    if (hasNotView())
      return;

    for (ChatView view : views) {
      view.setUserInfo(user);
    }

    // Runs the strategy's post-delivery step; the early return above skips it.
    viewCommands.afterApply(command);
  }

  @Override
  public void isCurrentUserAgent(Boolean isAgent) {
    IsCurrentUserAgentCommand command = new IsCurrentUserAgentCommand(isAgent);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ChatView view : views) {
      view.isCurrentUserAgent(isAgent);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ChatView view : views) {
      view.showEmptyProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyView(boolean show) {
    ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ChatView view : views) {
      view.showEmptyView(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showData(List<?> data) {
    // The command keeps the same list object it was given, not a copy, so a later replay shows
    // whatever that list holds at replay time.
    ShowDataCommand command = new ShowDataCommand(data);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ChatView view : views) {
      view.showData(data);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Replays setUserInfo on a view that attaches after the call. Its class is what AddToEndSingle
   * compares when replacing an older entry.
   */
  public class SetUserInfoCommand extends ViewCommand<ChatView> {
    public final UserInfo user;

    public SetUserInfoCommand(UserInfo user) {
      super("setUserInfo", AddToEndSingleStrategy.class);

      this.user = user;
    }

    @Override
    public void apply(ChatView mvpView) {
      mvpView.setUserInfo(user);
    }
  }

  public class IsCurrentUserAgentCommand extends ViewCommand<ChatView> {
    /**
     * Holds the isAgent argument; a null Boolean is stored and passed on unchanged.
     */
    public final Boolean it;

    public IsCurrentUserAgentCommand(Boolean it) {
      super("isCurrentUserAgent", AddToEndSingleStrategy.class);

      this.it = it;
    }

    @Override
    public void apply(ChatView mvpView) {
      mvpView.isCurrentUserAgent(it);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<ChatView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ChatView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<ChatView> {
    public final boolean show;

    public ShowEmptyViewCommand(boolean show) {
      super("showEmptyView", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ChatView mvpView) {
      mvpView.showEmptyView(show);
    }
  }

  public class ShowDataCommand extends ViewCommand<ChatView> {
    public final List<?> data;

    public ShowDataCommand(List<?> data) {
      super("showData", AddToEndSingleStrategy.class);

      this.data = data;
    }

    @Override
    public void apply(ChatView mvpView) {
      mvpView.showData(data);
    }
  }
}
