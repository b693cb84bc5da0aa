/*
 * Toothpick factory for MoshiProvider. The provider takes no constructor arguments, so
 * createInstance ignores the scope and returns a new object on each call. All annotation flags
 * report false, so Toothpick sees no scope, singleton or releasable annotation.
 */
package com.zenratec.fatzoo.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class MoshiProvider__Factory implements Factory<MoshiProvider> {
	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public MoshiProvider createInstance(Scope scope) {
		MoshiProvider moshiProvider = new MoshiProvider();
		return moshiProvider;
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
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	;
}
