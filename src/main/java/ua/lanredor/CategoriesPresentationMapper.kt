/*
 * Maps CategoryItems back to shared Category objects with the injected element mapper, in input
 * order, into a presized ArrayList; an empty input gives an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.entity.response.events.Category

internal class CategoriesPresentationMapper(
    private val categoryMapper: (CategoryItem) -> Category
) : (List<CategoryItem>) -> List<Category> {
    override fun invoke(categories: List<CategoryItem>): List<Category> {
        val size = categories.size

        return categories.foldIndexed(
            initial = ArrayList(size)
        ) { _, acc, category -> acc.apply { add(categoryMapper(category)) } }
    }
}
