/*
 * Dagger scope for the add-schedule-item graph, kept at runtime.
 */
package ua.lanredor.di.main.eventcreation.schedulechange.addSchedule

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddScheduleItem
