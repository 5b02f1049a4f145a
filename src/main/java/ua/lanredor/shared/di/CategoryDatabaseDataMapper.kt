/*
 * Converts a cached category into a domain category; categoryId is copied as is, while a missing
 * categoryUniqueCode or category becomes String.EMPTY.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Category

object CategoryDatabaseDataMapper: Function1<PersistenceCategory, Category> {
    override fun invoke(p1: PersistenceCategory): Category =
        Category(
            categoryId = p1.categoryId,
            categoryUniqueCode = p1.categoryUniqueCode ?: String.EMPTY,
            category = p1.category ?: String.EMPTY
        )
}
