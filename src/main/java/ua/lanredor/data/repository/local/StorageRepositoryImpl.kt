/*
 * Keeps session, user and event-filter state as key-value pairs in one private SharedPreferences
 * file, and can clear the Room database. Each property reads its key with a fallback default on
 * every access and writes through the androidx edit block, which by default applies the change
 * asynchronously. cleanFilters removes only the filter keys. cleanSharedPreferences also removes
 * the session, user and city keys. Neither removes the general preview flag, the rate-us flag or
 * the two counters. The request-side properties share keys with the filter properties but discard
 * writes, so they show what the filter setters last stored.
 */
package ua.lanredor.data.repository.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.withTransaction
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.StorageRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.enums.QuickFilter

/**
 * Context is used only to open the preferences file during construction, and blinkDatabase is used
 * only by cleanLocalData.
 */
class StorageRepositoryImpl @Inject constructor(
    context: Context,
    private val blinkDatabase: BlinkDatabase
) : StorageRepository {

    /**
     * The Kotlin type of getString is nullable, so the elvis fallback keeps the result non-null,
     * and an absent key reads as an empty string.
     */
    override var userId: String
        get() = sharedPreferences.getString(CURRENT_USER_ID, String.EMPTY) ?: String.EMPTY
        set(value) {
            // edit without commit = true calls apply, so the new value is visible in memory at
            // once while the disk write happens later.
            sharedPreferences.edit {
                putString(CURRENT_USER_ID, value)
            }
        }

    override var accessToken: String
        get() = sharedPreferences.getString(TOKEN, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(TOKEN, value)
            }
        }

    override var refreshToken: String
        get() = sharedPreferences.getString(REFRESH_TOKEN, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(REFRESH_TOKEN, value)
            }
        }

    override var username: String
        get() = sharedPreferences.getString(CURRENT_USERNAME, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(CURRENT_USERNAME, value)
            }
        }

    override var userPhoto: String
        get() = sharedPreferences.getString(CURRENT_USER_PHOTO, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(CURRENT_USER_PHOTO, value)
            }
        }

    override var lastCity: String
        get() = sharedPreferences.getString(LAST_CITY_SEARCH, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(LAST_CITY_SEARCH, value)
            }
        }

    /**
     * This is stored next to lastCity, and cleanSharedPreferences removes both, while cleanFilters
     * leaves both in place.
     */
    override var lastCityUniqueCode : String
        get() = sharedPreferences.getString(LAST_CITY_SEARCH_UNIQUE_CODE, String.EMPTY) ?: String.EMPTY
        set(value) {
            sharedPreferences.edit {
                putString(LAST_CITY_SEARCH_UNIQUE_CODE, value)
            }
        }
    /**
     * Neither clean method removes this flag, so once it is set it stays until something writes
     * false.
     */
    override var wasPreviewSeen: Boolean
        get() = sharedPreferences.getBoolean(PREVIEW_SEEN, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(PREVIEW_SEEN, value)
            }
        }

    /**
     * Unlike wasPreviewSeen, this flag is removed by cleanSharedPreferences.
     */
    override var wasEventCreationPreviewSeen: Boolean
        get() = sharedPreferences.getBoolean(EVENT_CREATION_PREVIEW_SEEN, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(EVENT_CREATION_PREVIEW_SEEN, value)
            }
        }

    override var rateUsStorePageOpened: Boolean
        get() = sharedPreferences.getBoolean(RATE_US_OPENED, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(RATE_US_OPENED, value)
            }
        }

    /**
     * The default is null, so an unset value can be told apart from a stored empty string, and per
     * SharedPreferences, writing null removes the key.
     */
    override var selectedCategories: String?
        get() = sharedPreferences.getString(SELECTED_CATEGORIES, null)
        set(value) {
            sharedPreferences.edit { putString(SELECTED_CATEGORIES, value) }
        }

    // Reads the stored selection; writing is a no-op
    override var selectedRequestCategories: String?
        get() = sharedPreferences.getString(SELECTED_CATEGORIES, null)
        set(_) {}

    override var shouldIncludeHappeningNow: Boolean
        get() = sharedPreferences.getBoolean(INCLUDING_HAPPENING_NOW, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(INCLUDING_HAPPENING_NOW, value)
            }
        }

    /**
     * All seven filter keys go in one edit. Afterwards startDate and endDate fall back to the
     * current time, the request dates to 0, and quickSelectedFilterType to NOT_SELECTED.
     */
    override fun cleanFilters() {
        sharedPreferences.edit {
            remove(SELECTED_CATEGORIES)
            remove(INCLUDING_HAPPENING_NOW)
            remove(SELECTED_DATES_START)
            remove(SELECTED_DATES_END)
            remove(QUICK_SELECTED_FILTER_TYPE)
            remove(FILTER_ONLINE_EVENTS)
            remove(FILTER_FREE_EVENTS)
        }
    }

    /**
     * Removes every key that cleanFilters removes, plus the tokens, the user fields, the city
     * fields and the event-creation preview flag.
     */
    override fun cleanSharedPreferences() {
        sharedPreferences.edit {
            remove(REFRESH_TOKEN)
            remove(TOKEN)
            remove(CURRENT_USERNAME)
            remove(CURRENT_USER_ID)
            remove(CURRENT_USER_PHOTO)
            remove(EVENT_CREATION_PREVIEW_SEEN)
            remove(LAST_CITY_SEARCH)
            remove(LAST_CITY_SEARCH_UNIQUE_CODE)
            remove(SELECTED_CATEGORIES)
            remove(INCLUDING_HAPPENING_NOW)
            remove(SELECTED_DATES_START)
            remove(SELECTED_DATES_END)
            remove(QUICK_SELECTED_FILTER_TYPE)
            remove(FILTER_ONLINE_EVENTS)
            remove(FILTER_FREE_EVENTS)
        }
    }

    /**
     * Runs on the IO dispatcher because clearing tables blocks the thread. Success always gives
     * Right(true), and any Throwable is caught and turned into a Left.
     */
    override suspend fun cleanLocalData(): Either<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                blinkDatabase.withTransaction {
                    blinkDatabase.clearAllTables()
                }
                Either.Right(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "cleanLocalData: $e")
                // A Throwable with no message produces a GeneralError carrying an empty string.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
    }

    /**
     * When the key is absent, this returns QuickFilter.NOT_SELECTED.getType().
     */
    override var quickSelectedFilterType: Int
        get() = sharedPreferences.getInt(
            QUICK_SELECTED_FILTER_TYPE,
            QuickFilter.NOT_SELECTED.getType()
        )
        set(value) {
            sharedPreferences.edit {
                putInt(QUICK_SELECTED_FILTER_TYPE, value)
            }
        }

    override var shouldFilterOnlineEvents: Boolean
        get() = sharedPreferences.getBoolean(FILTER_ONLINE_EVENTS, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(FILTER_ONLINE_EVENTS, value)
            }
        }

    override var shouldFilterFreeEvents: Boolean
        get() = sharedPreferences.getBoolean(FILTER_FREE_EVENTS, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(FILTER_FREE_EVENTS, value)
            }
        }

    // Request dates read the stored selection; writing is a no-op
    override var startRequestDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_START, 0)
        set(_) {}

    /**
     * Unlike endDate, which falls back to the current time, an absent key reads as 0 here, so
     * after cleanFilters the two properties return different values.
     */
    override var endRequestDate: Long
        get() = sharedPreferences.getLong(SELECTED_DATES_END, 0)
        set(_) {}

    /**
     * The default is computed on each read, so while the key is unset, two reads taken a second
     * apart differ by about 1000 ms.
     */
    override var startDate: Long
        get() = sharedPreferences.getLong(
            SELECTED_DATES_START,
            Calendar.getInstance().timeInMillis
        )
        set(value) {
            sharedPreferences.edit {
                putLong(SELECTED_DATES_START, value)
            }
        }

    override var endDate: Long
        get() = sharedPreferences.getLong(
            SELECTED_DATES_END,
            Calendar.getInstance().timeInMillis
        )
        set(value) {
            sharedPreferences.edit {
                putLong(SELECTED_DATES_END, value)
            }
        }

    /**
     * No increment is done here, so a caller reads the count and writes it back, for example
     * reading 3 and writing 4. Neither clean method resets the count.
     */
    override var applicationOpeningCount: Int
        get() = sharedPreferences.getInt(APPLICATION_OPENING_COUNT, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(APPLICATION_OPENING_COUNT, value)
            }
        }

    override var scheduleDeletionShowcasingCount: Int
        get() = sharedPreferences.getInt(SCHEDULE_SHOWCASING_DELETION_COUNT, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(SCHEDULE_SHOWCASING_DELETION_COUNT, value)
            }
        }

    /**
     * All three strings must be non-empty, while userId and userPhoto are not checked. After
     * cleanSharedPreferences all three read as empty, so this returns false.
     */
    override fun isUserSignedIn() =
        accessToken.isNotEmpty() && refreshToken.isNotEmpty() && username.isNotEmpty()

    /**
     * These strings are the stored keys, so renaming one leaves any value already saved under the
     * old name unreachable. The non-private ones can be referenced from outside the class.
     */
    companion object {
        private const val SHARED_PREFERENCES = "SHARED_PREFERENCES"
        const val CURRENT_USER_ID = "CURRENT_USER_ID"
        const val CURRENT_USERNAME = "CURRENT_USERNAME"
        const val CURRENT_USER_PHOTO = "CURRENT_USER_PHOTO"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val TOKEN = "TOKEN"
        private const val PREVIEW_SEEN = "PREVIEW_SEEN"
        private const val EVENT_CREATION_PREVIEW_SEEN = "EVENT_CREATION_PREVIEW_SEEN"
        private const val RATE_US_OPENED = "RATE_US_OPENED"
        private const val SELECTED_CATEGORIES = "SELECTED_CATEGORIES"
        private const val INCLUDING_HAPPENING_NOW = "INCLUDING_HAPPENING_NOW"
        const val LAST_CITY_SEARCH = "LAST_CITY_SEARCH"
        const val LAST_CITY_SEARCH_UNIQUE_CODE = "LAST_CITY_SEARCH_UNIQUE_CODE"
        private const val SELECTED_DATES_START = "SELECTED_DATES_START"
        private const val SELECTED_DATES_END = "SELECTED_DATES_END"
        private const val QUICK_SELECTED_FILTER_TYPE = "QUICK_SELECTED_FILTER_TYPE"
        private const val APPLICATION_OPENING_COUNT = "APPLICATION_OPENING_COUNT"
        private const val FILTER_ONLINE_EVENTS = "FILTER_ONLINE_EVENTS"
        private const val FILTER_FREE_EVENTS = "FILTER_FREE_EVENTS"
        private const val SCHEDULE_SHOWCASING_DELETION_COUNT = "SCHEDULE_SHOWCASING_DELETION_COUNT"
    }

    /**
     * The file is opened once during construction. Declaring it after the properties is harmless,
     * because they have no backing fields and nothing reads the preferences until an accessor is
     * called.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
}
