/*
 * Defines a runtime-retained Dagger scope annotation for schedule bindings.
 */
package ua.lanredor.di.main.schedule

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Schedule
