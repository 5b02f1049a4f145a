/*
 * Keeps the app's small persistent state in a Settings key-value store: auth tokens, user
 * identity, event filter choices, the last city and currency, and several counters and seen flags.
 * Each property reads and writes one key from the companion object and returns a fixed default
 * when the key is absent. The two clean methods remove overlapping key sets, so which values
 * survive depends on which one is called. The three Request properties read the same keys as
 * startDate, endDate and selectedCategories, and isUserSignedIn is computed from three stored
 * strings.
 */
package ua.lanredor.shared.data.repository.local

import com.russhwolf.settings.Settings
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.enums.QuickFilter
import ua.lanredor.shared.repository.local.StorageRepository

class StorageRepositoryImpl(private val sharedPreferences: Settings) : StorageRepository {

    /**
     * Removes just the six filter keys. Afterwards startDate and endDate read 0L,
     * selectedCategories reads String.EMPTY, quickSelectedFilterType reads
     * QuickFilter.NOT_SELECTED.type and both filter flags read false, while tokens and user data
     * stay.
     */
    override fun cleanFilters() {
        sharedPreferences.remove(SELECTED_CATEGORIES)
        sharedPreferences.remove(SELECTED_DATES_START)
        sharedPreferences.remove(SELECTED_DATES_END)
        sharedPreferences.remove(QUICK_SELECTED_FILTER_TYPE)
        sharedPreferences.remove(FILTER_ONLINE_EVENTS)
        sharedPreferences.remove(FILTER_FREE_EVENTS)
    }

    /**
     * Removes the tokens, username, user id, event creation preview flag, last city and its code,
     * plus the same six filter keys as cleanFilters. CURRENT_USER_TYPE, LAST_CURRENCY,
     * APPLICATION_OPENING_COUNT, LOCATION_OPENED, RATE_US_OPENED, PREVIEW_SEEN and
     * SCHEDULE_SHOWCASING_DELETION_COUNT are kept. With TOKEN, REFRESH_TOKEN and CURRENT_USERNAME
     * gone, isUserSignedIn reads false afterwards.
     */
    override fun cleanSharedPreferences() {
        sharedPreferences.remove(REFRESH_TOKEN)
        sharedPreferences.remove(TOKEN)
        sharedPreferences.remove(CURRENT_USERNAME)
        sharedPreferences.remove(CURRENT_USER_ID)
        sharedPreferences.remove(EVENT_CREATION_PREVIEW_SEEN)
        sharedPreferences.remove(LAST_CITY_SEARCH)
        sharedPreferences.remove(LAST_CITY_SEARCH_UNIQUE_CODE)
        sharedPreferences.remove(SELECTED_CATEGORIES)
        sharedPreferences.remove(SELECTED_DATES_START)
        sharedPreferences.remove(SELECTED_DATES_END)
        sharedPreferences.remove(QUICK_SELECTED_FILTER_TYPE)
        sharedPreferences.remove(FILTER_ONLINE_EVENTS)
        sharedPreferences.remove(FILTER_FREE_EVENTS)
    }

    /**
     * Returns String.EMPTY when no token is stored, and an empty value here is enough on its own
     * to make isUserSignedIn false.
     */
    override var accessToken: String
        get() = sharedPreferences.getString(TOKEN, String.EMPTY)
        set(value) {
            sharedPreferences.putString(TOKEN, value)
        }

    /**
     * Reads 0 before the first write, and neither clean method removes this key, so the count is
     * kept after both. Incrementing it takes a read followed by a separate write.
     */
    override var applicationOpeningCount: Int
        get() = sharedPreferences.getInt(APPLICATION_OPENING_COUNT, 0)
        set(value) {
            sharedPreferences.putInt(APPLICATION_OPENING_COUNT, value)
        }

