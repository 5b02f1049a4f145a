/*
 * Dagger scope for the event creation categories step, kept at runtime.
 */
package ua.lanredor.di.main.eventcreation.categories

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventCategories
