/*
 * Sets a fragment's presenter field from a presenter provider: create wraps the provider,
 * injectMembers fetches one presenter from it per call and hands it to the static injectPresenter,
 * which writes the field directly.
 */
package ua.lanredor.ui.main.eventcreation.locationpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventLocationPickerFragment_MembersInjector implements MembersInjector<EventLocationPickerFragment> {
  /**
   * Queried once per injectMembers call; whether repeated calls yield the same presenter depends
   * on how this provider is bound.
   */
  private final Provider<EventLocationPickerPresenter> presenterProvider;

  public EventLocationPickerFragment_MembersInjector(
      Provider<EventLocationPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventLocationPickerFragment> create(
      Provider<EventLocationPickerPresenter> presenterProvider) {
    return new EventLocationPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventLocationPickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerFragment.presenter")
  public static void injectPresenter(
      EventLocationPickerFragment instance, EventLocationPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
