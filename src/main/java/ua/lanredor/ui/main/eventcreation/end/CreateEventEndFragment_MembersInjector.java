/*
 * Assigns a CreateEventEndPresenter to a CreateEventEndFragment's presenter field: injectMembers
 * fetches one from the provider and delegates the write to the static injectPresenter.
 */
package ua.lanredor.ui.main.eventcreation.end;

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
public final class CreateEventEndFragment_MembersInjector implements MembersInjector<CreateEventEndFragment> {
  private final Provider<CreateEventEndPresenter> presenterProvider;

  public CreateEventEndFragment_MembersInjector(
      Provider<CreateEventEndPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventEndFragment> create(
      Provider<CreateEventEndPresenter> presenterProvider) {
    return new CreateEventEndFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventEndFragment instance) {
    // Makes one provider lookup per call, so repeating injection on the same fragment overwrites
    // the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the exact field this method writes, and that field has to stay
  // accessible from this package.
  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.end.CreateEventEndFragment.presenter")
  public static void injectPresenter(CreateEventEndFragment instance,
      CreateEventEndPresenter presenter) {
    instance.presenter = presenter;
  }
}
