/*
 * Scope annotation that ties presenters to one AttendeesComponent instance.
 */
package ua.lanredor.di.main.attendees

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Attendees
