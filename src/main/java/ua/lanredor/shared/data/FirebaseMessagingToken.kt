/*
 * Declares suspending calls that load a token string and delete it, both marked as throwing
 * InterruptedException or ExecutionException.
 */
package ua.lanredor.shared.data

import java.util.concurrent.ExecutionException

interface FirebaseMessagingToken {
    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun loadToken(): String

    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun deleteToken(): Boolean
}
