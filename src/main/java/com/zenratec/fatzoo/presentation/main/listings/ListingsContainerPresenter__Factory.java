/*
 * Builds a ListingsContainerPresenter for the Toothpick dependency-injection library by pulling
 * each of its eight constructor dependencies out of the scope it is given. createInstance first
 * maps the scope through getTargetScope, then resolves every dependency by its class and passes
 * them to the constructor in the same order. Every annotation query returns false, so nothing is
 * cached and each call yields a new presenter.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.SelectedTabDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingsContainerPresenter__Factory implements Factory<ListingsContainerPresenter> {
  @Override
  public ListingsContainerPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the scope
    // the caller passed in.
    scope = getTargetScope(scope);
    FlowRouter localFlowRouter = scope.getInstance(FlowRouter.class);
    SelectedTabDelegate localSelectedTabDelegate = scope.getInstance(SelectedTabDelegate.class);
    SearchDelegate localSearchDelegate = scope.getInstance(SearchDelegate.class);
    AgencyInteractor localAgencyInteractor = scope.getInstance(AgencyInteractor.class);
    UserInteractor localUserInteractor = scope.getInstance(UserInteractor.class);
    ErrorDelegate localErrorDelegate = scope.getInstance(ErrorDelegate.class);
    PrimitiveWrapper localPrimitiveWrapper = scope.getInstance(PrimitiveWrapper.class);
    Prefs localPrefs = scope.getInstance(Prefs.class);
    // The argument order must match the constructor's parameter list; the eight types are all
    // distinct, so a swapped argument would not compile.
    return new ListingsContainerPresenter(localFlowRouter, localSelectedTabDelegate, localSearchDelegate, localAgencyInteractor, localUserInteractor, localErrorDelegate, localPrimitiveWrapper, localPrefs);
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
