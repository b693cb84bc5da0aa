/*
 * Builds a ChatPresenter for Toothpick by looking up six collaborators in the scope it is given
 * and passing them to the constructor in a fixed order. Every annotation flag is false and nothing
 * here caches the result, so each createInstance call yields a new presenter.
 */
package com.zenratec.fatzoo.presentation.main.chat;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatPresenter__Factory implements Factory<ChatPresenter> {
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

  /**
   * Returns the caller's scope unchanged, so dependencies resolve from whichever scope asked for
   * the presenter.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ChatPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups follow the ChatPresenter constructor's parameter order. Adding or reordering a
    // constructor parameter means changing these lookups to match.
    UserInteractor param0 = targetScope.getInstance(UserInteractor.class);
    ChatInteractor param1 = targetScope.getInstance(ChatInteractor.class);
    NotificationInteractor param2 = targetScope.getInstance(NotificationInteractor.class);
    SchedulersProvider param3 = targetScope.getInstance(SchedulersProvider.class);
    FlowRouter param4 = targetScope.getInstance(FlowRouter.class);
    ErrorDelegate param5 = targetScope.getInstance(ErrorDelegate.class);
    ChatPresenter presenter = new ChatPresenter(param0,param1,param2,param3,param4,param5);
    return presenter;
  }
}
