/*
 * Maps failed network calls to the app's Failure types, with one Throwable extension per kind of
 * request. Each mapper wraps the throwable's message in an ErrorModel. It then walks a when chain
 * of ErrorModel flags from top to bottom and returns the Failure for the first flag that holds, or
 * ServerError when none does. The unauthorized flag is tested first in every mapper, so it wins
 * over any other flag the same message might set. Two mappers also pass price bounds read from the
 * cause chain, and the last function reads an ErrorModel straight from a Ktor HttpResponse body.
 */
package ua.lanredor.shared.data.utils

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import ua.lanredor.shared.data.entity.ErrorModel
import ua.lanredor.shared.exception.AlreadyInterestedInEventError
import ua.lanredor.shared.exception.AlreadyNotInterestedInEventError
import ua.lanredor.shared.exception.AnswersNotFoundError
import ua.lanredor.shared.exception.AttendeeMessageLengthLimitError
import ua.lanredor.shared.exception.CurrencyNotSupportedError
import ua.lanredor.shared.exception.DescriptionLengthError
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailQuestionsLimitReachedError
import ua.lanredor.shared.exception.EmailTakenError
import ua.lanredor.shared.exception.EventAlreadyEndedError
import ua.lanredor.shared.exception.EventCategoriesNotSpecifiedError
import ua.lanredor.shared.exception.EventDescriptionLengthLimitError
import ua.lanredor.shared.exception.EventDescriptionNotSpecifiedError
import ua.lanredor.shared.exception.EventEndTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventNotBelongingToCurrentUser
import ua.lanredor.shared.exception.EventNotFoundError
import ua.lanredor.shared.exception.EventPositionNotSpecifiedError
import ua.lanredor.shared.exception.EventPriceNotSpecifiedCorrectlyError
import ua.lanredor.shared.exception.EventStartTimeBiggerThenEndTimeError
import ua.lanredor.shared.exception.EventStartTimeNotSpecifiedError
import ua.lanredor.shared.exception.EventTimeZoneNotSpecifiedError
import ua.lanredor.shared.exception.EventTitleLengthLimitError
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.FollowingOwnProfileError
import ua.lanredor.shared.exception.FormNotFoundError
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.GeocoderAddressRetrievingError
import ua.lanredor.shared.exception.IncorrectNumericAnswerError
import ua.lanredor.shared.exception.IncorrectSeatLimitError
import ua.lanredor.shared.exception.InvalidGrantError
import ua.lanredor.shared.exception.InvalidOrderEventsAmountError
import ua.lanredor.shared.exception.InvalidOrderPriceCurrencyError
import ua.lanredor.shared.exception.InvalidOrderRegisteringUserError
import ua.lanredor.shared.exception.LessThenMinuteAfterLastVerification
import ua.lanredor.shared.exception.LocaleError
import ua.lanredor.shared.exception.MessageNotSpecifiedError
import ua.lanredor.shared.exception.NewPasswordLengthError
import ua.lanredor.shared.exception.NoAvailableSeatsForAttendeeLeftError
import ua.lanredor.shared.exception.NoAvailableSeatsLeftError
import ua.lanredor.shared.exception.NoRegistrationFormAnswersError
import ua.lanredor.shared.exception.NonAnsweredQuestionsError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.NotValidAnswerLengthError
import ua.lanredor.shared.exception.NotValidEmailError
import ua.lanredor.shared.exception.NotValidNameError
import ua.lanredor.shared.exception.NotValidPhoneNumberError
import ua.lanredor.shared.exception.OldPasswordIsWrongError
import ua.lanredor.shared.exception.OldPasswordMatchesWithNewPasswordError
import ua.lanredor.shared.exception.PhoneNumberAlreadyInUseError
import ua.lanredor.shared.exception.PhoneNumberQuestionsLimitReachedError
import ua.lanredor.shared.exception.PhotoNotSpecifiedError
import ua.lanredor.shared.exception.PhotoQuestionsLimitReachedError
import ua.lanredor.shared.exception.PresetAnswersNotSpecifiedError
import ua.lanredor.shared.exception.PriceIncorrectError
import ua.lanredor.shared.exception.ProfileAlreadyFollowedError
import ua.lanredor.shared.exception.ProfileAlreadyNotFollowedError
import ua.lanredor.shared.exception.ProfileNotBelongingToCurrentUser
import ua.lanredor.shared.exception.QuestionLengthLimitError
import ua.lanredor.shared.exception.QuestionNotSpecifiedError
import ua.lanredor.shared.exception.QuestionTypeError
import ua.lanredor.shared.exception.RegistrationFormNotFoundError
import ua.lanredor.shared.exception.ReviewAlreadyMarkedAsHelpfulError
import ua.lanredor.shared.exception.ReviewAlreadyMarkedAsNotHelpfulError
import ua.lanredor.shared.exception.ReviewAlreadyNotMarkedAsHelpfulError
import ua.lanredor.shared.exception.ReviewAlreadyNotMarkedAsNotHelpfulError
import ua.lanredor.shared.exception.ReviewLengthLimitError
import ua.lanredor.shared.exception.ReviewRatingNotInRangeError
import ua.lanredor.shared.exception.ScheduleNotForCurrentUser
import ua.lanredor.shared.exception.ScheduleNotValid
import ua.lanredor.shared.exception.ServerError
import ua.lanredor.shared.exception.ServicePaymentsNotAvailableError
import ua.lanredor.shared.exception.ServicePaymentsPriceUpdateNotAvailableError
import ua.lanredor.shared.exception.UserAlreadyPurchasedTicketError
import ua.lanredor.shared.exception.UserAlreadyVerified
import ua.lanredor.shared.exception.UserCancelledEventParticipationError
import ua.lanredor.shared.exception.UserDisabledError
import ua.lanredor.shared.exception.UserNotRegisteredError
import ua.lanredor.shared.exception.UserNotRegisteredYetError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.exception.UsernameNotValidError
import ua.lanredor.shared.exception.UsernameTakenError
import ua.lanredor.shared.exception.VerificationSessionExpiredError
import ua.lanredor.shared.exception.WebsiteLinkNotValidError
import ua.lanredor.shared.exception.WrongPhoneNumberFormat
import ua.lanredor.shared.exception.WrongVerificationCodeError

