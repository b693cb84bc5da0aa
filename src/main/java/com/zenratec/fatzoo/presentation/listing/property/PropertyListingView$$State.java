/*
 * Stands between a presenter and any number of attached PropertyListingView instances, so that
 * calls made while no view is attached are kept and replayed later. Each view method wraps its
 * arguments in a command object and hands it to the command queue through beforeApply. It then
 * forwards the call directly to every attached view and reports it through afterApply. The
 * strategy class passed in each command's constructor decides what the queue keeps:
 * add-to-end-single commands replace an earlier command of the same kind, while one-execution
 * commands are dropped once they have run.
 */
package com.zenratec.fatzoo.presentation.listing.property;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.HouseInfoVariants;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PropertyListingView$$State extends MvpViewState<PropertyListingView> implements PropertyListingView
{

	public class ShowFullScreenProgressCommand extends ViewCommand<PropertyListingView>
	{
		public final boolean show;

		public ShowFullScreenProgressCommand(boolean show)
		{
			// Repeated calls keep only the latest progress state. For example,
			// showFullScreenProgress(true) followed by showFullScreenProgress(false) leaves only
			// the false command, so a view that attaches later is told to hide the progress.
			super("showFullScreenProgress", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(PropertyListingView mvpView)
		{
			mvpView.showFullScreenProgress(show);
		}
	}

	@Override
	public void showFullScreenProgress(boolean show)
	{
		// A fresh command is built even when views are attached, because the queue must still hold
		// it for views that attach afterwards.
		ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
		viewCommands.beforeApply(command);

		// With no view attached, the command stays in the queue and afterApply is skipped, so it
		// waits there until a view attaches and receives it.
		if (hasNotView()) return;

		for(PropertyListingView view: views){
			view.showFullScreenProgress(show);
		}

		// afterApply lets the strategy tidy the queue once the views have run the call;
		// one-execution commands leave the queue at this point.
		viewCommands.afterApply(command);
	}

	public class SetSaveEnabledCommand extends ViewCommand<PropertyListingView>
	{
		public final boolean enabled;

		public SetSaveEnabledCommand(boolean enabled)
		{
			super("setSaveEnabled", AddToEndSingleStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(PropertyListingView mvpView)
		{
			mvpView.setSaveEnabled(enabled);
		}
	}

	@Override
	public void setSaveEnabled(boolean enabled)
	{
		SetSaveEnabledCommand command = new SetSaveEnabledCommand(enabled);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(PropertyListingView view: views){
			view.setSaveEnabled(enabled);
		}

		viewCommands.afterApply(command);
	}

	public class SetPropertyInfoCommand extends ViewCommand<PropertyListingView>
	{
		public final PropertyInfo info;

		public SetPropertyInfoCommand(PropertyInfo info)
		{
			// The info is delivered once and removed after it reaches a view, so a view that
			// attaches later does not receive it again unless setPropertyInfo is called anew.
			super("setPropertyInfo", OneExecutionStateStrategy.class);
			this.info = info;
		}

		@Override
		public void apply(PropertyListingView mvpView)
		{
			mvpView.setPropertyInfo(info);
		}
	}

	@Override
	public void setPropertyInfo(PropertyInfo info)
	{
		SetPropertyInfoCommand command = new SetPropertyInfoCommand(info);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(PropertyListingView view: views){
			view.setPropertyInfo(info);
		}

		viewCommands.afterApply(command);
	}

	public class SetHouseInfoVariantsCommand extends ViewCommand<PropertyListingView>
	{
		public final HouseInfoVariants listingVariants;
		public final Integer bathCount;
		public final Integer bedroomsCount;
		public final Integer carparksCount;
		public final String houseType;
		public final String landSizeUnitDisplayName;
		public final HouseAction houseAction;

		/**
		 * Arguments are stored in constructor order and handed back to the view by apply in that
		 * same order, so reordering parameters here or in the call at the view changes what the
		 * view receives.
		 */
		public SetHouseInfoVariantsCommand(HouseInfoVariants variants, Integer bath, Integer bedroom, Integer carpark, String size, String houseUnit, HouseAction houseAction)
		{
			super("setHouseInfoVariants", AddToEndSingleStrategy.class);
			listingVariants = variants;
			bathCount = bath;
			bedroomsCount = bedroom;
			carparksCount = carpark;
			houseType = size;
			landSizeUnitDisplayName = houseUnit;
			this.houseAction = houseAction;
		}

		@Override
		public void apply(PropertyListingView mvpView)
		{
			mvpView.setHouseInfoVariants(listingVariants, bathCount, bedroomsCount, carparksCount, houseType, landSizeUnitDisplayName, houseAction);
		}
	}

	@Override
	public void setHouseInfoVariants(HouseInfoVariants type, Integer bath, Integer bedrooms, Integer carpark, String size, String houseUnit, HouseAction houseAction)
	{
		SetHouseInfoVariantsCommand command = new SetHouseInfoVariantsCommand(type, bath, bedrooms, carpark, size, houseUnit, houseAction);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(PropertyListingView view: views){
			view.setHouseInfoVariants(type, bath, bedrooms, carpark, size, houseUnit, houseAction);
		}

		viewCommands.afterApply(command);
	}

	public class HideKeyboardCommand extends ViewCommand<PropertyListingView>
	{
		public HideKeyboardCommand()
		{
			// Hiding the keyboard is a one-off action, so it is not replayed to views that attach
			// after it has already run.
			super("hideKeyboard", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PropertyListingView mvpView)
		{
			mvpView.hideKeyboard();
		}
	}

	@Override
	public void hideKeyboard()
	{
		HideKeyboardCommand command = new HideKeyboardCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(PropertyListingView view: views){
			view.hideKeyboard();
		}

		viewCommands.afterApply(command);
	}
}
