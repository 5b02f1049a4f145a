/*
 * Serializable request body for a user update: only userId is required and every other field
 * defaults to null, so callers set just what changes. Both secondary constructors build common
 * partial updates with userId set to String.EMPTY.
 */
package ua.lanredor.shared.data.entity.request.users

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.data.utils.EMPTY

@Serializable
data class UserUpdatingModel(
    val userId: String,
    val photo: String? = null,
    val userName: String? = null,
    val description: String? = null,
    val fullName: String? = null,
    val position: PositionCreationModel? = null,
    val website: String? = null,
    val personalDataPrivate: Boolean? = null,
    val locale: String? = null,
    val platform: String? = null,
    val advertisingId: String? = null,
    val shouldSendEmailNewsletters: Boolean? = null,
) {
    /**
     * Username, locale and platform are required here, while advertisingId may be null.
     */
    constructor(
        username: String,
        locale: String,
        platform: String,
        advertisingId: String?,
    ) : this(
        userId = String.EMPTY,
        locale = locale,
        platform = platform,
        advertisingId = advertisingId,
        userName = username,
    )

    /**
     * Sets only the newsletter preference and username; passing null equals leaving the preference
     * out.
     */
    constructor(
        shouldSendEmailNewsletters: Boolean?,
        username: String,
    ) : this(
        userId = String.EMPTY,
        shouldSendEmailNewsletters = shouldSendEmailNewsletters,
        userName = username,
    )
}
