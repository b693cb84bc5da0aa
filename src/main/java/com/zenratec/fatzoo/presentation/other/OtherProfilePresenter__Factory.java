/*
 * Builds an OtherProfilePresenter for Toothpick by pulling each of its nine constructor
 * dependencies from the given scope and passing them on in constructor order. Two of them are
 * looked up by qualifier name as well as by type: the user id String and the first-launch
 * PrimitiveWrapper. Each flag method answers false, so Toothpick treats the presenter as unscoped,
 * and each createInstance call runs every lookup again and builds a new presenter.
 */
package com.zenratec.fatzoo.presentation.other;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class OtherProfilePresenter__Factory implements Factory<OtherProfilePresenter> {

  @Override
  public OtherProfilePresenter createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so lookups start in the caller's scope,
    // and Toothpick falls back to that scope's parents for anything not bound there.
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    UserInteractor userInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    ChatInteractor chatInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.chat.ChatInteractor.class);
    HouseInteractor houseInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.house.HouseInteractor.class);
    LaunchActivityDelegate launchActivityDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.LaunchActivityDelegate.class);
    // The name string is the qualifier annotation's full class name, so renaming or moving that
    // qualifier class makes this lookup miss the user id binding.
    String userId = targetScope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.UserID");
    PrimitiveWrapper firstLaunch = targetScope.getInstance(com.zenratec.fatzoo.toothpick.PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.FirstLaunch");
    Prefs prefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The arguments must stay in the constructor's parameter order; the two String-like values,
    // userId and firstLaunch, would not be caught by type if swapped only for userId's neighbours
    // of the same type.
    OtherProfilePresenter presenter = new OtherProfilePresenter(router, userInteractor, chatInteractor, houseInteractor, launchActivityDelegate, userId, firstLaunch, prefs, errorDelegate);
    return presenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged pins the presenter to no particular scope in the
    // tree.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // This flag and the four below all answer false, which tells Toothpick the presenter carries
    // no releasable, singleton or scope marking, so the built presenter is not kept for reuse.
    return false;
  }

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
}