/**
 * Default mapper for calls that have no dedicated one. Only the unauthorized and generic flags are
 * checked, so any other recognised server error still ends as ServerError. GeneralError carries
 * errorModel.genericError, so the detail travels with the Failure instead of being fixed by its
 * type.
 */
fun Throwable.errorResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Sign-in mapper. The credential and disabled-account flags become InvalidGrantError and
 * UserDisabledError. There is no generic branch, so a generic server error falls through to
 * ServerError and its detail is dropped.
 */
fun Throwable.errorSignInResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isInvalidCredentialsError -> InvalidGrantError
        errorModel.isUserDisabledError -> UserDisabledError
        else -> ServerError
    }
}

/**
 * Sign-up mapper. The something-went-wrong flag is tested before the email and username flags.
 * When it holds, the call ends as ServerError even if one of those later flags would also match.
 */
fun Throwable.errorSignUpResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isSomethingWentWrongError -> ServerError
        errorModel.isEmailAlreadyInUseError -> EmailTakenError
        errorModel.isUsernameAlreadyTakenError -> UsernameTakenError
        errorModel.isUsernameNotValidError -> UsernameNotValidError
        else -> {
            ServerError
        }
    }
}

/**
 * Forgot-password mapper. Only the not-registered-yet flag yields a specific Failure. The
 * something-went-wrong branch and the fallback both give ServerError.
 */
fun Throwable.errorForgotPasswordResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isUserNotRegisteredYetError -> UserNotRegisteredYetError
        errorModel.isSomethingWentWrongError -> ServerError
        else -> {
            ServerError
        }
    }
}

