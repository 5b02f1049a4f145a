/*
 * Loads events similar to one event, based on its categories, through the events repository, and
 * emits a single Either per call.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.CategoriesNotAvailable
import ua.lanredor.shared.exception.Failure

internal suspend fun FlowCollector<Either<Failure, List<Event>>>.loadSimilarEvents(
    interactor: EventsInteractor,
    eventId: String,
    categories: List<String>
) {
    // An empty category list emits CategoriesNotAvailable and never reaches the repository. The
    // repository takes categories first and eventId second, which is the reverse of this
    // function's parameter order.
    if (categories.isEmpty()) emit(Either.Left(CategoriesNotAvailable))
    else when (val response = interactor.eventsRepository.loadSimilarEvents(categories, eventId)) {
        is Either.Left -> emit(Either.Left(response.a))
        is Either.Right -> emit(Either.Right(response.b))
    }
}
