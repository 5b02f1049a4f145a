/*
 * Quick date filters keyed by integer codes.
 */
package ua.lanredor.domain.utils.enums

enum class QuickFilter(private val type: Int) {
    TODAY(0),
    TOMORROW(1),
    WEEK(2),
    WEEKENDS(3),
    NOT_SELECTED(4);

    fun getType(): Int {
        return type
    }

    companion object {
        /**
         * Unknown codes fall back to NOT_SELECTED, e.g. 9 gives NOT_SELECTED rather than throwing.
         */
        fun fromValue(value: Int): QuickFilter{
            return QuickFilter.values().firstOrNull{ it.getType() == value } ?: NOT_SELECTED
        }
    }
}
