/*
 * Creates an AppointmentsPresenter for Toothpick. It pulls seven dependencies from the scope it is
 * given and passes them to the constructor in a fixed order: the appointment state, the tab and
 * error delegates, three interactors and the flow router. No scope or singleton flag is set, so
 * Toothpick builds a new presenter on each request instead of caching one.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import com.zenratec.fatzoo.entity.AppointmentState;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.SelectedTabDelegate;
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsPresenter__Factory implements Factory<AppointmentsPresenter> {
  @Override
  public AppointmentsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppointmentState state = targetScope.getInstance(AppointmentState.class);
    SelectedTabDelegate selectedTabDelegate = targetScope.getInstance(SelectedTabDelegate.class);
    AppointmentsInteractor appointmentsInteractor = targetScope.getInstance(AppointmentsInteractor.class);
    ChatInteractor chatInteractor = targetScope.getInstance(ChatInteractor.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    return new AppointmentsPresenter(state, selectedTabDelegate, appointmentsInteractor, chatInteractor, userInteractor, flowRouter, errorDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves in the caller's own scope, so the dependencies come from whichever scope requests
    // the presenter, or from its parents.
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
