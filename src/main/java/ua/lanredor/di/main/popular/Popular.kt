/*
 * Dagger scope annotation that keeps one popular presenter per component.
 */
package ua.lanredor.di.main.popular

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Popular
