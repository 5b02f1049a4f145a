/*
 * Registration states whose string values equal their names, with a lenient lookup.
 */
package ua.lanredor.shared.data.utils.enums

enum class UserRegistrationStatus(val status: String) {
    REGISTERED("REGISTERED"),
    CANCELLED("CANCELLED"),
    PROCESSING("PROCESSING"),
    PAID("PAID"),
    REFUNDED("REFUNDED"),
    SCANNED("SCANNED")
    ;

    companion object {
        /**
         * A null or unrecognised status string falls back to REGISTERED instead of throwing.
         */
        fun fromStatusValue(statusValue: String?) = values().firstOrNull { it.status == statusValue } ?: REGISTERED
    }
}
