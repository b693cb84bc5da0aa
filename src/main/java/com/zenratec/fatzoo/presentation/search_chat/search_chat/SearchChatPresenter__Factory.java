/*
 * Builds a SearchChatPresenter for Toothpick. It fetches six dependencies from the given scope and
 * passes them to the constructor in its declared order. All annotation queries answer false, so no
 * singleton, scope or releasable handling is declared. createInstance constructs a fresh presenter
 * on every call.
 */
package com.zenratec.fatzoo.presentation.search_chat.search_chat;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchChatPresenter__Factory implements Factory<SearchChatPresenter> {
  @Override
  public SearchChatPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    UserInteractor userInteractor = scope.getInstance(UserInteractor.class);
    ChatInteractor chatInteractor = scope.getInstance(ChatInteractor.class);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    SchedulersProvider schedulersProvider = scope.getInstance(SchedulersProvider.class);
    SearchDelegate searchDelegate = scope.getInstance(SearchDelegate.class);
    ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
    // The argument order must match the presenter's constructor. Each dependency is looked up by
    // type alone, so the scope needs one unqualified binding for each of the six types.
    SearchChatPresenter presenter = new SearchChatPresenter(userInteractor, chatInteractor, flowRouter, schedulersProvider, searchDelegate, errorDelegate);
    return presenter;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
