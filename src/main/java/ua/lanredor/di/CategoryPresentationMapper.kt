/*
 * Builds a domain Category from a presentation CategoryItem, copying each field unchanged, so it
 * undoes CategoryItemDomainMapper for the same three values.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.entity.response.events.CategoryItem

object CategoryPresentationMapper : (CategoryItem) -> Category {

    override fun invoke(category: CategoryItem): Category =
        category.run {
            Category(
                categoryId = this.categoryId,
                categoryUniqueCode = this.categoryUniqueCode,
                category = this.category
            )
        }
}
