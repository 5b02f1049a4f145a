/*
 * Holds a registration form's identifier, questions, optional locale and user, and associated
 * events.
 */
package ua.lanredor.shared.entity.response.registration

import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.users.User

/**
 * Defaults let callers omit any property; locale and user stay null unless given.
 */
data class RegistrationForm(
    val registrationFormId: String = String.EMPTY,
    val questions: Set<Question> = setOf(),
    val locale: String? = null,
    val user: User? = null,
    val events: Set<Event> = setOf()
)
