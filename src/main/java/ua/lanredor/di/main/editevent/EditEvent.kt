/*
 * Dagger scope for the edit event dialog, retained at runtime.
 */
package ua.lanredor.di.main.editevent

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditEvent
