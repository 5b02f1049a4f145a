/*
 * Maps a list of question-creation models to domain questions using the injected single-item
 * mapper.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.entity.request.registration.QuestionCreation

internal class MakeQuestionCreationDataMapperList(
    private val mapper: (QuestionCreationModel) -> QuestionCreation
) : (List<QuestionCreationModel>) -> List<QuestionCreation> {

    override operator fun invoke(questions: List<QuestionCreationModel>): List<QuestionCreation> {
        // Order and size are kept, and an empty list gives an empty list.
        return questions.map { question -> mapper(question) }
    }
}
