/*
 * Supplies a CreateEventImageFragment with its presenter: injectMembers takes one presenter from
 * the stored provider and writes it straight into the fragment's presenter field.
 */
package ua.lanredor.ui.main.eventcreation.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventImageFragment_MembersInjector implements MembersInjector<CreateEventImageFragment> {
  // Queried once per injectMembers call, so each injection gets whatever the provider hands out at
  // that moment.
  private final Provider<CreateEventImagePresenter> presenterProvider;

  public CreateEventImageFragment_MembersInjector(Provider<CreateEventImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventImageFragment> create(
      Provider<CreateEventImagePresenter> presenterProvider) {
    return new CreateEventImageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventImageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.image.CreateEventImageFragment.presenter")
  public static void injectPresenter(CreateEventImageFragment instance,
      CreateEventImagePresenter presenter) {
    // The presenter is assigned directly, so the field must be visible from this package and not
    // private.
    instance.presenter = presenter;
  }
}
