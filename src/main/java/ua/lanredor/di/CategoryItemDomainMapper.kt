/*
 * Builds a presentation CategoryItem from a domain Category, copying the id, unique code and name
 * unchanged with no defaults applied.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.entity.response.events.CategoryItem

object CategoryItemDomainMapper: (Category) -> CategoryItem {

    override fun invoke(category: Category): CategoryItem =
        category.run {
            CategoryItem(
                categoryId = categoryId,
                categoryUniqueCode = categoryUniqueCode,
                category = this.category
            )
        }
}
