/*
 * Wraps one page of results with its paging flags and totals, and computes which page to request
 * next.
 */
package ua.lanredor.domain.entity.response.pagination

data class PaginatedContent<Model>(
        val content: List<Model>,
        val keyword: String,
        val pageable: Pageable,
        val last: Boolean,
        val totalPages: Int,
        val totalElements: Int,
        val first: Boolean,
        val empty: Boolean
) {

    companion object {
        const val DEFAULT_PREFETCH_DISTANCE = 3

        const val DEFAULT_PAGE_SIZE = 10
        /**
         * The first load fetches exactly one page.
         */
        const val DEFAULT_INITIAL_LOAD_SIZE = DEFAULT_PAGE_SIZE
        const val DEFAULT_START_PAGE = 1
    }

    private fun isNextPageAvailable(): Boolean {
        return !last
    }

    // pageNumber is zero-based, while requested pages start at DEFAULT_START_PAGE
    private fun nextPageIndex(): Int {
        // For example, pageNumber 0 was requested as page 1, so the next request is 0 + 2 = 2.
        return pageable.pageNumber + 2
    }

    /**
     * Returns null when last is true, meaning no further page; otherwise returns the next
     * one-based page number.
     */
    fun nextPage(): Int? {
        return if (isNextPageAvailable()) {
            nextPageIndex()
        } else {
            null
        }
    }

}
