/*
 * Toothpick factory for OkHttpClientProvider. It builds the provider from the scope's Prefs and
 * from a String bound under the ServerHost qualifier. Both values are looked up afresh in the
 * requesting scope on each createInstance call, so that scope or a parent must hold bindings for
 * them. All annotation flags report false, so Toothpick sees no scope, singleton or releasable
 * annotation.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.model.data.storage.Prefs;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class OkHttpClientProvider__Factory implements Factory<OkHttpClientProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public OkHttpClientProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);

        Prefs prefs = (com.zenratec.fatzoo.model.data.storage.Prefs) targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
        // This is a named lookup: the binding name is the qualifier's full class name, so a String
        // bound without that name does not match here.
        String serverPath = (String) targetScope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.ServerHost");
        OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(prefs, serverPath);
        return okHttpClientProvider;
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
