/*
 * Holds one immutable snapshot of per-user values in a single data class whose properties are all
 * nullable, so callers must handle a missing value for every field.
 */
package ua.lanredor.shared.cache

/**
 * As a data class, instances compare by all properties and support copy, so changing one value
 * means building a new instance; the Long and String fields are stored as given, with no parsing
 * or range checks here.
 */
data class PersistenceUserSettings(
    val userName: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val chatId: String?,
    val rateUsStorePageOpened: Boolean?,
    val locationDialogOpened: Boolean?,
    val applicationOpeningCount: Long?,
    val scheduleDeletionShowcasingCount: Long?,
    val wasPreviewSeen: Boolean?,
    val wasEventCreationPreviewSeen: Boolean?,
    val userType: String?,
    val lastCity: String?,
    val lastCityUniqueCode: String?,
    val quickSelectedFilterType: Long?,
    val shouldFilterOnlineEvents: Boolean?,
    val shouldFilterFreeEvents: Boolean?,
    val startDate: Long?,
    val startRequestDate: Long?,
    val endDate: Long?,
    val endRequestDate: Long?,
    val selectedCategories: String?,
    val selectedRequestCategories: String?,
    val locale: String?,
    val registrationFormIdToLoad: String?,
    val eventId: String?,
    val registeringUserId: String?,
)
