/*
 * Records and forwards calls to AddressListingView, using the same sequence for each method:
 * beforeApply, a loop over attached views, then afterApply. It mixes two strategies.
 * setSaveEnabled is queued with AddToEndSingleStrategy and is replayed to views that attach later.
 * setAddressInfo and hideKeyboard use OneExecutionStateStrategy, which removes the command once it
 * has been applied.
 */
package com.zenratec.fatzoo.presentation.listing.address;

import com.zenratec.fatzoo.ui.global.entity.AddressInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddressListingView$$State extends MvpViewState<AddressListingView> implements AddressListingView {

	@Override
	public void setSaveEnabled(boolean enabled) {
		SetSaveEnabledCommand setSaveEnabledCommand = new SetSaveEnabledCommand(enabled);
		viewCommands.beforeApply(setSaveEnabledCommand);

		// When no view is attached, afterApply is skipped, and that is the step that removes
		// OneExecution commands. They stay queued and are delivered once on the next attach.
		if (hasNotView()) {
			return;
		}

		for(AddressListingView view : views) {
			view.setSaveEnabled(enabled);
		}

		viewCommands.afterApply(setSaveEnabledCommand);
	}

	@Override
	public void setAddressInfo(AddressInfo addressInfo) {
		SetAddressInfoCommand setAddressInfoCommand = new SetAddressInfoCommand(addressInfo);
		viewCommands.beforeApply(setAddressInfoCommand);

		if (hasNotView()) {
			return;
		}

		for(AddressListingView view : views) {
			view.setAddressInfo(addressInfo);
		}

		viewCommands.afterApply(setAddressInfoCommand);
	}

	@Override
	public void hideKeyboard() {
		HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
		viewCommands.beforeApply(hideKeyboardCommand);

		if (hasNotView()) {
			return;
		}

		for(AddressListingView view : views) {
			view.hideKeyboard();
		}

		viewCommands.afterApply(hideKeyboardCommand);
	}

	public class SetSaveEnabledCommand extends ViewCommand<AddressListingView> {
		public final boolean enabled;

		public SetSaveEnabledCommand(boolean enabled) {
			super("setSaveEnabled", AddToEndSingleStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(AddressListingView mvpView) {
			mvpView.setSaveEnabled(enabled);
		}
	}

	public class SetAddressInfoCommand extends ViewCommand<AddressListingView> {
		public final AddressInfo addressInfo;

		public SetAddressInfoCommand(AddressInfo addressInfo) {
			// Because this is OneExecution, an address that has already been applied is not
			// reapplied when a view attaches again, unlike the save-enabled flag.
			super("setAddressInfo", OneExecutionStateStrategy.class);
			this.addressInfo = addressInfo;
		}

		@Override
		public void apply(AddressListingView mvpView) {
			mvpView.setAddressInfo(addressInfo);
		}
	}

	public class HideKeyboardCommand extends ViewCommand<AddressListingView> {
		public HideKeyboardCommand() {
			super("hideKeyboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AddressListingView mvpView) {
			mvpView.hideKeyboard();
		}
	}
}
