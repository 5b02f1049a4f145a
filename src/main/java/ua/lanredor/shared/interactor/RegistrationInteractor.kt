/*
 * Wraps registration repository calls and photo uploads in cold Flows that run on the injected
 * coroutine context, and validates registration questions, answers and seat limits. Most public
 * methods build a flow that makes one repository call, emits a single Either with the failure
 * passed through unchanged, and applies flowOn(context) so the suspended work runs there. Answer
 * validation maps the question's type to one private check, and each check returns an Either
 * rather than throwing. Saving answers first uploads any photo file whose answer is not already a
 * web URL, then sends the whole answer set in one repository call.
 */
package ua.lanredor.shared.interactor

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Patterns
import ua.lanredor.shared.data.utils.isNumeric
import ua.lanredor.shared.data.utils.enums.CountryNumber
import ua.lanredor.shared.data.utils.enums.QuestionType
import ua.lanredor.shared.entity.request.registration.AnswerCreation
import ua.lanredor.shared.entity.request.registration.AnswersCreation
import ua.lanredor.shared.entity.request.registration.OrderCreation
import ua.lanredor.shared.entity.request.registration.QuestionCreation
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.response.registration.AnsweredQuestion
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.Order
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.QuestionValidated
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.FileNotFoundError
import ua.lanredor.shared.exception.FormNotFoundError
import ua.lanredor.shared.exception.IncorrectNumericAnswerError
import ua.lanredor.shared.exception.IncorrectSeatLimitError
import ua.lanredor.shared.exception.NoRegistrationEventsAvailable
import ua.lanredor.shared.exception.NotValidAnswerLengthError
import ua.lanredor.shared.exception.NotValidEmailError
import ua.lanredor.shared.exception.NotValidPhoneNumberError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.PresetAnswersNotSpecifiedError
import ua.lanredor.shared.exception.QuestionLengthLimitError
import ua.lanredor.shared.repository.remote.RegistrationRepository

/**
 * The same context is handed to BaseInteractor and used by every flowOn below, so all repository
 * and upload work shares one dispatcher.
 */
