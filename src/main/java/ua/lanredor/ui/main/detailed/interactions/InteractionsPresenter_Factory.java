/*
 * Builds InteractionsPresenter objects for Dagger, holding one provider per constructor argument
 * and resolving all three on each get call. get and the static newInstance share the same
 * construction path, so a caller that already holds the events interactor, event id and mapping
 * function can call newInstance and skip the providers. The mapping function turns an Interaction
 * into an InteractionItem.
 */
package ua.lanredor.ui.main.detailed.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.interaction.Interaction;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.response.events.interaction.InteractionItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionsPresenter_Factory implements Factory<InteractionsPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<String> eventIdProvider;

  // The wildcard accepts a function declared over Interaction or any supertype of it, since such a
  // function can still take every Interaction.
  private final Provider<Function1<? super Interaction, InteractionItem>> interactionDtoProvider;

  public InteractionsPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<String> eventIdProvider,
      Provider<Function1<? super Interaction, InteractionItem>> interactionDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.eventIdProvider = eventIdProvider;
    this.interactionDtoProvider = interactionDtoProvider;
  }

  @Override
  public InteractionsPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // event id, mapping function; nothing is cached, so every get call asks them again and builds
    // a new presenter.
    return newInstance(eventsInteractorProvider.get(), eventIdProvider.get(), interactionDtoProvider.get());
  }

  // Only stores the providers; none of them is resolved until get is called.
  public static InteractionsPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider, Provider<String> eventIdProvider,
      Provider<Function1<? super Interaction, InteractionItem>> interactionDtoProvider) {
    return new InteractionsPresenter_Factory(eventsInteractorProvider, eventIdProvider, interactionDtoProvider);
  }

  public static InteractionsPresenter newInstance(EventsInteractor eventsInteractor,
      String eventId, Function1<? super Interaction, InteractionItem> interactionDto) {
    return new InteractionsPresenter(eventsInteractor, eventId, interactionDto);
  }
}
