/*
 * Dagger scope for the create-event-start graph, kept at runtime.
 */
package ua.lanredor.di.main.eventcreation.start

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventStart
