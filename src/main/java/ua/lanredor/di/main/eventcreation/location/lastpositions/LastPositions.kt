/*
 * Dagger scope for the last-positions graph, retained at runtime for reflection.
 */
package ua.lanredor.di.main.eventcreation.location.lastpositions

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LastPositions
