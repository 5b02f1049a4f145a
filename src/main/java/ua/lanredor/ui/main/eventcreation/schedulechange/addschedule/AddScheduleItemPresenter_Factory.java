/*
 * Builds AddScheduleItemPresenter instances for Dagger from three Providers: a schedule
 * interactor, an event id string, and a Kotlin function that maps a ScheduleItem to a Schedule.
 * The constructor and create only store the Providers, and nothing is resolved until get. Each get
 * resolves all three in constructor order and passes the results to newInstance, so every call
 * yields a new presenter built from whatever the Providers return at that moment.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.schedule.Schedule;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.entity.response.schedule.ScheduleItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddScheduleItemPresenter_Factory implements Factory<AddScheduleItemPresenter> {
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  // A plain String binding; the presenter receives whatever value this Provider returns when get
  // runs.
  private final Provider<String> eventIdProvider;

  // The wildcard lets a mapper declared over any supertype of ScheduleItem be bound here.
  private final Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider;

  public AddScheduleItemPresenter_Factory(
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<String> eventIdProvider,
      Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider) {
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.eventIdProvider = eventIdProvider;
    this.schedulePresentationDtoProvider = schedulePresentationDtoProvider;
  }

  @Override
  public AddScheduleItemPresenter get() {
    return newInstance(scheduleInteractorProvider.get(), eventIdProvider.get(), schedulePresentationDtoProvider.get());
  }

  public static AddScheduleItemPresenter_Factory create(
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<String> eventIdProvider,
      Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider) {
    return new AddScheduleItemPresenter_Factory(scheduleInteractorProvider, eventIdProvider, schedulePresentationDtoProvider);
  }

  // Calls the constructor with values already in hand, so it can be used without any Provider.
  public static AddScheduleItemPresenter newInstance(ScheduleInteractor scheduleInteractor,
      String eventId,
      Function1<? super ScheduleItem, Schedule> schedulePresentationDto) {
    return new AddScheduleItemPresenter(scheduleInteractor, eventId, schedulePresentationDto);
  }
}
