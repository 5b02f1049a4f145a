/*
 * Holds the error and error_description fields of a server error body and answers which known
 * failure it is. Each is-check compares error, and for two checks also errorDescription, with one
 * exact text, so the caller can pick a specific message. Any difference in wording, case or
 * spacing makes the check false. A null error makes every check false. The companion constants
 * keep the texts of some checks in one place.
 */
package ua.lanredor.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.domain.utils.EMPTY

/**
 * Moshi resolves types marked generateAdapter = true to the class named ErrorModelJsonAdapter in
 * the same package, so this model is read and written through that adapter.
 */
@JsonClass(generateAdapter = true)
data class ErrorModel(
    @Json(name = "error") val error: String?,
    @Json(name = "error_description") val errorDescription: String?
) {

    /**
     * Falls back to String.EMPTY when the server sent no error, so callers always get a non-null
     * String.
     */
    val genericError
        get(): String = error ?: String.EMPTY

    /**
     * True only when error is present and has at least one character; for example, a null error
     * gives false, and "Event not found" gives true.
     */
    val isGenericError
        get(): Boolean = error?.isNotEmpty() == true

    fun isOldPasswordWrongError() = error == "Old password is wrong"

    fun isNewPasswordMatchesWithOldError() = error == "New password matches with old password"

    fun isPasswordLengthError() = error == "Password length should be grater than 5"

    fun isEmailNotValidError() = error == "Email is not valid"

    /**
     * Matches a different text from isEmailAlreadyInUseError below, so the two checks never both
     * return true for the same error.
     */
    fun isEmailForChangeAlreadyInUse() = error == "Email is already in use"

    fun isEmailAlreadyInUseError() = error == "User with this email already exist"

    fun isPhoneNumberAlreadyInUse() = error == "User with selected phone number already exists"

    fun isUsernameNotValidError() = error == "Username is not valid"

    fun isUsernameLengthError() = error == "Username length should be grater than 2"

    fun isUsernameAlreadyTakenError() = error == "Username already taken"

    /**
     * Needs both fields. For example, error "invalid_grant" with description "Bad credentials"
     * makes this true and isUserDisabled false, because the shared error code alone does not
     * decide the case.
     */
    fun isInvalidCredentialsError() = error == "invalid_grant" && errorDescription == "Bad credentials"

    fun isInvalidGeocodingError()  = error == "Geocoding invalid result"

    fun isScheduleNotForCurrentUser() = error == "No permission to change other person event schedule"

    fun isScheduleNotValidError() = error == "One or more schedule items not valid. Please specify all of the following fields: title, description, start time, end time"

    fun isEventNotFoundError() = error == "Event not found"

    fun isEventNotBelongingToCurrentUser() = error == "No permission to change other persons event"

    fun isEventTitleNotSpecifiedError() = error == "Event title not specified"

    fun isEventTitleLengthLimitError() = error == "Event title length limit exceeded"

    fun isEventStartTimeNotSpecifiedError() = error == "Event start time not specified"

    fun isEventEndTimeNotSpecifiedError() = error == "Event end time not specified"

    fun isEventTimeZoneNotSpecifiedError() = error == "Event time zone not specified"

    fun isEventStartTimeBiggerThenEndTimeError() = error == "Start time can not be bigger than end time"

    fun isEventAlreadyEndedError() = error == "Event already ended"

    fun isEventDescriptionNotSpecifiedError() = error == "Event description not specified"

    fun isEventDescriptionLengthLimitError() = error == "Event description length limit exceeded"

    fun isEventPositionNotSpecifiedError() = error == "Event position not specified"

    fun isEventCategoriesNotSpecifiedError() = error == "Event categories not specified"

    fun isEventPricingNotValidError() = error == "Event pricing not specified correctly. All price fields would be filled"

    fun isEventImageNotSpecifiedError() = error == "Event image not specified"

    fun isWebsiteLinkNotValidError() = error == "Website link is not valid"

    fun isEventNotPresenterError() = error == "Event is not presented"

    fun isOtherPersonsProfileError() = error == "No permission to change other person profile"

    fun isWrongPhoneNumberFormat() = error == "Phone number format not supported"

    fun isWrongVerificationCode() = error == "Wrong verification code"

    fun isVerificationSessionExpired() = error == "Verification expired"

    fun isLessThenMinuteAfterLastVerificationError() = error == "It was less then 1 minute after last verification"

    fun isSomethingWentWrongError() = error == "Something went wrong"

    /**
     * Shares the "invalid_grant" code with isInvalidCredentialsError and differs only in the
     * description it expects.
     */
    fun isUserDisabled() = error == "invalid_grant" && errorDescription == "User is disabled"

    fun isUserNotRegisteredYetError() = error == "User with this email is not presented"

    fun isUserAlreadyVerifiedError() = error == "User already verified"

    fun isNoRegistrationFormAnswersFoundError() = error == "No answers found for specified event"

    fun isRegistrationFormNotFoundError() = error == "Registration form not found"

    /**
     * This and the next four checks compare against companion constants, not inline texts, so
     * other code can use the same values.
     */
    fun isFollowingOwnProfileError() = error == FOLLOWING_OWN_PROFILE_ERROR

    fun isProfileAlreadyFollowedError() = error == PERSON_ALREADY_FOLLOWED_ERROR

    fun isProfileAlreadyNotFollowedError() = error == FOLLOWING_NOT_FOUND

    fun isAlreadyInterestedInEventError() = error == INTEREST_ALREADY_ADDED

    fun isAlreadyNotInterestedInEventError() = error == USER_ALREADY_NOT_INTERESTED

    /**
     * Public constants, so their texts can be referenced from outside this class as well as by the
     * checks above.
     */
    companion object {
        const val ERROR_MESSAGE = "ERROR_MESSAGE"

        const val FOLLOWING_OWN_PROFILE_ERROR = "You can't add your profile to follows"

        const val PERSON_ALREADY_FOLLOWED_ERROR = "You are already following this person"

        const val FOLLOWING_NOT_FOUND = "Following not found"

        const val INTEREST_ALREADY_ADDED = "Interest is already added"

        const val USER_ALREADY_NOT_INTERESTED = "User already not interested in this event"
    }
}
