/*
 * Toothpick factory for SearchPresenter, which pulls thirteen dependencies from the given Scope
 * and hands them to the constructor. The flag methods all return false and getTargetScope returns
 * its argument unchanged, so resolution happens in whatever scope the caller supplies.
 */
package com.zenratec.fatzoo.presentation.main.search;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.data.SelectedTabDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchPresenter__Factory
    implements Factory<SearchPresenter> {

  @Override
  public SearchPresenter createInstance(Scope scope) {
    // Reassigning through getTargetScope is an identity step here, but it keeps resolution going
    // through the single override that chooses the scope.
    scope = getTargetScope(scope);
    // Arguments must stay in the constructor's parameter order, since several are resolved purely
    // by class and a reorder would not compile or would pass the wrong delegate.
    return new SearchPresenter(
        scope.getInstance(FlowRouter.class),
        scope.getInstance(SelectedTabDelegate.class),
        scope.getInstance(HouseInteractor.class),
        scope.getInstance(UserInteractor.class),
        scope.getInstance(FilterInteractor.class),
        scope.getInstance(LaunchActivityDelegate.class),
        scope.getInstance(SchedulersProvider.class),
        scope.getInstance(AppointmentsInteractor.class),
        scope.getInstance(ChatInteractor.class),
        scope.getInstance(ResourceManager.class),
        scope.getInstance(Prefs.class),
        scope.getInstance(ErrorDelegate.class),
        scope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission"));
  }

  /**
   * All five flags being false tells Toothpick this factory carries no singleton, scope or
   * releasable annotation, so no cached instance is kept for it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;

  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;

  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
