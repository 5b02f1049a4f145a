/*
 * Supplies a CreateEventCategoriesFragment with a CreateEventCategoriesPresenter. The stored
 * Provider is queried in injectMembers, and the static injectPresenter writes the result into the
 * fragment's presenter field. Because injectPresenter is static and public, other code can also
 * set a presenter without any provider.
 */
package ua.lanredor.ui.main.eventcreation.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateEventCategoriesFragment_MembersInjector implements MembersInjector<CreateEventCategoriesFragment> {
  private final Provider<CreateEventCategoriesPresenter> presenterProvider;

  public CreateEventCategoriesFragment_MembersInjector(
      Provider<CreateEventCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventCategoriesFragment> create(
      Provider<CreateEventCategoriesPresenter> presenterProvider) {
    return new CreateEventCategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventCategoriesFragment instance) {
    // The presenter is fetched only when injection runs, so its construction cost falls here and
    // not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesFragment.presenter")
  public static void injectPresenter(CreateEventCategoriesFragment instance,
      CreateEventCategoriesPresenter presenter) {
    // The field must not be private, since this class sets it directly, and a second call replaces
    // the first presenter.
    instance.presenter = presenter;
  }
}
