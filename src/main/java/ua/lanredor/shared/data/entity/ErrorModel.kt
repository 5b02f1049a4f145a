/*
 * Decodes a server error body with kotlinx.serialization and classifies it through read-only
 * Boolean properties. Each property compares the decoded `error` text to one fixed message by
 * exact, case-sensitive equality; two of them also check `errorDescription`. The properties are
 * computed getters with no backing field, so they are recomputed on every read and are not
 * serialized. Callers decode the body first and then test the flags; when `error` is null, every
 * flag is false.
 */
package ua.lanredor.shared.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Every field defaults to null, so a JSON body missing any key still decodes, and that field reads
 * as null. `errorDescription` is read from the "error_description" key. No getter in this class
 * reads `minValue` or `maxValue`.
 */
@Serializable
data class ErrorModel(
    val error: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null
) {

    /**
     * Never returns null: a null `error` falls back to String.EMPTY, and any non-null `error` is
     * returned unchanged, including an empty one.
     */
    val genericError: String
        get() = error ?: String.EMPTY

    /**
     * The `== true` turns the null case into false, so null gives false, "" gives false, and any
     * non-empty text gives true. This flag is also true whenever one of the specific flags below
     * is true.
     */
    val isGenericError: Boolean
        get() = error?.isNotEmpty() == true

    /**
     * The match is exact, so "invalid order price currency" in lower case, or the text with a
     * trailing space, gives false.
     */
    val isInvalidPriceCurrencyError: Boolean
        get() = error == "Invalid order price currency"

    val isInvalidOrderEventsAmountError: Boolean
        get() = error == "Invalid order events amount"

    val isInvalidOrderRegisteringUserError: Boolean
        get() = error == "Invalid order registering user"

    val isUserAlreadyPurchasedTicketError: Boolean
        get() = error == "User already purchased ticket"

    val isUserCancelledEventParticipationError: Boolean
        get() = error == "User cancelled event participation"

    val isIncorrectSeatLimitError: Boolean
        get() = error == "Incorrect seat limit"

    val isSeatsPerAttendeeLimitReachedError: Boolean
        get() = error == "Event seats per attendee limit reached"

    val isSeatsLimitReachedError: Boolean
        get() = error == "Event seats limit reached"

    /**
     * Each flag reads only `error`, and `errorDescription` is ignored. The one exception is the
     * pair that also checks the description further down.
     */
    val isRegistrationFormNotFoundError: Boolean
        get() = error == "Registration form not found"

    /**
     * This is the same text that isAnswersNotFoundError compares against, so one response sets
     * both flags true at once.
     */
    val isNoRegistrationFormAnswersFoundError: Boolean
        get() = error == "No answers found for specified event"

    val isNonAnsweredQuestionsFoundError: Boolean
        get() = error == "Answers amount not matching registration form's questions amount"

    val isIncorrectNumericAnswerError: Boolean
        get() = error == "Incorrect numeric answer"

    val isQuestionTypeError: Boolean
        get() = error == "Question type error"

    val isUserAnswersNotFoundError: Boolean
        get() = error == "User answers not found"

    /**
     * The literal is identical to the one in isNoRegistrationFormAnswersFoundError, so a caller
     * testing either flag sees the same result.
     */
    val isAnswersNotFoundError: Boolean
        get() = error == "No answers found for specified event"

    val isPriceIncorrectError: Boolean
        get() = error == "Price value incorrect"

    /**
     * Long server messages are matched in full, punctuation included, so any change to the wording
     * on either side makes this flag false.
     */
    val isEventPricingNotValidError: Boolean
        get() = error == "Event pricing not specified correctly. All price fields would be filled"

    val isUserSettingsNotFoundError: Boolean
        get() = error == "User messenger settings not found"

    val isPresetAnswersNotSpecifiedError: Boolean
        get() = error == "Preset answers not specified"

    val isAnswerLengthLimitReachedError: Boolean
        get() = error == "Answer length limit"

    val isAttendeeMessageLengthLimitError: Boolean
        get() = error == "Attendee message length limit reached"

    val isEmailQuestionsLimitReachedError: Boolean
        get() = error == "Email questions limit reached"

    val isPhoneNumberQuestionsLimitReachedError: Boolean
        get() = error == "Phone number questions limit reached"

    val isPhotoQuestionsLimitReachedError: Boolean
        get() = error == "Photo questions limit reached"

    /**
     * The suppression only silences a lint check, and the property stays public like the others.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isAnswersNotSpecifiedError: Boolean
        get() = error == "Answer not specified"

    val isEmailNotValidError: Boolean
        get() = error == "Email is not valid"

    val isQuestionLengthLimitError: Boolean
        get() = error == "Question length limit"

    val isQuestionNotSpecifiedError: Boolean
        get() = error == "Question not specified"

    /**
     * The whole sentence, including the listed field names and commas, must match for this flag to
     * be true.
     */
    val isScheduleNotValidError: Boolean
        get() = error == "One or more schedule items not valid. Please specify all of the following fields: title, description, start time, end time"

    val isScheduleNotForCurrentUser: Boolean
        get() = error == "No permission to change other person event schedule"

    val isUserNotRegisteredYetError: Boolean
        get() = error == "User with this email is not presented"

    val isEventNotBelongingToCurrentUser: Boolean
        get() = error == "No permission to change other persons event"

    val isPhotoNotSpecifiedError: Boolean
        get() = error == "Photo not specified"

    val isEventAlreadyEndedError: Boolean
        get() = error == "Event already ended"

    val isUserNameNotSpecifiedError: Boolean
        get() = error == "User name not specified"

    val isUserPhoneNumberNotSpecifiedError: Boolean
        get() = error == "User number not specified"

    val isUserEmailNotSpecifiedError: Boolean
        get() = error == "User email not specified"

    val isWrongUserEmailFormatSpecifiedError: Boolean
        get() = error == "Wrong user email format"

    val isWrongUserNumberFormatSpecifiedError: Boolean
        get() = error == "Wrong user number format"

    val isRatingNotInRangeError: Boolean
        get() = error == "Review rating not in range"

    val isDescriptionLengthError: Boolean
        get() = error == "Description length error"

    /**
     * Compares against a companion constant instead of an inline literal, so other code can use
     * the same value.
     */
    val isUnauthorizedError: Boolean
        get() = error == UNAUTHORIZED_ERROR

    /**
     * True if either field holds the constant. For example, `error` = null with `errorDescription`
     * = "Bad credentials" gives true through the second operand, and the reverse also gives true.
     */
    val isInvalidCredentialsError: Boolean
        get() = error == INVALID_CREDENTIALS_ERROR || errorDescription == INVALID_CREDENTIALS_ERROR

    /**
     * Works the same way as the credentials check: a match in either `error` or `errorDescription`
     * is enough to set the flag.
     */
    val isUserDisabledError: Boolean
        get() = error == USER_DISABLED_ERROR || errorDescription == USER_DISABLED_ERROR

    val isOldPasswordWrongError: Boolean
        get() = error == "Old password is wrong"

    /**
     * Compared character for character, so the literal must stay exactly as written here to match
     * the server text.
     */
    val isPasswordLengthError: Boolean
        get() = error == "Password length should be grater than 5"

    val isNewPasswordMatchesWithOldError: Boolean
        get() = error == "New password matches with old password"

    val isUsernameAlreadyTakenError: Boolean
        get() = error == "Username already taken"

    /**
     * The spelling and the number inside the text are part of the exact match, so this literal
     * must not be edited on its own.
     */
    val isUsernameLengthError: Boolean
        get() = error == "Username length should be grater than 2"

    val isUsernameNotValidError: Boolean
        get() = error == "Username is not valid"

    /**
     * Like every flag here, this returns false rather than throwing when `error` is null, because
     * a null never equals a non-null string.
     */
    val isLessThenMinuteAfterLastVerificationError: Boolean
        get() = error == "It was less then 1 minute after last verification"

    val isWrongVerificationCode: Boolean
        get() = error == "Wrong verification code"

    val isPhoneNumberAlreadyInUse: Boolean
        get() = error == "User with selected phone number already exists"

    val isLocaleNotSpecifiedError: Boolean
        get() = error == "Locale not specified"

    val isCurrencyNotSupportedError: Boolean
        get() = error == "Currency not supported"

    val isVerificationSessionExpired: Boolean
        get() = error == "Verification expired"

    val isWrongPhoneNumberFormat: Boolean
        get() = error == "Phone number format not supported"

    val isInvalidGeocodingError: Boolean
        get() = error == "Geocoding invalid result"

    val isEventTimeZoneNotSpecifiedError: Boolean
        get() = error == "Event time zone not specified"

    val isEventTitleLengthLimitError: Boolean
        get() = error == "Event title length limit exceeded"

    /**
     * Only the text is compared, and no times are inspected here.
     */
    val isEventStartTimeBiggerThenEndTimeError: Boolean
        get() = error == "Start time can not be bigger than end time"

    val isEventStartTimeNotSpecifiedError: Boolean
        get() = error == "Event start time not specified"

    val isEventEndTimeNotSpecifiedError: Boolean
        get() = error == "Event end time not specified"

    val isEventCategoriesNotSpecifiedError: Boolean
        get() = error == "Event categories not specified"

    val isEventPositionNotSpecifiedError: Boolean
        get() = error == "Event position not specified"

    val isEventDescriptionLengthLimitError: Boolean
        get() = error == "Event description length limit exceeded"

    val isEventDescriptionNotSpecifiedError: Boolean
        get() = error == "Event description not specified"

    val isEventTitleNotSpecifiedError: Boolean
        get() = error == "Event title not specified"

    val isEventNotFoundError: Boolean
        get() = error == "Event not found"

    val isEventImageNotSpecifiedError: Boolean
        get() = error == "Event image not specified"

    val isWebsiteLinkNotValidError: Boolean
        get() = error == "Website link is not valid"

    val isMessageNotSpecifiedError: Boolean
        get() = error == "Message not specified"

    val isEmailAlreadyInUseError: Boolean
        get() = error == "User with this email already exist"

    val isEmailForChangeAlreadyInUse: Boolean
        get() = error == "Email is already in use"

    val isReviewLengthLimitError: Boolean
        get() = error == "Review length limit reached"

    val isOtherPersonsProfileError: Boolean
        get() = error == "No permission to change other person profile"

    val isServicePaymentsNotAvailableError: Boolean
        get() = error == "Service payments not available"

    val isServicePaymentsPriceUpdateNotAvailableError: Boolean
        get() = error == "Service price update not available"

    /**
     * This is a specific message of its own and is not a catch-all, so an unknown error text
     * leaves it false.
     */
    val isSomethingWentWrongError: Boolean
        get() = error == "Something went wrong"

    /**
     * The next group of flags compares against companion constants, so the message text is defined
     * once, in the companion.
     */
    val isFollowingOwnProfileError: Boolean
        get() = error == FOLLOWING_OWN_PROFILE_ERROR

    val isAlreadyInterestedInEventError: Boolean
        get() = error == INTEREST_ALREADY_ADDED

    val isAlreadyNotInterestedInEventError: Boolean
        get() = error == USER_ALREADY_NOT_INTERESTED

    /**
     * The four review flags use four distinct constants that differ only by "already" and "not".
     * Each is matched exactly, so only one of them can be true at a time.
     */
    val isReviewMarkedAsNotHelpfulError: Boolean
        get() = error == REVIEW_ALREADY_MARKED_AS_NOT_HELPFUL_ERROR_MESSAGE

    val isReviewMarkedAsHelpfulError: Boolean
        get() = error == REVIEW_ALREADY_MARKED_AS_HELPFUL_ERROR_MESSAGE

    val isReviewNotMarkedAsHelpfulError: Boolean
        get() = error == REVIEW_ALREADY_NOT_MARKED_AS_HELPFUL_ERROR_MESSAGE

    val isReviewNotMarkedAsNotHelpfulError: Boolean
        get() = error == REVIEW_ALREADY_NOT_MARKED_AS_NOT_HELPFUL_ERROR_MESSAGE

    val isProfileAlreadyFollowedError: Boolean
        get() = error == PERSON_ALREADY_FOLLOWED_ERROR

    /**
     * Checks the "Following not found" constant.
     */
    val isProfileAlreadyNotFollowedError: Boolean
        get() = error == FOLLOWING_NOT_FOUND

    /**
     * Checks an inline literal like most flags above, rather than a companion constant.
     */
    val isUserAlreadyVerifiedError: Boolean
        get() = error == "User already verified"

    /**
     * The constants are compile-time `const`, so they can be used from other code, including in
     * annotations and `when` branches, without an ErrorModel instance.
     */
    companion object {
        /**
         * The name and the value are the same string, and no getter in this class compares against
         * it.
         */
        const val ERROR_MESSAGE = "ERROR_MESSAGE"

        /**
         * This is the only lower-case value among the constants, and it is matched only against
         * `error`.
         */
        const val UNAUTHORIZED_ERROR = "unauthorized"
        const val FOLLOWING_OWN_PROFILE_ERROR = "You can't add your profile to follows"
        const val PERSON_ALREADY_FOLLOWED_ERROR = "You are already following this person"
        /**
         * Both isInvalidCredentialsError and its `errorDescription` check compare against this
         * single value.
         */
        const val INVALID_CREDENTIALS_ERROR = "Bad credentials"
        const val INTEREST_ALREADY_ADDED = "Interest is already added"
        /**
         * Both isUserDisabledError and its `errorDescription` check compare against this single
         * value.
         */
        const val USER_DISABLED_ERROR = "User is disabled"
        const val FOLLOWING_NOT_FOUND = "Following not found"

        /**
         * The value is on its own line, but it is a single string constant, the same as the
         * one-line ones.
         */
        const val USER_ALREADY_NOT_INTERESTED =
            "User already not interested in this event"

        /**
         * Pairs with the constant below. The two differ only by "not", which exact equality keeps
         * apart.
         */
        const val REVIEW_ALREADY_MARKED_AS_HELPFUL_ERROR_MESSAGE =
            "Review already marked as helpful"

        const val REVIEW_ALREADY_NOT_MARKED_AS_HELPFUL_ERROR_MESSAGE =
            "Review already not marked as helpful"

        /**
         * Pairs with REVIEW_ALREADY_MARKED_AS_HELPFUL_ERROR_MESSAGE, adding "not" before "helpful"
         * rather than before "marked".
         */
        const val REVIEW_ALREADY_MARKED_AS_NOT_HELPFUL_ERROR_MESSAGE =
            "Review already marked as not helpful"

        const val REVIEW_ALREADY_NOT_MARKED_AS_NOT_HELPFUL_ERROR_MESSAGE =
            "Review already not marked as not helpful"
    }

}
