/*
 * Dagger scope annotation that keeps one timing presenter per component instance.
 */
package ua.lanredor.di.main.filters.timing

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FiltersTiming
