/*
 * Codes report kinds 0 to 2; fromValue throws NoSuchElementException for any other code.
 */
package ua.lanredor.utils.enums

enum class ReportType(val type: Int) {
    EVENT_REPORT(0),
    USER_REPORT(1),
    USER_BLOCK(2);

    companion object {
        fun fromValue(value: Int) = ReportType.values().first { it.type == value }
    }
}
