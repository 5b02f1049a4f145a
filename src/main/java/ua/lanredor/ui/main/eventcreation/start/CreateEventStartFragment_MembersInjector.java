/*
 * Sets the presenter field on a CreateEventStartFragment once the fragment instance exists.
 * injectMembers takes one presenter from the stored Provider per call and passes it to
 * injectPresenter, which assigns the field directly, so that field cannot be private.
 */
package ua.lanredor.ui.main.eventcreation.start;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventStartFragment_MembersInjector implements MembersInjector<CreateEventStartFragment> {
  private final Provider<CreateEventStartPresenter> presenterProvider;

  public CreateEventStartFragment_MembersInjector(
      Provider<CreateEventStartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventStartFragment> create(
      Provider<CreateEventStartPresenter> presenterProvider) {
    return new CreateEventStartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventStartFragment instance) {
    // Calls get on every injection; whether fragments share one presenter depends on how the
    // Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.start.CreateEventStartFragment.presenter")
  public static void injectPresenter(CreateEventStartFragment instance,
      CreateEventStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
