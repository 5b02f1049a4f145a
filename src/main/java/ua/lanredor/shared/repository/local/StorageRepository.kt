/*
 * Key-value settings covering the city, currency, event filter choices, user credentials and
 * app-status counters, each read and written as a plain property.
 */
package ua.lanredor.shared.repository.local

interface StorageRepository {

    var lastCity: String
    var lastCurrency: String
    var lastCityUniqueCode: String
    var quickSelectedFilterType: Int
    var selectedCategories: String
    var selectedRequestCategories: String
    var startDate: Long
    var endDate: Long
    var startRequestDate: Long
    var endRequestDate: Long
    var shouldFilterFreeEvents: Boolean
    var shouldFilterOnlineEvents: Boolean

    //region User storage values
    var userId: String
    var userName: String
    /**
     * Read-only, unlike the other user fields, so it cannot be set through this interface and must
     * be derived by the implementation.
     */
    val isUserSignedIn: Boolean
    var userType: String
    var accessToken: String
    var refreshToken: String
    //endregion

    //region App status
    var wasPreviewSeen: Boolean
    var wasEventCreationPreviewSeen: Boolean
    var locationDialogOpened: Boolean
    var rateUsStorePageOpened: Boolean
    /**
     * A plain Int counter, so callers must read it, increment it and write it back themselves.
     */
    var applicationOpeningCount: Int
    var scheduleDeletionShowcasingCount: Int
    //endregion

    fun cleanFilters()

    fun cleanSharedPreferences()
}
