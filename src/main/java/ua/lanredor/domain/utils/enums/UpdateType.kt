/*
 * Three levels of app update: forced, flexible or none.
 */
package ua.lanredor.domain.utils.enums

enum class UpdateType {
    FORCE_UPDATE,
    FLEXIBLE_UPDATE,
    NO_UPDATE
}
