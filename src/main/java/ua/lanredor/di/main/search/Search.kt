/*
 * Runtime-retained Dagger scope annotation for the search component's bindings.
 */
package ua.lanredor.di.main.search

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Search
