/*
 * identify here drops its Identify, whereas Amplitude's client sends those user properties.
 */
package com.amplitude.android

import android.content.Context
import com.amplitude.android.events.Identify

/** Settings of the Amplitude client (stand-in, see Amplitude). */
class Configuration(val apiKey: String, val context: Context)

/**
 * Stands in for Amplitude's analytics client (com.amplitude:analytics-android, an outside service;
 * not served by the registry): it keeps the user id and the last event and sends nothing.
 */
open class Amplitude(val configuration: Configuration) {
    var userId: String? = null
        private set
    var lastEvent: Pair<String, Map<String, Any?>?>? = null
        private set

    fun setUserId(userId: String?): Amplitude = apply { this.userId = userId }

    fun identify(identify: Identify): Amplitude = this

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude =
        apply { lastEvent = eventType to eventProperties }
}
