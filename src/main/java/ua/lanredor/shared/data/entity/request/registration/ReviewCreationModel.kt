/*
 * Serializable request model for a review, holding user and event ids, a notice, a float rating
 * and an anonymity flag.
 */
package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable

@Serializable
data class ReviewCreationModel(
    val registeringUserId: String?,
    val eventId: String?,
    val notice: String?,
    val rating: Float?,
    val anonymous: Boolean?
) {
    /**
     * All fields are nullable, so the no-argument constructor gives a model whose five fields are
     * all null.
     */
    constructor() : this(null, null, null, null, null)
}
