/*
 * Builds a UserChatPresenter for Toothpick by resolving fourteen dependencies from the requesting
 * scope and passing them positionally to its constructor. Two lookups are qualified by name: the
 * chat thread ID String and a PermissionDelegate under the ExternalCalendarPermission qualifier.
 * The rest are resolved by type alone. Every annotation flag returns false and getTargetScope
 * returns its argument, so createInstance creates a fresh presenter in the caller's scope on each
 * call.
 */
package com.zenratec.fatzoo.presentation.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class UserChatPresenter__Factory implements Factory<com.zenratec.fatzoo.presentation.chat.UserChatPresenter> {
  @Override
  public com.zenratec.fatzoo.presentation.chat.UserChatPresenter createInstance(Scope scope) {
    // All lookups below go to the returned scope, which here is the same one the caller passed in.
    scope = getTargetScope(scope);
    // This is the same qualified String key the chat-info presenter uses, so both presenters read
    // the thread ID from the same binding in a shared scope.
    String param1 = scope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID");
    // This is resolved by type only, so the scope must carry an unqualified PrimitiveWrapper
    // binding.
    com.zenratec.fatzoo.toothpick.PrimitiveWrapper param2 = scope.getInstance(com.zenratec.fatzoo.toothpick.PrimitiveWrapper.class);
    // The qualifier name is part of the lookup key. A PermissionDelegate bound without this name,
    // or under another name, does not satisfy this request.
    com.zenratec.fatzoo.model.data.PermissionDelegate param3 = scope.getInstance(com.zenratec.fatzoo.model.data.PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission");
    com.zenratec.fatzoo.model.system.flow.FlowRouter param4 = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider param5 = scope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    com.zenratec.fatzoo.model.interactor.push.NotificationInteractor param6 = scope.getInstance(com.zenratec.fatzoo.model.interactor.push.NotificationInteractor.class);
    com.zenratec.fatzoo.model.interactor.user.UserInteractor param7 = scope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    com.zenratec.fatzoo.model.interactor.chat.ChatInteractor param8 = scope.getInstance(com.zenratec.fatzoo.model.interactor.chat.ChatInteractor.class);
    com.zenratec.fatzoo.model.system.ResourceManager param9 = scope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor param10 = scope.getInstance(com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor.class);
    com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor param11 = scope.getInstance(com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor.class);
    com.zenratec.fatzoo.model.data.LaunchActivityDelegate param12 = scope.getInstance(com.zenratec.fatzoo.model.data.LaunchActivityDelegate.class);
    com.zenratec.fatzoo.model.data.storage.Prefs param13 = scope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate param14 = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The fourteen arguments are positional and must match the constructor's parameter order;
    // adding or reordering a dependency means changing both.
    com.zenratec.fatzoo.presentation.chat.UserChatPresenter userChatPresenter = new com.zenratec.fatzoo.presentation.chat.UserChatPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14);
    return userChatPresenter;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means lookups search the caller's scope and then its parents.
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
