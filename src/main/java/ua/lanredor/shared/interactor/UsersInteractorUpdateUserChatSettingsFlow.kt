/*
 * Re-emits the auth chat-settings update, sending each result through
 * updateUserChatSettingsCollector, which stores successes before passing them on.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.flow

internal fun UsersInteractor.updateUserChatSettingsFlow(
    chatId: String,
    userId: String,
) = flow {
    authInteractor.updateUserChatSettings(
        chatId = chatId,
        userId = userId
    ).collect { result ->
        updateUserChatSettingsCollector(collector = this, result = result)
    }
}