/**
 * Resend-verification mapper. Already-verified is tested before not-registered-yet, so a message
 * that sets both flags is reported as UserAlreadyVerified.
 */
fun Throwable.errorResendVerificationResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isUserAlreadyVerifiedError -> UserAlreadyVerified
        errorModel.isUserNotRegisteredYetError -> UserNotRegisteredYetError
        errorModel.isSomethingWentWrongError -> ServerError
        else -> {
            ServerError
        }
    }
}

/**
 * Email-change mapper. Two separate flags both map to EmailTakenError: one for the email chosen
 * for the change being in use, and one for the general email-in-use case. Callers cannot tell
 * these apart from the Failure alone.
 */
fun Throwable.errorEmailChangeResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isEmailForChangeAlreadyInUse -> EmailTakenError
        errorModel.isEmailAlreadyInUseError -> EmailTakenError
        errorModel.isEmailNotValidError -> EmailFormatError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Password-change mapper. The wrong-old-password flag is checked first, then reuse of the old
 * password, then the length rule. Whichever of these comes first in that order is the one
 * reported.
 */
fun Throwable.errorPasswordChangeResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isOldPasswordWrongError -> OldPasswordIsWrongError
        errorModel.isNewPasswordMatchesWithOldError -> OldPasswordMatchesWithNewPasswordError
        errorModel.isPasswordLengthError -> NewPasswordLengthError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Confirmation-code mapper. A wrong code, an expired session and a phone number already in use
 * each get their own Failure. Generic errors keep their detail through GeneralError.
 */
fun Throwable.errorVerificationConfirmationResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isWrongVerificationCode -> WrongVerificationCodeError
        errorModel.isVerificationSessionExpired -> VerificationSessionExpiredError
        errorModel.isPhoneNumberAlreadyInUse -> PhoneNumberAlreadyInUseError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Phone-number verification mapper. The format flag comes before the in-use and rate-limit flags,
 * so a badly formatted number is reported as WrongPhoneNumberFormat even when another flag is also
 * set.
 */
fun Throwable.errorNumberVerificationResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isWrongPhoneNumberFormat -> WrongPhoneNumberFormat
        errorModel.isPhoneNumberAlreadyInUse -> PhoneNumberAlreadyInUseError
        errorModel.isLessThenMinuteAfterLastVerificationError -> LessThenMinuteAfterLastVerification
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

fun Throwable.errorUserSettingsResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        // A missing-settings error is reported as NotAuthorizedError, the same Failure as an
        // unauthorized call, so callers see both cases the same way.
        errorModel.isUserSettingsNotFoundError -> NotAuthorizedError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Profile-update mapper. It checks username validity, then whether the username is taken, then the
 * length rules, the website link and profile ownership. The first flag that matches in that order
 * decides the Failure.
 */
fun Throwable.errorUserUploadingResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isUsernameNotValidError -> UsernameNotValidError
        errorModel.isUsernameAlreadyTakenError -> UsernameTakenError
        errorModel.isUsernameLengthError -> UsernameLengthError
        errorModel.isDescriptionLengthError -> DescriptionLengthError
        errorModel.isWebsiteLinkNotValidError -> WebsiteLinkNotValidError
        errorModel.isOtherPersonsProfileError -> ProfileNotBelongingToCurrentUser
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Event create/update mapper, with the longest event chain here. ErrorModel also gets numeric
 * price bounds besides the message, but only the PriceIncorrectError branch reads them.
 */
