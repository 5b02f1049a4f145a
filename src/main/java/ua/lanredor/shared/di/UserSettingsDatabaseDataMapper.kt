/*
 * Reads stored PersistenceUserSettings back into UserSettings, replacing every null value with a
 * default: an empty string for text, false for flags, and 0 for counters, dates and the quick
 * filter type. UserSettingsDatabaseDomainMapper writes the same 26 fields in the other direction,
 * so a setting added to one must be added to the other.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceUserSettings
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.response.users.UserSettings

object UserSettingsDatabaseDataMapper : (PersistenceUserSettings) -> UserSettings {

    override fun invoke(userSettings: PersistenceUserSettings): UserSettings {
        return with(userSettings) {
            // A default cannot be told apart from a stored value. A saved start date of 0 and a
            // missing one both read back as 0. For example, a stored record with only accessToken
            // set yields that token, an empty userName, applicationOpeningCount 0 and
            // wasPreviewSeen false.
            UserSettings(
                userName = userName ?: String.EMPTY,
                accessToken = accessToken ?: String.EMPTY,
                refreshToken = refreshToken ?: String.EMPTY,
                chatId = chatId ?: String.EMPTY,
                rateUsStorePageOpened = rateUsStorePageOpened ?: false,
                locationDialogOpened = locationDialogOpened ?: false,
                userType = userType ?: String.EMPTY,
                applicationOpeningCount = applicationOpeningCount ?: 0,
                scheduleDeletionShowcasingCount = scheduleDeletionShowcasingCount ?: 0,
                wasPreviewSeen = wasPreviewSeen ?: false,
                wasEventCreationPreviewSeen = wasEventCreationPreviewSeen ?: false,
                lastCity = lastCity ?: String.EMPTY,
                lastCityUniqueCode = lastCityUniqueCode ?: String.EMPTY,
                quickSelectedFilterType = quickSelectedFilterType ?: 0,
                shouldFilterOnlineEvents = shouldFilterOnlineEvents ?: false,
                shouldFilterFreeEvents = shouldFilterFreeEvents ?: false,
                startDate = startDate ?: 0,
                startRequestDate = startRequestDate ?: 0,
                endDate = endDate ?: 0,
                endRequestDate = endRequestDate ?: 0,
                selectedCategories = selectedCategories ?: String.EMPTY,
                selectedRequestCategories = selectedRequestCategories ?: String.EMPTY,
                locale = locale ?: String.EMPTY,
                registrationFormIdToLoad = registrationFormIdToLoad ?: String.EMPTY,
                registeringUserId = registeringUserId ?: String.EMPTY,
                eventId = eventId ?: String.EMPTY,
            )
        }
    }
}
