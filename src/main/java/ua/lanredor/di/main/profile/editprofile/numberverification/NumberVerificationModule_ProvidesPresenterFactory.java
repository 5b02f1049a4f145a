/*
 * Creates NumberVerificationPresenter instances from a UsersInteractor provider and
 * NumberVerificationModule.providesPresenter. get fetches the interactor and invokes the module
 * afresh on each call, so reusing one presenter depends on the caller wrapping this factory, as
 * the component does with DoubleCheck.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationPresenter;

@DaggerGenerated
public final class NumberVerificationModule_ProvidesPresenterFactory implements Factory<NumberVerificationPresenter> {
  private final NumberVerificationModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public NumberVerificationModule_ProvidesPresenterFactory(NumberVerificationModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public NumberVerificationPresenter get() {
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static NumberVerificationModule_ProvidesPresenterFactory create(
      NumberVerificationModule module, Provider<UsersInteractor> usersInteractorProvider) {
    return new NumberVerificationModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  /**
   * Static entry that skips the provider; a null result from the module method throws
   * NullPointerException instead of being returned.
   */
  public static NumberVerificationPresenter providesPresenter(NumberVerificationModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
