/*
 * Hands the base URL, the path and the builder to takeFromConcatenated, which does the joining;
 * the object keeps no state.
 */
package util

import app.util.takeFromConcatenated
import io.ktor.http.URLBuilder

/**
 * URL step of the Ktorfit request builders: the request path is appended to the client's base URL.
 */
object UrlHelpers {
    fun takeUrlFrom(base: String, path: String, builder: URLBuilder) = takeFromConcatenated(base, path, builder)
}
