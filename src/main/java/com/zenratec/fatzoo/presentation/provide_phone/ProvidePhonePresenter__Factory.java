/*
 * Toothpick factory that builds a ProvidePhonePresenter by resolving its phone delegate and
 * resource manager from the given scope. getTargetScope returns the scope unchanged and each
 * annotation flag is false, so every createInstance call makes a new, unscoped presenter.
 */
package com.zenratec.fatzoo.presentation.provide_phone;

import toothpick.Factory;
import toothpick.Scope;

public final class ProvidePhonePresenter__Factory implements Factory<ProvidePhonePresenter> {

	@Override
	public ProvidePhonePresenter createInstance(Scope scope) {
		scope = getTargetScope(scope);
		com.zenratec.fatzoo.model.system.PhoneNumberDelegate phoneNumberDelegate = scope.getInstance(com.zenratec.fatzoo.model.system.PhoneNumberDelegate.class);
		com.zenratec.fatzoo.model.system.ResourceManager resourceManager = scope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
		return new ProvidePhonePresenter(phoneNumberDelegate, resourceManager);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// No narrowing, so dependencies are looked up in whatever scope the caller passes.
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
