/*
 * Hands a CreateEventLocationFragment its presenter: injectMembers resolves one
 * CreateEventLocationPresenter from the provider and stores it in the fragment's presenter field,
 * for fragment instances that Dagger did not construct itself.
 */
package ua.lanredor.ui.main.eventcreation.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventLocationFragment_MembersInjector implements MembersInjector<CreateEventLocationFragment> {
  // Not resolved at construction; its get() runs only when injectMembers is called, once per call.
  private final Provider<CreateEventLocationPresenter> presenterProvider;

  public CreateEventLocationFragment_MembersInjector(
      Provider<CreateEventLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventLocationFragment> create(
      Provider<CreateEventLocationPresenter> presenterProvider) {
    return new CreateEventLocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventLocationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.location.CreateEventLocationFragment.presenter")
  public static void injectPresenter(CreateEventLocationFragment instance,
      CreateEventLocationPresenter presenter) {
    // Writes the field directly, so the field must be visible within this package; a later
    // injection replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
