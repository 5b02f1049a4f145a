/*
 * Builds a RegistrationFormCreation from a RegistrationFormCreationModel whose fields may be null,
 * replacing missing ones with String.EMPTY or an empty set and handing question conversion to the
 * injected list mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.request.registration.QuestionCreation

class RegistrationFormCreationDataMapper(
    private val questionsMapper: (List<QuestionCreationModel>) -> List<QuestionCreation>
) : (RegistrationFormCreationModel) -> RegistrationFormCreation {

    override fun invoke(registrationFormCreation: RegistrationFormCreationModel): RegistrationFormCreation {
        // Questions become a list for the mapper and then a set again, so mapped entries that are
        // equal collapse into one; a null questions field skips the mapper and yields emptySet().
        return RegistrationFormCreation(
            registrationFormId = registrationFormCreation.registrationFormId ?: String.EMPTY,
            questions = registrationFormCreation.questions?.toList()?.let(questionsMapper)?.toSet()
                ?: emptySet(),
            locale = registrationFormCreation.locale ?: String.EMPTY
        )
    }
}
