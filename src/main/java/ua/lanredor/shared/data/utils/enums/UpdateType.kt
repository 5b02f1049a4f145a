/*
 * Three update levels, from forced through flexible to none, with no attached data.
 */
package ua.lanredor.shared.data.utils.enums

enum class UpdateType {
    FORCE_UPDATE,
    FLEXIBLE_UPDATE,
    NO_UPDATE
}
