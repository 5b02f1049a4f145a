/*
 * Report targets keyed by codes 0 and 1.
 */
package ua.lanredor.domain.utils.enums

enum class ReportType(private val type: Int){
    EVENT_REPORT(0),
    USER_REPORT(1);

    fun getType(): Int{
        return type
    }

    companion object {
        /**
         * Any value other than 0 or 1 throws NoSuchElementException.
         */
        fun fromValue(value: Int): ReportType{
            return ReportType.values().first{ it.getType() == value}
        }
    }
}
