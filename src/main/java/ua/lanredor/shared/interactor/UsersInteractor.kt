/*
 * Coordinates user accounts, profiles, session values and per-user settings among the remote users
 * API, a local store, a Firebase token source, the auth interactor and a key-value storage
 * interactor. Many public operations are cold flows that typically emit one Either and run their
 * upstream on the injected coroutine context. Input validation runs before any remote call, so bad
 * input yields a Left without a request. Stored user name and id are refreshed whenever a loaded
 * profile matches the current user. Settings setters read, modify and save one record per key,
 * creating it when absent.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.Patterns
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NewPasswordLengthError
import ua.lanredor.shared.exception.OldPasswordLengthError
import ua.lanredor.shared.exception.PasswordsNotMatch
import ua.lanredor.shared.exception.ServerError
import ua.lanredor.shared.exception.UpdatingModelNotChangedError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.exception.UsernameNotSpecifiedError
import ua.lanredor.shared.exception.VerificationCodeNotValid
import ua.lanredor.shared.exception.WebsiteLinkNotValidError
import ua.lanredor.shared.exception.WrongPhoneNumberFormat
import ua.lanredor.shared.repository.local.UsersLocalRepository
import ua.lanredor.shared.repository.remote.FirebaseRepository
import ua.lanredor.shared.repository.remote.UsersRemoteRepository

/**
 * Takes its remote, local, Firebase, storage and auth collaborators by constructor; the same
 * context is handed to the base class and reused by every flowOn here.
 */
