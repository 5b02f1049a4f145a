/*
 * Maps a list of domain question creations to models using the injected single-item mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.entity.request.registration.QuestionCreation

internal class MakeQuestionCreationDomainMapperList(
    private val mapper: (QuestionCreation) -> QuestionCreationModel
) : (List<QuestionCreation>) -> List<QuestionCreationModel> {

    override operator fun invoke(questions: List<QuestionCreation>): List<QuestionCreationModel> {
        // Order and size are kept, and an empty list gives an empty list.
        return questions.map { question -> mapper(question) }
    }
}
