/*
 * Builds a ClientProfilePresenter by taking each constructor argument from the Toothpick scope it
 * is given and passing them to the constructor in the same order. All of the flag methods return
 * false, so the presenter is not marked as singleton, releasable or scoped, and each
 * createInstance call returns a new presenter.
 */
package com.zenratec.fatzoo.presentation.client_profile.client_profile;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ClientProfilePresenter__Factory implements Factory<ClientProfilePresenter> {
@Override
public ClientProfilePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a String bound under this qualifier name is used here. An unnamed String binding in the
    // scope would not match.
    String userId = targetScope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.UserID");
    UserInteractor userInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    LaunchActivityDelegate launchActivityDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.LaunchActivityDelegate.class);
    FlowRouter flowRouter = targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    ClientProfilePresenter clientProfilePresenter = new ClientProfilePresenter(userId, userInteractor, launchActivityDelegate, flowRouter, errorDelegate);
    return clientProfilePresenter;
  }

@Override
public Scope getTargetScope(Scope scope) {
    return scope;
  }

@Override
  public boolean hasReleasableAnnotation() {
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

@Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
