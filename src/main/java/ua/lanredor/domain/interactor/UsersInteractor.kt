/*
 * Manages the signed-in user's account and the profiles of other users, sitting between the UI and
 * the remote, local and in-memory stores. Public methods first validate their input locally, then
 * call the remote repository and return its result in the same Either shape. For some flows a
 * NotAuthorizedError goes to a private check* helper, which refreshes the token and retries.
 * Profiles come from local storage when possible. After a successful load, checkLoadedProfile
 * decides whether the result is written to persistent storage as the current user or kept as the
 * single cached foreign profile. Mutable state shared across calls includes the local repository's
 * verifiedPhoneNumber, userCreatedEventsChanged and userProfileCached, plus the stored opening
 * counter, and signOutUser resets or wipes them.
 */
package ua.lanredor.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.InMemoryCacheRepository
import ua.lanredor.domain.repository.local.UsersLocalRepository
import ua.lanredor.domain.repository.remote.FirebaseRepository
import ua.lanredor.domain.repository.remote.UsersRemoteRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.Patterns
import ua.lanredor.domain.utils.SignOutHelper
import ua.lanredor.domain.utils.enums.NotificationType

/**
 * Coordinates user profile, follow, phone verification and password flows across remote, local and
 * in-memory repositories. On NotAuthorizedError the private check* methods refresh the token and
 * repeat the request once.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class UsersInteractor(
    private val usersRepository: UsersRemoteRepository,
    private val usersLocalRepository: UsersLocalRepository,
    private val firebaseRepository: FirebaseRepository,
    private val inMemoryCacheRepository: InMemoryCacheRepository,
    private val storageInteractor: StorageInteractor,
    private val authInteractor: AuthInteractor,
    private val filesInteractor: FilesInteractor
) : SignOutHelper {

    /**
     * Each call adds one to the persisted opening counter, which is the value
     * shouldDisplayRateUsDialog tests against multiples of ten.
     */
    fun applicationOpened() {
        storageInteractor.setApplicationOpeningCount(storageInteractor.getApplicationOpeningCount() + 1)
    }

    fun changeCachedUserFollowState(userId: String, isFollowed: Boolean) {
        // Only the single cached foreign profile is touched, and only when it belongs to the user
        // being (un)followed, so the open profile screen reflects the change before the worker
        // finishes.
        usersLocalRepository.userProfileCached?.let { user ->
            if (user.userId == userId) {
                user.isUserFollowed = isFollowed
                // The follower count moves by exactly one per call with no check of the previous
                // state, so two calls with the same flag change it twice.
                user.followers = if (isFollowed) {
                    user.followers + 1
                } else {
                    user.followers - 1
                }
            }
        }
    }

    /**
     * Format validation comes from AuthInteractor; an invalid address never reaches the network,
     * and a server failure is returned without a token refresh.
     */
    suspend fun changeUserEmail(email: String): Either<Failure, Boolean> {
        return when (val validationResultOrFailure = validateEmail(email)) {
            is Either.Left -> Either.Left(validationResultOrFailure.a)
            is Either.Right -> changeUserValidatedEmail(email)
        }
    }

    suspend fun changeUserPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Either<Failure, Boolean> {
        // Local rules run first, so a mismatch or short password fails without a request; only the
        // server call goes through the refresh-and-retry helper.
        return when (val validationResultOrFailure =
            checkUsersPasswordChange(oldPassword, newPassword, confirmPassword)) {
            is Either.Left -> Either.Left(validationResultOrFailure.a)
            is Either.Right -> saveUserNewPassword(oldPassword, newPassword)
        }
    }

    fun checkIfOpenedUserProfileIsCurrentUser(profileId: String?, userName: String): Boolean {
        // Either match is enough, so a profile opened by username alone, with a null id, is still
        // recognised as the current user.
        return profileId == storageInteractor.getUserId() || userName == loadCurrentUsername()
    }

    fun checkNewPhoneNumber(): Either<Failure, String> {
        // The value is written by newPhoneNumberVerified after the code check succeeds; until
        // then, or after it has been read once, callers get NoNewPhoneNumber.
        val resultOrFailure = if (usersLocalRepository.verifiedPhoneNumber != null) {
            val newPhoneNumber = Either.Right(usersLocalRepository.verifiedPhoneNumber ?: String.EMPTY)
            // The verified number is handed out only once
            usersLocalRepository.verifiedPhoneNumber = null
            newPhoneNumber
        } else {
            Either.Left(Failure.NoNewPhoneNumber)
        }
        return resultOrFailure
    }

    fun checkUsersPasswordChange(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Either<Failure, Boolean> {
        // The checks run in order and the first failure wins. For example, old "abc" with new
        // "abcdef" and confirm "x" yields OldPasswordLengthError, not PasswordsNotMatch.
        return when {
            // Six characters is the minimum for both passwords; a five-character value fails and a
            // six-character one passes.
            oldPassword.length < 6 -> Either.Left(Failure.OldPasswordLengthError)
            newPassword.length < 6 -> Either.Left(Failure.NewPasswordLengthError)
            newPassword != confirmPassword -> Either.Left(Failure.PasswordsNotMatch)
            else -> Either.Right(true)
        }
    }

    suspend fun decreaseCurrentUsersFollowsCount() {
        // Only the locally stored profile of the current user, looked up by stored username, is
        // changed; nothing is sent to the server here.
        usersLocalRepository.decreaseCurrentUsersFollowsCountLocally(loadCurrentUsername())
    }

    /**
     * Runs on the Default dispatcher and passes the repository result through unchanged, with no
     * token refresh on NotAuthorizedError.
     */
    suspend fun followUser(userId: String): Either<Failure, Boolean> = withContext(Dispatchers.Default) {
        return@withContext when (val resultOrFailure = usersRepository.followUser(userId)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    /**
     * This value lives only in memory; signOutUser resets it to 0.
     */
    fun getCalendarEventsLastItem(): Int = inMemoryCacheRepository.calendarLastItem

    fun getUserId(): String = storageInteractor.getUserId()

    fun getUserName(): String = storageInteractor.getUsername()

    fun getUserPhoto(): String = storageInteractor.getUserPhoto()

    suspend fun increaseCurrentUsersFollowsCount() {
        // Mirrors decreaseCurrentUsersFollowsCount: a local-only update keyed by the stored
        // username.
        usersLocalRepository.increaseCurrentUsersFollowsCountLocally(loadCurrentUsername())
    }

    fun isUserSignedIn(): Boolean {
        // The user counts as signed in only when the access token, the refresh token and the
        // username are all non-empty; any one empty value means signed out.
        return storageInteractor.getAccessToken().isNotEmpty()
                && storageInteractor.getRefreshToken().isNotEmpty()
                && storageInteractor.getUsername().isNotEmpty()
    }

    fun launchUserUpdatingWorker(
        user: UserUpdating,
        notificationType: NotificationType
    ): Either<Failure, Boolean> {
        // The update is handed to a background worker with the current username, and its outcome
        // is not awaited.
        usersRepository.launchUserUpdatingWorker(
            user,
            notificationType,
            loadCurrentUsername()
        )
        // The result is always Right(true); it confirms only that the worker was launched, not
        // that the update succeeded.
        return Either.Right(true)
    }

    fun loadCurrentUsername(): String {
        return storageInteractor.getUsername()
    }

    suspend fun loadEventAttendees(
        eventId: String,
        page: Int
    ): Either<Failure, PaginatedContent<User>> {
        // Attendees are fetched ten per page. Unlike the follower and search lists, a failure here
        // goes through checkEventAttendeesFailure, which can refresh the token and retry.
        return when (val resultOrFailure =
            usersRepository.loadEventAttendees(page, 10, eventId)) {
            is Either.Left -> checkEventAttendeesFailure(eventId, page, resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadPrivacyPolicy(locale: String?): Either<Failure, String> {
        // The locale may be null and is passed to the repository as is; the returned String is the
        // document content.
        return when (val resultOrFailure = usersRepository.loadPrivacyPolicy(locale)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadTermsOfUse(locale: String?): Either<Failure, String> {
        return when (val resultOrFailure = usersRepository.loadTermsOfUse(locale)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadUserFellowFollowers(
        userId: String?,
        page: Int
    ): Either<Failure, PaginatedContent<User>> {
        // Pages hold ten users; userId may be null and is forwarded untouched, and failures are
        // returned without a token refresh.
        return when (val resultOrFailure = usersRepository.loadUserFellowFollowers(
            page,
            10,
            userId
        )) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadUserFollowers(
        userId: String?,
        page: Int
    ): Either<Failure, PaginatedContent<User>> {
        return when (val resultOrFailure = usersRepository.loadUserFollowers(
            page,
            10,
            userId
        )) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadUserFollowings(
        userId: String?,
        page: Int
    ): Either<Failure, PaginatedContent<User>> {
        return when (val resultOrFailure = usersRepository.loadUserFollowings(
            page,
            10,
            userId
        )) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun loadUsersProfile(profileId: String?, isRefreshing: Boolean? = null): Either<Failure, User> {
        // A null id means the current user, served from local storage first; any other id goes to
        // the cache-then-API lookup, where isRefreshing == true bypasses the cache.
        return if (profileId == null) {
            loadCurrentUsersProfile(isRefreshing)
        } else {
            loadUsersProfileById(profileId, isRefreshing)
        }
    }

    suspend fun loadUsersSearch(
        keyword: String,
        page: Int
    ): Either<Failure, PaginatedContent<User>> {
        // Search results come ten per page for the given keyword, and failures are returned
        // without a retry.
        return when (val resultOrFailure =
            usersRepository.loadUsersSearch(page, 10, keyword)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    fun rateUsPlayStoreOpened() {
        // While this stored flag is true, shouldDisplayRateUsDialog always returns false.
        storageInteractor.setRateUsStorePageOpened(true)
    }

    suspend fun sendUserReport(
        reportedId: String, issuerId: String
    ): Either<Failure, Boolean> = withContext(Dispatchers.Default) {
        return@withContext when (val resultOrFailure =
            usersRepository.sendUserReport(reportedId, issuerId)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    fun setCalendarEventsLastItem(value: Int) {
        inMemoryCacheRepository.calendarLastItem = value
    }

    fun shouldDisplayRateUsDialog(): Boolean {
        // All three must hold: at least one opening, a count divisible by ten, and the store page
        // never opened. For example, counts 10 and 20 qualify, while 0 and 15 do not.
        val shouldDisplayDialog =
            storageInteractor.getApplicationOpeningCount() > 0 && storageInteractor.getApplicationOpeningCount() % 10 == 0
                    && !storageInteractor.getRateUsStorePageOpened()

        if (shouldDisplayDialog) {
            // Bumping the counter right away, for example from 10 to 11, makes later checks return
            // false until applicationOpened brings the count to the next multiple of ten.
            rateUsDialogOpened()
        }

        return shouldDisplayDialog
    }

    /**
     * Persistent data is wiped first, then the FCM token, then the in-memory fields, so no cached
     * profile, pending phone number or calendar position survives into the next session.
     */
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        cleanLocalDataForSignOut()
        firebaseRepository.cleanCurrentFCMToken()
        usersLocalRepository.verifiedPhoneNumber = null
        usersLocalRepository.userCreatedEventsChanged = null
        usersLocalRepository.userProfileCached = null
        inMemoryCacheRepository.calendarLastItem = 0
        // The outcome of the cleanup calls is not examined; the method always reports success.
        return Either.Right(true)
    }

    fun startComplaintWorker(reportedId: String, cause: String): Either<Failure, Boolean> {
        // The cause is checked before the reported id, so when both are empty the result is
        // ComplaintCauseIsEmpty.
        return when {
            cause.isEmpty() -> Either.Left(Failure.ComplaintCauseIsEmpty)
            reportedId.isEmpty() -> Either.Left(Failure.UnknownError)
            else -> {
                // Unlike sendUserReport, which waits for the server, this only schedules a worker
                // and reports that it was launched.
                usersRepository.launchComplaintWorker(reportedId, cause)
                Either.Right(true)
            }
        }
    }

    fun startFollowUserWorker(userId: String) {
        // The cached profile is updated before the worker starts, so the UI changes even if the
        // request later fails; nothing here rolls the change back.
        changeCachedUserFollowState(userId, true)
        usersRepository.launchUserFollowWorker(userId)
    }

    fun startUnfollowUserWorker(userId: String) {
        // The same optimistic pattern as startFollowUserWorker, with the follower count lowered by
        // one.
        changeCachedUserFollowState(userId, false)
        usersRepository.launchUserUnfollowWorker(userId)
    }

    suspend fun submitNumberForVerification(phoneNumber: String): Either<Failure, Boolean> {
        // Only numbers matching the phone pattern are sent; a NotAuthorizedError from the server
        // leads to one refresh and one retry.
        return when (val validationResultOrFailure = validatePhoneNumber(phoneNumber)) {
            is Either.Left -> Either.Left(validationResultOrFailure.a)
            is Either.Right -> submitValidatedPhoneNumberForVerification(phoneNumber)
        }
    }

    suspend fun submitVerificationCode(code: String): Either<Failure, Boolean> {
        // Only the code's length is checked locally. On success the number returned by the server
        // is stored, and checkNewPhoneNumber can then hand it out.
        return when (val validationResultOrFailure = validateVerificationCode(code)) {
            is Either.Left -> Either.Left(validationResultOrFailure.a)
            is Either.Right -> submitValidatedVerificationCode(code)
        }
    }

    suspend fun unfollowUser(userId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.Default) {
            // Runs on the Default dispatcher with no refresh-and-retry; the offline variant is
            // startUnfollowUserWorker.
            return@withContext when (val resultOrFailure = usersRepository.unfollowUser(userId)) {
                is Either.Left -> Either.Left(resultOrFailure.a)
                is Either.Right -> Either.Right(resultOrFailure.b)
            }
        }

    suspend fun updateUser(
        userUpdatedProfile: UserUpdating,
        userToUpdate: UserUpdating
    ): Either<Failure, User> {
        // The chain is validate, then compare with the original, then load the photo file if one
        // is set, then upload. Each step can stop it with a Left.
        return when (val validationResultOrFailure = validateUserProfile(userUpdatedProfile)) {
            is Either.Left -> Either.Left(validationResultOrFailure.a)
            is Either.Right -> checkIfUserInfoChanged(userUpdatedProfile, userToUpdate)
        }
    }

    suspend fun updateUserLocalNotificationsSettings(userUpdating: UserUpdating): Either<Failure, User> {
        // Writes only the local copy of the current user's notification settings, keyed by
        // username; the server copy is updated by uploadUserProfileNotificationSettings.
        return when (val resultOrFailure =
            usersLocalRepository.updateCurrentUserNotificationsState(
                userUpdating, loadCurrentUsername()
            )) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun uploadUserFCMToken(): Either<Failure, Boolean> {
        // The work takes two steps: read the device token from Firebase, then send it to the API.
        // A failure at either step is returned as is, with no token refresh.
        return when (val resultOrFailure = firebaseRepository.loadCurrentFCMToken()) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> uploadLoadedFCMTokenToApi(resultOrFailure.b)
        }
    }

    suspend fun uploadUserLocale(): Either<Failure, Boolean> {
        // The server decides which locale to store; only the current username is passed.
        return when (val resultOrFailure =
            usersRepository.uploadCurrentUserLocale(loadCurrentUsername())) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    suspend fun uploadUserProfileNotificationSettings(updatedUser: UserNotificationUpdating): Either<Failure, User> =
        withContext(Dispatchers.Default) {
            // Runs on the Default dispatcher and returns the User from the server without writing
            // it to local storage.
            return@withContext when (val resultOrFailure =
                usersRepository.uploadUpdatedUserProfileNotifications(updatedUser)) {
                is Either.Left -> Either.Left(resultOrFailure.a)
                is Either.Right -> Either.Right(resultOrFailure.b)
            }
        }

    fun userCreatedEvent() {
        // This flag makes the next loadCurrentUsersProfile fetch from the API even when a local
        // copy exists; checkLoadedProfile sets it back to false.
        usersLocalRepository.userCreatedEventsChanged = true
    }

    fun validateEmail(email: String) = authInteractor.validateEmail(email)

    fun validatePhoneNumber(phoneNumber: String): Either<Failure, Boolean> {
        // matches() requires the whole string to fit the pattern, so extra characters before or
        // after a valid number make it fail.
        val matcher = Patterns.UKRAINE_PHONE_NUMBER_PATTERN.matcher(phoneNumber)
        return if (!matcher.matches()) {
            Either.Left(Failure.WrongPhoneNumberFormat)
        } else {
            Either.Right(true)
        }
    }

    fun validateUserProfile(user: UserUpdating): Either<Failure, Boolean> {
        // Rules are checked in order and the first failure is returned. For example, userName "ab"
        // yields UsernameLengthError, and a null or empty website skips the URL check entirely.
        return when {
            user.userId.isEmpty() -> Either.Left(Failure.ServerError)
            user.userName.isEmpty() -> Either.Left(Failure.UsernameNotSpecifiedError)
            // Names need at least three characters; "abc" passes.
            user.userName.length < 3 -> Either.Left(Failure.UsernameLengthError)
            !user.website.isNullOrEmpty() && !Patterns.WEB_URL.matcher(user.website ?: String.EMPTY).matches() -> Either.Left(
                Failure.WebsiteLinkNotValidError
            )
            else -> Either.Right(true)
        }
    }

    fun validateVerificationCode(code: String): Either<Failure, Boolean> {
        val verificationCodeLength = code.length
        // Only the length is compared, against exactly six characters, so "12345" and "1234567"
        // fail and any six characters pass.
        val verificationCodeResultOrFailure = if (verificationCodeLength != VERIFICATION_CODE_LENGTH) {
            Either.Left(Failure.VerificationCodeNotValid)
        } else {
            Either.Right(true)
        }
        return verificationCodeResultOrFailure
    }

    private suspend fun changeUserValidatedEmail(userEmail: String): Either<Failure, Boolean> {
        // The address has already passed validateEmail; the server result is passed through
        // unchanged.
        return when (val resultOrFailure = usersRepository.changeUserEmail(userEmail)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    private suspend fun checkEventAttendeesFailure(
        eventId: String,
        page: Int,
        failure: Failure
    ): Either<Failure, PaginatedContent<User>> {
        // The request is repeated once after a successful refresh, and a failure of that retry is
        // returned without another refresh.
        return when (failure) {
            is Failure.NotAuthorizedError -> {
                // Refresh the token and retry once
                when (val reauthorizationResultOrFailure = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(reauthorizationResultOrFailure.a)
                    is Either.Right -> usersRepository.loadEventAttendees(page, 10, eventId)
                }
            }
            else -> Either.Left(failure)
        }
    }

    private suspend fun checkIfUserInfoChanged(
        updatedUser: UserUpdating,
        userToChange: UserUpdating
    ): Either<Failure, User> {
        // The upload goes ahead only when the comparison returns true; otherwise the caller gets
        // UpdatingModelNotChangedError and no request is made.
        return if (updatedUser.compareWithUserToChangeModel(userToChange)) {
            checkIfUserProfileImageChanged(updatedUser)
        } else {
            Either.Left(Failure.UpdatingModelNotChangedError)
        }
    }

    private suspend fun checkIfUserProfileImageChanged(updatedUser: UserUpdating): Either<Failure, User> {
        // A non-empty photo is treated as a path or URI to load; its loaded result replaces the
        // field on the same object before upload, so the caller's instance is modified.
        return if (updatedUser.photo.isNotEmpty()) {
            when (val fileLoadingResultOrError =
                filesInteractor.loadFileFromPathUri(updatedUser.photo)) {
                is Either.Left -> Either.Left(fileLoadingResultOrError.a)
                is Either.Right -> {
                    updatedUser.photo = fileLoadingResultOrError.b
                    uploadUserProfile(updatedUser)
                }
            }
        } else {
            uploadUserProfile(updatedUser)
        }
    }

    private suspend fun checkLoadedProfile(profile: User): Either<Failure, User> {
        // For the current user, the profile is copied into persistent storage, and the events flag
        // is cleared so later loads can use the local copy.
        return if (checkIfOpenedUserProfileIsCurrentUser(profile.userId, profile.userName)) {
            usersLocalRepository.userCreatedEventsChanged = false
            storageInteractor.setUserPhoto(profile.photo)
            storageInteractor.setUsername(profile.userName)
            storageInteractor.setUserId(profile.userId)
            usersLocalRepository.saveCurrentUserLocally(profile)
            Either.Right(profile)
        } else {
            // Any other user's profile replaces the single cached slot, which serves repeated
            // opens and optimistic follow updates.
            usersLocalRepository.userProfileCached = profile
            Either.Right(profile)
        }
    }

    private suspend fun checkNumberVerificationError(
        verificationFailure: Failure,
        userPhoneNumber: String
    ): Either<Failure, Boolean> {
        return when (verificationFailure) {
            is Failure.NotAuthorizedError -> {
                // Only a NotAuthorizedError triggers a refresh, and the retry result is returned
                // as is, so a second NotAuthorizedError is not retried again.
                when (val updatingResultOrFailure = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(updatingResultOrFailure.a)
                    is Either.Right -> usersRepository.verifyPhoneNumber(userPhoneNumber)
                }
            }
            else -> Either.Left(verificationFailure)
        }
    }

    private suspend fun checkPasswordChangeFailure(
        passwordChangeFailure: Failure, oldPassword: String, newPassword: String
    ): Either<Failure, Boolean> {
        return when (passwordChangeFailure) {
            is Failure.NotAuthorizedError -> {
                // The password is resent once after a successful refresh; a failed refresh returns
                // the refresh failure, not the original one.
                when (val updatingResultOrFailure = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(updatingResultOrFailure.a)
                    is Either.Right -> usersRepository.changePassword(oldPassword, newPassword)
                }
            }
            else -> Either.Left(passwordChangeFailure)
        }
    }

    private suspend fun checkProfileUploadingFailure(
        profileLoadingFailure: Failure,
        updatedUser: UserUpdating
    ): Either<Failure, User> {
        return when (profileLoadingFailure) {
            is Failure.NotAuthorizedError -> {
                // After a refresh the upload is repeated once; a successful retry goes through
                // checkLoadedProfile just like a first-time success.
                when (val updatingResultOrFailure = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(updatingResultOrFailure.a)
                    is Either.Right -> when (val retryResultOrFailure = usersRepository.uploadUpdatedUserProfile(updatedUser)) {
                        is Either.Left -> Either.Left(retryResultOrFailure.a)
                        is Either.Right -> {
                            // The result of checkLoadedProfile is ignored, and the server profile
                            // is returned directly.
                            checkLoadedProfile(retryResultOrFailure.b)
                            Either.Right(retryResultOrFailure.b)
                        }
                    }
                }
            }
            else -> Either.Left(profileLoadingFailure)
        }
    }

    /**
     * The request is repeated once, without refreshData, so on retry a matching cached profile can
     * answer instead of the API.
     */
    private suspend fun checkUsersProfileFailure(
        profileLoadingFailure: Failure, userId: String?
    ): Either<Failure, User> = when (profileLoadingFailure) {
        is Failure.NotAuthorizedError -> {
            // A refresh failure ends the load. After a successful refresh, a cached profile whose
            // id matches is returned without a second request.
            when (val refreshingResultOrFailure = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshingResultOrFailure.a)
                is Either.Right -> usersLocalRepository.userProfileCached?.takeIf { it.userId == userId }?.let { Either.Right(it) }
                    ?: when (val retryResultOrFailure = usersRepository.loadUsersProfile(userId)) {
                        is Either.Left -> Either.Left(retryResultOrFailure.a)
                        is Either.Right -> checkLoadedProfile(retryResultOrFailure.b)
                    }
            }
        }
        else -> Either.Left(profileLoadingFailure)
    }

    private suspend fun checkVerificationCodeError(
        verificationFailure: Failure,
        verificationCode: String
    ): Either<Failure, Boolean> {
        return when (verificationFailure) {
            is Failure.NotAuthorizedError -> {
                // The code is resubmitted once after a refresh, and the number from a successful
                // retry is stored just as on a first-time success.
                when (val refreshingResultOrFailure = authInteractor.refreshToken()) {
                    is Either.Left -> Either.Left(refreshingResultOrFailure.a)
                    is Either.Right -> when (val retryResultOrFailure = usersRepository.submitVerificationCode(verificationCode)) {
                        is Either.Left -> Either.Left(retryResultOrFailure.a)
                        is Either.Right -> {
                            // The Right value is the verified phone number, which is saved before
                            // the method reports true.
                            newPhoneNumberVerified(retryResultOrFailure.b)
                            Either.Right(true)
                        }
                    }
                }
            }
            else -> Either.Left(verificationFailure)
        }
    }

    private suspend fun cleanLocalDataForSignOut() {
        // Both storage layers are cleared by this helper; signOutUser calls it before touching
        // Firebase or the in-memory fields.
        storageInteractor.cleanLocalData()
        storageInteractor.cleanSharedPreferences()
    }

    private suspend fun loadCurrentUsersProfile(refreshData: Boolean?): Either<Failure, User> {
        // The stored profile is looked up by the persisted username; when none exists, the API is
        // asked with a null id.
        return when (val localUserOrNoUser =
            usersLocalRepository.loadCurrentUserFromLocalStorage(loadCurrentUsername())) {
            is Either.Left -> {
                loadUsersProfileById(null)
            }

            is Either.Right -> {
                // Reload from the API on refresh or after the user created events
                if (refreshData == true || usersLocalRepository.userCreatedEventsChanged == true) {
                    // refreshData is not forwarded, so the by-id lookup may still return a cached
                    // profile whose id matches the null id.
                    loadUsersProfileById(null)
                } else {
                    Either.Right(localUserOrNoUser.b)
                }
            }
        }
    }

    private suspend fun loadUsersProfileById(userId: String?, refreshData: Boolean? = null): Either<Failure, User> =
        withContext(Dispatchers.Default) {
            // The cached profile answers only when its id equals the requested one and no refresh
            // is forced. For example, ("42", true) always goes to the API.
            usersLocalRepository.userProfileCached?.takeIf { it.userId == userId && refreshData != true }?.let {
                return@withContext Either.Right(it)
            }

            // A failure goes to the refresh-and-retry helper, and a success is classified and
            // stored by checkLoadedProfile.
            return@withContext when (val resultOrFailure = usersRepository.loadUsersProfile(userId)) {
                is Either.Left -> checkUsersProfileFailure(resultOrFailure.a, userId)
                is Either.Right -> checkLoadedProfile(resultOrFailure.b)
            }
        }

    private suspend fun newPhoneNumberVerified(userPhoneNumber: String) {
        // The number is stored in two places: the persisted profile of the current user, and the
        // one-time field read by checkNewPhoneNumber.
        usersLocalRepository.saveNewPhoneNumberLocally(
            userPhoneNumber, loadCurrentUsername()
        )
        usersLocalRepository.verifiedPhoneNumber = userPhoneNumber
    }

    private fun rateUsDialogOpened() {
        // This shares the counter used for the opening count, which is what moves it off a
        // multiple of ten after the dialog is shown.
        storageInteractor.setApplicationOpeningCount(storageInteractor.getApplicationOpeningCount() + 1)
    }

    private suspend fun saveUserNewPassword(
        oldPassword: String, newPassword: String
    ): Either<Failure, Boolean> {
        // Runs after local validation; a NotAuthorizedError leads to one refresh and one resend.
        return when (val resultOrFailure = usersRepository.changePassword(oldPassword, newPassword)) {
            is Either.Left -> checkPasswordChangeFailure(resultOrFailure.a, oldPassword, newPassword)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    private suspend fun submitValidatedPhoneNumberForVerification(phoneNumber: String): Either<Failure, Boolean> {
        // The number has already matched the phone pattern; a NotAuthorizedError is retried once
        // through checkNumberVerificationError.
        return when (val resultOrFailure = usersRepository.verifyPhoneNumber(phoneNumber)) {
            is Either.Left -> checkNumberVerificationError(resultOrFailure.a, phoneNumber)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    private suspend fun submitValidatedVerificationCode(verificationCode: String): Either<Failure, Boolean> {
        return when (val resultOrFailure = usersRepository.submitVerificationCode(verificationCode)) {
            is Either.Left -> checkVerificationCodeError(resultOrFailure.a, verificationCode)
            is Either.Right -> {
                // The Right value is the verified number, which is stored before the method
                // reports true.
                newPhoneNumberVerified(resultOrFailure.b)
                Either.Right(true)
            }
        }
    }

    private suspend fun uploadLoadedFCMTokenToApi(currentToken: String): Either<Failure, Boolean> {
        // Sends the token loaded from Firebase; any failure is passed up without a retry.
        return when (val resultOrFailure = usersRepository.uploadCurrentUserFCMToken(currentToken)) {
            is Either.Left -> Either.Left(resultOrFailure.a)
            is Either.Right -> Either.Right(resultOrFailure.b)
        }
    }

    private suspend fun uploadUserProfile(updatedUser: UserUpdating): Either<Failure, User> {
        // A NotAuthorizedError is retried once. On success the profile is stored through
        // checkLoadedProfile and returned as received from the server.
        return when (val resultOrFailure = usersRepository.uploadUpdatedUserProfile(updatedUser)) {
            is Either.Left -> checkProfileUploadingFailure(resultOrFailure.a, updatedUser)
            is Either.Right -> {
                checkLoadedProfile(resultOrFailure.b)
                Either.Right(resultOrFailure.b)
            }
        }
    }

    companion object {
        /**
         * This is the exact code length validateVerificationCode requires; shorter or longer codes
         * are rejected before any request.
         */
        const val VERIFICATION_CODE_LENGTH = 6
    }
}
