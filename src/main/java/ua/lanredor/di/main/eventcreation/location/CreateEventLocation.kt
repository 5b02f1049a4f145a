/*
 * Dagger scope that ties the location presenter to one CreateEventLocationComponent.
 */
package ua.lanredor.di.main.eventcreation.location

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventLocation
