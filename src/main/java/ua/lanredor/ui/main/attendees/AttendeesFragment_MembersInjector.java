/*
 * Fills the attendeesPresenter field of an AttendeesFragment from a Provider kept since
 * construction. injectMembers asks that provider once per call and passes the result to the static
 * injectAttendeesPresenter. Other code can also call injectAttendeesPresenter directly to set the
 * field without a provider.
 */
package ua.lanredor.ui.main.attendees;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendeesFragment_MembersInjector implements MembersInjector<AttendeesFragment> {
  private final Provider<AttendeesPresenter> attendeesPresenterProvider;

  public AttendeesFragment_MembersInjector(
      Provider<AttendeesPresenter> attendeesPresenterProvider) {
    this.attendeesPresenterProvider = attendeesPresenterProvider;
  }

  public static MembersInjector<AttendeesFragment> create(
      Provider<AttendeesPresenter> attendeesPresenterProvider) {
    return new AttendeesFragment_MembersInjector(attendeesPresenterProvider);
  }

  @Override
  public void injectMembers(AttendeesFragment instance) {
    // The provider is asked on every injection, so each fragment gets whatever the provider
    // returns at that moment, and any earlier value of the field is overwritten.
    injectAttendeesPresenter(instance, attendeesPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.attendees.AttendeesFragment.attendeesPresenter")
  public static void injectAttendeesPresenter(AttendeesFragment instance,
      AttendeesPresenter attendeesPresenter) {
    instance.attendeesPresenter = attendeesPresenter;
  }
}
