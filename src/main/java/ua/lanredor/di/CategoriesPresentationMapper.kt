/*
 * Converts a list of presentation CategoryItem objects back into domain Category objects by
 * applying the injected single-item mapper to each element in order.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.entity.response.events.CategoryItem

class CategoriesPresentationMapper(
    private val mapper: (CategoryItem) -> Category
) : (List<CategoryItem>) -> List<Category> {

    override fun invoke(categories: List<CategoryItem>): List<Category> =
        categories.map(mapper)
}
