/*
 * Holds the password screen's view state. Each call becomes a command that is queued in
 * viewCommands, passed to every attached view, and then settled by its strategy. Password errors
 * and the progress overlay keep only their latest value for views that attach later, while error
 * messages and keyboard hiding reach a view once.
 */
package com.zenratec.fatzoo.presentation.auth.password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordView$$State extends MvpViewState<PasswordView> implements PasswordView {

public class ShowPasswordErrorCommand extends ViewCommand<PasswordView> {

public final String message;

public ShowPasswordErrorCommand(String message) {
// Because of the tag and AddToEndSingle, a newer password error replaces the older one in the
// queue.
super("showPasswordError", AddToEndSingleStrategy.class);
this.message = message;
}

@Override
public void apply(PasswordView mvpView) {
mvpView.showPasswordError(message);
}
}

@Override
public void showPasswordError(String message) {
ShowPasswordErrorCommand command = new ShowPasswordErrorCommand(message);
// The command is queued before the attachment check, so nothing is lost while no view is attached.
viewCommands.beforeApply(command);

// Skipping afterApply here keeps one-execution commands pending until a view attaches and runs
// them.
if (hasNotView()) return;

for(PasswordView view : views) {
view.showPasswordError(message);
}

viewCommands.afterApply(command);
}
public class ShowErrorMessageCommand extends ViewCommand<PasswordView> {

public final String message;

public ShowErrorMessageCommand(String message) {
// With OneExecution, a recreated view does not show the same error message twice.
super("showErrorMessage", OneExecutionStateStrategy.class);

this.message = message;
}

@Override
public void apply(PasswordView mvpView) {
mvpView.showErrorMessage(message);
}
}

@Override
public void showErrorMessage(String message) {
ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(PasswordView view : views) {
view.showErrorMessage(message);
}

viewCommands.afterApply(command);
}
public class HideKeyboardCommand extends ViewCommand<PasswordView> {

public HideKeyboardCommand() {
super("hideKeyboard", OneExecutionStateStrategy.class);
}

@Override
public void apply(PasswordView mvpView) {
mvpView.hideKeyboard();
}
}

@Override
public void hideKeyboard() {
HideKeyboardCommand command = new HideKeyboardCommand();
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(PasswordView view : views) {
view.hideKeyboard();
}

viewCommands.afterApply(command);
}
public class ShowFullScreenProgressCommand extends ViewCommand<PasswordView> {

public final boolean show;

public ShowFullScreenProgressCommand(boolean show) {
// If show true is followed by show false, only the false command remains to be replayed.
super("showFullScreenProgress", AddToEndSingleStrategy.class);
this.show = show;
}

@Override
public void apply(PasswordView mvpView) {
mvpView.showFullScreenProgress(show);
}
}

@Override
public void showFullScreenProgress(boolean show) {
ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(PasswordView view : views) {
view.showFullScreenProgress(show);
}

viewCommands.afterApply(command);
}
}
