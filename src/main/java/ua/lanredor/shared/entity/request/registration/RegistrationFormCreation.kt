/*
 * Bundles a set of question-creation requests with a form id and a locale; every field has a
 * default.
 */
package ua.lanredor.shared.entity.request.registration

import ua.lanredor.shared.data.utils.EMPTY

data class RegistrationFormCreation(
    val registrationFormId: String = String.EMPTY,
    val questions: Set<QuestionCreation> = emptySet(),
    val locale: String = String.EMPTY,
)
