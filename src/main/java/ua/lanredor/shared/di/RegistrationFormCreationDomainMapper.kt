/*
 * Builds a RegistrationFormCreationModel from a RegistrationFormCreation, copying id and locale
 * directly and converting questions through the injected list mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.request.registration.QuestionCreation

class RegistrationFormCreationDomainMapper(
    private val questionsMapper: (List<QuestionCreation>) -> List<QuestionCreationModel>
) : (RegistrationFormCreation) -> RegistrationFormCreationModel {

    /**
     * Questions are used without a null check and always reach the mapper, so an empty set still
     * calls it with an empty list before re-collecting into a set.
     */
    override fun invoke(registrationFormCreation: RegistrationFormCreation): RegistrationFormCreationModel {
        return RegistrationFormCreationModel(
            registrationFormId = registrationFormCreation.registrationFormId,
            questions = registrationFormCreation.questions.toList().let(questionsMapper).toSet(),
            locale = registrationFormCreation.locale
        )
    }
}
