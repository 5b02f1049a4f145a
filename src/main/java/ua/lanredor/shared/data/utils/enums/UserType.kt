/*
 * Two user kinds, each carrying a lowercase string value.
 */
package ua.lanredor.shared.data.utils.enums

enum class UserType(val type: String) {
    ANY_USER("any"),
    ORGANIZER("organizer")
}
