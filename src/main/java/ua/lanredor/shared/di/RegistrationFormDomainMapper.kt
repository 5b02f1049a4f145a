/*
 * Builds a RegistrationFormModel from a RegistrationForm with the same field layout, converting
 * questions, events and the user through injected mappers and copying id and locale directly.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.users.User

class RegistrationFormDomainMapper(
    private val questionsMapper: (List<Question>) -> List<QuestionModel>,
    private val eventsMapper: (List<Event>) -> List<EventModel>,
    private val userMapper: (User) -> UserModel
) : (RegistrationForm) -> RegistrationFormModel {

    /**
     * Questions and events always go to their mappers, even when empty, and are re-collected into
     * sets that drop equal entries; user is converted only when it is non-null.
     */
    override fun invoke(registrationForm: RegistrationForm): RegistrationFormModel {
        return RegistrationFormModel(
            registrationFormId = registrationForm.registrationFormId,
            questions = registrationForm.questions.toList().let(questionsMapper).toSet(),
            locale = registrationForm.locale,
            user = registrationForm.user?.let(userMapper),
            events = registrationForm.events.toList().let(eventsMapper).toSet()
        )
    }
}
