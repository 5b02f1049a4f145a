/*
 * Converts one response category model into a domain category, using String.EMPTY for a missing
 * categoryId, categoryUniqueCode or category, so the domain value holds no nulls.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Category

object CategoryDataMapper: Function1<CategoryModel, Category> {
    override fun invoke(p1: CategoryModel): Category {
        return Category(
            categoryId = p1.categoryId ?: String.EMPTY,
            categoryUniqueCode = p1.categoryUniqueCode ?: String.EMPTY,
            category = p1.category ?: String.EMPTY
        )
    }
}
