/*
 * Dagger scope that ties the end-step presenter to one CreateEventEndComponent.
 */
package ua.lanredor.di.main.eventcreation.end

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventEnd
