/*
 * Serializable category record whose id, unique code and name are all nullable.
 */
package ua.lanredor.shared.data.entity.response.events

import ua.lanredor.shared.data.utils.EMPTY
import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel constructor(
    val categoryId: String?,
    val categoryUniqueCode: String? = null,
    val category: String? = null,
) {
    /**
     * No-argument form: categoryId becomes String.EMPTY, code and name null.
     */
    constructor() : this(String.EMPTY, null, null)
}
