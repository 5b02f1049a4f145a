/*
 * Exposes stored settings (tokens, user profile fields, filter dates and flags, usage counters) as
 * get/set pairs that pass straight through to StorageRepository, so callers never reach the
 * repository directly. The only conversion happens for selected categories: the setter joins a set
 * into one comma-separated string, and the getter splits that string back into a set. Local-data
 * cleanup is a suspend call whose Either result is rebuilt with the same Left or Right contents.
 * No state is kept in this class; every value lives in the repository.
 */
package ua.lanredor.domain.interactor

import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.StorageRepository
import ua.lanredor.domain.utils.Either

class StorageInteractor(private val storageRepository: StorageRepository) {
    /**
     * What counts as a filter, and what gets reset, is decided entirely by the repository; this
     * call adds no logic of its own.
     */
    fun cleanFilters() {
        storageRepository.cleanFilters()
    }

    suspend fun cleanLocalData(): Either<Failure, Boolean> {
        // Rebuilds the Either so the repository's failure or boolean passes through unchanged; no
        // error mapping or retry is added here.
        return when (val result = storageRepository.cleanLocalData()) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
    }

    fun cleanSharedPreferences() {
        storageRepository.cleanSharedPreferences()
    }

    fun getAccessToken(): String {
        return storageRepository.accessToken
    }

    fun getApplicationOpeningCount(): Int {
        return storageRepository.applicationOpeningCount
    }

    fun getEndDate(): Long {
        return storageRepository.endDate
    }

    fun getEndRequestDate(): Long {
        return storageRepository.endRequestDate
    }

    fun getLastCity(): String {
        return storageRepository.lastCity
    }

    fun getLastCityUniqueCode(): String {
        return storageRepository.lastCityUniqueCode
    }

    fun getQuickSelectedFilterType(): Int {
        return storageRepository.quickSelectedFilterType
    }

    fun getRateUsStorePageOpened(): Boolean {
        return storageRepository.rateUsStorePageOpened
    }

    fun getRefreshToken(): String {
        return storageRepository.refreshToken
    }

    fun getScheduleDeletionShowcasingCount(): Int {
        return storageRepository.scheduleDeletionShowcasingCount
    }

    fun getSelectedCategories(): HashSet<String> {
        // A null stored value short-circuits to null here, so the elvis below returns a fresh
        // empty set rather than throwing.
        val categories = storageRepository.selectedCategories?.split(",")
        // Duplicates collapse in the set, e.g. a stored "music,sport,music" comes back as
        // {"music", "sport"}.
        return categories?.toHashSet() ?: HashSet()
    }

    /**
     * Unlike getSelectedCategories, this string is returned raw with no splitting, and it may be
     * null.
     */
    fun getSelectedRequestCategories(): String? {
        return storageRepository.selectedRequestCategories
    }

    fun getShouldFilterFreeEvents(): Boolean {
        return storageRepository.shouldFilterFreeEvents
    }

    fun getShouldFilterOnlineEvents(): Boolean {
        return storageRepository.shouldFilterOnlineEvents
    }

    fun getShouldIncludeHappeningNow(): Boolean {
        return storageRepository.shouldIncludeHappeningNow
    }

    fun getStartDate(): Long {
        return storageRepository.startDate
    }

    fun getStartRequestDate(): Long {
        return storageRepository.startRequestDate
    }

    fun getUserId(): String {
        return storageRepository.userId
    }

    fun getUserPhoto(): String {
        return storageRepository.userPhoto
    }

    fun getUsername(): String {
        return storageRepository.username
    }

    fun getWasEventCreationPreviewSeen(): Boolean {
        return storageRepository.wasEventCreationPreviewSeen
    }

    fun getWasPreviewSeen(): Boolean {
        return storageRepository.wasPreviewSeen
    }

    /**
     * Sign-in status is decided by the repository, not derived here from the token or user id
     * fields.
     */
    fun isUserSignedIn(): Boolean {
        return storageRepository.isUserSignedIn()
    }

    fun setAccessToken(value: String) {
        storageRepository.accessToken = value
    }

    fun setApplicationOpeningCount(value: Int) {
        storageRepository.applicationOpeningCount = value
    }

    fun setEndDate(value: Long) {
        storageRepository.endDate = value
    }

    fun setEndRequestDate(value: Long) {
        storageRepository.endRequestDate = value
    }

    fun setLastCity(value: String) {
        storageRepository.lastCity = value
    }

    fun setLastCityUniqueCode(value: String) {
        storageRepository.lastCityUniqueCode = value
    }

    fun setQuickSelectedFilterType(value: Int) {
        storageRepository.quickSelectedFilterType = value
    }

    fun setRateUsStorePageOpened(value: Boolean) {
        storageRepository.rateUsStorePageOpened = value
    }

    fun setRefreshToken(value: String) {
        storageRepository.refreshToken = value
    }

    fun setScheduleDeletionShowcasingCount(value: Int) {
        storageRepository.scheduleDeletionShowcasingCount = value
    }

    // Stored as a comma-separated string; an empty set is stored as null
    fun setSelectedCategories(value: HashSet<String>) {
        // Starting from null is what lets an input set with no elements reach the repository as
        // null, which the getter reads back as an empty set.
        var convertedList: String? = null
        for (category in value) {
            // The first category is stored alone and each later one is appended after a comma,
            // e.g. {"music", "sport"} becomes "music,sport"; the order follows HashSet iteration,
            // which is not fixed.
            convertedList = if (!convertedList.isNullOrEmpty()) {
                "$convertedList,$category"
            } else {
                category
            }
        }
        // Reading this back through getSelectedCategories splits on the same comma and restores
        // the same elements.
        storageRepository.selectedCategories = convertedList
    }

    /**
     * This value is stored as given, so a null clears it without any joining step.
     */
    fun setSelectedRequestCategories(value: String?) {
        storageRepository.selectedRequestCategories = value
    }

    fun setShouldFilterFreeEvents(value: Boolean) {
        storageRepository.shouldFilterFreeEvents = value
    }

    fun setShouldFilterOnlineEvents(value: Boolean) {
        storageRepository.shouldFilterOnlineEvents = value
    }

    fun setShouldIncludeHappeningNow(value: Boolean) {
        storageRepository.shouldIncludeHappeningNow = value
    }

    fun setStartDate(value: Long) {
        storageRepository.startDate = value
    }

    fun setStartRequestDate(value: Long) {
        storageRepository.startRequestDate = value
    }

    fun setUserId(value: String) {
        storageRepository.userId = value
    }

    fun setUserPhoto(value: String) {
        storageRepository.userPhoto = value
    }

    fun setUsername(value: String) {
        storageRepository.username = value
    }

    fun setWasEventCreationPreviewSeen(value: Boolean) {
        storageRepository.wasEventCreationPreviewSeen = value
    }

    fun setWasPreviewSeen(value: Boolean) {
        storageRepository.wasPreviewSeen = value
    }
}
