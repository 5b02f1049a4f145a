/*
 * Serializable wrapper for a saved file's URL, which may be null.
 */
package ua.lanredor.shared.data.entity.response.files

import kotlinx.serialization.Serializable

@Serializable
data class SavedFileModel(
    val url: String?
)
