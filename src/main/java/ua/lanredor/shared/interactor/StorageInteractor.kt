/*
 * Exposes a set of stored values as read-write properties, plus three methods. Each member
 * forwards straight to the StorageRepository passed in, with no caching, checks or conversion in
 * between. The coroutine context only goes to BaseInteractor. No member here suspends or switches
 * context. Because nothing is held locally, every read returns whatever the repository holds at
 * that moment.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.repository.local.StorageRepository

class StorageInteractor(context: CoroutineContext, private val storageRepository: StorageRepository) :
    BaseInteractor(context) {

    /**
     * What gets cleared is up to the repository. Afterwards, the filter properties below (dates,
     * categories, free/online flags, quickSelectedFilterType) return whatever the repository then
     * holds.
     */
    fun cleanFilters() {
        storageRepository.cleanFilters()
    }

    /**
     * Does not also call cleanFilters, so any overlap between the two clears comes from the
     * repository alone.
     */
    fun cleanSharedPreferences() {
        storageRepository.cleanSharedPreferences()
    }

    /**
     * Exposed as a function over a read-only repository property, with no setter here.
     */
    fun isUserSignedIn(): Boolean {
        return storageRepository.isUserSignedIn
    }

    /**
     * Has no backing field: each get asks the repository again, so a value written by another
     * holder of the same repository is seen at once.
     */
    var accessToken: String
        get() = storageRepository.accessToken
        set(value) {
            storageRepository.accessToken = value
        }

    /**
     * Incrementing takes a separate get and set, such as reading 3 and writing 4. Two callers
     * doing this at once can both read 3, because nothing here locks.
     */
    var applicationOpeningCount: Int
        get() = storageRepository.applicationOpeningCount
        set(value) {
            storageRepository.applicationOpeningCount = value
        }

    /**
     * Stored apart from startDate, and nothing here checks that the start date is not after the
     * end date.
     */
    var endDate: Long
        get() = storageRepository.endDate
        set(value) {
            storageRepository.endDate = value
        }

    /**
     * A pair separate from startDate/endDate. Setting one pair leaves the other unchanged.
     */
    var endRequestDate: Long
        get() = storageRepository.endRequestDate
        set(value) {
            storageRepository.endRequestDate = value
        }

    var lastCity: String
        get() = storageRepository.lastCity
        set(value) {
            storageRepository.lastCity = value
        }

    /**
     * Set independently of lastCity, so nothing here keeps the city name and its code in step.
     */
    var lastCityUniqueCode: String
        get() = storageRepository.lastCityUniqueCode
        set(value) {
            storageRepository.lastCityUniqueCode = value
        }

    var lastCurrency: String
        get() = storageRepository.lastCurrency
        set(value) {
            storageRepository.lastCurrency = value
        }

    var locationDialogOpened: Boolean
        get() = storageRepository.locationDialogOpened
        set(value) {
            storageRepository.locationDialogOpened = value
        }

    var quickSelectedFilterType: Int
        get() = storageRepository.quickSelectedFilterType
        set(value) {
            storageRepository.quickSelectedFilterType = value
        }

    var rateUsStorePageOpened: Boolean
        get() = storageRepository.rateUsStorePageOpened
        set(value) {
            storageRepository.rateUsStorePageOpened = value
        }

    var refreshToken: String
        get() = storageRepository.refreshToken
        set(value) {
            storageRepository.refreshToken = value
        }

    var scheduleDeletionShowcasingCount: Int
        get() = storageRepository.scheduleDeletionShowcasingCount
        set(value) {
            storageRepository.scheduleDeletionShowcasingCount = value
        }

    /**
     * Held as a single String. How a list of categories is encoded into it is left to the callers.
     */
    var selectedCategories: String
        get() = storageRepository.selectedCategories
        set(value) {
            storageRepository.selectedCategories = value
        }

    var selectedRequestCategories: String
        get() = storageRepository.selectedRequestCategories
        set(value) {
            storageRepository.selectedRequestCategories = value
        }

    var shouldFilterFreeEvents: Boolean
        get() = storageRepository.shouldFilterFreeEvents
        set(value) {
            storageRepository.shouldFilterFreeEvents = value
        }

    var shouldFilterOnlineEvents: Boolean
        get() = storageRepository.shouldFilterOnlineEvents
        set(value) {
            storageRepository.shouldFilterOnlineEvents = value
        }

    var startDate: Long
        get() = storageRepository.startDate
        set(value) {
            storageRepository.startDate = value
        }

    var startRequestDate: Long
        get() = storageRepository.startRequestDate
        set(value) {
            storageRepository.startRequestDate = value
        }

    var userId: String
        get() = storageRepository.userId
        set(value) {
            storageRepository.userId = value
        }

    var userName: String
        get() = storageRepository.userName
        set(value) {
            storageRepository.userName = value
        }

    var userType: String
        get() = storageRepository.userType
        set(value) {
            storageRepository.userType = value
        }

    var wasEventCreationPreviewSeen: Boolean
        get() = storageRepository.wasEventCreationPreviewSeen
        set(value) {
            storageRepository.wasEventCreationPreviewSeen = value
        }

    var wasPreviewSeen: Boolean
        get() = storageRepository.wasPreviewSeen
        set(value) {
            storageRepository.wasPreviewSeen = value
        }
}
