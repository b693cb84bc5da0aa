/*
 * Builds a VendorLoginPresenter for the Toothpick container, resolving each of its seven
 * constructor dependencies from the supplied scope. Every annotation check below returns false, so
 * the presenter is unscoped and not releasable, and each request produces a new instance.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.server.FcmDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class VendorLoginPresenter__Factory implements Factory<VendorLoginPresenter> {
  @Override
  public VendorLoginPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Dependencies are passed by position. This order follows the login presenter's constructor
    // and differs from the home factory's order, so take care when copying between the two
    // factories.
    return new VendorLoginPresenter(
        scope.<FlowRouter>getInstance(FlowRouter.class),
        scope.<PhoneNumberDelegate>getInstance(PhoneNumberDelegate.class),
        scope.<ResourceManager>getInstance(ResourceManager.class),
        scope.<HouseInteractor>getInstance(HouseInteractor.class),
        scope.<FcmDelegate>getInstance(FcmDelegate.class),
        scope.<ErrorDelegate>getInstance(ErrorDelegate.class),
        scope.<Prefs>getInstance(Prefs.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so resolution happens in the caller's scope.
    return scope;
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
  public boolean hasSingletonAnnotation() {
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
}
