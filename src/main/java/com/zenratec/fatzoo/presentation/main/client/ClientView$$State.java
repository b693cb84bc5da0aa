/*
 * Records and forwards ClientView calls for Moxy. Each method builds a command, lets the
 * viewCommands queue apply its strategy, delivers the call to every attached view, and then
 * signals afterApply. All commands but one use AddToEndSingleStrategy, so the queue keeps only the
 * latest call of each kind for replay when a view attaches. hideKeyboard alone uses
 * OneExecutionStateStrategy, so it runs once and is not replayed on later attaches. When no view
 * is attached, the command waits in the queue instead of running.
 */
package com.zenratec.fatzoo.presentation.main.client;

import com.zenratec.fatzoo.ui.global.entity.UIClientUser;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ClientView$$State extends MvpViewState<ClientView> implements ClientView {

  @Override
  public void showEditTextVisibility(boolean visibility) {
    ShowEditTextVisibilityCommand command = new ShowEditTextVisibilityCommand(visibility);
    // beforeApply comes first so the state is queued whether or not a view is present.
    viewCommands.beforeApply(command);

    // The early return skips both delivery and afterApply; the queued command then reaches the
    // view when it attaches.
    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showEditTextVisibility(visibility);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideKeyboard() {
    HideKeyboardCommand command = new HideKeyboardCommand();
    // Under OneExecutionStateStrategy the command is queued here and removed once it has been
    // applied, so each hideKeyboard call hides the keyboard at most once.
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.hideKeyboard();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showEmptyProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPageProgress(boolean show) {
    ShowPageProgressCommand command = new ShowPageProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showPageProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showRefreshProgress(boolean show) {
    ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showRefreshProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyView(boolean show) {
    ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showEmptyView(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showData(boolean clear, List<UIClientUser> list) {
    // Only the latest showData stays in the queue. After showData(true, page1) and then
    // showData(false, page2), a view that attaches later receives only showData(false, page2).
    ShowDataCommand command = new ShowDataCommand(clear,list);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.showData(clear,list);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void searchClientCounts(int count) {
    // The count is captured as a primitive int, so a replay delivers exactly the number passed at
    // call time.
    SearchClientCountsCommand command = new SearchClientCountsCommand(count);
    viewCommands.beforeApply(command);

    if (hasNotView())
      return;

    for (ClientView view : views) {
      view.searchClientCounts(count);
    }

    viewCommands.afterApply(command);
  }

  public class ShowEditTextVisibilityCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public ShowEditTextVisibilityCommand(boolean show) {
      super("showEditTextVisibility", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.showEditTextVisibility(show);
    }
  }

  public class SearchClientCountsCommand extends ViewCommand<ClientView> {
    public final int count;

    public SearchClientCountsCommand(int count) {
      super("searchClientCounts", AddToEndSingleStrategy.class);

      this.count = count;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.searchClientCounts(count);
    }
  }

  /**
   * Carries no data. Its OneExecutionStateStrategy removes it from the queue after it runs, unlike
   * the other commands, which stay queued for replay.
   */
  public class HideKeyboardCommand extends ViewCommand<ClientView> {
    public HideKeyboardCommand() {
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  /**
   * Page, refresh and empty progress each have their own command class, so AddToEndSingle tracks
   * their latest states separately. For example, showPageProgress(true) followed by
   * showRefreshProgress(false) keeps both commands queued.
   */
  public class ShowPageProgressCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public ShowPageProgressCommand(boolean show) {
      super("showPageProgress", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.showPageProgress(show);
    }
  }

  public class ShowRefreshProgressCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public ShowRefreshProgressCommand(boolean show) {
      super("showRefreshProgress", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.showRefreshProgress(show);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public ShowEmptyViewCommand(boolean show) {
      super("showEmptyView", AddToEndSingleStrategy.class);

      this.show = show;
    }

    @Override
    public void apply(ClientView mvpView) {
      mvpView.showEmptyView(show);
    }
  }

  /**
   * The field show holds the clear flag passed to showData, and data keeps the same list object
   * rather than a copy.
   */
  public class ShowDataCommand extends ViewCommand<ClientView> {
    public final boolean show;

    public final List<UIClientUser> data;

    public ShowDataCommand(boolean show, List<UIClientUser> data) {
      super("showData", AddToEndSingleStrategy.class);

      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(ClientView mvpView) {
      // Passes show back in the clear position, so a replayed call keeps the original clear
      // choice.
      mvpView.showData(show,data);
    }
  }
}
