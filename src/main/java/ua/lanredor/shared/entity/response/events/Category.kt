/*
 * Holds one category's id, unique code and name as a data class.
 */
package ua.lanredor.shared.entity.response.events

data class Category(
    val categoryId: String,
    val categoryUniqueCode: String,
    val category: String
)
