/*
 * Converts a list of domain Category objects into data-layer CategoryModel objects by applying the
 * injected single-item mapper to each element in order.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.domain.entity.response.events.Category

class CategoriesDomainMapper(
    private val mapper: (Category) -> CategoryModel
): (List<Category>) -> List<CategoryModel> {

    override fun invoke(categories: List<Category>): List<CategoryModel> =
        categories.map(mapper)
}
