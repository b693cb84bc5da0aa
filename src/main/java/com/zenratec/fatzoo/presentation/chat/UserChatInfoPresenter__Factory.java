/*
 * Builds a UserChatInfoPresenter for Toothpick by pulling six dependencies from the given scope
 * and passing them to its constructor in a fixed order. One of them is a String bound under the
 * ChatThreadEntityID qualifier name. Every annotation flag returns false and getTargetScope hands
 * back its argument, so the presenter is resolved from the requesting scope and createInstance
 * builds a new one on each call.
 */
package com.zenratec.fatzoo.presentation.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class UserChatInfoPresenter__Factory implements Factory<com.zenratec.fatzoo.presentation.chat.UserChatInfoPresenter> {
  @Override
  public com.zenratec.fatzoo.presentation.chat.UserChatInfoPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The String is looked up by qualifier name, so the scope, or one of its parents, must bind a
    // String under this exact name; an unnamed String binding does not match it.
    String param1 = scope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID");
    com.zenratec.fatzoo.model.system.flow.FlowRouter param2 = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    com.zenratec.fatzoo.model.interactor.chat.ChatInteractor param3 = scope.getInstance(com.zenratec.fatzoo.model.interactor.chat.ChatInteractor.class);
    com.zenratec.fatzoo.model.interactor.user.UserInteractor param4 = scope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    com.zenratec.fatzoo.model.system.ResourceManager param5 = scope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate param6 = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The arguments are positional and must follow the constructor's parameter order.
    com.zenratec.fatzoo.presentation.chat.UserChatInfoPresenter userChatInfoPresenter = new com.zenratec.fatzoo.presentation.chat.UserChatInfoPresenter(param1, param2, param3, param4, param5, param6);
    return userChatInfoPresenter;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope comes back unchanged, so every lookup above searches the caller's scope and then
    // its parents.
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
