/*
 * Json settings that accept loose syntax and unknown keys, pretty-print output, and leave null
 * properties out when encoding.
 */
package ua.lanredor.shared

import kotlinx.serialization.json.JsonBuilder

internal val JsonBuilderConfig: JsonBuilder.() -> Unit = {
    isLenient = true
    prettyPrint = true
    ignoreUnknownKeys = true
    explicitNulls = false
}
