/*
 * Dagger scope for the interactions graph, retained at runtime.
 */
package ua.lanredor.di.main.detailed.interactions

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InteractionsScope
