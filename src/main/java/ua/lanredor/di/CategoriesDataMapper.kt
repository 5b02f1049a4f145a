/*
 * Converts a list of data-layer CategoryModel objects into domain Category objects by applying the
 * injected single-item mapper to each element, keeping their order.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.domain.entity.response.events.Category

class CategoriesDataMapper(
    private val mapper: (CategoryModel) -> Category
): (List<CategoryModel>) -> List<Category> {

    override fun invoke(categories: List<CategoryModel>): List<Category> =
        categories.map(mapper)
}
