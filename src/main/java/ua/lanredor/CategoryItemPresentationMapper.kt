/*
 * Copies a shared Category's id, unique code and name into a CategoryItem, the inverse of
 * CategoryPresentationMapper in this package.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.entity.response.events.Category

internal object CategoryItemPresentationMapper : (Category) -> CategoryItem {

    override fun invoke(category: Category): CategoryItem =
        CategoryItem(
            categoryId = category.categoryId,
            categoryUniqueCode = category.categoryUniqueCode,
            category = category.category
        )
}
