/*
 * Toothpick's factory for ChatInteractor. createInstance keeps the scope it gets from
 * getTargetScope unchanged and resolves a ChatRepository, an AppointmentsInteractor and a
 * SchedulersProvider from it. These three arguments are positional and follow the constructor's
 * parameter order.
 */
package com.zenratec.fatzoo.model.interactor.chat;

import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.repository.chat.ChatRepository;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates ChatInteractor with its constructor dependencies resolved from the given scope.
 */
public final class ChatInteractor__Factory implements Factory<ChatInteractor> {

  @Override
  public ChatInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new ChatInteractor(
        scope.getInstance(ChatRepository.class),
        scope.getInstance(AppointmentsInteractor.class),
        scope.getInstance(SchedulersProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick treats ChatInteractor as unscoped and does not keep it
   * as a singleton.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
