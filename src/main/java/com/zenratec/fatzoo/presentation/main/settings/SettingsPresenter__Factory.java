/*
 * Builds a SettingsPresenter for Toothpick. createInstance pulls each of the twelve constructor
 * arguments out of the requesting scope and passes them to the constructor in the same order.
 * Every annotation flag reports false, and getTargetScope hands back the scope it was given, so
 * the presenter is neither cached nor moved to another scope. Each request that reaches this
 * factory gets a fresh instance, wired from whatever that scope and its parents bind.
 */
package com.zenratec.fatzoo.presentation.main.settings;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.interactor.sync.SyncInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsPresenter__Factory implements Factory<SettingsPresenter> {
  @Override public SettingsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    AgencyInteractor agencyInteractor = targetScope.getInstance(AgencyInteractor.class);
    NotificationInteractor notificationInteractor = targetScope.getInstance(NotificationInteractor.class);
    SyncInteractor syncInteractor = targetScope.getInstance(SyncInteractor.class);
    // The two String dependencies are told apart only by their qualifier names. Because both have
    // the same type, swapping the names here or the argument order at the constructor call would
    // still compile, but the presenter would then get the mail address as the terms link and the
    // other way round.
    String termsAndPrivacyUrl = targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.TermsAndPrivacy");
    String mailAddress = targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.MailAddress");
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    LaunchActivityDelegate launchActivityDelegate = targetScope.getInstance(LaunchActivityDelegate.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    return new SettingsPresenter(flowRouter, authInteractor, userInteractor, agencyInteractor, notificationInteractor, syncInteractor, termsAndPrivacyUrl, mailAddress, schedulersProvider, launchActivityDelegate, resourceManager, errorDelegate);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
