/*
 * Maps shared Category objects to CategoryItems with the injected element mapper, in input order,
 * into an ArrayList presized to the input; an empty input gives an empty list.
 */
package ua.lanredor

import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.entity.response.events.Category

internal class CategoriesDomainPresentationMapper(
    private val categoryMapper: (Category) -> CategoryItem
) : (List<Category>) -> List<CategoryItem> {
    override fun invoke(categories: List<Category>): List<CategoryItem> {
        val size = categories.size

        return categories.foldIndexed(
            initial = ArrayList(size)
        ) { _, acc, category -> acc.apply { add(categoryMapper(category)) } }
    }
}