fun Throwable.errorEventUploadingResponse(): Failure {
    // The allowed price bounds arrive as the messages of the cause and of the cause's cause.
    val errorModel = ErrorModel(message, minValue = cause?.message?.toDoubleOrNull() ?: 0.0, maxValue = cause?.cause?.message?.toDoubleOrNull() ?: 0.0)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isEventImageNotSpecifiedError -> PhotoNotSpecifiedError
        errorModel.isEventTitleNotSpecifiedError -> EventTitleNotSpecifiedError
        errorModel.isEventTitleLengthLimitError -> EventTitleLengthLimitError
        errorModel.isEventDescriptionLengthLimitError -> EventDescriptionLengthLimitError
        errorModel.isEventDescriptionNotSpecifiedError -> EventDescriptionNotSpecifiedError
        errorModel.isEventTimeZoneNotSpecifiedError -> EventTimeZoneNotSpecifiedError
        errorModel.isEventPositionNotSpecifiedError -> EventPositionNotSpecifiedError
        // The pricing-not-valid flag is tested before the currency and price-range flags below.
        // When it also holds, it hides them and no bounds are reported.
        errorModel.isEventPricingNotValidError -> EventPriceNotSpecifiedCorrectlyError
        errorModel.isEventCategoriesNotSpecifiedError -> EventCategoriesNotSpecifiedError
        errorModel.isEventStartTimeNotSpecifiedError -> EventStartTimeNotSpecifiedError
        errorModel.isEventEndTimeNotSpecifiedError -> EventEndTimeNotSpecifiedError
        errorModel.isEventStartTimeBiggerThenEndTimeError -> EventStartTimeBiggerThenEndTimeError
        errorModel.isEventNotBelongingToCurrentUser -> EventNotBelongingToCurrentUser
        errorModel.isServicePaymentsNotAvailableError -> ServicePaymentsNotAvailableError
        errorModel.isIncorrectSeatLimitError -> IncorrectSeatLimitError
        errorModel.isServicePaymentsPriceUpdateNotAvailableError -> ServicePaymentsPriceUpdateNotAvailableError
        errorModel.isCurrencyNotSupportedError -> CurrencyNotSupportedError
        // The elvis here yields 0.0 if ErrorModel reports a bound as null. With cause messages
        // "10" and "500", this branch returns PriceIncorrectError(10.0, 500.0).
        errorModel.isPriceIncorrectError -> PriceIncorrectError(errorModel.minValue ?: 0.0, errorModel.maxValue ?: 0.0)
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Commission mapper for service payments. Only the currency and price-range errors are specific
 * here, and none of the event field checks apply.
 */
fun Throwable.errorServicePaymentsCommissionResponse(): Failure {
    // Reads the price bounds the same way as errorEventUploadingResponse: cause message as the
    // minimum, the cause's cause message as the maximum. A null or non-numeric message gives
    // 0.0.
    val errorModel = ErrorModel(message, minValue = cause?.message?.toDoubleOrNull() ?: 0.0, maxValue = cause?.cause?.message?.toDoubleOrNull() ?: 0.0)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isCurrencyNotSupportedError -> CurrencyNotSupportedError
        // This is the same price-range branch as in the event mapper. When neither cause message
        // is numeric, the bounds passed into ErrorModel are both 0.0.
        errorModel.isPriceIncorrectError -> PriceIncorrectError(errorModel.minValue ?: 0.0, errorModel.maxValue ?: 0.0)
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Follow mapper. Following one's own profile is tested before the already-followed and
 * already-not-followed states.
 */
fun Throwable.errorFollowResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isFollowingOwnProfileError -> FollowingOwnProfileError
        errorModel.isProfileAlreadyFollowedError -> ProfileAlreadyFollowedError
        errorModel.isProfileAlreadyNotFollowedError -> ProfileAlreadyNotFollowedError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Token-refresh mapper with only two outcomes, NotAuthorizedError or ServerError. A generic error
 * is not passed through here, so its detail is lost.
 */
fun Throwable.errorRefreshTokenResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        else -> ServerError
    }
}

/**
 * Interest mapper. The two already-in-that-state flags map to their own Failures, so a repeated
 * request can be handled apart from other errors.
 */
fun Throwable.errorInterestResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isAlreadyInterestedInEventError -> AlreadyInterestedInEventError
        errorModel.isAlreadyNotInterestedInEventError -> AlreadyNotInterestedInEventError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

