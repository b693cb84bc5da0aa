/*
 * Creates EditImageInteractor objects for Toothpick from an EditImageRepository and a
 * LocalFileRepository, both looked up in the scope it receives. No singleton, releasable or scope
 * marking is reported, so every createInstance call constructs a separate interactor.
 */
package com.zenratec.fatzoo.model.interactor.photo;

import com.zenratec.fatzoo.model.repository.file.LocalFileRepository;
import com.zenratec.fatzoo.model.repository.image.EditImageRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class EditImageInteractor__Factory implements Factory<EditImageInteractor> {

  /**
   * The two lookups run left to right before the constructor, and a failed lookup aborts creation.
   */
  @Override
  public EditImageInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new EditImageInteractor(scope.getInstance(EditImageRepository.class), scope.getInstance(LocalFileRepository.class));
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
