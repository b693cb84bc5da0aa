/*
 * Sits in front of the place auto-complete screen so the presenter can issue view calls whether or
 * not a view is attached. Each interface method wraps its arguments in a command object and hands
 * it to the shared viewCommands queue through beforeApply. It then forwards the call to every
 * attached view and calls afterApply. The queue's strategy decides what is kept for replay to a
 * view that attaches later: add-to-end-single commands keep only their latest call, while the
 * one-execution commands showMessage and hideKeyboard are dropped once delivered.
 */
package com.zenratec.fatzoo.presentation.place_auto_complete;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PlaceAutoCompleteView$$State extends MvpViewState<PlaceAutoCompleteView> implements PlaceAutoCompleteView {
  @Override
  public void showSearchResults(List<? extends Object> searchResults) {
    ShowSearchResultsCommand showSearchResultsCommand = new ShowSearchResultsCommand(searchResults);
    // beforeApply must run before the view check so the command is queued even with no view
    // attached, and a later view then receives it on replay. Under AddToEndSingleStrategy this
    // replaces any earlier showSearchResults command, so only the newest list is replayed.
    viewCommands.beforeApply(showSearchResultsCommand);
    // With no view attached the method returns before afterApply, which leaves the command in the
    // queue for replay.
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.showSearchResults(searchResults);
    }
    // afterApply lets the strategy react to delivery; for add-to-end-single commands the command
    // stays queued.
    viewCommands.afterApply(showSearchResultsCommand);
  }
  @Override
  public void showRemove(boolean isVisible) {
    ShowRemoveCommand showRemoveCommand = new ShowRemoveCommand(isVisible);
    viewCommands.beforeApply(showRemoveCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.showRemove(isVisible);
    }
    viewCommands.afterApply(showRemoveCommand);
  }
  @Override
  public void setSearchText(String text) {
    SetSearchTextCommand setSearchTextCommand = new SetSearchTextCommand(text);
    viewCommands.beforeApply(setSearchTextCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.setSearchText(text);
    }
    viewCommands.afterApply(setSearchTextCommand);
  }
  @Override
  public void showIncorrectAddressError(boolean show) {
    ShowIncorrectAddressErrorCommand showIncorrectAddressErrorCommand = new ShowIncorrectAddressErrorCommand(show);
    viewCommands.beforeApply(showIncorrectAddressErrorCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.showIncorrectAddressError(show);
    }
    viewCommands.afterApply(showIncorrectAddressErrorCommand);
  }
  @Override
  public void showMessage(String error) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(error);
    // Under the one-execution strategy the message is queued here and removed by afterApply once
    // shown to the attached views, so it appears only once. If no view is attached, it waits in
    // the queue and is shown to the next view that attaches.
    viewCommands.beforeApply(showMessageCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.showMessage(error);
    }
    viewCommands.afterApply(showMessageCommand);
  }
  @Override
  public void showFullScreenProgress(boolean show) {
    ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
    viewCommands.beforeApply(showFullScreenProgressCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.showFullScreenProgress(show);
    }
    viewCommands.afterApply(showFullScreenProgressCommand);
  }
  @Override
  public void enableSave(boolean isEnabled) {
    EnableSaveCommand enableSaveCommand = new EnableSaveCommand(isEnabled);
    viewCommands.beforeApply(enableSaveCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.enableSave(isEnabled);
    }
    viewCommands.afterApply(enableSaveCommand);
  }
  @Override
  public void hideKeyboard() {
    // Carries no arguments; like showMessage it is delivered once, either now or to the next
    // attached view.
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    viewCommands.beforeApply(hideKeyboardCommand);
    if (hasNotView()) {
      return;
    }
    for (PlaceAutoCompleteView view : views) {
      view.hideKeyboard();
    }
    viewCommands.afterApply(hideKeyboardCommand);
  }
  public class ShowSearchResultsCommand extends ViewCommand<PlaceAutoCompleteView> {
    /**
     * Holds the list reference as passed without copying it, so a list changed after the call is
     * replayed in its changed state.
     */
    public final List<?> results;
    public ShowSearchResultsCommand(List<?> searchResults) {
      super("showSearchResults", AddToEndSingleStrategy.class);
      this.results = searchResults;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.showSearchResults(results);
    }
  }
  public class ShowRemoveCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final boolean show;
    public ShowRemoveCommand(boolean isVisible) {
      super("showRemove", AddToEndSingleStrategy.class);
      this.show = isVisible;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.showRemove(show);
    }
  }
  public class SetSearchTextCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final String text;
    public SetSearchTextCommand(String text) {
      super("setSearchText", AddToEndSingleStrategy.class);
      this.text = text;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.setSearchText(text);
    }
  }
  public class ShowIncorrectAddressErrorCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final boolean show;
    public ShowIncorrectAddressErrorCommand(boolean show) {
      super("showIncorrectAddressError", AddToEndSingleStrategy.class);
      this.show = show;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.showIncorrectAddressError(show);
    }
  }
  public class ShowMessageCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final String message;
    public ShowMessageCommand(String error) {
      // Uses the one-execution strategy, unlike the add-to-end-single commands around it, matching
      // the @OneExecution annotation on showMessage in the interface.
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = error;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.showMessage(message);
    }
  }
  public class ShowFullScreenProgressCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final boolean show;
    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }
  public class EnableSaveCommand extends ViewCommand<PlaceAutoCompleteView> {
    public final boolean enable;
    public EnableSaveCommand(boolean isEnabled) {
      super("enableSave", AddToEndSingleStrategy.class);
      this.enable = isEnabled;
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.enableSave(enable);
    }
  }
  public class HideKeyboardCommand extends ViewCommand<PlaceAutoCompleteView> {
    public HideKeyboardCommand() {
      super("hideKeyboard", OneExecutionStateStrategy.class);
    }
    @Override
    public void apply(PlaceAutoCompleteView mvpView) {
      mvpView.hideKeyboard();
    }
  }
}
