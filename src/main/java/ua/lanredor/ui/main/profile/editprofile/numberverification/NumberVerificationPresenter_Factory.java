/*
 * Builds NumberVerificationPresenter instances for Dagger. get() pulls a UsersInteractor from the
 * stored provider on each call and hands it to newInstance, which calls the constructor. As a
 * result, every get() returns a new presenter.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class NumberVerificationPresenter_Factory implements Factory<NumberVerificationPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  public NumberVerificationPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public NumberVerificationPresenter get() {
    // Resolves the interactor at call time rather than at factory construction, so the factory can
    // be created before the interactor binding is ready.
    return newInstance(usersInteractorProvider.get());
  }

  public static NumberVerificationPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider) {
    return new NumberVerificationPresenter_Factory(usersInteractorProvider);
  }

  /**
   * Static constructor wrapper usable without any provider.
   */
  public static NumberVerificationPresenter newInstance(UsersInteractor usersInteractor) {
    return new NumberVerificationPresenter(usersInteractor);
  }
}
