/*
 * Builds a SearchDelegate from a SchedulersProvider and a SearchConfig taken from the scope passed
 * in, with no scope, singleton or releasable flag set.
 */
package com.zenratec.fatzoo.presentation.global.search;

import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SearchDelegate__Factory implements Factory<SearchDelegate> {
  @Override
  public SearchDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SchedulersProvider provider = targetScope.getInstance(SchedulersProvider.class);
    // SearchConfig is looked up by type alone, so whichever binding for it is visible from this
    // scope is the one the delegate receives.
    SearchConfig searchConfig = targetScope.getInstance(SearchConfig.class);
    return new SearchDelegate(provider, searchConfig);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;

  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
