/*
 * Builds ScheduleChangePresenter objects from seven providers: a schedule interactor, an event id
 * and title, and four mappers that convert ScheduleDate and Schedule to their item forms and back.
 * The constructor and create only store the providers; get resolves each one and passes the values
 * to newInstance, which calls the presenter constructor, so every get returns a new presenter
 * carrying whatever id and title the providers return at that moment.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.schedule.Schedule;
import ua.lanredor.domain.entity.response.schedule.ScheduleDate;
import ua.lanredor.domain.interactor.ScheduleInteractor;
import ua.lanredor.entity.response.schedule.ScheduleDateItem;
import ua.lanredor.entity.response.schedule.ScheduleItem;

@DaggerGenerated
public final class ScheduleChangePresenter_Factory implements Factory<ScheduleChangePresenter> {
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  /**
   * Both this and eventTitleProvider carry plain String values, so the compiler cannot tell them
   * apart; the id must stay in the second position and the title in the third in every
   * constructor, create and newInstance call.
   */
  private final Provider<String> eventIdProvider;

  private final Provider<String> eventTitleProvider;

  /**
   * The four mapper providers all have distinct generic types, so unlike the two String providers,
   * any mix-up among them fails to compile.
   */
  private final Provider<Function1<? super ScheduleDate, ScheduleDateItem>> scheduleDateDomainDtoProvider;

  private final Provider<Function1<? super Schedule, ScheduleItem>> scheduleDomainDtoProvider;

  private final Provider<Function1<? super ScheduleDateItem, ScheduleDate>> scheduleDatePresentationDtoProvider;

  private final Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider;

  public ScheduleChangePresenter_Factory(Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<String> eventIdProvider, Provider<String> eventTitleProvider,
      Provider<Function1<? super ScheduleDate, ScheduleDateItem>> scheduleDateDomainDtoProvider,
      Provider<Function1<? super Schedule, ScheduleItem>> scheduleDomainDtoProvider,
      Provider<Function1<? super ScheduleDateItem, ScheduleDate>> scheduleDatePresentationDtoProvider,
      Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider) {
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.eventIdProvider = eventIdProvider;
    this.eventTitleProvider = eventTitleProvider;
    this.scheduleDateDomainDtoProvider = scheduleDateDomainDtoProvider;
    this.scheduleDomainDtoProvider = scheduleDomainDtoProvider;
    this.scheduleDatePresentationDtoProvider = scheduleDatePresentationDtoProvider;
    this.schedulePresentationDtoProvider = schedulePresentationDtoProvider;
  }

  @Override
  public ScheduleChangePresenter get() {
    // Argument order here matches the presenter constructor; for example, swapping
    // eventIdProvider.get() and eventTitleProvider.get() would still compile and give the
    // presenter the title as its id.
    return newInstance(scheduleInteractorProvider.get(), eventIdProvider.get(), eventTitleProvider.get(), scheduleDateDomainDtoProvider.get(), scheduleDomainDtoProvider.get(), scheduleDatePresentationDtoProvider.get(), schedulePresentationDtoProvider.get());
  }

  public static ScheduleChangePresenter_Factory create(
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<String> eventIdProvider, Provider<String> eventTitleProvider,
      Provider<Function1<? super ScheduleDate, ScheduleDateItem>> scheduleDateDomainDtoProvider,
      Provider<Function1<? super Schedule, ScheduleItem>> scheduleDomainDtoProvider,
      Provider<Function1<? super ScheduleDateItem, ScheduleDate>> scheduleDatePresentationDtoProvider,
      Provider<Function1<? super ScheduleItem, Schedule>> schedulePresentationDtoProvider) {
    return new ScheduleChangePresenter_Factory(scheduleInteractorProvider, eventIdProvider, eventTitleProvider, scheduleDateDomainDtoProvider, scheduleDomainDtoProvider, scheduleDatePresentationDtoProvider, schedulePresentationDtoProvider);
  }

  /**
   * Direct entry point taking resolved values; a null id or title is passed through unchanged, as
   * nothing here checks it.
   */
  public static ScheduleChangePresenter newInstance(ScheduleInteractor scheduleInteractor,
      String eventId, String eventTitle,
      Function1<? super ScheduleDate, ScheduleDateItem> scheduleDateDomainDto,
      Function1<? super Schedule, ScheduleItem> scheduleDomainDto,
      Function1<? super ScheduleDateItem, ScheduleDate> scheduleDatePresentationDto,
      Function1<? super ScheduleItem, Schedule> schedulePresentationDto) {
    return new ScheduleChangePresenter(scheduleInteractor, eventId, eventTitle, scheduleDateDomainDto, scheduleDomainDto, scheduleDatePresentationDto, schedulePresentationDto);
  }
}
