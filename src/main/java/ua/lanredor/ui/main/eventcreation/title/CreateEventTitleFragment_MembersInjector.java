/*
 * Injects the presenter into a CreateEventTitleFragment after the fragment is created.
 * injectMembers asks the stored Provider for one presenter per call and passes it to
 * injectPresenter, a static setter that assigns the fragment's field directly.
 */
package ua.lanredor.ui.main.eventcreation.title;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEventTitleFragment_MembersInjector implements MembersInjector<CreateEventTitleFragment> {
  // This Provider's binding, not this class, decides whether repeated injections share one
  // presenter.
  private final Provider<CreateEventTitlePresenter> presenterProvider;

  public CreateEventTitleFragment_MembersInjector(
      Provider<CreateEventTitlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventTitleFragment> create(
      Provider<CreateEventTitlePresenter> presenterProvider) {
    return new CreateEventTitleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventTitleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.title.CreateEventTitleFragment.presenter")
  public static void injectPresenter(CreateEventTitleFragment instance,
      CreateEventTitlePresenter presenter) {
    instance.presenter = presenter;
  }
}
