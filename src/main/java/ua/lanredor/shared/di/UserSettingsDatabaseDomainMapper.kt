/*
 * Writes UserSettings into the PersistenceUserSettings shape kept in the cache, copying the same
 * 26 fields that UserSettingsDatabaseDataMapper reads back, with no defaults applied in this
 * direction.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.cache.PersistenceUserSettings
import ua.lanredor.shared.entity.response.users.UserSettings

object UserSettingsDatabaseDomainMapper : (UserSettings) -> PersistenceUserSettings {

    override fun invoke(userSettings: UserSettings): PersistenceUserSettings {
        return with(userSettings) {
            // Arguments are named, so their order here can differ from the read mapper without
            // effect. A UserSettings field left out of this list is not stored, and after the next
            // read it comes back as the read mapper's default or the constructor default. For
            // example, leaving out lastCity would make a saved city return as an empty string.
            // Values that are passed survive the round trip unchanged, so an
            // applicationOpeningCount of 3 reads back as 3.
            PersistenceUserSettings(
                userName = userName,
                accessToken = accessToken,
                refreshToken = refreshToken,
                chatId = chatId,
                rateUsStorePageOpened = rateUsStorePageOpened,
                locationDialogOpened = locationDialogOpened,
                applicationOpeningCount = applicationOpeningCount,
                scheduleDeletionShowcasingCount = scheduleDeletionShowcasingCount,
                wasPreviewSeen = wasPreviewSeen,
                wasEventCreationPreviewSeen = wasEventCreationPreviewSeen,
                userType = userType,
                lastCity = lastCity,
                lastCityUniqueCode = lastCityUniqueCode,
                quickSelectedFilterType = quickSelectedFilterType,
                shouldFilterFreeEvents = shouldFilterFreeEvents,
                shouldFilterOnlineEvents = shouldFilterOnlineEvents,
                startDate = startDate,
                startRequestDate = startRequestDate,
                endDate = endDate,
                endRequestDate = endRequestDate,
                selectedCategories = selectedCategories,
                selectedRequestCategories = selectedRequestCategories,
                registeringUserId = registeringUserId,
                locale = locale,
                registrationFormIdToLoad = registrationFormIdToLoad,
                eventId = eventId,
            )
        }
    }
}
