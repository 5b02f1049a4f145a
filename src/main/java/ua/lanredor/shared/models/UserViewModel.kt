/*
 * Gives the UI layer the user operations of UsersInteractor and the update check of
 * VersioningInteractor, forwarding each call directly with no state, caching or coroutine
 * launching of its own. Methods that return Flow hand back the interactor's flow unchanged, so the
 * caller decides where and when to collect it. The validate and check methods return Either at
 * once, and the remaining getters and setters read or write the interactor's values synchronously.
 * Paired calls such as validateVerificationCode then submitVerificationCode rely on the caller to
 * keep their order.
 */
package ua.lanredor.shared.models

import kotlinx.coroutines.flow.Flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.UpdateType
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor

/**
 * The base ViewModel makes onCleared final and empty, so this class cannot add cleanup when it is
 * cleared; its only state is the two interactors.
 */
class UserViewModel(
    private val usersInteractor: UsersInteractor,
    private val versioningInteractor: VersioningInteractor
) : ViewModel() {

    //region User Storage Values
    fun getUserId(): String {
        return usersInteractor.userId
    }

    fun getUserName(): String {
        return usersInteractor.userName
    }

    fun isUserSignedIn(): Boolean {
        return usersInteractor.isUserSignedIn()
    }
    //endregion

    //region App Status
    fun applicationOpened() {
        // Returns Unit; the return keyword just passes along the interactor's Unit result.
        return usersInteractor.applicationOpened()
    }

    fun rateUsPlayStoreOpened() {
        return usersInteractor.rateUsPlayStoreOpened()
    }

    /**
     * The only call routed to versioningInteractor; every other method goes to usersInteractor.
     */
    fun checkUpdateType(): Flow<Either<Failure, UpdateType>> {
        return versioningInteractor.checkUpdateType()
    }

    fun shouldDisplayRateUsDialog(): Boolean {
        return usersInteractor.shouldDisplayRateUsDialog()
    }

    fun getLastCurrency(): String {
        return usersInteractor.lastCurrency
    }

    /**
     * Writes through to the interactor's lastCurrency, the same property getLastCurrency reads
     * back.
     */
    fun setLastCurrency(value: String) {
        usersInteractor.lastCurrency = value
    }
    //endregion

    //region Users
    fun loadUsersProfile(profileId: String?): Flow<Either<Failure, User>> {
        // A null profileId is passed on unchanged, and the interactor decides what null means.
        return usersInteractor.loadUsersProfile(profileId)
    }

    fun loadUsersSearch(keyword: String, page: Int): Flow<Either<Failure, PaginatedContent<User>>> {
        // The page number is forwarded without bounds checks, so validating the range is left to
        // the interactor.
        return usersInteractor.loadUsersSearch(keyword, page)
    }

    fun loadUserFollowers(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> {
        return usersInteractor.loadUserFollowers(userId, page)
    }

    fun loadUserFollowings(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> {
        return usersInteractor.loadUserFollowings(userId, page)
    }

    fun loadUserFellowFollowers(userId: String?, page: Int): Flow<Either<Failure, PaginatedContent<User>>> {
        return usersInteractor.loadUserFellowFollowers(userId, page)
    }

    fun loadEventAttendees(eventId: String, page: Int): Flow<Either<Failure, PaginatedContent<User>>> {
        return usersInteractor.loadEventAttendees(eventId, page)
    }

    fun followUser(userId: String): Flow<Either<Failure, Boolean>> {
        return usersInteractor.followUser(userId)
    }

    fun unfollowUser(userId: String): Flow<Either<Failure, Boolean>> {
        return usersInteractor.unfollowUser(userId)
    }

    /**
     * Runs synchronously, unlike the Flow-based loaders, so it can be used right away when
     * choosing how to show a profile.
     */
    fun checkIfOpenedUserProfileIsCurrentUser(profileId: String?, userName: String): Boolean {
        return usersInteractor.checkIfOpenedUserProfileIsCurrentUser(profileId, userName)
    }

    fun sendUserReport(userId: String, report: String): Flow<Either<Failure, Boolean>> {
        return usersInteractor.sendUserReport(userId, report)
    }

    fun uploadCurrentUserInfo(advertisingId: String?, locale: String): Flow<Either<Failure, Boolean>> {
        // A null advertisingId is forwarded as is; locale is required.
        return usersInteractor.uploadCurrentUserInfo(advertisingId, locale)
    }

    fun uploadUserFCMToken(): Flow<Either<Failure, Boolean>> {
        return usersInteractor.uploadUserFCMToken()
    }
    //endregion

    //region Settings
    fun updateUser(
        userUpdatedProfile: UserUpdating,
        userToUpdate: UserUpdating
    ): Flow<Either<Failure, User>> {
        // Both arguments share the type UserUpdating, so swapping the edited profile and the
        // target would still compile; keep this order.
        return usersInteractor.updateUser(userUpdatedProfile, userToUpdate)
    }

    fun updateUserLocalNotificationsSettings(userUpdating: UserUpdating): Flow<Either<Failure, User>> {
        return usersInteractor.updateUserLocalNotificationsSettings(userUpdating)
    }

    fun uploadUserProfileNotificationSettings(userNotificationUpdating: UserNotificationUpdating): Flow<Either<Failure, User>> {
        return usersInteractor.uploadUserProfileNotificationSettings(userNotificationUpdating)
    }
    //endregion

    //region Account Settings
    fun validateUserProfile(user: UserUpdating): Either<Failure, Boolean> {
        // Returns Either synchronously, with no Flow, so this check finishes before any submit
        // call is started.
        return usersInteractor.validateUserProfile(user)
    }

    fun validateEmail(email: String): Either<Failure, Boolean> {
        return usersInteractor.validateEmail(email)
    }

    fun validateVerificationCode(code: String): Either<Failure, Boolean> {
        return usersInteractor.validateVerificationCode(code)
    }

    fun validatePhoneNumber(phoneNumber: String): Either<Failure, Boolean> {
        return usersInteractor.validatePhoneNumber(phoneNumber)
    }

    fun checkUsersPasswordChange(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Either<Failure, Boolean> {
        // Uses the same argument order as changeUserPassword, so the same three values can be
        // checked first and then submitted.
        return usersInteractor.checkUsersPasswordChange(oldPassword, newPassword, confirmPassword)
    }

    /**
     * On success the flow emits a String whose meaning is defined by the interactor.
     */
    fun submitNumberForVerification(phoneNumber: String): Flow<Either<Failure, String>> {
        return usersInteractor.submitNumberForVerification(phoneNumber)
    }

    fun submitVerificationCode(
        phoneNumber: String,
        code: String
    ): Flow<Either<Failure, Boolean>> {
        // The same phoneNumber given to submitNumberForVerification must be passed again here
        // alongside the code.
        return usersInteractor.submitVerificationCode(phoneNumber, code)
    }

    fun changeUserEmail(email: String): Flow<Either<Failure, Boolean>> {
        return usersInteractor.changeUserEmail(email)
    }

    fun changeUserPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Flow<Either<Failure, Boolean>> {
        return usersInteractor.changeUserPassword(oldPassword, newPassword, confirmPassword)
    }
    //endregion
}
