/*
 * Scope annotation that ties bindings to one CancelEventCreationComponent instance.
 */
package ua.lanredor.di.main.canceleventcreation

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CancelEventCreation
