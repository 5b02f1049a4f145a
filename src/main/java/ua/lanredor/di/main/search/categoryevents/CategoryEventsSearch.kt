/*
 * Runtime-retained Dagger scope annotation for category events search bindings.
 */
package ua.lanredor.di.main.search.categoryevents

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryEventsSearch
