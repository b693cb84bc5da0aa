/*
 * Builds a ListingsPresenter for Toothpick by resolving its ten constructor dependencies from the
 * given scope and passing them to the constructor in declaration order. All annotation queries
 * return false and getTargetScope returns its input, so each call constructs a new presenter
 * against the caller's own scope.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.SelectedTabDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingsPresenter__Factory implements Factory<ListingsPresenter> {
  @Override
  public ListingsPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so resolution happens in the scope the caller
    // passes.
    scope = getTargetScope(scope);
    HouseAction localHouseAction = scope.getInstance(HouseAction.class);
    SelectedTabDelegate localSelectedTabDelegate = scope.getInstance(SelectedTabDelegate.class);
    UserInteractor localUserInteractor = scope.getInstance(UserInteractor.class);
    HouseInteractor localHouseInteractor = scope.getInstance(HouseInteractor.class);
    FlowRouter localFlowRouter = scope.getInstance(FlowRouter.class);
    SearchDelegate localSearchDelegate = scope.getInstance(SearchDelegate.class);
    ResourceManager localResourceManager = scope.getInstance(ResourceManager.class);
    LaunchActivityDelegate localLaunchActivityDelegate = scope.getInstance(LaunchActivityDelegate.class);
    ErrorDelegate localErrorDelegate = scope.getInstance(ErrorDelegate.class);
    // This dependency is resolved by name as well as by type. The qualifier string selects the
    // String binding registered under that name, so an unnamed String binding in the scope is not
    // used here.
    String localString = scope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ListingType");
    // The String goes last, matching the constructor, and it is the only argument whose type alone
    // would not pick out its binding.
    return new ListingsPresenter(localHouseAction, localSelectedTabDelegate, localUserInteractor, localHouseInteractor, localFlowRouter, localSearchDelegate, localResourceManager, localLaunchActivityDelegate, localErrorDelegate, localString);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
