/*
 * Toothpick factory for LikedPresenter. It resolves eight dependencies from the scope it is given:
 * an InterestLevel, the selected-tab delegate, the user, appointments and house interactors, the
 * resource manager, the flow router and the error delegate. It passes them to the constructor in
 * that order. No scope or singleton flag is set, and each createInstance call builds a new
 * presenter.
 */
package com.zenratec.fatzoo.presentation.main.liked.liked;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LikedPresenter__Factory implements Factory<LikedPresenter> {
  @Override
  public LikedPresenter createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // InterestLevel is looked up by class like the services, so the presenter receives whatever
    // InterestLevel the scope supplies. Different scopes can therefore give otherwise identical
    // presenters different levels.
    com.zenratec.fatzoo.entity.InterestLevel param1 = (com.zenratec.fatzoo.entity.InterestLevel)scope1.getInstance(com.zenratec.fatzoo.entity.InterestLevel.class);
    com.zenratec.fatzoo.model.data.SelectedTabDelegate param2 = (com.zenratec.fatzoo.model.data.SelectedTabDelegate)scope1.getInstance(com.zenratec.fatzoo.model.data.SelectedTabDelegate.class);
    com.zenratec.fatzoo.model.interactor.user.UserInteractor param3 = (com.zenratec.fatzoo.model.interactor.user.UserInteractor)scope1.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor param4 = (com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor)scope1.getInstance(com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor.class);
    com.zenratec.fatzoo.model.system.ResourceManager param5 = (com.zenratec.fatzoo.model.system.ResourceManager)scope1.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    com.zenratec.fatzoo.model.interactor.house.HouseInteractor param6 = (com.zenratec.fatzoo.model.interactor.house.HouseInteractor)scope1.getInstance(com.zenratec.fatzoo.model.interactor.house.HouseInteractor.class);
    com.zenratec.fatzoo.model.system.flow.FlowRouter param7 = (com.zenratec.fatzoo.model.system.flow.FlowRouter)scope1.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate param8 = (com.zenratec.fatzoo.model.data.ErrorDelegate)scope1.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The argument list mirrors the constructor's eight parameters by position, so a change to the
    // constructor signature must be repeated here.
    LikedPresenter presenter = new com.zenratec.fatzoo.presentation.main.liked.liked.LikedPresenter(param1, param2, param3, param4, param5, param6, param7, param8);
    return presenter;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // This flag and the four below all return false: no scope binding, no singleton and no
    // releasable handling for this presenter.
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
  public boolean hasSingletonAnnotation() {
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
