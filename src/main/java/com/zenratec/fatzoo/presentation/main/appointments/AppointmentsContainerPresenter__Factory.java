/*
 * Builds an AppointmentsContainerPresenter for Toothpick by resolving the flow router and the
 * @AfterPush wrapper from the scope it is given. Every flag method returns false, so no instance
 * is cached and each createInstance call makes a fresh presenter.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsContainerPresenter__Factory implements Factory<AppointmentsContainerPresenter> {
  @Override
  public AppointmentsContainerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // The wrapper is looked up as a named binding whose name is the qualifier annotation's fully
    // qualified name, so the module must bind it under that same name.
    PrimitiveWrapper pushWrapper = targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.AfterPush");
    return new AppointmentsContainerPresenter(flowRouter, pushWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
}
