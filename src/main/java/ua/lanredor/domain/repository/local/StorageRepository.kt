/*
 * Declares persisted app settings: usage counters, preview flags, user identity and tokens,
 * request filters, date ranges and last city. It also declares cleaning operations. Most members
 * are plain mutable properties, while only cleanLocalData suspends and returns an Either.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface StorageRepository {

    var applicationOpeningCount: Int

    var scheduleDeletionShowcasingCount: Int

    var rateUsStorePageOpened: Boolean

    var wasPreviewSeen: Boolean

    var wasEventCreationPreviewSeen: Boolean

    /**
     * User settings
     */
    var username: String

    var userId: String

    var userPhoto: String

    var accessToken: String

    var refreshToken: String

    /**
     * Filters & requests settings
     */
    var shouldFilterOnlineEvents: Boolean

    var shouldFilterFreeEvents: Boolean

    var shouldIncludeHappeningNow: Boolean

    /**
     * Nullable, unlike the non-null String user settings above.
     */
    var selectedRequestCategories: String?

    var selectedCategories: String?

    var startRequestDate: Long

    var endRequestDate: Long

    var startDate: Long

    var endDate: Long

    /**
     * Location info
     */
    var lastCityUniqueCode: String

    var lastCity: String

    var quickSelectedFilterType: Int

    /**
     * Non-suspending, so it can be called outside a coroutine.
     */
    fun isUserSignedIn(): Boolean

    /**
     * Suspends and reports failure through Either, while the two cleaners below return nothing.
     */
    suspend fun cleanLocalData(): Either<Failure, Boolean>

    fun cleanSharedPreferences()

    fun cleanFilters()
}
