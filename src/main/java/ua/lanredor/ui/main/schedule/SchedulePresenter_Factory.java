/*
 * Produces SchedulePresenter instances from five providers: an event id, an event title, a
 * ScheduleInteractor, and two Kotlin Function1 mappers that turn lists of shared schedule types
 * into lists of item types. get() reads every provider once, in field order, and passes the values
 * to newInstance, which calls the presenter constructor with the same argument order. The two
 * String providers have the same type, so only their position in create and the constructor keeps
 * the id and the title apart.
 */
package ua.lanredor.ui.main.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.schedule.Schedule;
import ua.lanredor.shared.entity.response.schedule.ScheduleDate;
import ua.lanredor.shared.interactor.ScheduleInteractor;
import ua.lanredor.entity.response.schedule.ScheduleDateItem;
import ua.lanredor.entity.response.schedule.ScheduleItem;

@DaggerGenerated
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  /**
   * Has the same type as eventTitleProvider; swapping the two arguments to create still compiles
   * but passes the title as the id.
   */
  private final Provider<String> eventIdProvider;

  private final Provider<String> eventTitleProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  /**
   * The wildcards accept any function that takes a supertype of List<ScheduleDate> and returns a
   * subtype of List<ScheduleDateItem>, which matches how Kotlin's Function1 variance appears in
   * Java.
   */
  private final Provider<Function1<? super List<ScheduleDate>, ? extends List<ScheduleDateItem>>> scheduleDatesDomainDtoProvider;

  private final Provider<Function1<? super List<Schedule>, ? extends List<ScheduleItem>>> schedulesDomainDtoProvider;

  public SchedulePresenter_Factory(Provider<String> eventIdProvider,
      Provider<String> eventTitleProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<Function1<? super List<ScheduleDate>, ? extends List<ScheduleDateItem>>> scheduleDatesDomainDtoProvider,
      Provider<Function1<? super List<Schedule>, ? extends List<ScheduleItem>>> schedulesDomainDtoProvider) {
    this.eventIdProvider = eventIdProvider;
    this.eventTitleProvider = eventTitleProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.scheduleDatesDomainDtoProvider = scheduleDatesDomainDtoProvider;
    this.schedulesDomainDtoProvider = schedulesDomainDtoProvider;
  }

  @Override
  public SchedulePresenter get() {
    // All five get() calls run left to right before the constructor runs, so a failure in a later
    // provider happens after the earlier ones have already been queried.
    return newInstance(eventIdProvider.get(), eventTitleProvider.get(), scheduleInteractorProvider.get(), scheduleDatesDomainDtoProvider.get(), schedulesDomainDtoProvider.get());
  }

  public static SchedulePresenter_Factory create(Provider<String> eventIdProvider,
      Provider<String> eventTitleProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<Function1<? super List<ScheduleDate>, ? extends List<ScheduleDateItem>>> scheduleDatesDomainDtoProvider,
      Provider<Function1<? super List<Schedule>, ? extends List<ScheduleItem>>> schedulesDomainDtoProvider) {
    return new SchedulePresenter_Factory(eventIdProvider, eventTitleProvider, scheduleInteractorProvider, scheduleDatesDomainDtoProvider, schedulesDomainDtoProvider);
  }

  public static SchedulePresenter newInstance(String eventId, String eventTitle,
      ScheduleInteractor scheduleInteractor,
      Function1<? super List<ScheduleDate>, ? extends List<ScheduleDateItem>> scheduleDatesDomainDto,
      Function1<? super List<Schedule>, ? extends List<ScheduleItem>> schedulesDomainDto) {
    return new SchedulePresenter(eventId, eventTitle, scheduleInteractor, scheduleDatesDomainDto, schedulesDomainDto);
  }
}
