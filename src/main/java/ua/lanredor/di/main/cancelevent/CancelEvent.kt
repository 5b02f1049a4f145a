/*
 * Scope annotation that ties bindings to one CancelEventComponent instance.
 */
package ua.lanredor.di.main.cancelevent

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CancelEvent
