package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.flow

internal fun UsersInteractor.updateUserChatSettingsFlow(
    chatId: String,
    accessToken: String,
) = flow {
    // Every result is saved locally, then re-emitted. Failures pass through unchanged.
    authInteractor.updateUserChatSettings(
        chatId = chatId,
        accessToken = accessToken
    ).collect { result ->
        updateUserChatSettingsCollector(collector = this, result = result)
    }
}
