/*
 * Uploads the current user's info through the repository and emits the outcome once, either as a
 * Left failure or as a Right result.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either

internal fun UsersInteractor.uploadCurrentUserInfoFlow(
    userId: String,
    fcmToken: String
) = flow {
    // The caller's userId is sent as chatId, while userName and platform come from the interactor.
    when (val result =
        usersRepository.uploadCurrentUserInfo(
            chatId = userId,
            userName = userName,
            fcmToken = fcmToken,
            platform = platform.type
        )) {
        is Either.Left -> emit(Either.Left(result.a))
        is Either.Right -> {
            val networkUploadingResult = result.b
            emit(Either.Right(networkUploadingResult))
        }
    }
}
