/*
 * Maps a list of domain answers to request models through the injected single-answer mapper, one
 * result per element and in the same order; an empty list gives an empty list.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.AnswerCreationModel
import ua.lanredor.shared.entity.request.registration.AnswerCreation

class AnswersDomainMapper(
    private val answerCreationDomainMapper: (AnswerCreation) -> AnswerCreationModel
): Function1<List<AnswerCreation>, List<AnswerCreationModel>> {
    override fun invoke(p1: List<AnswerCreation>): List<AnswerCreationModel> {
        return p1.map { answerDomain ->
            answerCreationDomainMapper(answerDomain)
        }
    }
}
