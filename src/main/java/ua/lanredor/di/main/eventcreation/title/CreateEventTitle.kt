/*
 * Declares a runtime-retained Dagger scope annotation shared by the event-title component and its
 * presenter binding.
 */
package ua.lanredor.di.main.eventcreation.title

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventTitle
