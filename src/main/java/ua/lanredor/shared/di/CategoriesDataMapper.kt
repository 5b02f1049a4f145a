/*
 * Maps response category models to domain categories element by element and in order, through the
 * injected single-category mapper; an empty list maps to an empty list.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.entity.response.events.Category

class CategoriesDataMapper(
    private val categoryDataMapper: (CategoryModel) -> Category
): Function1<List<CategoryModel>, List<Category>> {
    override fun invoke(p1: List<CategoryModel>): List<Category> {
        return p1.map { categoryModel ->
            categoryDataMapper(categoryModel)
        }
    }
}
