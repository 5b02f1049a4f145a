/*
 * Maps domain categories back to response-model categories, one per element and in order, through
 * the injected single-category mapper; empty input gives empty output.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.entity.response.events.Category

class CategoriesDomainMapper(
    private val categoryDomainMapper: (Category) -> CategoryModel
): Function1<List<Category>, List<CategoryModel>> {

    override fun invoke(p1: List<Category>): List<CategoryModel> {
        return p1.map { category ->
            categoryDomainMapper(category)
        }
    }

}
