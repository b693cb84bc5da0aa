/*
 * Sits between the login presenter and any attached LoginView. Each view method wraps its
 * arguments in a command, records it in the shared viewCommands queue, forwards the call to every
 * attached view, and then lets the queue settle the command. A view that attaches or is recreated
 * is brought up to date from that queue, and each command's strategy decides whether the command
 * stays there. AddToEndSingle keeps only the newest call per tag, while OneExecution drops a
 * command once a view has run it.
 */
package com.zenratec.fatzoo.presentation.auth.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

public class ShowEmailPhoneErrorCommand extends ViewCommand<LoginView> {
public final String message;

public ShowEmailPhoneErrorCommand(String message) {
// With AddToEndSingle the tag identifies duplicates: calling showEmailPhoneError with "a" and then
// "b" leaves only the "b" command queued, so a reattached view shows the latest error, not both.
super("showEmailPhoneError", AddToEndSingleStrategy.class);
this.message = message;
}

@Override
public void apply(LoginView mvpView) {
mvpView.showEmailPhoneError(message);
}
}

@Override
public void showEmailPhoneError(String message) {
ShowEmailPhoneErrorCommand showEmailPhoneErrorCommand = new ShowEmailPhoneErrorCommand(message);
// The command is recorded before the views are checked, so a call made with no view attached is
// still queued and replayed when a view attaches.
viewCommands.beforeApply(showEmailPhoneErrorCommand);

// Returning here skips afterApply, so a one-execution command stays queued until some view
// receives it.
if (hasNotView()) return;

for(LoginView view : views) {
view.showEmailPhoneError(message);
}

// An AddToEndSingle command stays queued after this step, while a OneExecution command is removed
// once it has been delivered.
viewCommands.afterApply(showEmailPhoneErrorCommand);
}
public class ShowPasswordErrorCommand extends ViewCommand<LoginView> {

public final String message;

public ShowPasswordErrorCommand(String message) {
super("showPasswordError", AddToEndSingleStrategy.class);
this.message = message;
}

@Override
public void apply(LoginView mvpView) {
mvpView.showPasswordError(message);
}
}

@Override
public void showPasswordError(String message) {
ShowPasswordErrorCommand command = new ShowPasswordErrorCommand(message);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.showPasswordError(message);
}

viewCommands.afterApply(command);
}
public class ShowErrorMessageCommand extends ViewCommand<LoginView> {

public final String message;

public ShowErrorMessageCommand(String message) {
// With OneExecution, a recreated view does not see an error it already showed, but an error raised
// while no view was attached is still delivered once.
super("showErrorMessage", OneExecutionStateStrategy.class);

this.message = message;
}

@Override
public void apply(LoginView mvpView) {
mvpView.showErrorMessage(message);
}
}

@Override
public void showErrorMessage(String message) {
ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.showErrorMessage(message);
}

viewCommands.afterApply(command);
}
public class ShowAlertDialogCommand extends ViewCommand<LoginView> {

public final boolean show;
public final String title;
public final String description;
public final String actionText;

public ShowAlertDialogCommand(boolean show, String title, String description, String actionText) {
// Passing show false replaces the earlier show true command under the same tag, so a reattached
// view ends with the dialog hidden instead of reopening it.
super("showAlertDialog", AddToEndSingleStrategy.class);
this.show = show;
this.title = title;
this.description = description;
this.actionText = actionText;
}

@Override
public void apply(LoginView mvpView) {
mvpView.showAlertDialog(show, title, description, actionText);
}
}

@Override
public void showAlertDialog(boolean show, String title, String description, String actionText) {
ShowAlertDialogCommand command = new ShowAlertDialogCommand(show, title, description, actionText);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.showAlertDialog(show, title, description, actionText);
}

viewCommands.afterApply(command);
}
public class HideKeyboardCommand extends ViewCommand<LoginView> {

public HideKeyboardCommand() {
// The command has no arguments to store and only triggers hideKeyboard once on the view that
// receives it.
super("hideKeyboard", OneExecutionStateStrategy.class);
}

@Override
public void apply(LoginView mvpView) {
mvpView.hideKeyboard();
}
}

@Override
public void hideKeyboard() {
HideKeyboardCommand command = new HideKeyboardCommand();
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.hideKeyboard();
}

viewCommands.afterApply(command);
}
public class ShowFullScreenProgressCommand extends ViewCommand<LoginView> {

public final boolean show;

public ShowFullScreenProgressCommand(boolean show) {
// Only the last show value is kept: a view recreated after show true shows the progress overlay,
// and one recreated after show false does not.
super("showFullScreenProgress", AddToEndSingleStrategy.class);
this.show = show;
}

@Override
public void apply(LoginView mvpView) {
mvpView.showFullScreenProgress(show);
}
}

@Override
public void showFullScreenProgress(boolean show) {
ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.showFullScreenProgress(show);
}

viewCommands.afterApply(command);
}
public class WelcomScreenCommand extends ViewCommand<LoginView> {

public final boolean loginWelcomeBack;
public final String invitedLogInNumber;

public WelcomScreenCommand(boolean loginWelcomeBack, String invitedLogInNumber) {
// Both arguments travel in one command, so a view replays them as a pair from the most recent
// call.
super("welcomScreen", AddToEndSingleStrategy.class);
this.loginWelcomeBack = loginWelcomeBack;
this.invitedLogInNumber = invitedLogInNumber;
}

@Override
public void apply(LoginView mvpView) {
mvpView.welcomScreen(loginWelcomeBack, invitedLogInNumber);
}
}

@Override
public void welcomScreen(boolean loginWelcomeBack, String invitedLogInNumber) {
WelcomScreenCommand command = new WelcomScreenCommand(loginWelcomeBack, invitedLogInNumber);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.welcomScreen(loginWelcomeBack, invitedLogInNumber);
}

viewCommands.afterApply(command);
}
public class SetCountryPickerCodeCommand extends ViewCommand<LoginView> {

public final String selectedCountryNameCode;

public SetCountryPickerCodeCommand(String selectedCountryNameCode) {
// A recreated view receives this again, so the picker keeps the last selected country code.
super("setCountryPickerCode", AddToEndSingleStrategy.class);
this.selectedCountryNameCode = selectedCountryNameCode;
}

@Override
public void apply(LoginView mvpView) {
mvpView.setCountryPickerCode(selectedCountryNameCode);
}
}

@Override
public void setCountryPickerCode(String selectedCountryNameCode) {
SetCountryPickerCodeCommand command = new SetCountryPickerCodeCommand(selectedCountryNameCode);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.setCountryPickerCode(selectedCountryNameCode);
}

viewCommands.afterApply(command);
}
public class LogInSucessfulCommand extends ViewCommand<LoginView> {

public final boolean isAgent;

public LogInSucessfulCommand(boolean isAgent) {
// Delivered once, so a recreated view does not navigate again.
super("logInSucessful", OneExecutionStateStrategy.class);
this.isAgent = isAgent;
}

@Override
public void apply(LoginView mvpView) {
mvpView.logInSucessful(isAgent);
}
}

@Override
public void logInSucessful(boolean isAgent) {
LogInSucessfulCommand command = new LogInSucessfulCommand(isAgent);
viewCommands.beforeApply(command);

if (hasNotView()) return;

for(LoginView view : views) {
view.logInSucessful(isAgent);
}

viewCommands.afterApply(command);
}
}
