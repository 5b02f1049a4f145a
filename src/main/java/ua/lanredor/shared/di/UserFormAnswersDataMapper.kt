/*
 * Maps a whole set of form answers by applying the injected single-answer mapper to each element.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.UserFormAnswerModel
import ua.lanredor.shared.entity.response.registration.UserFormAnswer

class UserFormAnswersDataMapper(
    private val mapper: (UserFormAnswerModel) -> UserFormAnswer,
) : (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer> {

    override fun invoke(answers: HashSet<UserFormAnswerModel>): HashSet<UserFormAnswer> {
        // Collecting the results back into a HashSet drops any that compare equal, so the output
        // can be smaller than the input; an empty set yields an empty set.
        return answers
            .map(mapper)
            .toHashSet()
    }
}
