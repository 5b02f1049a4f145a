/*
 * Fills the presenter field of a CreateEventTimeFragment after the fragment is constructed. Each
 * injectMembers call resolves one presenter from the stored Provider and routes it through the
 * static injectPresenter, which writes the field directly, so the field must stay visible to this
 * package.
 */
package ua.lanredor.ui.main.eventcreation.time;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventTimeFragment_MembersInjector implements MembersInjector<CreateEventTimeFragment> {
  private final Provider<CreateEventTimePresenter> presenterProvider;

  public CreateEventTimeFragment_MembersInjector(
      Provider<CreateEventTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventTimeFragment> create(
      Provider<CreateEventTimePresenter> presenterProvider) {
    return new CreateEventTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventTimeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records which field this setter targets; callers that already hold a presenter
  // can use it without an injector.
  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.time.CreateEventTimeFragment.presenter")
  public static void injectPresenter(CreateEventTimeFragment instance,
      CreateEventTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