class UsersInteractor(
    internal val usersRepository: UsersRemoteRepository,
    internal val usersLocalRepository: UsersLocalRepository,
    private val firebaseRepository: FirebaseRepository,
    private val storageInteractor: StorageInteractor,
    internal val authInteractor: AuthInteractor,
    internal val mapUserSettingsDomainDto: (UserMessengerSettings) -> UserSettings,
    internal val platform: AppInfo,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Read straight from storage on each access, so it reflects the latest value written by
     * checkLoadedProfile.
     */
    val userName: String
        get() = storageInteractor.userName

    val userId: String
        get() = storageInteractor.userId

    val userType: String
        get() = storageInteractor.userType

    /**
     * Signed in only when access token, refresh token and user name are all non-empty in storage;
     * any one empty value gives false.
     */
    fun isUserSignedIn(): Boolean =
        if (storageInteractor.accessToken.isNotEmpty() &&
            storageInteractor.refreshToken.isNotEmpty() &&
            storageInteractor.userName.isNotEmpty()
        ) true
        else {
            false
        }

    /**
     * True when either the id or the name matches the current session; a null profileId never
     * equals the non-null userId, so the name alone decides then.
     */
    fun checkIfOpenedUserProfileIsCurrentUser(profileId: String?, userName: String) =
        profileId == userId || userName == this.userName

    fun applicationOpened() {
        storageInteractor.applicationOpeningCount += 1
    }

    fun rateUsPlayStoreOpened() {
        storageInteractor.rateUsStorePageOpened = true
    }

    /**
     * Shown when the opening count is a positive multiple of ten and the store page was never
     * opened. Showing it bumps the count, e.g. 10 becomes 11, so later checks fail until ten more
     * openings reach 20.
     */
    fun shouldDisplayRateUsDialog(): Boolean {
        return (storageInteractor.applicationOpeningCount > 0 &&
                storageInteractor.applicationOpeningCount % 10 == 0 &&
                !storageInteractor.rateUsStorePageOpened)
            .also {
                if (it) rateUsDialogOpened()
            }
    }

    /**
     * Returns true only on the first call ever, because the flag is set to true before returning
     * the previous value.
     */
    fun shouldDisplayLocationDialog(): Boolean {
        val opened = storageInteractor.locationDialogOpened
        storageInteractor.locationDialogOpened = true
        return !opened
    }

    private fun rateUsDialogOpened() {
        storageInteractor.applicationOpeningCount += 1
    }

    /**
     * Each result from the auth interactor is forwarded through updateUserChatSettingsCollector,
     * which receives this flow's collector to emit into.
     */
    fun updateUserChatSettings(
        userName: String,
        userId: String
    ): Flow<Either<Failure, UserMessengerSettings>> = flow {
        authInteractor.updateUserChatSettings(userName, userId).collect { result ->
            updateUserChatSettingsCollector(collector = this, result = result)
        }
    }.flowOn(context)

    /**
     * Loads the current settings (local first, else remote) and hands each result to
     * IntrospectCollector together with this flow's collector and the interactor.
     */
    fun introspect(userName: String): Flow<Either<Failure, Boolean>> = flow {
        loadCurrentUserSettings(userName)
            .collect(
                IntrospectCollector(
                    collector = this,
                    interactor = this@UsersInteractor
                )
            )
    }.flowOn(context)


    /**
     * Re-wraps the repository Either unchanged; called only after validateEmail succeeds.
     */
    private suspend fun changeUserValidatedEmail(email: String): Either<Failure, Boolean> = when (val response = usersRepository.changeUserEmail(email)) {
        is Either.Right -> Either.Right(response.b)
        is Either.Left -> Either.Left(response.a)
    }


    /**
     * The profile is uploaded only when compareWithUserToChangeModel returns true; otherwise the
     * result is UpdatingModelNotChangedError and nothing is sent.
     */
    internal suspend fun checkIfUserInfoChanged(
        userUpdatedProfile: UserUpdating,
        userToUpdate: UserUpdating
    ): Either<Failure, User> =
        if (userUpdatedProfile.compareWithUserToChangeModel(userToUpdate)) {
            uploadUserProfile(userUpdatedProfile)
        } else {
            Either.Left(UpdatingModelNotChangedError)
        }

    /**
     * checkLoadedProfile runs for its side effect of refreshing stored identity; its result is
     * discarded and the server's user is returned.
     */
    private suspend fun uploadUserProfile(user: UserUpdating): Either<Failure, User> =
        when (val response = usersRepository.uploadUpdatedUserProfile(user)) {
            is Either.Right -> {
                checkLoadedProfile(response.b)
                Either.Right(response.b)
            }
            is Either.Left -> Either.Left(response.a)
        }


    /**
     * When the user matches the session by id or name, the stored name and id are overwritten and
     * the user is cached locally. Either way the same user comes back as Right, so callers cannot
     * tell whether it was saved.
     */
    internal suspend fun checkLoadedProfile(user: User): Either<Failure, User> =
        if (checkIfOpenedUserProfileIsCurrentUser(user.userId, user.userName)) {
            storageInteractor.userName = user.userName
            storageInteractor.userId = user.userId
            usersLocalRepository.saveUser(user)
            Either.Right(user)
        } else Either.Right(user)

    /**
     * Two-step local read: settings by the given name, then the user by the name stored in those
     * settings. A failed settings read returns null; a failed user read still proceeds with a null
     * user passed to the mapper together with the stored locale.
     */
    private suspend fun loadCurrentUserSettingsLocalVersion(userName: String): UserMessengerSettings? {
        val currentUserSettings = usersLocalRepository.loadUserSettings(userName).fold(
            {
                null
            },
            { userSettings ->
                userSettings
            }
        )
        return if (currentUserSettings == null) {
            null
        } else {
            val user = usersLocalRepository.loadUser(currentUserSettings.userName).fold(
                {
                    null
                },
                { user ->
                    user
                }
            )
            val userSettings = MappingFactory.makeUserSettingsDomainMapper(user, currentUserSettings.locale)
            userSettings(currentUserSettings)
        }
    }


    /**
     * An invalid email emits the validation Left and skips the request.
     */
    fun changeUserEmail(email: String): Flow<Either<Failure, Boolean>> = flow {
        validateEmail(email).fold(
            {
                emit(Either.Left(it))
            },
            {
                emit(changeUserValidatedEmail(email))
            }
        )
    }.flowOn(context)

    /**
     * Stores the number under the current session's user name, not under an id passed in.
     */
    private suspend fun newPhoneNumberVerified(phoneNumber: String) {
        usersLocalRepository.updateUserPhoneNumber(phoneNumber, userName)
    }

    /**
     * Validation order in checkUsersPasswordChange decides which single error is emitted; the old
     * password is sent only when all checks pass.
     */
    fun changeUserPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Flow<Either<Failure, Boolean>> =
        flow {
            checkUsersPasswordChange(oldPassword, newPassword, confirmPassword).fold(
                {
                    emit(Either.Left(it))
                },
                {
                    emit(saveUserNewPassword(oldPassword, newPassword))
                }
            )
        }.flowOn(context)

    /**
     * Checks run in order and stop at the first failure: old length, new length, then match.
     * Example: old "12345" gives OldPasswordLengthError even if new and confirm differ; old
     * "123456", new "abcdef", confirm "abcdeg" gives PasswordsNotMatch.
     */
    fun checkUsersPasswordChange(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Either<Failure, Boolean> =
        if (oldPassword.length < 6) {
            Either.Left(OldPasswordLengthError)
        } else if (newPassword.length < 6) {
            Either.Left(NewPasswordLengthError)
        } else if (newPassword != confirmPassword) {
            Either.Left(PasswordsNotMatch)
        } else {
            Either.Right(true)
        }

    private suspend fun saveUserNewPassword(
        oldPassword: String,
        newPassword: String
    ): Either<Failure, Boolean> =
        when (val response = usersRepository.changePassword(oldPassword, newPassword)) {
            is Either.Right -> Either.Right(response.b)
            is Either.Left -> Either.Left(response.a)
        }

    /**
     * Passes the repository Either through without validating the report text.
     */
    fun sendUserReport(userId: String, report: String): Flow<Either<Failure, Boolean>> =
        flow {
            emit(usersRepository.sendUserReport(userId, report))
        }.flowOn(context)

    /**
     * Pass-through to storage; nothing is cached in the interactor.
     */
    var lastCurrency: String
        get() = storageInteractor.lastCurrency
        set(value) {
            storageInteractor.lastCurrency = value
        }

    fun uploadUserProfileNotificationSettings(
        userNotificationUpdating: UserNotificationUpdating
    ): Flow<Either<Failure, User>> = flow {
        when (val response = usersRepository.uploadUpdatedUserProfileNotifications(userNotificationUpdating)) {
            is Either.Right -> emit(Either.Right(response.b))
            is Either.Left -> emit(Either.Left(response.a))
        }
    }.flowOn(context)


    /**
     * A failure to read the Firebase token is emitted as-is; otherwise the token is sent to the
     * API and that result is emitted.
     */
    fun uploadUserFCMToken(): Flow<Either<Failure, Boolean>> = flow {
        firebaseRepository.loadCurrentFCMToken().fold(
            {
                emit(Either.Left(it))
            },
            {
                emit(uploadLoadedFCMTokenToApi(it))
            }
        )
    }.flowOn(context)

    private suspend fun uploadLoadedFCMTokenToApi(token: String): Either<Failure, Boolean> =
        when (val response = usersRepository.uploadCurrentUserFCMToken(token)) {
            is Either.Right -> Either.Right(response.b)
            is Either.Left -> Either.Left(response.a)
        }


    /**
     * A failed read and a missing record both yield the empty string, so callers cannot
     * distinguish them; the same holds for the three getters below.
     */
    suspend fun getRegisteringUserId(userName: String): String =
        usersLocalRepository.loadUserSettings(userName).fold(
            {
                String.EMPTY
            },
            {
                it?.registeringUserId ?: String.EMPTY
            }
        )

    suspend fun getRegistrationFormIdToLoad(userName: String): String =
        usersLocalRepository.loadUserSettings(userName).fold(
            {
                String.EMPTY
            },
            {
                it?.registrationFormIdToLoad ?: String.EMPTY
            }
        )

    suspend fun getLocale(userName: String): String =
        usersLocalRepository.loadUserSettings(userName).fold(
            {
                String.EMPTY
            },
            {
                it?.locale ?: String.EMPTY
            }
        )

    suspend fun getEventId(userName: String): String =
        usersLocalRepository.loadUserSettings(userName).fold(
            {
                String.EMPTY
            },
            {
                it?.eventId ?: String.EMPTY
            }
        )

    /**
     * stateIn suspends until the settings flow emits its first value and reads it, with the
     * interactor passed as the scope. This may hit the network when no local access token exists;
     * a Left or null settings gives the empty string.
     */
    suspend fun getAccessToken(userName: String): String =
        loadCurrentUserSettings(userName).stateIn(this).value.fold(
            { String.EMPTY },
            { it?.accessToken ?: String.EMPTY }
        )

    suspend fun getRefreshToken(userName: String): String =
        loadCurrentUserSettings(userName).stateIn(this).value.fold(
            { String.EMPTY },
            { it?.refreshToken ?: String.EMPTY }
        )

    /**
     * Looks the record up by chatId, not userName, then overwrites all five fields; if none exists
     * a new one is built from them and saved.
     */
    suspend fun setToken(
        userName: String,
        chatId: String,
        accessToken: String,
        refreshToken: String,
        locale: String
    ) {
        val userSettings = usersLocalRepository.loadUserSettings(chatId).fold(
            {
                null
            },
            {
                it
            }
        )?.apply {
            this.userName = userName
            this.chatId = chatId
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.locale = locale
        } ?: UserSettings(userName, chatId, accessToken, refreshToken, locale)
        usersLocalRepository.saveUserSettings(userSettings)
    }

    /**
     * Read-modify-write keyed by userName; a new record uses userName for both of its first two
     * constructor arguments. The other setters below follow the same pattern for their single
     * field.
     */
    suspend fun setRegisteringUserId(userName: String, registeringUserId: String) {
        val userSettings = usersLocalRepository.loadUserSettings(userName).fold(
            {
                null
            },
            {
                it
            }
        )?.apply {
            this.registeringUserId = registeringUserId
        } ?: UserSettings(userName, userName, registeringUserId = registeringUserId)
        usersLocalRepository.saveUserSettings(userSettings)
    }

    suspend fun setRegistrationFormIdToLoad(userName: String, registrationFormIdToLoad: String) {
        val userSettings = usersLocalRepository.loadUserSettings(userName).fold(
            {
                null
            },
            {
                it
            }
        )?.apply {
            this.registrationFormIdToLoad = registrationFormIdToLoad
        } ?: UserSettings(userName, userName, registrationFormIdToLoad = registrationFormIdToLoad)
        usersLocalRepository.saveUserSettings(userSettings)
    }

    suspend fun setLocale(userName: String, locale: String) {
        val userSettings = usersLocalRepository.loadUserSettings(userName).fold(
            {
                null
            },
            {
                it
            }
        )?.apply {
            this.locale = locale
        } ?: UserSettings(userName, userName, locale = locale)
        usersLocalRepository.saveUserSettings(userSettings)
    }

    suspend fun setEventId(userName: String, eventId: String) {
        val userSettings = usersLocalRepository.loadUserSettings(userName).fold(
            {
                null
            },
            {
                it
            }
        )?.apply {
            this.eventId = eventId
        } ?: UserSettings(userName, userName, eventId = eventId)
        usersLocalRepository.saveUserSettings(userSettings)
    }

    /**
     * A null advertisingId completes the flow without emitting, so collectors receive nothing;
     * otherwise the current user name and platform type are sent with it.
     */
    fun uploadCurrentUserInfo(
        advertisingId: String?,
        locale: String
    ): Flow<Either<Failure, Boolean>> =
        flow {
            advertisingId?.let { notNullAdvertisingId ->
                emit(usersRepository.uploadCurrentUserInfo(notNullAdvertisingId, userName, locale, platform.type))
            }
        }.flowOn(context)

    /**
     * Only emptiness is checked before the number is sent; the repository's String result is
     * passed through on success.
     */
    fun submitNumberForVerification(phoneNumber: String): Flow<Either<Failure, String>> = flow {
        validatePhoneNumber(phoneNumber).fold(
            {
                emit(Either.Left(it))
            },
            {
                emit(submitValidatedPhoneNumberForVerification(phoneNumber))
            }
        )
    }.flowOn(context)

    private suspend fun submitValidatedPhoneNumberForVerification(phoneNumber: String): Either<Failure, String> =
        when (val response = usersRepository.verifyPhoneNumber(phoneNumber)) {
            is Either.Right -> Either.Right(response.b)
            is Either.Left -> Either.Left(response.a)
        }


    /**
     * Codes of any length other than VERIFICATION_CODE_LENGTH are rejected locally before the
     * request.
     */
    fun submitVerificationCode(phoneNumber: String, code: String): Flow<Either<Failure, Boolean>> =
        flow {
            validateVerificationCode(code).fold(
                {
                    emit(Either.Left(it))
                },
                {
                    emit(submitValidatedVerificationCode(phoneNumber, code))
                }
            )
        }.flowOn(context)

    /**
     * On success the repository's returned value is stored as the user's phone number, and the
     * caller gets Right(true) rather than that value.
     */
    internal suspend fun submitValidatedVerificationCode(
        phoneNumber: String,
        code: String
    ): Either<Failure, Boolean> =
        when (val response = usersRepository.submitVerificationCode(phoneNumber, code)) {
            is Either.Right -> {
                newPhoneNumberVerified(response.b)
                Either.Right(true)
            }
            is Either.Left -> Either.Left(response.a)
        }

    /**
     * Page size is fixed at 10 for this and the other paginated loads; the page number is passed
     * through unchecked.
     */
    fun loadUsersSearch(keyword: String, page: Int): Flow<Either<Failure, PaginatedContent<User>>> = flow {
        emit(usersRepository.loadUsersSearch(page, 10, keyword))
    }.flowOn(context)

    fun loadUserFollowers(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> = flow {
        emit(usersRepository.loadUserFollowers(page, 10, userId))
    }.flowOn(context)

    fun loadUserFellowFollowers(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> = flow {
        emit(usersRepository.loadUserFellowFollowers(page, 10, userId))
    }.flowOn(context)

    fun loadUserFollowings(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> = flow {
        emit(usersRepository.loadUserFollowings(page, 10, userId))
    }.flowOn(context)

    /**
     * Delegates to updateUserFlow with the new and current profile models; only the dispatching
     * context is added here.
     */
    fun updateUser(userUpdatedProfile: UserUpdating, userToUpdate: UserUpdating): Flow<Either<Failure, User>> = updateUserFlow(
        newUserInfo = userUpdatedProfile,
        currentUserInfo = userToUpdate
    ).flowOn(context)

    /**
     * Repository result is re-emitted as a single Either; unfollowUser below has the same shape.
     */
    fun followUser(userId: String): Flow<Either<Failure, Boolean>> =
        flow {
            when (val response = usersRepository.followUser(userId = userId)) {
                is Either.Right -> emit(Either.Right(response.b))
                is Either.Left -> emit(Either.Left(response.a))
            }
        }.flowOn(context)

    fun unfollowUser(userId: String): Flow<Either<Failure, Boolean>> =
        flow {
            when (val response = usersRepository.unfollowUser(userId = userId)) {
                is Either.Right -> emit(Either.Right(response.b))
                is Either.Left -> emit(Either.Left(response.a))
            }
        }.flowOn(context)

    /**
     * An empty userId is reported as ServerError before any name checks. Then an empty name gives
     * UsernameNotSpecifiedError, a name of one or two characters such as "ab" gives
     * UsernameLengthError, and a non-empty website that fails Patterns.WEB_URL gives
     * WebsiteLinkNotValidError. A null or empty website is accepted.
     */
    fun validateUserProfile(user: UserUpdating): Either<Failure, Boolean> =
        if (user.userId.isEmpty()) {
            Either.Left(ServerError)
        } else when {
            user.userName.isEmpty() -> Either.Left(UsernameNotSpecifiedError)
            user.userName.length < 3 -> Either.Left(UsernameLengthError)
            user.website?.isNotEmpty() == true && !Patterns.WEB_URL.matches(
                user.website ?: String.EMPTY
            ) ->
                Either.Left(WebsiteLinkNotValidError)
            else -> Either.Right(true)
        }

    fun validatePhoneNumber(phoneNumber: String): Either<Failure, Boolean> =
        if (phoneNumber.isEmpty()) {
            Either.Left(WrongPhoneNumberFormat)
        } else {
            Either.Right(true)
        }

    /**
     * The length must equal 6 exactly: "12345" and "1234567" both fail; content is not checked.
     */
    fun validateVerificationCode(code: String): Either<Failure, Boolean> =
        if (code.length != VERIFICATION_CODE_LENGTH) {
            Either.Left(VerificationCodeNotValid)
        } else {
            Either.Right(true)
        }

    /**
     * Delegates so email rules live in one place shared with the auth flow.
     */
    fun validateEmail(email: String): Either<Failure, Boolean> =
        authInteractor.validateEmail(email)

    /**
     * A null profileId means the own profile; a local read failure is ignored. The remote result
     * passes through checkLoadedProfile, so a Right may refresh stored identity and the local
     * cache. The own profile can therefore emit twice, local then remote.
     */
    fun loadUsersProfile(profileId: String? = null): Flow<Either<Failure, User>> =
        flow {
            // For the own profile, the locally stored user is emitted before the remote one.
            if (profileId == null) {
                usersLocalRepository.loadUser(userName).fold({ }, { user -> user?.let { emit(Either.Right(it)) } })
            }
            when (val remoteEither = usersRepository.loadUsersProfile(profileId)) {
                is Either.Left -> emit(Either.Left(remoteEither.a))
                is Either.Right -> emit(checkLoadedProfile(remoteEither.b))
            }
        }.flowOn(context)

    fun loadEventAttendees(eventId: String, page: Int): Flow<Either<Failure, PaginatedContent<User>>> =
        flow {
            emit(usersRepository.loadEventAttendees(page, 10, eventId))
        }.flowOn(context)


    /**
     * Updates the locally stored notification state for the current session user only; nothing is
     * sent remotely.
     */
    fun updateUserLocalNotificationsSettings(userUpdating: UserUpdating): Flow<Either<Failure, User>> = flow {
        when (val response =
            usersLocalRepository.updateCurrentUserNotificationsState(userUpdating, userName)) {
            is Either.Right -> emit(Either.Right(response.b))
            is Either.Left -> emit(Either.Left(response.a))
        }
    }.flowOn(context)


    /**
     * Emits Right(true) once both clearing calls return; if either throws, the flow fails instead
     * of emitting.
     */
    override fun signOut(): Flow<Either<Failure, Boolean>> = flow {
        usersRepository.clearToken()
        firebaseRepository.cleanCurrentFCMToken()
        emit(Either.Right(true))
    }.flowOn(context)

    /**
     * A local copy is used only when it exists and has a non-empty access token; otherwise the
     * auth interactor's settings are collected through CurrentUserSettingsCollector, which
     * receives this flow's collector and the interactor.
     */
    fun loadCurrentUserSettings(userName: String): Flow<Either<Failure, UserMessengerSettings>> = flow {
        val localLoadedUserSettings = loadCurrentUserSettingsLocalVersion(userName)
        if (localLoadedUserSettings != null && (localLoadedUserSettings.accessToken?.isNotEmpty() == true)) {
            emit(Either.Right(localLoadedUserSettings))
        } else {
            authInteractor.loadUserChatSettings(userName).collect(
                CurrentUserSettingsCollector(
                    collector = this,
                    interactor = this@UsersInteractor
                )
            )
        }
    }.flowOn(context)

    companion object {
        // Exact length required by validateVerificationCode.
        const val VERIFICATION_CODE_LENGTH = 6
    }
}
