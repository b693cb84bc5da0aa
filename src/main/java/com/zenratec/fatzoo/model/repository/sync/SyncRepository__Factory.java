/*
 * Builds SyncRepository for Toothpick from three scope lookups: a String bound under the
 * ServerHost qualifier name, the ServerApi and the SchedulersProvider, passed to the constructor
 * in that order. No annotation flag is set, so nothing here requests singleton or scoped reuse.
 */
package com.zenratec.fatzoo.model.repository.sync;

import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SyncRepository__Factory implements Factory<SyncRepository> {

  @Override
  public SyncRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The host lookup uses the qualifier's full class name as the binding name, so only a String
    // bound under that exact name satisfies it, not an unnamed String.
    return new SyncRepository(
        scope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ServerHost"),
        scope.getInstance(ServerApi.class),
        scope.getInstance(SchedulersProvider.class)
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
