/*
 * Converts a domain category into its cache entry.
 */
package ua.lanredor.shared.di

import java.util.UUID
import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.entity.response.events.Category

object CategoryDatabaseDomainMapper: Function1<Category, PersistenceCategory> {

    override fun invoke(p1: Category): PersistenceCategory {
        return PersistenceCategory(
            categoryId = p1.categoryId.ifEmpty { UUID.randomUUID().toString() },
            categoryUniqueCode = p1.categoryUniqueCode,
            category = p1.category,
            null
        )
    }

}
