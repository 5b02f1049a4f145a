/*
 * Loads a user's fellow followers through the repository, optionally filtered by query. It
 * forwards the single result to the collector given to invoke, either as its failure or as the
 * paginated users.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.FlowCollector
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure

/**
 * The fields are set once in the explicit constructor, so repeated invoke calls always ask for the
 * same user and query.
 */
internal class FellowFollowersFlow {
    private val interactor: UsersInteractor
    private val userId: Int
    private val query: String?

    public constructor(interactor: UsersInteractor, userId: Int, query: String?) {
        this.interactor = interactor
        this.userId = userId
        this.query = query
    }

    /**
     * The second repository argument is fixed at 10 for every call.
     */
    suspend operator fun invoke(collector: FlowCollector<Either<Failure, PaginatedContent<User>>>) {
        val result = interactor.usersRepository.loadUserFellowFollowers(userId, 10, query)
        if (result is Either.Left) {
            collector.emit(Either.Left(result.a))
            return
        } else if (result is Either.Right) {
            collector.emit(Either.Right((result as Either.Right<PaginatedContent<User>>).b))
            return
        }
    }
}
