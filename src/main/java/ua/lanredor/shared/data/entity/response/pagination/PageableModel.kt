/*
 * Carries a nullable page number and page size through kotlinx.serialization.
 */
package ua.lanredor.shared.data.entity.response.pagination

import kotlinx.serialization.Serializable

@Serializable
data class PageableModel(val pageNumber: Int?, val pageSize: Int?) {
    /**
     * The no-argument form sets both fields to 0 rather than null.
     */
    constructor() : this(0, 0)
}
