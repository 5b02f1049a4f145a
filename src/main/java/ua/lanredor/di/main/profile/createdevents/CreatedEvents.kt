/*
 * Declares a Dagger scope, kept at runtime, that ties @CreatedEvents bindings to one
 * CreatedEventsComponent instance.
 */
package ua.lanredor.di.main.profile.createdevents

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreatedEvents
