/*
 * Toothpick's factory for FilterInteractor. getTargetScope returns the given scope unchanged.
 * createInstance then resolves a ResourceManager, a FilterRepository, a HouseRepository and a
 * UserInteractor there and passes them to the constructor in exactly that order. Reordering the
 * constructor's parameters means reordering these lookups too.
 */
package com.zenratec.fatzoo.model.interactor.filter;

import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.repository.filter.FilterRepository;
import com.zenratec.fatzoo.model.repository.house.HouseRepository;
import com.zenratec.fatzoo.model.system.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates FilterInteractor with its constructor dependencies resolved from the given scope.
 */
public final class FilterInteractor__Factory implements Factory<FilterInteractor> {

  @Override
  public FilterInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new FilterInteractor(
        scope.getInstance(ResourceManager.class),
        scope.getInstance(FilterRepository.class),
        scope.getInstance(HouseRepository.class),
        scope.getInstance(UserInteractor.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick neither holds FilterInteractor as a singleton nor binds it to
   * a particular scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
