/*
 * Converts a list of domain Category objects into presentation CategoryItem objects by applying
 * the injected single-item mapper to each element in order.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.entity.response.events.CategoryItem

class CategoriesDomainPresentationMapper(
    private val mapper: (Category) -> CategoryItem
): (List<Category>) -> List<CategoryItem> {

    override fun invoke(categories: List<Category>): List<CategoryItem> =
        categories.map(mapper)
}