fun Throwable.errorReviewResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isRatingNotInRangeError -> ReviewRatingNotInRangeError
        errorModel.isReviewLengthLimitError -> ReviewLengthLimitError
        // A user-answers-not-found error is reported as UserNotRegisteredError rather than as a
        // not-found Failure.
        errorModel.isUserAnswersNotFoundError -> UserNotRegisteredError
        errorModel.isEventNotFoundError -> EventNotFoundError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Cancel-event mapper. It checks that the event exists, then ownership, then whether the event has
 * already ended, so a missing event is never reported as an ownership or ended-event error.
 */
fun Throwable.errorCancelEventResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isEventNotFoundError -> EventNotFoundError
        errorModel.isEventNotBelongingToCurrentUser -> EventNotBelongingToCurrentUser
        errorModel.isEventAlreadyEndedError -> EventAlreadyEndedError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Helpful-vote mapper. Each of the four states (marked or not marked, as helpful or as not
 * helpful) maps one to one onto its own Failure.
 */
fun Throwable.errorReviewHelpfulResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isReviewMarkedAsHelpfulError -> ReviewAlreadyMarkedAsHelpfulError
        errorModel.isReviewNotMarkedAsHelpfulError -> ReviewAlreadyNotMarkedAsHelpfulError
        errorModel.isReviewMarkedAsNotHelpfulError -> ReviewAlreadyMarkedAsNotHelpfulError
        errorModel.isReviewNotMarkedAsNotHelpfulError -> ReviewAlreadyNotMarkedAsNotHelpfulError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Geocoding mapper. Only the invalid-geocoding flag becomes GeocoderAddressRetrievingError;
 * everything else follows the default pattern.
 */
fun Throwable.errorGeocodingResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isInvalidGeocodingError -> GeocoderAddressRetrievingError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Schedule-saving mapper. Schedule validity and ownership are tested before the event-not-found
 * flag.
 */
fun Throwable.errorScheduleSavingResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isScheduleNotValidError -> ScheduleNotValid
        errorModel.isScheduleNotForCurrentUser -> ScheduleNotForCurrentUser
        errorModel.isEventNotFoundError -> EventNotFoundError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> ServerError
    }
}

/**
 * Registration mapper with the largest chain. Several flags share one Failure: non-answered and
 * answers-not-specified both give NonAnsweredQuestionsError, a missing or badly formatted email
 * gives NotValidEmailError, and phone numbers map the same way to NotValidPhoneNumberError. The
 * chain stops at the first match, so moving a branch can change the reported Failure when a
 * message sets more than one flag.
 */
