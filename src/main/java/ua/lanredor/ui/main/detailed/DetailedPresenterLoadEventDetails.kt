/*
 * Hides progress, then passes a Left failure to checkFailure or a Right event to
 * eventDetailsLoaded; both branches hide progress first.
 */
package ua.lanredor.ui.main.detailed

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.exception.Failure

internal suspend fun DetailedPresenter.handleLoadEventDetails(result: Either<Failure, Event>) {
    viewState.hideProgress()
    when(result) {
        is Either.Left -> checkFailure(result.a)
        is Either.Right -> eventDetailsLoaded(result.b)
    }
}
