/*
 * Dagger scope for the event-location-picker graph, kept at runtime for reflection.
 */
package ua.lanredor.di.main.eventcreation.locationpicker

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventLocationPicker
