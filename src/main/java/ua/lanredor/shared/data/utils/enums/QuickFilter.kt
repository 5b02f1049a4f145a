/*
 * Date quick filters with integer codes, where NOT_SELECTED doubles as the fallback.
 */
package ua.lanredor.shared.data.utils.enums

enum class QuickFilter(val type: Int) {
    TODAY(0),
    TOMORROW(1),
    WEEK(2),
    WEEKENDS(3),
    NOT_SELECTED(4);

    companion object {
        /**
         * Any code without a constant, such as 9, yields NOT_SELECTED instead of throwing.
         */
        fun fromValue(value: Int): QuickFilter {
            var quickFilter: QuickFilter = NOT_SELECTED
            QuickFilter.values().forEach { filter ->
                if (filter.type == value) quickFilter = filter
            }
            return quickFilter
        }
    }
}
