package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.repository.local.StorageRepository

/**
 * Every member forwards one call to storageRepository unchanged, with no checks, defaults or
 * caching here. The coroutine context goes only to BaseInteractor, and these are plain calls, so
 * this class never moves them off the caller's thread.
 */
class StorageInteractor(context: CoroutineContext, private val storageRepository: StorageRepository) :
    BaseInteractor(context) {

    fun cleanFilters() {
        storageRepository.cleanFilters()
    }

    fun cleanSharedPreferences() {
        storageRepository.cleanSharedPreferences()
    }

    fun getAccessToken(): String {
        return storageRepository.getAccessToken()
    }

    fun getApplicationOpeningCount(): Int {
        return storageRepository.getApplicationOpeningCount()
    }

    fun getEndDate(): Long {
        return storageRepository.getEndDate()
    }

    fun getEndRequestDate(): Long {
        return storageRepository.getEndRequestDate()
    }

    fun getLastCity(): String {
        return storageRepository.getLastCity()
    }

    fun getLastCityUniqueCode(): String {
        return storageRepository.getLastCityUniqueCode()
    }

    fun getLastCurrency(): String {
        return storageRepository.getLastCurrency()
    }

    fun getLocationDialogOpened(): Boolean {
        return storageRepository.getLocationDialogOpened()
    }

    fun getQuickSelectedFilterType(): Int {
        return storageRepository.getQuickSelectedFilterType()
    }

    fun getRateUsStorePageOpened(): Boolean {
        return storageRepository.getRateUsStorePageOpened()
    }

    fun getRefreshToken(): String {
        return storageRepository.getRefreshToken()
    }

    fun getScheduleDeletionShowcasingCount(): Int {
        return storageRepository.getScheduleDeletionShowcasingCount()
    }

    fun getSelectedCategories(): String {
        return storageRepository.getSelectedCategories()
    }

    fun getSelectedRequestCategories(): String {
        return storageRepository.getSelectedRequestCategories()
    }

    fun getShouldFilterFreeEvents(): Boolean {
        return storageRepository.getShouldFilterFreeEvents()
    }

    fun getShouldFilterOnlineEvents(): Boolean {
        return storageRepository.getShouldFilterOnlineEvents()
    }

    fun getStartDate(): Long {
        return storageRepository.getStartDate()
    }

    fun getStartRequestDate(): Long {
        return storageRepository.getStartRequestDate()
    }

    fun getUserId(): String {
        return storageRepository.getUserId()
    }

    fun getUserName(): String {
        return storageRepository.getUserName()
    }

    fun getUserType(): String {
        return storageRepository.getUserType()
    }

    fun getWasEventCreationPreviewSeen(): Boolean {
        return storageRepository.getWasEventCreationPreviewSeen()
    }

    fun getWasPreviewSeen(): Boolean {
        return storageRepository.getWasPreviewSeen()
    }

    fun isUserSignedIn(): Boolean {
        return storageRepository.isUserSignedIn()
    }

    fun setAccessToken(value: String) {
        storageRepository.setAccessToken(value)
    }

    /**
     * Counting up takes a get followed by this set. Nothing here makes that pair atomic, so two
     * callers counting at once can lose a step.
     */
    fun setApplicationOpeningCount(value: Int) {
        storageRepository.setApplicationOpeningCount(value)
    }

    fun setEndDate(value: Long) {
        storageRepository.setEndDate(value)
    }

    fun setEndRequestDate(value: Long) {
        storageRepository.setEndRequestDate(value)
    }

    fun setLastCity(value: String) {
        storageRepository.setLastCity(value)
    }

    fun setLastCityUniqueCode(value: String) {
        storageRepository.setLastCityUniqueCode(value)
    }

    fun setLastCurrency(value: String) {
        storageRepository.setLastCurrency(value)
    }

    fun setLocationDialogOpened(value: Boolean) {
        storageRepository.setLocationDialogOpened(value)
    }

    fun setQuickSelectedFilterType(value: Int) {
        storageRepository.setQuickSelectedFilterType(value)
    }

    fun setRateUsStorePageOpened(value: Boolean) {
        storageRepository.setRateUsStorePageOpened(value)
    }

    /**
     * The access and refresh tokens are written by separate calls. A reader between the two writes
     * can see one new token and one old one.
     */
    fun setRefreshToken(value: String) {
        storageRepository.setRefreshToken(value)
    }

    fun setScheduleDeletionShowcasingCount(value: Int) {
        storageRepository.setScheduleDeletionShowcasingCount(value)
    }

    fun setSelectedCategories(value: String) {
        storageRepository.setSelectedCategories(value)
    }

    fun setSelectedRequestCategories(value: String) {
        storageRepository.setSelectedRequestCategories(value)
    }

    fun setShouldFilterFreeEvents(value: Boolean) {
        storageRepository.setShouldFilterFreeEvents(value)
    }

    fun setShouldFilterOnlineEvents(value: Boolean) {
        storageRepository.setShouldFilterOnlineEvents(value)
    }

    /**
     * Start and end dates are stored separately, and nothing here checks that the start is not
     * after the end. The same holds for the request date pair.
     */
    fun setStartDate(value: Long) {
        storageRepository.setStartDate(value)
    }

    fun setStartRequestDate(value: Long) {
        storageRepository.setStartRequestDate(value)
    }

    fun setUserId(value: String) {
        storageRepository.setUserId(value)
    }

    fun setUserName(value: String) {
        storageRepository.setUserName(value)
    }

    fun setUserType(value: String) {
        storageRepository.setUserType(value)
    }

    fun setWasEventCreationPreviewSeen(value: Boolean) {
        storageRepository.setWasEventCreationPreviewSeen(value)
    }

    fun setWasPreviewSeen(value: Boolean) {
        storageRepository.setWasPreviewSeen(value)
    }
}
