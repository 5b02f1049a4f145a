/*
 * Builds a PoliciesPresenter from an int policies type and a UsersInteractor, each read from its
 * own Provider at the moment get() runs. The static create wraps providers into a factory, and
 * newInstance builds a presenter directly from values already in hand.
 */
package ua.lanredor.ui.main.profile.settings.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class PoliciesPresenter_Factory implements Factory<PoliciesPresenter> {
  private final Provider<Integer> policiesTypeProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public PoliciesPresenter_Factory(Provider<Integer> policiesTypeProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.policiesTypeProvider = policiesTypeProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public PoliciesPresenter get() {
    // The Provider<Integer> result is unboxed into the int parameter, so a null from that provider
    // throws NullPointerException here.
    return newInstance(policiesTypeProvider.get(), usersInteractorProvider.get());
  }

  public static PoliciesPresenter_Factory create(Provider<Integer> policiesTypeProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new PoliciesPresenter_Factory(policiesTypeProvider, usersInteractorProvider);
  }

  public static PoliciesPresenter newInstance(int policiesType, UsersInteractor usersInteractor) {
    return new PoliciesPresenter(policiesType, usersInteractor);
  }
}