fun Throwable.errorRegistrationResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isLocaleNotSpecifiedError -> LocaleError
        errorModel.isIncorrectSeatLimitError -> IncorrectSeatLimitError
        errorModel.isQuestionLengthLimitError -> QuestionLengthLimitError
        errorModel.isPhoneNumberQuestionsLimitReachedError -> PhoneNumberQuestionsLimitReachedError
        errorModel.isPhotoQuestionsLimitReachedError -> PhotoQuestionsLimitReachedError
        errorModel.isEmailQuestionsLimitReachedError -> EmailQuestionsLimitReachedError
        errorModel.isQuestionTypeError -> QuestionTypeError
        // As in the review mapper, missing user answers become UserNotRegisteredError. The
        // form-not-found flag on the next line gives FormNotFoundError, while the result mapper
        // below uses RegistrationFormNotFoundError for the same flag.
        errorModel.isUserAnswersNotFoundError -> UserNotRegisteredError
        errorModel.isRegistrationFormNotFoundError -> FormNotFoundError
        errorModel.isQuestionNotSpecifiedError -> QuestionNotSpecifiedError
        errorModel.isEventNotFoundError -> EventNotFoundError
        errorModel.isNonAnsweredQuestionsFoundError -> NonAnsweredQuestionsError
        errorModel.isAnswersNotSpecifiedError -> {
            NonAnsweredQuestionsError
        }

        errorModel.isUserEmailNotSpecifiedError -> NotValidEmailError
        errorModel.isWrongUserEmailFormatSpecifiedError -> NotValidEmailError
        errorModel.isUserPhoneNumberNotSpecifiedError -> NotValidPhoneNumberError
        errorModel.isWrongUserNumberFormatSpecifiedError -> NotValidPhoneNumberError
        errorModel.isPhotoNotSpecifiedError -> PhotoNotSpecifiedError
        errorModel.isUserNameNotSpecifiedError -> NotValidNameError
        errorModel.isAnswerLengthLimitReachedError -> NotValidAnswerLengthError
        // The seat, currency and order flags from here to the invalid-registering-user branch map
        // to the same Failures as in errorRegistrationFormResultResponse, so both flows report
        // them alike.
        errorModel.isSeatsLimitReachedError -> NoAvailableSeatsLeftError
        errorModel.isSeatsPerAttendeeLimitReachedError -> NoAvailableSeatsForAttendeeLeftError
        errorModel.isInvalidPriceCurrencyError -> InvalidOrderPriceCurrencyError
        errorModel.isInvalidOrderEventsAmountError -> InvalidOrderEventsAmountError
        errorModel.isInvalidOrderRegisteringUserError -> InvalidOrderRegisteringUserError
        errorModel.isIncorrectNumericAnswerError -> IncorrectNumericAnswerError
        errorModel.isPresetAnswersNotSpecifiedError -> PresetAnswersNotSpecifiedError
        errorModel.isEventPricingNotValidError -> EventPriceNotSpecifiedCorrectlyError
        errorModel.isEventNotBelongingToCurrentUser -> EventNotBelongingToCurrentUser
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> {
            ServerError
        }
    }
}

/**
 * Mapper for registration-form results. The seat, currency and order flags are tested after the
 * form, message, answers and participation flags, so those earlier problems take priority.
 */
fun Throwable.errorRegistrationFormResultResponse(): Failure {
    val errorModel = ErrorModel(message)
    return when {
        errorModel.isUnauthorizedError -> NotAuthorizedError
        errorModel.isAttendeeMessageLengthLimitError -> AttendeeMessageLengthLimitError
        errorModel.isNoRegistrationFormAnswersFoundError -> NoRegistrationFormAnswersError
        errorModel.isEventNotBelongingToCurrentUser -> EventNotBelongingToCurrentUser
        errorModel.isRegistrationFormNotFoundError -> RegistrationFormNotFoundError
        errorModel.isMessageNotSpecifiedError -> MessageNotSpecifiedError
        errorModel.isAnswersNotFoundError -> AnswersNotFoundError
        errorModel.isUserAlreadyPurchasedTicketError -> UserAlreadyPurchasedTicketError
        errorModel.isUserCancelledEventParticipationError -> UserCancelledEventParticipationError
        errorModel.isSeatsLimitReachedError -> NoAvailableSeatsLeftError
        errorModel.isSeatsPerAttendeeLimitReachedError -> NoAvailableSeatsForAttendeeLeftError
        errorModel.isInvalidPriceCurrencyError -> InvalidOrderPriceCurrencyError
        errorModel.isInvalidOrderEventsAmountError -> InvalidOrderEventsAmountError
        errorModel.isInvalidOrderRegisteringUserError -> InvalidOrderRegisteringUserError
        errorModel.isGenericError -> GeneralError(errorModel.genericError)
        else -> {
            ServerError
        }
    }
}

/**
 * Reads the response body as an ErrorModel through Ktor's body call. Any Exception thrown while
 * reading or converting the body is caught and null is returned, so callers must treat null as
 * meaning no readable error details.
 */
suspend fun HttpResponse.failureResponse(): ErrorModel? {
    return try {
        call.body<ErrorModel>()
    } catch (ex: Exception) {
        null
    }
}
