/*
 * Serializable holder for a single number string, which may be null.
 */
package ua.lanredor.shared.data.entity.response.numbers

import kotlinx.serialization.Serializable

@Serializable
data class SavedNumberModel(
    val number: String?
)
