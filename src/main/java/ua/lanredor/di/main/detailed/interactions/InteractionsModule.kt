/*
 * Provides the interactions presenter for one event. The event id comes from the module
 * constructor and the interactor from the graph.
 */
package ua.lanredor.di.main.detailed.interactions

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.detailed.interactions.InteractionsPresenter

/**
 * Must be passed to the component builder because Dagger cannot supply eventId itself.
 */
@Module
class InteractionsModule(
        val eventId: String
) {

    @Provides
    @InteractionsScope
    fun providesPresenter(eventsInteractor: EventsInteractor) =
            InteractionsPresenter(eventsInteractor, eventId,
                    MappingFactory.makeInteractionDomainMapper()
            )
}
