/*
 * Toothpick factory for ResetNewPasswordPresenter. It resolves the seven constructor arguments
 * from the given scope and builds a new presenter on every call. getTargetScope returns the scope
 * unchanged and every annotation flag is false, so nothing is cached or scoped by this factory.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetNewPasswordPresenter__Factory implements Factory<ResetNewPasswordPresenter> {

	@Override
	public ResetNewPasswordPresenter createInstance(Scope scope) {
		scope = getTargetScope(scope);
		// The reset id is a String bound under the ResetPasswordId qualifier's fully qualified
		// name, matching the constructor's qualified parameter; the scope must hold that named
		// binding for this lookup to resolve.
		java.lang.String resetPasswordId = ((java.lang.String) scope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.ResetPasswordId"));
		com.zenratec.fatzoo.model.interactor.reset.ResetInteractor resetInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.reset.ResetInteractor.class);
		com.zenratec.fatzoo.model.system.ResourceManager resourceManager = scope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
		com.zenratec.fatzoo.model.interactor.auth.AuthInteractor authInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.auth.AuthInteractor.class);
		com.zenratec.fatzoo.model.system.flow.FlowRouter flowRouter = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
		com.zenratec.fatzoo.model.data.ErrorDelegate errorDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
		com.zenratec.fatzoo.model.data.storage.Prefs prefs = scope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
		// Arguments follow the constructor's parameter order, with flowRouter passed before
		// errorDelegate as the signature declares.
		return new ResetNewPasswordPresenter(resetPasswordId, resetInteractor, resourceManager, authInteractor, flowRouter, errorDelegate, prefs);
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