    /**
     * Shares SELECTED_DATES_END with endRequestDate, so after endDate = 500L, endRequestDate also
     * returns 500L, and both read 0L once the key is removed.
     */
    override var endDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_END, 0L)
        set(value) {
            sharedPreferences.putLong(SELECTED_DATES_END, value)
        }

    // Read from the selected end date; writes are ignored
    override var endRequestDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_END, 0L)
        set(value) {}

    override var lastCity: String
        get() = sharedPreferences.getString(LAST_CITY_SEARCH, String.EMPTY)
        set(value) {
            sharedPreferences.putString(LAST_CITY_SEARCH, value)
        }

    override var lastCityUniqueCode: String
        get() = sharedPreferences.getString(LAST_CITY_SEARCH_UNIQUE_CODE, String.EMPTY)
        set(value) {
            sharedPreferences.putString(LAST_CITY_SEARCH_UNIQUE_CODE, value)
        }

    override var lastCurrency: String
        get() = sharedPreferences.getString(LAST_CURRENCY, String.EMPTY)
        set(value) {
            sharedPreferences.putString(LAST_CURRENCY, value)
        }

    override var locationDialogOpened: Boolean
        get() = sharedPreferences.getBoolean(LOCATION_OPENED, false)
        set(value) {
            sharedPreferences.putBoolean(LOCATION_OPENED, value)
        }

    /**
     * Stores any Int as given, with no check against QuickFilter. When the key is missing,
     * including after either clean method, the getter returns QuickFilter.NOT_SELECTED.type.
     */
    override var quickSelectedFilterType: Int
        get() = sharedPreferences.getInt(QUICK_SELECTED_FILTER_TYPE, QuickFilter.NOT_SELECTED.type)
        set(value) {
            sharedPreferences.putInt(QUICK_SELECTED_FILTER_TYPE, value)
        }

    override var rateUsStorePageOpened: Boolean
        get() = sharedPreferences.getBoolean(RATE_US_OPENED, false)
        set(value) {
            sharedPreferences.putBoolean(RATE_US_OPENED, value)
        }

    override var refreshToken: String
        get() = sharedPreferences.getString(REFRESH_TOKEN, String.EMPTY)
        set(value) {
            sharedPreferences.putString(REFRESH_TOKEN, value)
        }

    override var scheduleDeletionShowcasingCount: Int
        get() = sharedPreferences.getInt(SCHEDULE_SHOWCASING_DELETION_COUNT, 0)
        set(value) {
            sharedPreferences.putInt(SCHEDULE_SHOWCASING_DELETION_COUNT, value)
        }

    /**
     * Kept as one String that this class never parses, so its format is whatever the caller
     * writes, and selectedRequestCategories returns the same text.
     */
    override var selectedCategories: String
        get() = sharedPreferences.getString(SELECTED_CATEGORIES, String.EMPTY)
        set(value) {
            sharedPreferences.putString(SELECTED_CATEGORIES, value)
        }

    // Read from the selected categories; writes are ignored
    override var selectedRequestCategories: String
        get() = sharedPreferences.getString(SELECTED_CATEGORIES, String.EMPTY)
        set(value) {}

    override var shouldFilterFreeEvents: Boolean
        get() = sharedPreferences.getBoolean(FILTER_FREE_EVENTS, false)
        set(value) {
            sharedPreferences.putBoolean(FILTER_FREE_EVENTS, value)
        }

    override var shouldFilterOnlineEvents: Boolean
        get() = sharedPreferences.getBoolean(FILTER_ONLINE_EVENTS, false)
        set(value) {
            sharedPreferences.putBoolean(FILTER_ONLINE_EVENTS, value)
        }

    /**
     * Shares SELECTED_DATES_START with startRequestDate, which returns whatever is written here,
     * or 0L if nothing has been written.
     */
    override var startDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_START, 0L)
        set(value) {
            sharedPreferences.putLong(SELECTED_DATES_START, value)
        }

    // Read from the selected start date; writes are ignored
    override var startRequestDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_START, 0L)
        set(value) {}

    override var userId: String
        get() = sharedPreferences.getString(CURRENT_USER_ID, String.EMPTY)
        set(value) {
            sharedPreferences.putString(CURRENT_USER_ID, value)
        }

    override var userName: String
        get() = sharedPreferences.getString(CURRENT_USERNAME, String.EMPTY)
        set(value) {
            sharedPreferences.putString(CURRENT_USERNAME, value)
        }

    /**
     * Unlike userId and userName, this key is not removed by cleanSharedPreferences, so the stored
     * type remains after that method runs.
     */
    override var userType: String
        get() = sharedPreferences.getString(CURRENT_USER_TYPE, String.EMPTY)
        set(value) {
            sharedPreferences.putString(CURRENT_USER_TYPE, value)
        }

    override var wasEventCreationPreviewSeen: Boolean
        get() = sharedPreferences.getBoolean(EVENT_CREATION_PREVIEW_SEEN, false)
        set(value) {
            sharedPreferences.putBoolean(EVENT_CREATION_PREVIEW_SEEN, value)
        }

    override var wasPreviewSeen: Boolean
        get() = sharedPreferences.getBoolean(PREVIEW_SEEN, false)
        set(value) {
            sharedPreferences.putBoolean(PREVIEW_SEEN, value)
        }

    /**
     * Computed on each read from the three stored strings, checked left to right with
     * short-circuiting. With a non-empty access token but an empty refresh token, the result is
     * false and userName is never read. userId and userType play no part in the check.
     */
    override val isUserSignedIn: Boolean
        get() = accessToken.isNotEmpty()
                && refreshToken.isNotEmpty()
                && userName.isNotEmpty()

    /**
     * Each key string equals its constant name, and stored data is found only through these
     * strings. Changing a value would leave entries written under the old key unreachable.
     */
    companion object {
        private const val APPLICATION_OPENING_COUNT = "APPLICATION_OPENING_COUNT"
        private const val CURRENT_USERNAME = "CURRENT_USERNAME"
        private const val CURRENT_USER_ID = "CURRENT_USER_ID"
        private const val CURRENT_USER_TYPE = "CURRENT_USER_TYPE"
        private const val EVENT_CREATION_PREVIEW_SEEN = "EVENT_CREATION_PREVIEW_SEEN"
        private const val FILTER_FREE_EVENTS = "FILTER_FREE_EVENTS"
        private const val FILTER_ONLINE_EVENTS = "FILTER_ONLINE_EVENTS"
        private const val LAST_CITY_SEARCH = "LAST_CITY_SEARCH"
        private const val LAST_CITY_SEARCH_UNIQUE_CODE = "LAST_CITY_SEARCH_UNIQUE_CODE"
        private const val LAST_CURRENCY = "LAST_CURRENCY"
        private const val LOCATION_OPENED = "LOCATION_OPENED"
        private const val PREVIEW_SEEN = "PREVIEW_SEEN"
        private const val QUICK_SELECTED_FILTER_TYPE = "QUICK_SELECTED_FILTER_TYPE"
        private const val RATE_US_OPENED = "RATE_US_OPENED"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val SCHEDULE_SHOWCASING_DELETION_COUNT = "SCHEDULE_SHOWCASING_DELETION_COUNT"
        private const val SELECTED_CATEGORIES = "SELECTED_CATEGORIES"
        private const val SELECTED_DATES_END = "SELECTED_DATES_END"
        private const val SELECTED_DATES_START = "SELECTED_DATES_START"
        private const val TOKEN = "TOKEN"
    }
}
