/*
 * Loads attendees for one event, optionally filtered by query, and emits the repository's result
 * once to the given collector, either as its failure or as its paginated users.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure

internal class EventAttendeesFlow(
    private val interactor: UsersInteractor,
    private val eventId: Int,
    private val query: String?
) {
    suspend operator fun invoke(collector: FlowCollector<Either<Failure, PaginatedContent<User>>>) {
        // The second argument is always 10, whatever the caller wants, and query is passed along
        // even when null.
        val result = interactor.usersRepository.loadEventAttendees(eventId, 10, query)
        if (result is Either.Left) {
            collector.emit(Either.Left(result.a))
            return
        } else if (result is Either.Right) {
            collector.emit(Either.Right((result as Either.Right<PaginatedContent<User>>).b))
            return
        }
    }
}
