/*
 * Builds EditEmailPresenter instances for Dagger. get() takes a UsersInteractor from the stored
 * provider on every call and passes it to newInstance, which runs the constructor.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class EditEmailPresenter_Factory implements Factory<EditEmailPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  public EditEmailPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public EditEmailPresenter get() {
    // A new presenter is built on each call. The interactor may or may not be shared, depending on
    // its provider.
    return newInstance(usersInteractorProvider.get());
  }

  public static EditEmailPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider) {
    return new EditEmailPresenter_Factory(usersInteractorProvider);
  }

  /**
   * Static path that bypasses providers, so code that already holds an interactor can build a
   * presenter directly.
   */
  public static EditEmailPresenter newInstance(UsersInteractor usersInteractor) {
    return new EditEmailPresenter(usersInteractor);
  }
}
