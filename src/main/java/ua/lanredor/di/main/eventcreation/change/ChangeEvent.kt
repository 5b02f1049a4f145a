/*
 * Dagger scope that ties the change-event presenter to one ChangeEventComponent instance.
 */
package ua.lanredor.di.main.eventcreation.change

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeEvent
