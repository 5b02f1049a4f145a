/*
 * Defines a closed set of failure values that domain code can hand back instead of throwing. Three
 * objects directly under Failure cover network, server and unknown errors. Every feature case
 * extends the abstract FeatureFailure, so callers can handle all of them with one type check. Most
 * cases are singleton objects with no data and are matched by identity, while three classes carry
 * text. Any case can be turned into a Throwable through throwable when an exception is needed.
 */
package ua.lanredor.domain.exception

/**
 * Because the class is sealed, its direct subclasses are fixed at compile time, so a when over
 * Failure can be exhaustive with branches for the three top-level objects plus one is
 * FeatureFailure branch.
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    object UnknownError : Failure()

    /**
     * This class is abstract but not sealed, so more subclasses may be declared outside this file.
     * A when that lists the individual feature cases therefore still needs an else or is
     * FeatureFailure branch to be exhaustive.
     */
    abstract class FeatureFailure: Failure()
    /**
     * This is a plain class, not an object or data class, so two instances with the same message
     * are not equal under ==; match it with is and read message.
     */
    class GeneralError(val message: String): FeatureFailure()
    object InvalidGrantError: FeatureFailure()
    /**
     * description is a var, the only mutable property in the hierarchy, so any holder of the same
     * instance sees a change made after creation.
     */
    class LoginError(val error: String, var description: String): FeatureFailure()
    class RequestError(val description: String): FeatureFailure()

    /**
     * Each of these objects is a single shared instance, so comparing with == or === against it,
     * or matching it in a when branch, is enough; they carry no detail beyond their type.
     */
    object UserDisabledError: FeatureFailure()
    object WebsiteLinkNotValidError: FeatureFailure()
    object UsernameLengthError: FeatureFailure()
    object PasswordLengthError: FeatureFailure()
    object UsernameNotSpecifiedError: FeatureFailure()
    object PasswordNotSpecifiedError: FeatureFailure()
    object EmailNotSpecifiedError: FeatureFailure()
    object PoliciesNotAppliedError: FeatureFailure()
    object UsernameTakenError: FeatureFailure()
    object EmailTakenError: FeatureFailure()
    object EmailFormatError: FeatureFailure()
    object NotAuthorizedError: FeatureFailure()
    object UsernameNotValidError: FeatureFailure()
    object UserNotRegisteredYetError: FeatureFailure()
    object UserAlreadyVerified: FeatureFailure()

    object NoLocationPermissionError: FeatureFailure()
    object NoLastCityAvailableError: FeatureFailure()
    object GeocoderAddressRetrievingError: FeatureFailure()
    object LocalCategoriesNotAvailable: FeatureFailure()
    object CachedModelNotFound: FeatureFailure()
    object CategoriesNotAvailable: FeatureFailure()

    object ComplaintCauseIsEmpty: FeatureFailure()

    object ScheduleNotValid : FeatureFailure()
    object ScheduleNotForCurrentUser : FeatureFailure()
    object EventNotPresented : FeatureFailure()
    object ScheduleTitleNotSpecified : FeatureFailure()
    object ScheduleDescriptionNotSpecified : FeatureFailure()
    object ScheduleStartTimeNotSpecified : FeatureFailure()
    object ScheduleEndTimeNotSpecified : FeatureFailure()
    object ScheduleStartTimeBiggerThenEndTime : FeatureFailure()
    object NoNewScheduleItemAdded: FeatureFailure()

    object EventTitleNotSpecifiedError: FeatureFailure()
    object EventDescriptionNotSpecifiedError: FeatureFailure()
    object EventTitleLengthLimitError: FeatureFailure()
    object EventDescriptionLengthLimitError: FeatureFailure()
    object EventTimeZoneNotSpecifiedError: FeatureFailure()
    object EventPriceNotSpecifiedCorrectlyError: FeatureFailure()
    object EventImageNotSpecifiedError: FeatureFailure()
    object EventPositionNotSpecifiedError: FeatureFailure()
    object EventCategoriesNotSpecifiedError: FeatureFailure()
    object EventStartTimeNotSpecifiedError: FeatureFailure()
    object EventEndTimeNotSpecifiedError: FeatureFailure()
    object EventStartTimeBiggerThenEndTimeError: FeatureFailure()
    object ImageRetrievingError : FeatureFailure()
    object UpdatingModelNotChangedError : FeatureFailure()
    object EventNotBelongingToCurrentUser : FeatureFailure()

    object NoCurrencyChosenError : FeatureFailure()
    object NoPositionChosenError : FeatureFailure()

    object NoEditProfileCityChosenError : FeatureFailure()
    object NoNewPhoneNumber : FeatureFailure()
    object ProfileNotBelongingToCurrentUser : FeatureFailure()

    object OldPasswordLengthError : FeatureFailure()
    object NewPasswordLengthError : FeatureFailure()
    object PasswordsNotMatch : FeatureFailure()
    object OldPasswordIsWrongError : FeatureFailure()
    object OldPasswordMatchesWithNewPasswordError : FeatureFailure()

    object WrongPhoneNumberFormat : FeatureFailure()
    object PhoneNumberAlreadyInUseError : FeatureFailure()
    object LessThenMinuteAfterLastVerification : FeatureFailure()
    object WrongVerificationCodeError : FeatureFailure()
    object VerificationSessionExpiredError : FeatureFailure()

    object EventNotFoundError : FeatureFailure()
    object EventAlreadyEndedError : FeatureFailure()

    object GeocodingRequestUnsuccessfulError : FeatureFailure()
    object LocalPositionsDataAlreadyPreloaded : FeatureFailure()

    object NumberNotValidError : FeatureFailure()
    object NumberAlreadyYours : FeatureFailure()
    object VerificationCodeNotValid : FeatureFailure()

    object PositionUniqueCodeNotFound : FeatureFailure()

    object HeaderWidgetNotFound : FeatureFailure()

    object GoogleSignInCancelledError : FeatureFailure()
    object FileNotFoundError : FeatureFailure()

    object NoRegistrationFormAnswersError : FeatureFailure()
	object RegistrationFormNotFoundError : FeatureFailure()

    object FollowingOwnProfileError : FeatureFailure()
    object ProfileAlreadyFollowedError : FeatureFailure()
    object ProfileAlreadyNotFollowedError : FeatureFailure()

	object AlreadyInterestedInEventError : FeatureFailure()
	object AlreadyNotInterestedInEventError : FeatureFailure()

    /**
     * Each access builds a new Throwable whose message embeds this failure's toString. None of the
     * cases declared here override toString, so the message shows the class name and hash code,
     * not message or description. Being open, a subclass may replace it.
     */
    open val throwable: Throwable get() = Throwable("Failure: $this")
}
