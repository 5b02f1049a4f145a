/*
 * Builds a data-layer CategoryModel from a domain Category, copying all three fields unchanged.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.domain.entity.response.events.Category

object CategoryDomainMapper : (Category) -> CategoryModel {

    override fun invoke(category: Category): CategoryModel =
        category.run {
            // Arguments are positional, so they must match CategoryModel's constructor order.
            CategoryModel(categoryId, categoryUniqueCode, this.category)
        }
}
