/*
 * Runtime-retained Dagger scope annotation for city search component bindings.
 */
package ua.lanredor.di.main.search.citysearch

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CitySearch
