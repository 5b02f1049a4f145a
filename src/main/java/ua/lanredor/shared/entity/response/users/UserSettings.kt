/*
 * Holds one user's settings: auth tokens, locale, registration and event ids, chat identity, UI
 * flags and counters, and event filter state. Each secondary constructor fills every field it
 * isn't given with String.EMPTY, false or 0.
 */
package ua.lanredor.shared.entity.response.users

import ua.lanredor.shared.data.utils.EMPTY

/**
 * Only the first eight fields are var; the rest change only through copy(), and equals/hashCode
 * cover all 26 fields.
 */
data class UserSettings(
    var accessToken: String,
    var refreshToken: String,
    var locale: String,
    var registrationFormIdToLoad: String,
    var registeringUserId: String,
    var eventId: String,
    var userName: String,
    var chatId: String,
    val rateUsStorePageOpened: Boolean,
    val locationDialogOpened: Boolean,
    val applicationOpeningCount: Long,
    val scheduleDeletionShowcasingCount: Long,
    val wasPreviewSeen: Boolean,
    val wasEventCreationPreviewSeen: Boolean,
    val userType: String,
    val lastCity: String,
    val lastCityUniqueCode: String,
    val quickSelectedFilterType: Long,
    val shouldFilterOnlineEvents: Boolean,
    val shouldFilterFreeEvents: Boolean,
    val startDate: Long,
    val startRequestDate: Long,
    val endDate: Long,
    val endRequestDate: Long,
    val selectedCategories: String,
    val selectedRequestCategories: String
) {
    constructor() : this(
        String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY,
        String.EMPTY, String.EMPTY, String.EMPTY, String.EMPTY,
        false, false, 0L, 0L,
        false, false, String.EMPTY, String.EMPTY,
        String.EMPTY, 0, false, false, 0L ,
        0L, 0L, 0L, String.EMPTY, String.EMPTY
    )

    /**
     * Takes userName and chatId first but stores them in the seventh and eighth slots. With five
     * non-null Strings, Kotlin picks this overload over the nullable one below.
     */
    constructor(
        userName: String,
        chatId: String,
        accessToken: String,
        refreshToken: String,
        locale: String
    ) : this(
        accessToken, refreshToken, locale, String.EMPTY,
        String.EMPTY, String.EMPTY, userName, chatId,
        false, false, 0L, 0L,
        false, false, String.EMPTY, String.EMPTY,
        String.EMPTY, 0, false, false,
        0L, 0L, 0L, 0L,
        String.EMPTY, String.EMPTY
    )

    /**
     * Each null argument becomes String.EMPTY, and tokens stay empty; UserSettings("n", "c")
     * yields an empty locale and empty ids.
     */
    constructor(
        userName: String,
        chatId: String,
        locale: String? = null,
        registrationFormIdToLoad: String? = null,
        registeringUserId: String? = null,
        eventId: String? = null
    ) : this(
        String.EMPTY, String.EMPTY, locale ?: String.EMPTY, registrationFormIdToLoad ?: String.EMPTY,
        registeringUserId ?: String.EMPTY, eventId ?: String.EMPTY, userName, chatId,
        false, false, 0L, 0L,
        false, false, String.EMPTY, String.EMPTY,
        String.EMPTY, 0L, false, false,
        0L, 0L, 0L, 0L,
        String.EMPTY, String.EMPTY
    )
}
