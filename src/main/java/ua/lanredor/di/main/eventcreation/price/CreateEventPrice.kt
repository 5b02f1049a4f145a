/*
 * Dagger scope for the create-event-price graph, kept at runtime.
 */
package ua.lanredor.di.main.eventcreation.price

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventPrice
