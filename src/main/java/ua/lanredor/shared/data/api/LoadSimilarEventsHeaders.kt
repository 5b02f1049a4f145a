/*
 * Appends Content-Type: application/json. append adds a value rather than replacing one, so a
 * Content-Type set earlier would remain alongside it.
 */
package ua.lanredor.shared.data.api

import io.ktor.http.HeadersBuilder

// The category list is sent as a JSON array.
internal object LoadSimilarEventsHeaders : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
    }
}
