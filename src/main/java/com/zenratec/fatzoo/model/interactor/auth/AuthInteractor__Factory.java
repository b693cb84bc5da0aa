/*
 * Toothpick's factory for AuthInteractor, the one with the most dependencies here. createInstance
 * keeps the given scope, because getTargetScope returns it as is, and resolves ten dependencies
 * from it: the auth repository; the chat, user, filter and notification interactors; the agency,
 * user and house-options caches; FcmDelegate; and NotificationDelegate. It then passes all ten to
 * the constructor.
 */
package com.zenratec.fatzoo.model.interactor.auth;

import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;
import com.zenratec.fatzoo.model.data.server.FcmDelegate;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.repository.auth.AuthRepository;
import com.zenratec.fatzoo.model.system.NotificationDelegate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates AuthInteractor with its constructor dependencies resolved from the given scope.
 */
public final class AuthInteractor__Factory implements Factory<AuthInteractor> {

  @Override
  public AuthInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The ten arguments are positional, so adding or moving a constructor parameter means changing
    // this list in the same order.
    return new AuthInteractor(
        scope.getInstance(AuthRepository.class),
        scope.getInstance(ChatInteractor.class),
        scope.getInstance(UserInteractor.class),
        scope.getInstance(FilterInteractor.class),
        scope.getInstance(NotificationInteractor.class),
        scope.getInstance(AgencyCache.class),
        scope.getInstance(UserCache.class),
        scope.getInstance(ApiHouseOptionsCache.class),
        scope.getInstance(FcmDelegate.class),
        scope.getInstance(NotificationDelegate.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick keeps no singleton of AuthInteractor and binds it to no
   * particular scope.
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
