/*
 * Maps a set of answers item by item and collects them into a new HashSet, so mapped items that
 * compare equal collapse into a single entry.
 */
package ua.lanredor

import java.util.HashSet

import ua.lanredor.entity.response.registration.UserFormAnswerItem
import ua.lanredor.shared.entity.response.registration.UserFormAnswer

internal class UserFormAnswersPresentationMapper(
    private val answerMapper: (UserFormAnswer) -> UserFormAnswerItem
) : (HashSet<UserFormAnswer>) -> HashSet<UserFormAnswerItem> {

    override fun invoke(answers: HashSet<UserFormAnswer>): HashSet<UserFormAnswerItem> =
        answers.map(answerMapper).toHashSet()

}
