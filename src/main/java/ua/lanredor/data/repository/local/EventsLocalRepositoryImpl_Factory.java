/*
 * Produces EventsLocalRepositoryImpl for Dagger from three providers: a BlinkDatabase, an EventDao
 * and a Function1 that turns an Event into an EventModel. create stores the providers, and get
 * resolves all three and passes them to newInstance, which calls the repository constructor in the
 * same argument order.
 */
package ua.lanredor.data.repository.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.database.EventDao;
import ua.lanredor.data.entity.response.events.EventModel;
import ua.lanredor.domain.entity.response.events.Event;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsLocalRepositoryImpl_Factory implements Factory<EventsLocalRepositoryImpl> {
  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  private final Provider<EventDao> eventDaoProvider;

  // Holds a mapping function from the domain Event to the data EventModel. The wildcard lets a
  // function that accepts any supertype of Event be bound here.
  private final Provider<Function1<? super Event, EventModel>> eventDtoProvider;

  public EventsLocalRepositoryImpl_Factory(Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<Function1<? super Event, EventModel>> eventDtoProvider) {
    this.blinkDatabaseProvider = blinkDatabaseProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.eventDtoProvider = eventDtoProvider;
  }

  @Override
  public EventsLocalRepositoryImpl get() {
    // The providers are resolved left to right on each call, so every get returns a new repository
    // built from the current provider outputs.
    return newInstance(blinkDatabaseProvider.get(), eventDaoProvider.get(), eventDtoProvider.get());
  }

  public static EventsLocalRepositoryImpl_Factory create(
      Provider<BlinkDatabase> blinkDatabaseProvider, Provider<EventDao> eventDaoProvider,
      Provider<Function1<? super Event, EventModel>> eventDtoProvider) {
    return new EventsLocalRepositoryImpl_Factory(blinkDatabaseProvider, eventDaoProvider, eventDtoProvider);
  }

  public static EventsLocalRepositoryImpl newInstance(BlinkDatabase blinkDatabase,
      EventDao eventDao, Function1<? super Event, EventModel> eventDto) {
    return new EventsLocalRepositoryImpl(blinkDatabase, eventDao, eventDto);
  }
}
