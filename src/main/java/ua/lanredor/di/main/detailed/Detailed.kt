/*
 * Dagger scope for the detailed event screen graph, kept at runtime.
 */
package ua.lanredor.di.main.detailed

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Detailed
