/*
 * Turns a RegistrationFormModel into a RegistrationForm, replacing a missing id with String.EMPTY
 * and missing question or event collections with empty sets. Questions, the user and events each
 * pass through their own injected mapper, so this class only settles defaults and collection
 * shapes.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.users.User

class RegistrationFormDataMapper(
    private val questionsMapper: (List<QuestionModel>) -> List<Question>,
    private val userMapper: (UserModel) -> User,
    private val eventsMapper: (List<EventModel>) -> List<Event>
) : (RegistrationFormModel) -> RegistrationForm {

    /**
     * Locale is copied as is and user is mapped only when present, so both can stay null; for
     * example events = null gives events = emptySet() without calling eventsMapper.
     */
    override fun invoke(registrationForm: RegistrationFormModel): RegistrationForm {
        return RegistrationForm(
            registrationFormId = registrationForm.registrationFormId ?: String.EMPTY,
            questions = registrationForm.questions?.toList()?.let(questionsMapper)?.toSet() ?: emptySet(),
            locale = registrationForm.locale,
            user = registrationForm.user?.let(userMapper),
            events = registrationForm.events?.toList()?.let(eventsMapper)?.toSet() ?: emptySet()
        )
    }
}
