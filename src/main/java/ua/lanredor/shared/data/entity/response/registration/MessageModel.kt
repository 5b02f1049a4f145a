/*
 * Serializable holder for an optional message, url and user id.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable

@Serializable
data class MessageModel (
    val message: String?,
    val url: String?,
    val userId: String?
) {
    /**
     * Builds an instance with every field null.
     */
    constructor() : this(null, null, null)
}
