/*
 * Gives interactors a CoroutineScope over the injected context; the default signOut emits one
 * Right(false) on that context, and subclasses override it to reset their own state.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

open class BaseInteractor(private val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    open fun signOut(): Flow<Either<Failure, Boolean>> {
        return flow {
            emit (Either.Right(false))
        }.flowOn(context)
    }
}
