/*
 * Builds EventsRemoteRepositoryImpl for Dagger from seven providers: a BlinkApi, an Android
 * Context and five Function1 converters. Four converters go from data models to domain types:
 * InteractionModel to Interaction, a paginated page of EventModel to a paginated page of Event, a
 * List of EventModel to a List of Event, and one EventModel to one Event. The fifth goes the other
 * way, from the domain EventCreation request to EventCreationModel. get resolves all seven in
 * declaration order, and newInstance passes them positionally to the constructor.
 */
package ua.lanredor.data.repository.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.entity.request.events.EventCreationModel;
import ua.lanredor.data.entity.response.events.EventModel;
import ua.lanredor.data.entity.response.events.interaction.InteractionModel;
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel;
import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.entity.response.events.Event;
import ua.lanredor.domain.entity.response.events.interaction.Interaction;
import ua.lanredor.domain.entity.response.pagination.PaginatedContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsRemoteRepositoryImpl_Factory implements Factory<EventsRemoteRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  // Named application but typed as a plain Context, so any Context binding satisfies it.
  private final Provider<Context> applicationProvider;

  // Converts an InteractionModel response into a domain Interaction.
  private final Provider<Function1<? super InteractionModel, Interaction>> interactionDtoProvider;

  // Maps a whole page wrapper of EventModel into a page wrapper of Event, rather than mapping
  // single items.
  private final Provider<Function1<? super PaginatedContentModel<EventModel>, PaginatedContent<Event>>> eventsPaginatedDtoProvider;

  // Maps an unpaged List of EventModel to a List of Event. It is distinct from the single-item
  // eventDtoProvider below, and both are injected.
  private final Provider<Function1<? super List<EventModel>, ? extends List<Event>>> eventsDtoProvider;

  private final Provider<Function1<? super EventModel, Event>> eventDtoProvider;

  // The only converter here that runs from domain to data, and it handles a request object instead
  // of a response.
  private final Provider<Function1<? super EventCreation, EventCreationModel>> eventCreationDtoProvider;

  public EventsRemoteRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<Context> applicationProvider,
      Provider<Function1<? super InteractionModel, Interaction>> interactionDtoProvider,
      Provider<Function1<? super PaginatedContentModel<EventModel>, PaginatedContent<Event>>> eventsPaginatedDtoProvider,
      Provider<Function1<? super List<EventModel>, ? extends List<Event>>> eventsDtoProvider,
      Provider<Function1<? super EventModel, Event>> eventDtoProvider,
      Provider<Function1<? super EventCreation, EventCreationModel>> eventCreationDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.applicationProvider = applicationProvider;
    this.interactionDtoProvider = interactionDtoProvider;
    this.eventsPaginatedDtoProvider = eventsPaginatedDtoProvider;
    this.eventsDtoProvider = eventsDtoProvider;
    this.eventDtoProvider = eventDtoProvider;
    this.eventCreationDtoProvider = eventCreationDtoProvider;
  }

  @Override
  public EventsRemoteRepositoryImpl get() {
    // Seven provider lookups run on every call, so each get builds a new repository from their
    // current results.
    return newInstance(blinkApiProvider.get(), applicationProvider.get(), interactionDtoProvider.get(), eventsPaginatedDtoProvider.get(), eventsDtoProvider.get(), eventDtoProvider.get(), eventCreationDtoProvider.get());
  }

  public static EventsRemoteRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<Context> applicationProvider,
      Provider<Function1<? super InteractionModel, Interaction>> interactionDtoProvider,
      Provider<Function1<? super PaginatedContentModel<EventModel>, PaginatedContent<Event>>> eventsPaginatedDtoProvider,
      Provider<Function1<? super List<EventModel>, ? extends List<Event>>> eventsDtoProvider,
      Provider<Function1<? super EventModel, Event>> eventDtoProvider,
      Provider<Function1<? super EventCreation, EventCreationModel>> eventCreationDtoProvider) {
    return new EventsRemoteRepositoryImpl_Factory(blinkApiProvider, applicationProvider, interactionDtoProvider, eventsPaginatedDtoProvider, eventsDtoProvider, eventDtoProvider, eventCreationDtoProvider);
  }

  // Static path for building the repository without providers. The parameters are in the same
  // order as the constructor call below.
  public static EventsRemoteRepositoryImpl newInstance(BlinkApi blinkApi, Context application,
      Function1<? super InteractionModel, Interaction> interactionDto,
      Function1<? super PaginatedContentModel<EventModel>, PaginatedContent<Event>> eventsPaginatedDto,
      Function1<? super List<EventModel>, ? extends List<Event>> eventsDto, Function1<? super EventModel, Event> eventDto,
      Function1<? super EventCreation, EventCreationModel> eventCreationDto) {
    return new EventsRemoteRepositoryImpl(blinkApi, application, interactionDto, eventsPaginatedDto, eventsDto, eventDto, eventCreationDto);
  }
}
