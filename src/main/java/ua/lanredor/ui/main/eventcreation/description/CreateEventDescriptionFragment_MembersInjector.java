/*
 * Fills the presenter field of a CreateEventDescriptionFragment: injectMembers requests one
 * presenter from the stored provider and passes it, with the fragment, to the static
 * injectPresenter, which assigns it.
 */
package ua.lanredor.ui.main.eventcreation.description;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEventDescriptionFragment_MembersInjector implements MembersInjector<CreateEventDescriptionFragment> {
  // Not resolved at construction. Each injectMembers call asks it for a presenter, so injecting
  // the same fragment twice replaces the field with whatever the provider returns next.
  private final Provider<CreateEventDescriptionPresenter> presenterProvider;

  public CreateEventDescriptionFragment_MembersInjector(
      Provider<CreateEventDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventDescriptionFragment> create(
      Provider<CreateEventDescriptionPresenter> presenterProvider) {
    return new CreateEventDescriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventDescriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionFragment.presenter")
  public static void injectPresenter(CreateEventDescriptionFragment instance,
      CreateEventDescriptionPresenter presenter) {
    // Overwrites any value already in the field, and neither argument is checked for null.
    instance.presenter = presenter;
  }
}
