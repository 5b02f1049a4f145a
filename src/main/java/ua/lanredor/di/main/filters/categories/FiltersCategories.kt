/*
 * Declares a runtime-retained Dagger scope annotation for the category-filter dialog component and
 * its presenter binding.
 */
package ua.lanredor.di.main.filters.categories

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FiltersCategories
