/*
 * Dagger scope that ties the image presenter to one CreateEventImageComponent.
 */
package ua.lanredor.di.main.eventcreation.image

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateEventImage
