package com.zenratec.fatzoo.toothpick.provider;

import p.a;
import p.g_2;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class MoshiProvider__Factory implements p.a<MoshiProvider> {
	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public MoshiProvider createInstance(g_2 scope) {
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
	public g_2 getTargetScope(g_2 scope) {
		return scope;
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	;
}
