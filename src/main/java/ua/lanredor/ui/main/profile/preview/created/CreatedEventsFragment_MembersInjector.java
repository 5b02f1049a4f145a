/*
 * Assigns a CreatedEventsPresenter to a CreatedEventsFragment's presenter field, taking the value
 * from a Provider held since construction.
 */
package ua.lanredor.ui.main.profile.preview.created;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreatedEventsFragment_MembersInjector implements MembersInjector<CreatedEventsFragment> {
  private final Provider<CreatedEventsPresenter> presenterProvider;

  public CreatedEventsFragment_MembersInjector(
      Provider<CreatedEventsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatedEventsFragment> create(
      Provider<CreatedEventsPresenter> presenterProvider) {
    // Returns the injector typed as the MembersInjector interface, so callers need not depend on
    // this concrete class.
    return new CreatedEventsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreatedEventsFragment instance) {
    // Calls get() once per injected fragment; the Provider's binding decides whether that yields a
    // new presenter or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.preview.created.CreatedEventsFragment.presenter")
  public static void injectPresenter(CreatedEventsFragment instance,
      CreatedEventsPresenter presenter) {
    instance.presenter = presenter;
  }
}
