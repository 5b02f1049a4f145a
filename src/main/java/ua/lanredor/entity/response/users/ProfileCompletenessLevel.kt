/*
 * Four profile completion stages, each pairing a progress percentage with steps remaining.
 */
package ua.lanredor.entity.response.users

enum class ProfileCompletenessLevel(val progress: Int, val stepsLeft: Int) {
    FIRST(0, 3),
    SECOND(33, 2),
    THIRD(66, 1),
    FOURTH(100, 0)
}
