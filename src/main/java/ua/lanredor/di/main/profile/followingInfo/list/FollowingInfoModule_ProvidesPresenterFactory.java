/*
 * Turns FollowingInfoModule.providesPresenter into a Factory. Its get resolves a UsersInteractor
 * from the given provider and passes it to the module. Each get resolves the interactor and calls
 * the module anew. The static providesPresenter lets a caller supply an interactor directly,
 * without a provider.
 */
package ua.lanredor.di.main.profile.followingInfo.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowingInfoModule_ProvidesPresenterFactory implements Factory<FollowingInfoPresenter> {
  private final FollowingInfoModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public FollowingInfoModule_ProvidesPresenterFactory(FollowingInfoModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public FollowingInfoPresenter get() {
    // The interactor provider is read at call time, not at construction. So the factory can be
    // built before any interactor exists, and it sees whatever the provider returns at the moment
    // of the call.
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static FollowingInfoModule_ProvidesPresenterFactory create(FollowingInfoModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new FollowingInfoModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  public static FollowingInfoPresenter providesPresenter(FollowingInfoModule instance,
      UsersInteractor usersInteractor) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
