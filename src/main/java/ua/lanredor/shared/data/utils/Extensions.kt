/*
 * Helpers that run network, call and SQLDelight work on a coroutine context the caller passes in,
 * plus string helpers. The substring helpers return null where substring would throw, and the
 * cleanup helpers build filtered copies with regexes.
 */
package ua.lanredor.shared.data.utils

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.isSuccess
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.Call

suspend fun HttpStatement.awaitResponse(coroutineContext: CoroutineContext): ByteArray =
    withContext(coroutineContext) { execute().body() }

/**
 * Any exception from substring becomes null: "abc".substringOrNull(5) gives null, while
 * substringOrNull(1) gives "bc".
 */
fun String.substringOrNull(startIndex: Int): String? = runCatching {
    substring(startIndex)
}.getOrNull()

suspend fun <T> Call<T>.awaitResponse(coroutineContext: CoroutineContext): T =
    withContext(coroutineContext) { enqueue() }

fun String.substringOrNull(startIndex: Int, endIndex: Int): String? = runCatching {
    substring(startIndex, endIndex)
}.getOrNull()

val String.Companion.EMPTY: String
    get() = ""

val String.Companion.SPACE: String
    get() = " "

/**
 * The emptiness check makes "" return false before the pattern is consulted.
 */
fun String.isNumeric(): Boolean = isNotEmpty() && Patterns.NUMERIC_PATTERN.matches(this)

fun HttpResponse.isSuccessful(): Boolean = status.isSuccess()

fun String.removeSpacesAndCasing(): String = lowercase(Locale.ROOT).removeWhitespaces().trim()

/**
 * Keeps only ASCII letters, digits and the plain space, so "Café-1" becomes "Caf1".
 */
fun String.removeSpecialSymbols(): String = replace(Regex("[^A-Za-z0-9 ]"), String.EMPTY)

fun String.removeWhitespaces(): String = replace(Regex("\\s+"), String.EMPTY)

suspend fun Transacter.transactionWithContext(
    coroutineContext: CoroutineContext,
    noEnclosing: Boolean = false,
    body: TransactionWithoutReturn.() -> Unit,
) {
    // The whole transaction, including body, runs inside the given context; noEnclosing is passed
    // to transaction unchanged.
    withContext(coroutineContext) {
        transaction(noEnclosing) { body() }
    }
}
