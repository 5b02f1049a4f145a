package ua.lanredor.utils.enums

/**
 * Codes are explicit and skip 1, so DATE has ordinal 2 but its type is 3.
 */
enum class EventType(val type: Int) {
    SEARCH_BAR(0),
    EVENT(2),
    DATE(3);
}