class RegistrationInteractor(
    private val registrationRepository: RegistrationRepository,
    private val usersInteractor: UsersInteractor,
    private val filesInteractor: FilesInteractor,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    companion object {
        /**
         * Inclusive limit: a 300-character question passes, and a 301-character one yields
         * QuestionLengthLimitError.
         */
        private const val QUESTION_MAX_LENGTH = 300
        /**
         * Shared by free-text and preset answers, so a 400-character answer passes and a
         * 401-character one fails in both checks.
         */
        private const val ANSWER_LENGTH_LIMIT = 400
    }

    /**
     * Emits exactly one value. Null form and event ids become empty strings, while userId and
     * userName are passed on as they are.
     */
    fun saveRegistrationFormAnswers(
        chatId: String,
        registrationFormId: String?,
        eventId: String?,
        userId: String?,
        userName: String?,
        answers: List<AnsweredQuestion>
    ): Flow<Either<Failure, String>> = flow {
        // Photo answers that are not already URLs are uploaded first and replaced by the uploaded file reference
        val answersToSave = answers.map { answer ->
            if (answer.questionEntity.type == QuestionType.PHOTO.type && !Patterns.WEB_URL.matches(answer.answer)) {
                // A photo answer with no attached file ends the flow with FileNotFoundError before
                // any upload; map's lambda is inline, so return@flow leaves the whole flow
                // builder.
                when (val uploadingResult = filesInteractor.uploadImageFileSuspended(
                    answer.answerFile ?: kotlin.run { emit(Either.Left(FileNotFoundError)); return@flow }
                )) {
                    is Either.Left -> {
                        // An upload failure stops the remaining answers, and nothing from this
                        // call reaches the repository.
                        emit(Either.Left(uploadingResult.a))
                        return@flow
                    }

                    is Either.Right -> AnswerCreation(
                        uploadingResult.b, answer.questionEntity.toQuestionSaving()
                    )
                }
            } else AnswerCreation(
                answer.answer, answer.questionEntity.toQuestionSaving()
            )
        }.toHashSet()

        // The answers were collected into a HashSet, so entries that AnswerCreation's equality
        // treats as equal are sent only once.
        when (val result = registrationRepository.saveRegistrationFormAnswers(
            AnswersCreation(
                registrationFormId.orEmpty(),
                eventId.orEmpty(),
                chatId,
                answersToSave,
                userId,
                userName
            )
        )) {
            is Either.Left -> emit(Either.Left(result.a))
            is Either.Right -> emit(Either.Right(result.b))
        }
    }.flowOn(context)

    /**
     * The when is exhaustive over QuestionType. The number argument is read only for phone
     * questions, and photo only for photo questions.
     */
    private fun validateAnswerByType(
        question: Question,
        answer: String,
        number: String?,
        photo: String?
    ): Either<Failure, String> {
        return when (QuestionType.fromTypeValue(question.type)) {
            QuestionType.EMAIL -> when (val emailValidationResult = validateEmail(answer)) {
                is Either.Left -> Either.Left(emailValidationResult.a)
                is Either.Right -> Either.Right(emailValidationResult.b)
            }

            // Null presetAnswers become an empty set, so any answer within the length limit then
            // fails with PresetAnswersNotSpecifiedError.
            QuestionType.PRESET -> when (val presetValidationResult = validatePresetAnswer(
                answer,
                question.presetAnswers.orEmpty()
            )) {
                is Either.Left -> Either.Left(presetValidationResult.a)
                is Either.Right -> Either.Right(presetValidationResult.b)
            }

            QuestionType.NUMBER -> when (val numericValidationResult =
                validateNumericAnswer(answer)) {
                is Either.Left -> Either.Left(numericValidationResult.a)
                is Either.Right -> Either.Right(numericValidationResult.b)
            }

            // A separately supplied number, such as one from a shared contact, takes priority over
            // the typed answer text.
            QuestionType.PHONE_NUMBER -> when (val phoneNumberValidationResult =
                validatePhoneNumber(number ?: answer)) {
                is Either.Left -> Either.Left(phoneNumberValidationResult.a)
                is Either.Right -> Either.Right(phoneNumberValidationResult.b)
            }

            // The answer text is ignored here; only the photo argument decides the result.
            QuestionType.PHOTO -> when (val photoValidationResult = validatePhoto(photo)) {
                is Either.Left -> Either.Left(photoValidationResult.a)
                is Either.Right -> Either.Right(photoValidationResult.b)
            }

            QuestionType.TEXT -> when (val lengthValidationResult =
                validateAnswerLength(answer)) {
                is Either.Left -> Either.Left(lengthValidationResult.a)
                is Either.Right -> Either.Right(lengthValidationResult.b)
            }
        }
    }

    private fun validateEmail(email: String): Either<Failure, String> =
        if (!Patterns.EMAIL_ADDRESS_PATTERN.matches(email)) Either.Left(NotValidEmailError) else Either.Right(
            email
        )

    /**
     * Defaults let callers validate text-like answers with just the question and answer. The check
     * itself is synchronous but is delivered as a one-value flow on the context.
     */
    fun validateAnswer(
        question: Question, answer: String,
        number: String? = null, photo: String? = null
    ): Flow<Either<Failure, String>> =
        flow {
            when (val validationResult = validateAnswerByType(question, answer, number, photo)) {
                is Either.Left -> emit(Either.Left(validationResult.a))
                is Either.Right -> emit(Either.Right(validationResult.b))
            }
        }.flowOn(context)

    /**
     * A form that loads successfully but has no events is reported as
     * NoRegistrationEventsAvailable rather than returned.
     */
    private fun validateLoadedRegistrationForm(form: RegistrationForm): Either<Failure, RegistrationForm> {
        return if (form.events.isEmpty().not()) {
            Either.Right(form)
        } else Either.Left(NoRegistrationEventsAvailable)
    }

    /**
     * The answer string itself is returned unchanged on success; no numeric conversion happens
     * here.
     */
    private fun validateNumericAnswer(number: String): Either<Failure, String> =
        if (number.isNumeric().not()) {
            Either.Left(IncorrectNumericAnswerError)
        } else Either.Right(number)

    /**
     * The number is first normalised through CountryNumber.validateNumber, and validity is checked
     * on that result, so the success value is the normalised form, not the raw input. A null input
     * becomes an empty string and is then judged by isValidNumber.
     */
    private fun validatePhoneNumber(number: String?): Either<Failure, String> {
        val phoneNumber = number?.let { with(CountryNumber) { it.validateNumber() } }.orEmpty()
        return if (with(CountryNumber) { phoneNumber.isValidNumber() }.not()) {
            Either.Left(NotValidPhoneNumberError)
        } else Either.Right(phoneNumber)
    }

    private fun validatePhoto(photo: String?): Either<Failure, String> {
        return if (photo.isNullOrEmpty().not()) {
            // The non-null assertion is reached only after isNullOrEmpty has ruled out null.
            Either.Right(photo!!)
        } else Either.Left(PhotoNotSpecifiedError)
    }

    /**
     * Length is checked before membership, so a 401-character answer reports
     * NotValidAnswerLengthError even if it is not among the presets.
     */
    private fun validatePresetAnswer(answer: String, presetAnswers: Set<String>): Either<Failure, String> =
        if (answer.length > ANSWER_LENGTH_LIMIT) {
            Either.Left(NotValidAnswerLengthError)
        } else {
            if (presetAnswers.contains(answer)) {
                Either.Right(answer)
            } else {
                Either.Left(PresetAnswersNotSpecifiedError)
            }
        }


    /**
     * On success the question text is wrapped with an empty string and a null in the remaining
     * QuestionValidated fields.
     */
    fun validateQuestion(question: String): Either<Failure, QuestionValidated> =
        if (question.length > QUESTION_MAX_LENGTH) Either.Left(
            QuestionLengthLimitError
        ) else Either.Right(
            QuestionValidated(
                question,
                String.EMPTY,
                null
            )
        )

    /**
     * Public, and also the check used for TEXT questions inside validateAnswerByType.
     */
    fun validateAnswerLength(answer: String): Either<Failure, String> =
        if (answer.length > ANSWER_LENGTH_LIMIT) Either.Left(
            NotValidAnswerLengthError
        ) else Either.Right(
            answer
        )

    /**
     * A null id emits FormNotFoundError without calling the repository. A loaded form still passes
     * through the event check before it is emitted.
     */
    fun loadCurrentRegistrationForm(
        registrationFormId: String?
    ): Flow<Either<Failure, RegistrationForm>> = flow {
        if (registrationFormId == null) emit(Either.Left(FormNotFoundError)) else {
            when (val result = registrationRepository.loadRegistrationForm(registrationFormId)) {
                is Either.Left -> emit(Either.Left(result.a))
                is Either.Right -> emit(validateLoadedRegistrationForm(result.b))
            }
        }
    }.flowOn(context)

    /**
     * Pure pass-through: the repository's failure or created order is re-emitted once.
     */
    fun createOrder(order: OrderCreation): Flow<Either<Failure, Order>> = flow {
        val response = registrationRepository.createOrder(order)
        when (response) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * Each call generates a fresh random UUID for the form, and the question list is turned into a
     * set. Only registrationFormId is taken from the repository's response.
     */
    fun createRegistrationForm(
        userName: String = String.EMPTY,
        questions: List<QuestionCreation>,
        locale: String
    ): Flow<Either<Failure, String>> = flow {
        when (val response = registrationRepository.createRegistrationForm(
            userName,
            RegistrationFormCreation(UUID.randomUUID().toString(), questions.toSet(), locale)
        )) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b.registrationFormId))
        }
    }.flowOn(context)

    /**
     * The repository expects eventId, registrationFormId, priceId, userId, which is not the
     * parameter order used here. Each null argument is sent as an empty string.
     */
    fun loadEventAvailableSeatsInformation(
        eventId: String?,
        priceId: String? = null,
        registrationFormId: String? = null,
        userId: String? = null
    ): Flow<Either<Failure, AvailableSeats>> = flow {
        when (val response = registrationRepository.loadAvailableSeatsInformation(
            eventId.orEmpty(), registrationFormId.orEmpty(), priceId.orEmpty(), userId.orEmpty()
        )) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * Emits the attendee file's raw bytes, or the repository failure, once.
     */
    fun loadRegisteringUserAttendeeFile(
        eventId: String,
        registeringUserId: String,
    ): Flow<Either<Failure, ByteArray>> = flow {
        val response = registrationRepository.loadRegisteringUserAttendeeFile(eventId, registeringUserId)
        when (response) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * Emits the ticket file's raw bytes for the given payment, or the repository failure, once.
     */
    fun loadRegisteringUserTicketFile(
        eventId: String,
        paymentId: String
    ): Flow<Either<Failure, ByteArray>> = flow {
        val response = registrationRepository.loadRegisteringUserTicketFile(eventId, paymentId)
        when (response) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * userName defaults to an empty string when the caller has none; the payment state is
     * re-emitted unchanged.
     */
    fun checkRegistrationFormTicketStatus(userName: String = String.EMPTY, paymentId: String): Flow<Either<Failure, UserPaymentState>> = flow {
        val response = registrationRepository.checkRegistrationFormTicketStatus(userName, paymentId)
        when(response) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * Unlike checkRegistrationFormTicketStatus, this variant sends no userName, only the payment
     * id.
     */
    fun checkRegistrationFormTicketInfoInternal(paymentId: String): Flow<Either<Failure, UserPaymentState>> = flow {
        when (val response = registrationRepository.checkRegistrationFormTicketInfoInternal(paymentId)) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * All six identifiers go to the repository unchanged, and its Boolean result is re-emitted as
     * is.
     */
    fun cancelUserEventParticipation(
        registrationFormId: String,
        eventId: String,
        paymentId: String,
        email: String,
        phoneNumber: String,
        chatId: String,
    ): Flow<Either<Failure, Boolean>> = flow {
        when (val response = registrationRepository.cancelUserEventParticipation(
            registrationFormId, eventId, paymentId, email, phoneNumber, chatId
        )) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * Synchronous check. For example, "25" yields 25 and "abc" yields IncorrectSeatLimitError. If
     * a string passes isNumeric but toLongOrNull cannot parse it, the result is 0.
     */
    fun validateSeatsLimit(limit: String): Either<Failure, Long> {
        if (limit.isNumeric().not()) return Either.Left(IncorrectSeatLimitError)
        return Either.Right(limit.toLongOrNull() ?: 0L)
    }

    /**
     * userName defaults to an empty string; the repository's list of forms is emitted as is.
     */
    fun loadRegistrationForms(userName: String = String.EMPTY): Flow<Either<Failure, List<RegistrationForm>>> = flow {
        when (val response = registrationRepository.loadUserRegistrationForms(userName)) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

    /**
     * The repository is called with user, event and price ids in that order. Its payment state, or
     * its failure, is emitted once.
     */
    fun validateUserRegistrationPaymentStateExistence(
        registeringUserId: String,
        eventId: String,
        priceId: String
    ): Flow<Either<Failure, UserPaymentState>> = flow {
        val response = registrationRepository.checkUserRegistrationPaymentExistence(
            registeringUserId, eventId, priceId
        )
        when(response) {
            is Either.Left -> emit(Either.Left(response.a))
            is Either.Right -> emit(Either.Right(response.b))
        }
    }.flowOn(context)

}
