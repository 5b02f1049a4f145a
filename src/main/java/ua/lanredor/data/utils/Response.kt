/*
 * Turns Retrofit responses into either the success body or a domain Failure for each kind of
 * request. Most error mappers read the error body through parseErrorModel and then walk a when
 * block. In that block the first matching ErrorModel check picks the Failure, so branch order
 * decides the result when several checks hold. A missing or unparsable body, or any exception
 * thrown in the checks, lands in the catch. The catch passes it to checkErrorValidationException,
 * which turns the exception's message into a Failure.
 */
package ua.lanredor.data.utils

import retrofit2.Response

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.EMPTY

/**
 * Chooses the Failure from the caught exception alone. A null or empty message gives ServerError,
 * and any other message is passed on as GeneralError text, so a parse exception with a message
 * shows that message instead of a server error.
 */
private fun Exception.checkErrorValidationException(): Failure {
    return if (message.isNullOrEmpty()) Failure.ServerError
    else Failure.GeneralError(message ?: String.EMPTY)
}

/**
 * A null body, such as a success with no content, fails the `!!`. That exception is rethrown as a
 * RuntimeException whose text includes it, so callers never get null back.
 */
fun <T> Response<T>.successResponse(): T {
    return try {
        body()!!
    } catch (e: Exception) {
        throw RuntimeException("Unable to parse success response : $e")
    }
}

/**
 * Sign-up errors are classed by ErrorModel checks only, without looking at the status code, so a
 * 401 is judged by its body like any other error.
 */
