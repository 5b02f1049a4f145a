/*
 * Creates EditEmailPresenter instances by asking a UsersInteractor provider for its value and
 * handing it to EditEmailModule.providesPresenter. get does no caching: each call fetches the
 * interactor and calls the module again, so one instance per component comes only from the
 * component wrapping this factory in DoubleCheck.
 */
package ua.lanredor.di.main.profile.editprofile.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailPresenter;

@DaggerGenerated
public final class EditEmailModule_ProvidesPresenterFactory implements Factory<EditEmailPresenter> {
  private final EditEmailModule module;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public EditEmailModule_ProvidesPresenterFactory(EditEmailModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public EditEmailPresenter get() {
    return providesPresenter(module, usersInteractorProvider.get());
  }

  public static EditEmailModule_ProvidesPresenterFactory create(EditEmailModule module,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new EditEmailModule_ProvidesPresenterFactory(module, usersInteractorProvider);
  }

  /**
   * Static form usable without a factory instance; throws NullPointerException if the module
   * method returns null instead of passing the null on.
   */
  public static EditEmailPresenter providesPresenter(EditEmailModule instance,
      UsersInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(usersInteractor));
  }
}
