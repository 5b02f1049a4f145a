/*
 * Declares a single mutable flag for local category update state.
 */
package ua.lanredor.domain.repository.local

interface CategoriesLocalRepository {

    var categoriesUpdated: Boolean
}
