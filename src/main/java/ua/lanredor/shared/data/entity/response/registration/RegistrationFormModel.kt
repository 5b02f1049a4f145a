/*
 * Describes a registration form response that kotlinx.serialization can encode and decode, with
 * every field nullable.
 */
package ua.lanredor.shared.data.entity.response.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Questions and events are Sets, so equal entries collapse into one; the no-arg constructor fills
 * empty values for everything except the user, which stays null.
 */
@Serializable
data class RegistrationFormModel(
    val registrationFormId: String?,
    val questions: Set<QuestionModel>?,
    val locale: String?,
    val user: UserModel?,
    val events: Set<EventModel>?,
) {
    // Every field is still required when deserializing; this only serves direct construction.
    constructor() : this(String.EMPTY, emptySet(), String.EMPTY, null, emptySet())
}
