/*
 * Dagger scope for the schedule-change graph, kept at runtime.
 */
package ua.lanredor.di.main.eventcreation.schedulechange

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleChange
