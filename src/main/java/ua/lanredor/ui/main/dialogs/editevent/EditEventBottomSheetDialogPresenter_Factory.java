/*
 * Builds EditEventBottomSheetDialogPresenter objects for Dagger from an event id provider and a
 * SavingEvent provider. It takes no interactor, only these two values, which get resolves on every
 * call and passes through newInstance.
 */
package ua.lanredor.ui.main.dialogs.editevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.entity.request.events.SavingEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEventBottomSheetDialogPresenter_Factory implements Factory<EditEventBottomSheetDialogPresenter> {
  private final Provider<String> eventIdProvider;

  private final Provider<SavingEvent> eventProvider;

  public EditEventBottomSheetDialogPresenter_Factory(Provider<String> eventIdProvider,
      Provider<SavingEvent> eventProvider) {
    this.eventIdProvider = eventIdProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public EditEventBottomSheetDialogPresenter get() {
    // The event id is fetched before the event because of left-to-right argument evaluation; each
    // call asks both providers again.
    return newInstance(eventIdProvider.get(), eventProvider.get());
  }

  public static EditEventBottomSheetDialogPresenter_Factory create(
      Provider<String> eventIdProvider, Provider<SavingEvent> eventProvider) {
    return new EditEventBottomSheetDialogPresenter_Factory(eventIdProvider, eventProvider);
  }

  // Builds a presenter straight from held values without touching the providers.
  public static EditEventBottomSheetDialogPresenter newInstance(String eventId,
      SavingEvent event) {
    return new EditEventBottomSheetDialogPresenter(eventId, event);
  }
}