fun <T> Response<T>.errorSignUpResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()

        when {
            // If errorBody() was null or parsed to null, this `!!` throws and the catch decides
            // the Failure; a model matching none of the four checks falls to ServerError.
            errorModel!!.isSomethingWentWrongError() -> Failure.ServerError

            errorModel.isEmailAlreadyInUseError() -> Failure.EmailTakenError

            errorModel.isUsernameAlreadyTakenError() -> Failure.UsernameTakenError

            errorModel.isUsernameNotValidError() -> Failure.UsernameNotValidError

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * The credential and disabled-user checks come before the status code, so a 400 whose body flags
 * invalid credentials gives InvalidGrantError, not NotAuthorizedError.
 */
fun <T> Response<T>.errorSignInResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()
        when {
            errorModel!!.isInvalidCredentialsError() -> Failure.InvalidGrantError

            errorModel.isUserDisabled() -> Failure.UserDisabledError

            // Reached only with a parsed model that matched neither check before it, e.g. a 403
            // gives NotAuthorizedError while a 500 falls to ServerError.
            code() == 401 || code() == 403 || code() == 400 -> Failure.NotAuthorizedError

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Already-verified is tested before not-registered; the explicit something-went-wrong branch gives
 * the same ServerError as else.
 */
fun <T> Response<T>.errorResendVerificationResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()

        when {
            errorModel!!.isUserAlreadyVerifiedError() -> Failure.UserAlreadyVerified

            errorModel.isUserNotRegisteredYetError() -> Failure.UserNotRegisteredYetError

            errorModel.isSomethingWentWrongError() -> Failure.ServerError

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Only the not-registered check yields its own Failure; any other parsed body ends as ServerError.
 */
fun <T> Response<T>.errorForgotPasswordResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()
        when {
            errorModel!!.isUserNotRegisteredYetError() -> Failure.UserNotRegisteredYetError

            errorModel.isSomethingWentWrongError() -> Failure.ServerError

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorUserUploadingResponse(): Failure {
    return try {
        // A 401 is answered before the body is read, so it yields NotAuthorizedError even without
        // a parsable body. For other codes the `!!` sends a missing body to the catch.
        if (code() == 401) return Failure.NotAuthorizedError
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            errorModel.isUsernameNotValidError() -> Failure.UsernameNotValidError

            errorModel.isUsernameAlreadyTakenError() -> Failure.UsernameTakenError

            errorModel.isUsernameLengthError() -> Failure.UsernameLengthError

            errorModel.isWebsiteLinkNotValidError() -> Failure.WebsiteLinkNotValidError

            errorModel.isOtherPersonsProfileError() -> Failure.ProfileNotBelongingToCurrentUser

            // Tested after the specific username and profile checks, so those win when both hold;
            // GeneralError carries genericError as its text.
            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Unlike the user-upload mapper, this one parses the body before testing for 401, so a 401 without
 * a parsable body reaches the catch instead of giving NotAuthorizedError. The mappers below that
 * parse first behave the same way.
 */
fun <T> Response<T>.errorEventUploadingResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            // With a parsed body, 401 comes before every event check, e.g. a 401 whose body flags
            // a missing image still gives NotAuthorizedError.
            code() == 401 -> Failure.NotAuthorizedError

            errorModel.isEventImageNotSpecifiedError() -> Failure.EventImageNotSpecifiedError

            errorModel.isEventTitleNotSpecifiedError() -> Failure.EventTitleNotSpecifiedError

            errorModel.isEventTitleLengthLimitError() -> Failure.EventTitleLengthLimitError

            errorModel.isEventDescriptionLengthLimitError() -> Failure.EventDescriptionLengthLimitError

            errorModel.isEventDescriptionNotSpecifiedError() -> Failure.EventDescriptionNotSpecifiedError

            errorModel.isEventTimeZoneNotSpecifiedError() -> Failure.EventTimeZoneNotSpecifiedError

            errorModel.isEventPositionNotSpecifiedError() -> Failure.EventPositionNotSpecifiedError

            errorModel.isEventPricingNotValidError() -> Failure.EventPriceNotSpecifiedCorrectlyError

            errorModel.isEventCategoriesNotSpecifiedError() -> Failure.EventCategoriesNotSpecifiedError

            errorModel.isEventStartTimeNotSpecifiedError() -> Failure.EventStartTimeNotSpecifiedError

            errorModel.isEventEndTimeNotSpecifiedError() -> Failure.EventEndTimeNotSpecifiedError

            errorModel.isEventStartTimeBiggerThenEndTimeError() -> Failure.EventStartTimeBiggerThenEndTimeError

            errorModel.isEventNotBelongingToCurrentUser() -> Failure.EventNotBelongingToCurrentUser

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Not-found is tested before ownership and before already-ended, so a body matching several of
 * them gives the earliest.
 */
fun <T> Response<T>.errorCancelEventResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            errorModel.isEventNotFoundError() -> Failure.EventNotFoundError

            errorModel.isEventNotBelongingToCurrentUser() -> Failure.EventNotBelongingToCurrentUser

            errorModel.isEventAlreadyEndedError() -> Failure.EventAlreadyEndedError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * A wrong old password is tested before the new-equals-old and length checks.
 */
fun <T> Response<T>.errorPasswordChangeResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            errorModel.isOldPasswordWrongError() -> Failure.OldPasswordIsWrongError

            errorModel.isNewPasswordMatchesWithOldError() -> Failure.OldPasswordMatchesWithNewPasswordError

            errorModel.isPasswordLengthError() -> Failure.NewPasswordLengthError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorEmailChangeResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // Both email-in-use checks lead to EmailTakenError, so either form of that error is
            // reported the same way.
            errorModel.isEmailForChangeAlreadyInUse() || errorModel.isEmailAlreadyInUseError() -> Failure.EmailTakenError

            errorModel.isEmailNotValidError() -> Failure.EmailFormatError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Never reads the error body and classes the response by status code alone.
 */
fun <T> Response<T>.errorRefreshTokenResponse(): Failure {
    return try {
        when {
            // A 500 here counts as NotAuthorizedError along with 400, 401 and 403, unlike in the
            // other mappers; a 404 or 502 gives ServerError.
            code() == 401 || code() == 403 || code() == 400 || code() == 500 -> Failure.NotAuthorizedError

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Following one's own profile is tested first, then the already-followed and already-not-followed
 * states.
 */
fun <T> Response<T>.errorFollowResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            errorModel.isFollowingOwnProfileError() -> Failure.FollowingOwnProfileError

            errorModel.isProfileAlreadyFollowedError() -> Failure.ProfileAlreadyFollowedError

            errorModel.isProfileAlreadyNotFollowedError() -> Failure.ProfileAlreadyNotFollowedError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorGeocodingResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // The only request-specific check; every other parsed body ends in the generic text or
            // ServerError.
            errorModel.isInvalidGeocodingError() -> Failure.GeocoderAddressRetrievingError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorInterestResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // The two already-in-that-state checks map to their own Failures before the generic
            // text is considered.
            errorModel.isAlreadyInterestedInEventError() -> Failure.AlreadyInterestedInEventError

            errorModel.isAlreadyNotInterestedInEventError() -> Failure.AlreadyNotInterestedInEventError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorScheduleSavingResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // Validity is tested before ownership, then whether the event is presented.
            errorModel.isScheduleNotValidError() -> Failure.ScheduleNotValid

            errorModel.isScheduleNotForCurrentUser() -> Failure.ScheduleNotForCurrentUser

            errorModel.isEventNotPresenterError() -> Failure.EventNotPresented

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

/**
 * Fallback mapper with no request-specific checks: a parsed body gives NotAuthorizedError on 401,
 * otherwise its generic text if flagged, else ServerError.
 */
fun <T> Response<T>.errorResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorRegistrationFormResultResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // No-answers is tested before ownership and before form-not-found.
            errorModel.isNoRegistrationFormAnswersFoundError() -> Failure.NoRegistrationFormAnswersError

            errorModel.isEventNotBelongingToCurrentUser() -> Failure.EventNotBelongingToCurrentUser

            errorModel.isRegistrationFormNotFoundError() -> Failure.RegistrationFormNotFoundError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorNumberVerificationResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // Format, number already in use and the less-than-a-minute check are tested in that
            // order, so a body flagging several gives the first.
            errorModel.isWrongPhoneNumberFormat() -> Failure.WrongPhoneNumberFormat

            errorModel.isPhoneNumberAlreadyInUse() -> Failure.PhoneNumberAlreadyInUseError

            errorModel.isLessThenMinuteAfterLastVerificationError() -> Failure.LessThenMinuteAfterLastVerification

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}

fun <T> Response<T>.errorVerificationConfirmationResponse(): Failure {
    return try {
        val errorModel = errorBody()?.parseErrorModel()!!

        when {
            code() == 401 -> Failure.NotAuthorizedError

            // A wrong code is tested before an expired session, so a body flagging both gives
            // WrongVerificationCodeError.
            errorModel.isWrongVerificationCode() -> Failure.WrongVerificationCodeError

            errorModel.isVerificationSessionExpired() -> Failure.VerificationSessionExpiredError

            errorModel.isPhoneNumberAlreadyInUse() -> Failure.PhoneNumberAlreadyInUseError

            errorModel.isGenericError -> Failure.GeneralError(errorModel.genericError)

            else -> Failure.ServerError
        }
    } catch (e: Exception) {
        e.checkErrorValidationException()
    }
}
