/*
 * Fills two fields of a DetailedFragment, its presenter and a users interactor, from providers
 * kept since construction. injectMembers asks each provider once per call and writes the values
 * through the two static inject methods. Either inject method can also be used alone to set one
 * field without touching the other.
 */
package ua.lanredor.ui.main.detailed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedFragment_MembersInjector implements MembersInjector<DetailedFragment> {
  private final Provider<DetailedPresenter> presenterProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public DetailedFragment_MembersInjector(Provider<DetailedPresenter> presenterProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<DetailedFragment> create(
      Provider<DetailedPresenter> presenterProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new DetailedFragment_MembersInjector(presenterProvider, usersInteractorProvider);
  }

  @Override
  public void injectMembers(DetailedFragment instance) {
    // The presenter provider is asked and assigned before the users interactor. If it throws, the
    // usersInteractor field is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectUsersInteractor(instance, usersInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.detailed.DetailedFragment.presenter")
  public static void injectPresenter(DetailedFragment instance, DetailedPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.detailed.DetailedFragment.usersInteractor")
  public static void injectUsersInteractor(DetailedFragment instance,
      UsersInteractor usersInteractor) {
    instance.usersInteractor = usersInteractor;
  }
}
