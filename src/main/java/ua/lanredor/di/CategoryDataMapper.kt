/*
 * Builds a domain Category from a data-layer CategoryModel, copying the id unchanged and replacing
 * a null unique code or name with String.EMPTY.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.utils.EMPTY

object CategoryDataMapper: (CategoryModel) -> Category {

    override fun invoke(category: CategoryModel): Category =
        category.run {
            Category(
                categoryId = categoryId,
                categoryUniqueCode = categoryUniqueCode ?: String.EMPTY,
                category = this.category ?: String.EMPTY
            )
        }
}
