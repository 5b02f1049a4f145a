/*
 * Dagger scope that ties the description presenter to one CreateEventDescriptionComponent.
 */
package ua.lanredor.di.main.eventcreation.description

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventDescription
