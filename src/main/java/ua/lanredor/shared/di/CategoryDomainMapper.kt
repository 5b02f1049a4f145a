/*
 * Converts a domain category into the response model by copying its three fields unchanged; unlike
 * the cache mapper, an empty categoryId stays empty here.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.entity.response.events.Category

object CategoryDomainMapper: Function1<Category, CategoryModel> {
    override fun invoke(p1: Category): CategoryModel {
        return CategoryModel(
            categoryId = p1.categoryId,
            categoryUniqueCode = p1.categoryUniqueCode,
            category = p1.category
        )
    }

}
