/*
 * Turns categories read from the local cache into domain categories, one per cached entry and in
 * the same order, by applying the injected single-entry mapper to each.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.entity.response.events.Category

class CategoriesDatabaseDataMapper(
    private val categoryDatabaseDataMapper: (PersistenceCategory) -> Category
): Function1<List<PersistenceCategory>, List<Category>> {
    override fun invoke(p1: List<PersistenceCategory>): List<Category> {
        return p1.map { persistenceCategory ->
            categoryDatabaseDataMapper(persistenceCategory)
        }
    }
}
