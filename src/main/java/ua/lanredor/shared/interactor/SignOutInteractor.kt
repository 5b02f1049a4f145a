/*
 * Signs the user out by collecting each sub-interactor's sign-out flow to completion, in the order
 * events, categories, users, then clearing shared preferences and emitting Right(true). The
 * sub-flows' emitted values are discarded, and an exception thrown by any step stops the later
 * steps.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Either.Right
import ua.lanredor.shared.exception.Failure
import kotlin.coroutines.CoroutineContext

class SignOutInteractor(
        private val eventsInteractor: EventsInteractor,
        private val usersInteractor: UsersInteractor,
        private val categoriesInteractor: CategoriesInteractor,
        private val storageInteractor: StorageInteractor,
        private val context: CoroutineContext
) : BaseInteractor(context) {

    override fun signOut(): Flow<Either<Failure, Boolean>> {
        return flow {
            // Collecting with no action waits for this flow to finish before the next one starts,
            // which makes the steps run one after another.
            eventsInteractor.signOut().collect()
            categoriesInteractor.signOut().collect()
            usersInteractor.signOut().collect()
            storageInteractor.cleanSharedPreferences()
            emit(Right(true))
        }.flowOn(context)
    }
}
