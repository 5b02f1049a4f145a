package ua.lanredor.shared.data.entity.request.registration

import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Model for creating registration form (body structure)
 *
 * @param registrationFormId ID of registration form template
 * @param questions Set of questions for filling out
 * @param locale Locale
 */
@Serializable
data class RegistrationFormCreationModel(
    val registrationFormId: String?,
    val questions: Set<QuestionCreationModel>?,
    val locale: String?
) {
    /**
     * The no-argument form fills the id and locale with String.EMPTY and the questions with an
     * empty set, not null.
     */
    constructor() : this(String.EMPTY, emptySet(), String.EMPTY)
}
