/*
 * Strings only; Amplitude's accepts more types.
 */
package com.amplitude.android.events

/** User properties for Amplitude (stand-in, see com.amplitude.android.Amplitude). */
class Identify {
    val properties = mutableMapOf<String, Any?>()

    fun set(property: String, value: String): Identify = apply { properties[property] = value }
}
