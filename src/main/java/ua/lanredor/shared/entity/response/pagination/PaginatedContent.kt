/*
 * Wraps one page of results with its paging metadata and works out which page to request next,
 * using only last and pageable.pageNumber.
 */
package ua.lanredor.shared.entity.response.pagination

data class PaginatedContent<out Model>(
    val content: List<Model>,
    val keyword: String,
    val pageable: Pageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val first: Boolean,
    val empty: Boolean,
) {
    /**
     * Returns null once last is true; otherwise a response pageNumber of 0 yields 2.
     */
    fun nextPage(): Int? = if (isNextPageAvailable) nextPageIndex else null

    private val isNextPageAvailable: Boolean
        get() = !last

    // Page number in the response is zero-based, requested pages start at DEFAULT_START_PAGE
    private val nextPageIndex: Int
        get() = pageable.pageNumber + 2

    /**
     * These are shared defaults for paging, and the initial load size reuses the page size.
     */
    companion object {
        const val DEFAULT_PAGE_SIZE = 10
        const val DEFAULT_START_PAGE = 1
        const val DEFAULT_INITIAL_LOAD_SIZE = DEFAULT_PAGE_SIZE
        const val DEFAULT_PREFETCH_DISTANCE = 3
    }
}
