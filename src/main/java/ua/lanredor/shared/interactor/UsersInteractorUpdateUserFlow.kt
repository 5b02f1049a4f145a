/*
 * Validates the new profile. On a failure it emits that failure; otherwise it emits whatever
 * checkIfUserInfoChanged returns when comparing the new info with the current info.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.users.UserUpdating

internal fun UsersInteractor.updateUserFlow(
    newUserInfo: UserUpdating,
    currentUserInfo: UserUpdating
) = flow {
    when (val validation = validateUserProfile(user = newUserInfo)) {
        is Either.Left -> emit(Either.Left(validation.a))
        is Either.Right -> {
            // currentUserInfo is never validated and is used only in this comparison.
            emit(
                checkIfUserInfoChanged(
                    userUpdatedProfile = newUserInfo,
                    userToUpdate = currentUserInfo
                )
            )
        }
    }
}
