/*
 * Dagger scope for the currencies dialog graph, kept at runtime.
 */
package ua.lanredor.di.main.currenciesdialog

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Currencies
