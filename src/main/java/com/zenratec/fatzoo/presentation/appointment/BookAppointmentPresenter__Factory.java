/*
 * Builds a BookAppointmentPresenter for Toothpick: createInstance takes nine dependencies from the
 * given scope and passes them straight to the presenter constructor. Two of them come through
 * named qualifier bindings. The scope is used as given, and every annotation flag reports false,
 * so the factory asks for no scope, singleton or releasable handling of the instance.
 */
package com.zenratec.fatzoo.presentation.appointment;

import toothpick.Factory;
import toothpick.Scope;

public final class BookAppointmentPresenter__Factory implements Factory<com.zenratec.fatzoo.presentation.appointment.BookAppointmentPresenter> {
  @Override
  public com.zenratec.fatzoo.presentation.appointment.BookAppointmentPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below resolves in the scope
    // that asked for the presenter.
    scope = getTargetScope(scope);
    com.zenratec.fatzoo.model.system.flow.FlowRouter router = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    // This is a lookup by name: it uses the binding registered under the HouseId qualifier's class
    // name, so the scope must hold a PrimitiveWrapper bound under exactly that name.
    com.zenratec.fatzoo.toothpick.PrimitiveWrapper houseId = scope.getInstance(com.zenratec.fatzoo.toothpick.PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.HouseId");
    // Also resolved by name, so this String comes from the ChatThreadEntityID binding and not from
    // any unnamed String binding.
    java.lang.String chatThreadEntityId = scope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID");
    com.zenratec.fatzoo.model.interactor.house.HouseInteractor houseInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.house.HouseInteractor.class);
    com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor appointmentsInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor.class);
    com.zenratec.fatzoo.model.interactor.chat.ChatInteractor chatInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.chat.ChatInteractor.class);
    com.zenratec.fatzoo.model.interactor.world_time.WorldTimeInteractor worldTimeInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.world_time.WorldTimeInteractor.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate errorDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    com.zenratec.fatzoo.model.system.ResourceManager resourceManager = scope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    // A new presenter is built on every call, and the arguments must follow the constructor's
    // declared parameter order.
    return new com.zenratec.fatzoo.presentation.appointment.BookAppointmentPresenter(router, houseId, chatThreadEntityId, houseInteractor, appointmentsInteractor, chatInteractor, worldTimeInteractor, errorDelegate, resourceManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
