/*
 * Copies a CategoryItem's id, unique code and name back into a shared Category, the inverse of
 * CategoryItemPresentationMapper.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.entity.response.events.Category

internal object CategoryPresentationMapper : (CategoryItem) -> Category {

    override fun invoke(category: CategoryItem): Category =
        Category(
            categoryId = category.categoryId,
            categoryUniqueCode = category.categoryUniqueCode,
            category = category.category
        )
}
