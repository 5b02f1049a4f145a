/*
 * Coordinates event data for the app's domain layer: it reads events from the network, keeps
 * copies in a local store and an in-memory map state, and validates and uploads events that users
 * create or edit. Network results go through small Either checks. A NotAuthorizedError triggers
 * one token refresh and one repeat, and a success is then written to the local store where needed.
 * Several fields on the local repository act as one-shot flags: one method sets a flag and a
 * matching check method returns true once and then clears it. Saving an event runs in a fixed
 * order: validate every field, compare against the original when editing, swap the image path for
 * a loaded file, upload, then refresh the caches.
 */
package ua.lanredor.domain.interactor

import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.EventsLocalRepository
import ua.lanredor.domain.repository.local.InMemoryCacheRepository
import ua.lanredor.domain.repository.remote.EventsRemoteRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.Patterns
import ua.lanredor.domain.utils.SignOutHelper
import ua.lanredor.domain.interactor.checkIfEventInfoChanged as compareEventInfo

/**
 * Combines the remote, local and in-memory event stores with location, filter, city and auth
 * state. Many calls that fail with NotAuthorizedError refresh the token and repeat the request once.
 * Others, such as interests, searches, interactions and reports, pass every failure straight
 * through.
 */
class EventsInteractor(
    private val locationInteractor: LocationInteractor,
    private val eventsRepository: EventsRemoteRepository,
    private val eventsLocalRepository: EventsLocalRepository,
    private val inMemoryCacheRepository: InMemoryCacheRepository,
    private val storageInteractor: StorageInteractor,
    private val authInteractor: AuthInteractor,
    private val filtersInteractor: FiltersInteractor,
    private val citiesInteractor: CitiesInteractor,
    private val filesInteractor: FilesInteractor,
    private val currenciesInteractor: CurrenciesInteractor,
    private val usersInteractor: UsersInteractor
) : SignOutHelper {

    /**
     * Also used by cancelEvent with the Event returned by the server, so the locally stored copy
     * is replaced by the server's version after a cancel.
     */
    suspend fun changeCachedEventState(event: Event) {
        eventsLocalRepository.updateEventsLocalInterestState(event)
    }

    /**
     * Both save methods hand the page number to the local repository along with the events; this
     * variant calls the repository method that also cleans the local cache, while
     * saveInterestsToLocalCache does not.
     */
    suspend fun saveInterestsWithLocalCacheCleaning(events: List<Event>, page: Int) {
        eventsLocalRepository.saveEventsWithLocalCacheCleaning(events, page)
    }

    suspend fun saveInterestsToLocalCache(events: List<Event>, page: Int) {
        eventsLocalRepository.saveInterests(events, page)
    }

    /**
     * A failed emptiness check is reported as empty (true), so callers handle an unreadable cache
     * the same way as an empty one.
     */
    suspend fun checkIfInterestsAreEmpty(): Boolean {
        return when (val result = eventsLocalRepository.checkIfEventsLocalCacheIsEmpty()) {
            is Either.Left -> {
                true
            }
            is Either.Right -> {
                result.value
            }
        }
    }

    /**
     * Returns whatever page number the local repository recorded for this event id; a null result
     * is passed through unchanged.
     */
    suspend fun loadInterestLocalCachePageNumber(eventId: String): Int? {
        return eventsLocalRepository.loadLocalPage(eventId)
    }

    /**
     * The to-update list is cleared before the stored nearest events are read; the stored events
     * themselves are left in place and returned.
     */
    suspend fun restoreNearestEvents(): List<Event> {
        eventsLocalRepository.cleanNearestEventsToUpdateList()
        return eventsLocalRepository.loadNearestEvents()
    }

    suspend fun checkVisibleNearestEventsToUpdate(): List<Event> {
        return eventsLocalRepository.checkVisibleNearestEventsToUpdate()
    }

    suspend fun checkPopularEventsToUpdate(): List<Event> {
        return eventsLocalRepository.checkPopularEventsToUpdate()
    }

    suspend fun cleanPopularEventsToUpdate() {
        eventsLocalRepository.cleanPopularEventsToUpdate()
    }

    /**
     * Clears the nearest events, their to-update list, the saved map center and zoom, the cached
     * event details, the changed-event marker and the saved draft. The interest cache and the
     * eventCreationStateChanged flag are not touched here. The result is always Right(true).
     */
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        eventsLocalRepository.cleanNearestEventsToUpdateList()
        eventsLocalRepository.cleanNearestEvents()
        inMemoryCacheRepository.cleanNearestEventsMapInfo()
        eventsLocalRepository.cleanCachedEventDetails()
        eventsLocalRepository.lastCacheChangedEventId = null
        eventsLocalRepository.eventCreationSavedState = null
        return Either.Right(true)
    }

    fun loadInterestsPagingSource() = eventsLocalRepository.loadEventsPagingSource()

    /**
     * Removal deletes by id with no time check. An add for an event whose endTime equals the
     * current millisecond is still saved, because the comparison is >=; an add for an event that
     * has already ended is silently skipped.
     */
    suspend fun changeLocalEventInterestState(event: Event, isRemovingInterest: Boolean) {
        if (isRemovingInterest) {
            eventsLocalRepository.deleteEvent(event.eventId)
        } else if (event.endTime >= Calendar.getInstance().timeInMillis) {
            // Only events that have not ended yet are kept locally
            eventsLocalRepository.saveEvent(event)
        }
    }

    /**
     * One-shot check against the id set by updateEventCachesAfterEventUploading. Example: with "a"
     * stored, a call with "b" returns false and leaves "a" in place; a later call with "a" returns
     * true and clears the field, so a repeat call with "a" returns false.
     */
    fun checkIfCachedInfoChangedForEvent(eventId: String): Boolean {
        return if (eventId == eventsLocalRepository.lastCacheChangedEventId) {
            eventsLocalRepository.lastCacheChangedEventId = null
            true
        } else false
    }

    /**
     * Sets the flag that checkIfEventCreationStateChanged consumes.
     */
    fun eventCreationStateChanged() {
        eventsLocalRepository.eventCreationStateChanged = true
    }

    /**
     * Only an explicit true counts; null and false both return false. A true result resets the
     * field to null, so each set is reported once.
     */
    fun checkIfEventCreationStateChanged(): Boolean {
        return if (eventsLocalRepository.eventCreationStateChanged == true) {
            eventsLocalRepository.eventCreationStateChanged = null
            true
        } else false
    }

    fun checkIfFiltersApplied(): Boolean {
        return filtersInteractor.filtersApplied()
    }

    fun cleanFilters() {
        filtersInteractor.cleanFilters()
    }

    /**
     * Both branches re-wrap the currency result unchanged, so callers get the same Failure or
     * currency string that checkChosenCurrency produced.
     */
    fun checkIfCurrencyChosen(): Either<Failure, String> {
        return when (val chosenCurrencyResult = currenciesInteractor.checkChosenCurrency()) {
            is Either.Left -> {
                Either.Left(chosenCurrencyResult.value)
            }
            is Either.Right -> {
                Either.Right(chosenCurrencyResult.value)
            }
        }
    }

    /**
     * Holds a single draft; a new save overwrites the previous one, and signOutUser sets it to
     * null.
     */
    fun saveEventCreationState(eventCreation: EventCreation) {
        eventsLocalRepository.eventCreationSavedState = eventCreation
    }

    /**
     * Returns null when no draft was saved or after signOutUser cleared it.
     */
    fun restoreEventCreationState(): EventCreation? {
        return eventsLocalRepository.eventCreationSavedState
    }

    /**
     * Only the cached details are updated here; no network call is made.
     */
    suspend fun eventDetailsCacheChangeAfterScheduleUpdateAsync(
        eventId: String,
        hasSchedule: Boolean
    ) {
        eventsLocalRepository.updateEventDetailsScheduleCache(
            eventId,
            hasSchedule
        )
    }

    /**
     * Answers from cached event details only, so the result depends on what loadEventDetails or an
     * upload stored earlier.
     */
    suspend fun eventHasSchedule(eventId: String): Boolean {
        return eventsLocalRepository.checkEventDetailsScheduleInCache(eventId)
    }

    /**
     * Any of the three values may be null. The restore getters at the end of this class read these
     * values back, and signOutUser and a city change clear them.
     */
    suspend fun saveNearestEventsState(zoom: Float?, latitude: Double?, longitude: Double?) {
        inMemoryCacheRepository.saveNearestEventsMapInfo(zoom, latitude, longitude)
    }

    /**
     * Returns true once per change, because a true result is followed by marking the popular
     * filters as applied. Unlike the map check, no local data is cleared here.
     */
    suspend fun checkIfPopularFiltersInfoChanged(): Boolean {
        val changed = filtersInteractor.isPopularFiltersInformationChanged()
        if (changed) {
            filtersInteractor.popularFiltersInformationApplied()
        }
        return changed
    }

    /**
     * On a change, the stored nearest events and their to-update list are dropped before the
     * change is marked as applied, so the next loadNearestEvents refills the store with the new
     * filters. The saved map center and zoom are kept.
     */
    suspend fun checkIfMapFiltersInfoChanged(): Boolean {
        val changed = filtersInteractor.isMapFiltersInformationChanged()
        if (changed) {
            cleanMapEventsDataForRefreshing()
            filtersInteractor.mapFiltersInformationApplied()
        }
        return changed
    }

    /**
     * A city change clears more than a filter change: the saved map center and zoom are dropped as
     * well as the nearest events, and then the change is marked as applied so it is reported once.
     */
    suspend fun checkIfCityInfoChanged(): Boolean {
        val changed = citiesInteractor.isCityInformationChanged()
        if (changed) {
            cleanNearestEventsCache()
            citiesInteractor.cityInformationApplied()
        }
        return changed
    }

    /**
     * Pages hold 10 items. The repository call and any retry run on Dispatchers.Default.
     */
    suspend fun loadFollowings(page: Int): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.Default) {
            when (val followingsResult = eventsRepository.loadFollowings(page, 10)) {
                is Either.Left -> {
                    checkFollowingsFailure(page, followingsResult.value)
                }
                is Either.Right -> {
                    Either.Right(followingsResult.value)
                }
            }
        }

    /**
     * Only NotAuthorizedError is retried. After a successful refresh the same page is loaded
     * once more, and a failure of that retry is returned without another refresh.
     */
    private suspend fun checkFollowingsFailure(
        page: Int,
        failure: Failure
    ): Either<Failure, PaginatedContent<Event>> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.loadFollowings(page, 10)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * Unlike cleanMapEventsDataForRefreshing, this also drops the saved map center and zoom.
     */
    private suspend fun cleanNearestEventsCache() {
        inMemoryCacheRepository.cleanNearestEventsMapInfo()
        eventsLocalRepository.cleanNearestEvents()
        eventsLocalRepository.cleanNearestEventsToUpdateList()
    }

    private suspend fun cleanMapEventsDataForRefreshing() {
        eventsLocalRepository.cleanNearestEventsToUpdateList()
        eventsLocalRepository.cleanNearestEvents()
    }

    /**
     * The afterRefresh flag limits the token refresh to one per load. Example: the first call
     * fails with NotAuthorizedError, checkPopularFailure refreshes and calls again with
     * afterRefresh = true; if that call also fails with NotAuthorizedError the Left is returned
     * instead of refreshing again.
     */
    private suspend fun loadPopularEventsFiltered(page: Int, afterRefresh: Boolean = false): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.Default) {
            val categories = storageInteractor.getSelectedRequestCategories()
            val filterOnline = storageInteractor.getShouldFilterOnlineEvents()
            val filterFree = storageInteractor.getShouldFilterFreeEvents()
            var startDate: Long? = storageInteractor.getStartRequestDate()
            var endDate: Long? = storageInteractor.getEndRequestDate()
            // The zone id is the device default at the moment of the call and is dropped together
            // with the dates.
            var timeZoneId: String? = TimeZone.getDefault().id
            val cityUniqueCode = storageInteractor.getLastCityUniqueCode()
            // The date range is sent only when both bounds are set
            if (startDate == 0L || endDate == 0L) {
                startDate = null
                endDate = null
                timeZoneId = null
            }
            // The city code is whatever is stored. It can still be empty when loadPopularEvents
            // skipped or failed the geocode step.
            when (val result = eventsRepository.loadPopularEvents(
                page,
                10,
                cityUniqueCode,
                categories,
                startDate,
                endDate,
                timeZoneId,
                filterOnline,
                filterFree
            )) {
                is Either.Left -> {
                    checkPopularFailure(result.value, page, afterRefresh)
                }
                is Either.Right -> {
                    Either.Right(result.value)
                }
            }
        }

    /**
     * The retry calls loadPopularEventsFiltered, so filters, dates and city are read again from
     * storage. Changes made in between apply to the retried request. A failure after the refresh
     * is returned without another one.
     */
    private suspend fun checkPopularFailure(
        failure: Failure,
        page: Int,
        afterRefresh: Boolean
    ): Either<Failure, PaginatedContent<Event>> {
        return if (failure is Failure.NotAuthorizedError && !afterRefresh) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    loadPopularEventsFiltered(page, afterRefresh = true)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    suspend fun loadPopularEvents(page: Int): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.Default) {
            // When checkIfLocationDataLoaded() is false, one geocode attempt is made and the
            // events are then loaded with whatever city code is stored. A geocode failure stores
            // nothing.
            if (checkIfLocationDataLoaded()) {
                // checkIfLocationDataLoaded also returns true when an earlier location request
                // failed, so in that case no new geocode is attempted and the stored, possibly
                // empty, city code is used.
                loadPopularEventsFiltered(page)
            } else {
                // Resolve the current city first, then load
                val locationResult = locationInteractor.loadLastLocationGeocoded()
                checkLocationRequestResult(locationResult)
                loadPopularEventsFiltered(page)
            }
        }

    /**
     * Every successful details load, update and upload passes through here, which is what lets
     * loadEventDetails answer later requests from the cache.
     */
    private suspend fun cacheLoadedEventDetails(event: Event) {
        eventsLocalRepository.saveEventDetailsToCache(event)
    }

    /**
     * Only NotAuthorizedError leads to a refresh. If the refresh itself fails, its own Failure is
     * returned rather than the original NotAuthorizedError.
     */
    private suspend fun checkEventDetailsFailure(
        eventId: String,
        failure: Failure
    ): Either<Failure, Event> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    // After a refresh the single retry goes straight to the network and skips the
                    // cache lookup.
                    when (val retryResult = eventsRepository.loadEventDetails(eventId)) {
                        is Either.Left -> Either.Left(retryResult.value)
                        is Either.Right -> {
                            cacheLoadedEventDetails(retryResult.value)
                            Either.Right(retryResult.value)
                        }
                    }
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * Despite the name, this always calls the network. A success overwrites the cached details for
     * this id; a failure is passed to checkEventDetailsFailure.
     */
    private suspend fun loadEventDetailsAfterCacheCheck(eventId: String): Either<Failure, Event> {
        return when (val eventDetailsResult = eventsRepository.loadEventDetails(eventId)) {
            is Either.Left -> {
                checkEventDetailsFailure(eventId, eventDetailsResult.value)
            }
            is Either.Right -> {
                cacheLoadedEventDetails(eventDetailsResult.value)
                Either.Right(eventDetailsResult.value)
            }
        }
    }

    /**
     * A cache miss always loads from the network. On a cache hit the cached event is returned
     * unless isRefreshing is true; null and false both mean use the cache. When a forced reload
     * fails, its Left is returned and the cached copy is not used as a fallback.
     */
    suspend fun loadEventDetails(
        eventId: String,
        isRefreshing: Boolean? = null
    ): Either<Failure, Event> {
        return when (val cachedResult = checkIfEventIsCached(eventId)) {
            is Either.Left -> {
                loadEventDetailsAfterCacheCheck(eventId)
            }
            is Either.Right -> {
                if (isRefreshing == true) loadEventDetailsAfterCacheCheck(eventId)
                else Either.Right(cachedResult.value)
            }
        }
    }

    /**
     * A miss becomes Failure.CachedModelNotFound, which loadEventDetails only uses to choose the
     * network path; this failure is never returned to its callers.
     */
    private suspend fun checkIfEventIsCached(eventId: String): Either<Failure, Event> =
        withContext(Dispatchers.Default) {
            eventsLocalRepository.findCachedEventDetails(eventId)?.let {
                Either.Right(it)
            } ?: Either.Left(Failure.CachedModelNotFound)
        }

    /**
     * && binds tighter than ||, so this reads as (city and code both non-empty) or the location
     * request failed. Example: city "X" with an empty code and no failed request gives false, so a
     * geocode is attempted.
     */
    private fun checkIfLocationDataLoaded(): Boolean =
        storageInteractor.getLastCity().isNotEmpty() && storageInteractor.getLastCityUniqueCode().isNotEmpty()
                || locationInteractor.isUserLocationRequestUnsuccessful()

    /**
     * City and code are written together only on success; on Left both keep their previous values.
     */
    private fun checkLocationRequestResult(result: Either<Failure, Position>) {
        when (result) {
            is Either.Left -> {
            }
            is Either.Right -> {
                storageInteractor.setLastCity(result.value.city)
                storageInteractor.setLastCityUniqueCode(result.value.positionUniqueCode)
            }
        }
    }

    /**
     * Reads the same filters and date rule as the popular-events load, but does no retry and saves
     * nothing locally; the callers do both.
     */
    private suspend fun loadNearestEventsWithFilters(
        radius: Double,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Event>> {
        val categories = storageInteractor.getSelectedRequestCategories()
        val filterOnline = storageInteractor.getShouldFilterOnlineEvents()
        val filterFree = storageInteractor.getShouldFilterFreeEvents()
        var startDate: Long? = storageInteractor.getStartRequestDate()
        var endDate: Long? = storageInteractor.getEndRequestDate()
        var timeZoneId: String? = TimeZone.getDefault().id
        // The date range is sent only when both bounds are set
        if (startDate == 0L || endDate == 0L) {
            startDate = null
            endDate = null
            timeZoneId = null
        }
        val result = eventsRepository.loadNearestEvents(
            radius,
            latitude,
            longitude,
            categories,
            startDate,
            endDate,
            timeZoneId,
            filterOnline,
            filterFree
        )
        return result
    }

    /**
     * The retry goes through loadNearestEventsWithFilters, so filters and dates are read from
     * storage again. A second NotAuthorizedError is returned as Left because this method is not
     * called again for it.
     */
    private suspend fun checkNearestFailure(
        failure: Failure,
        radius: Double,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Event>> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    // The request is repeated once, and a successful retry is also saved locally.
                    when (val retryResult = loadNearestEventsWithFilters(radius, latitude, longitude)) {
                        is Either.Left -> Either.Left(retryResult.value)
                        is Either.Right -> {
                            eventsLocalRepository.saveNearestEvents(retryResult.value)
                            Either.Right(eventsLocalRepository.loadNearestEvents())
                        }
                    }
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * On success the list returned to the caller is read back from the local store after saving,
     * not taken straight from the network response.
     */
    suspend fun loadNearestEvents(
        radius: Double,
        latitude: Double,
        longitude: Double
    ): Either<Failure, List<Event>> {
        return when (val result =
            loadNearestEventsWithFilters(radius, latitude, longitude)) {
            is Either.Left -> {
                checkNearestFailure(result.value, radius, latitude, longitude)
            }
            is Either.Right -> {
                eventsLocalRepository.saveNearestEvents(result.value)
                Either.Right(eventsLocalRepository.loadNearestEvents())
            }
        }
    }

    /**
     * Runs on the caller's coroutine context, unlike addEventInterest and removeEventInterest,
     * which switch to Dispatchers.Default.
     */
    suspend fun addEventInteraction(eventId: String): Either<Failure, Boolean> {
        return when (val addInteractionResult = eventsRepository.addEventInteraction(eventId)) {
            is Either.Left -> {
                Either.Left(addInteractionResult.value)
            }
            is Either.Right -> {
                Either.Right(addInteractionResult.value)
            }
        }
    }

    /**
     * Only the remote call is made; the local interest cache is changed separately through
     * changeLocalEventInterestState.
     */
    suspend fun addEventInterest(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.Default) {
            when (val interestAddResult = eventsRepository.addInterest(eventId)) {
                is Either.Left -> {
                    Either.Left(interestAddResult.value)
                }
                is Either.Right -> {
                    Either.Right(interestAddResult.value)
                }
            }
        }

    suspend fun removeEventInterest(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.Default) {
            when (val interestRemoveResult = eventsRepository.removeInterest(eventId)) {
                is Either.Left -> {
                    Either.Left(interestRemoveResult.value)
                }
                is Either.Right -> {
                    Either.Right(interestRemoveResult.value)
                }
            }
        }

    /**
     * A null userId is passed to the repository as is. Pages hold 10 items.
     */
    suspend fun loadInterests(userId: String?, page: Int): Either<Failure, PaginatedContent<Event>> {
        return when (val interestsResult = eventsRepository.loadInterests(page, 10, userId)) {
            is Either.Left -> {
                Either.Left(interestsResult.value)
            }
            is Either.Right -> {
                Either.Right(interestsResult.value)
            }
        }
    }

    suspend fun loadCreatedUpcomingEvents(userId: String, page: Int): Either<Failure, PaginatedContent<Event>> {
        return when (val eventsResult = eventsRepository.loadCreatedUpcomingEvents(page, 10, userId)) {
            is Either.Left -> {
                Either.Left(eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    /**
     * Note the argument order: this repository call takes userId first and then page and size,
     * unlike the other paged loads, which take page, size, userId.
     */
    suspend fun loadArchivedEvents(userId: String?, page: Int): Either<Failure, PaginatedContent<Event>> {
        return when (val eventsResult = eventsRepository.loadArchivedEvents(userId, page, 10)) {
            is Either.Left -> {
                Either.Left(eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    suspend fun loadCreatedPastEvents(userId: String, page: Int): Either<Failure, PaginatedContent<Event>> {
        return when (val eventsResult = eventsRepository.loadCreatedPastEvents(page, 10, userId)) {
            is Either.Left -> {
                Either.Left(eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    /**
     * A null userId falls back to the stored id of the signed-in user, and the retry after a token
     * refresh uses that same resolved id.
     */
    suspend fun loadUserCreatedUpcomingEventsPreview(userId: String?): Either<Failure, List<Event>> {
        val checkedUserId = userId ?: storageInteractor.getUserId()
        return when (val eventsResult = eventsRepository.loadUserCreatedUpcomingEventsPreview(checkedUserId)) {
            is Either.Left -> {
                checkCreatedUpcomingEventsPreviewFailure(checkedUserId, eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    /**
     * The retry result, success or failure, is returned as is.
     */
    private suspend fun checkCreatedUpcomingEventsPreviewFailure(
        userId: String,
        failure: Failure
    ): Either<Failure, List<Event>> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.loadUserCreatedUpcomingEventsPreview(userId)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * Same null fallback and single retry as the created-events preview, for planned events.
     */
    suspend fun loadUserPlannedEventsPreview(userId: String?): Either<Failure, List<Event>> {
        val checkedUserId = userId ?: storageInteractor.getUserId()
        return when (val eventsResult = eventsRepository.loadUserPlannedEventsPreview(checkedUserId)) {
            is Either.Left -> {
                checkUserPlannedEventsPreviewFailure(checkedUserId, eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    private suspend fun checkUserPlannedEventsPreviewFailure(
        userId: String,
        failure: Failure
    ): Either<Failure, List<Event>> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.loadUserPlannedEventsPreview(userId)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * An empty category list fails with CategoriesNotAvailable before any network call.
     */
    suspend fun loadSimilarEvents(categoryUniqueCodes: List<String>, eventPositionUniqueCode: String): Either<Failure, List<Event>> {
        if (categoryUniqueCodes.isEmpty()) {
            return Either.Left(Failure.CategoriesNotAvailable)
        } else {
            return when (val eventsResult = eventsRepository.loadSimilarEvents(categoryUniqueCodes, eventPositionUniqueCode)) {
                is Either.Left -> {
                    checkSimilarEventsFailure(categoryUniqueCodes, eventPositionUniqueCode, eventsResult.value)
                }
                is Either.Right -> {
                    Either.Right(eventsResult.value)
                }
            }
        }
    }

    /**
     * The retry repeats the request with the same categories and position code and returns its
     * result unchanged.
     */
    private suspend fun checkSimilarEventsFailure(
        categoryUniqueCodes: List<String>,
        eventPositionUniqueCode: String,
        failure: Failure
    ): Either<Failure, List<Event>> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.loadSimilarEvents(categoryUniqueCodes, eventPositionUniqueCode)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * A null position becomes String.EMPTY before the request. Failures are returned without a
     * token refresh.
     */
    suspend fun loadCategoryEventsSearch(categoryUniqueCode: String, positionUniqueCode: String?, page: Int): Either<Failure, PaginatedContent<Event>> {
        val checkedPositionUniqueCode = positionUniqueCode ?: String.EMPTY
        return when (val eventsResult = eventsRepository.loadEventsCategorySearch(page, 10, categoryUniqueCode, checkedPositionUniqueCode)) {
            is Either.Left -> {
                Either.Left(eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    /**
     * The keyword is sent unchanged, including an empty one; no length or blank check is made
     * here.
     */
    suspend fun loadEventsSearch(keyword: String, page: Int): Either<Failure, PaginatedContent<Event>> {
        return when (val eventsResult = eventsRepository.loadEventsSearch(page, 10, keyword)) {
            is Either.Left -> {
                Either.Left(eventsResult.value)
            }
            is Either.Right -> {
                Either.Right(eventsResult.value)
            }
        }
    }

    /**
     * Counter update with one refresh-and-retry on NotAuthorizedError, handled by
     * checkEventShareCountFailure.
     */
    suspend fun addEventShareCount(eventId: String): Either<Failure, Boolean> {
        return when (val shareCountResult = eventsRepository.addEventShareCount(eventId)) {
            is Either.Left -> {
                checkEventShareCountFailure(eventId, shareCountResult.value)
            }
            is Either.Right -> {
                Either.Right(shareCountResult.value)
            }
        }
    }

    private suspend fun checkEventShareCountFailure(
        eventId: String,
        failure: Failure
    ): Either<Failure, Boolean> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.addEventShareCount(eventId)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * Same shape as addEventShareCount, for the ticket counter.
     */
    suspend fun addEventTicketCount(eventId: String): Either<Failure, Boolean> {
        return when (val ticketCountResult = eventsRepository.addEventTicketCount(eventId)) {
            is Either.Left -> {
                checkEventTicketCountFailure(eventId, ticketCountResult.value)
            }
            is Either.Right -> {
                Either.Right(ticketCountResult.value)
            }
        }
    }

    private suspend fun checkEventTicketCountFailure(
        eventId: String,
        failure: Failure
    ): Either<Failure, Boolean> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> {
                    eventsRepository.addEventTicketCount(eventId)
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * Runs for both new and updated events. It notifies the users interactor, marks this id for
     * the one-shot checkIfCachedInfoChangedForEvent, and stores the returned event so
     * loadEventDetails serves it from the cache.
     */
    private suspend fun updateEventCachesAfterEventUploading(event: Event) {
        usersInteractor.userCreatedEvent()
        eventsLocalRepository.lastCacheChangedEventId = event.eventId
        cacheLoadedEventDetails(event)
    }

    /**
     * isEventUpdate picks updateEvent or uploadEvent, and checkEventUploadingFailure repeats the
     * same choice on retry.
     */
    private suspend fun uploadEvent(event: EventCreation, isEventUpdate: Boolean): Either<Failure, Event> {
        val uploadResult = if (isEventUpdate) {
            eventsRepository.updateEvent(event)
        } else {
            eventsRepository.uploadEvent(event)
        }
        return when (uploadResult) {
            is Either.Left -> {
                checkEventUploadingFailure(uploadResult.value, event, isEventUpdate)
            }
            is Either.Right -> {
                updateEventCachesAfterEventUploading(uploadResult.value)
                Either.Right(uploadResult.value)
            }
        }
    }

    /**
     * The retry sends the same EventCreation, whose image was already replaced before the first
     * attempt, so the file is not loaded again.
     */
    private suspend fun checkEventUploadingFailure(
        failure: Failure,
        event: EventCreation,
        isEventUpdate: Boolean
    ): Either<Failure, Event> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> when (val retryResult = if (isEventUpdate) eventsRepository.updateEvent(event) else eventsRepository.uploadEvent(event)) {
                    is Either.Left -> Either.Left(retryResult.value)
                    is Either.Right -> {
                        updateEventCachesAfterEventUploading(retryResult.value)
                        Either.Right(retryResult.value)
                    }
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * The image is replaced on the same EventCreation object the caller passed in, so after this
     * step event.image holds the value from loadFileFromPathUri. An empty image skips the load and
     * is uploaded as is.
     */
    private suspend fun checkIfEventImageIsFile(
        event: EventCreation,
        isEventUpdate: Boolean
    ): Either<Failure, Event> {
        if (event.image.isNotEmpty()) {
            // Replace the local image path with the loaded file before uploading
            when (val imageLoadResult = filesInteractor.loadFileFromPathUri(event.image)) {
                is Either.Left -> {
                    return Either.Left(imageLoadResult.value)
                }
                is Either.Right -> {
                    event.image = imageLoadResult.value
                }
            }
        }
        return uploadEvent(event, isEventUpdate)
    }

    /**
     * Validation always runs first on the new data. With no eventToChange the event is created;
     * otherwise it is compared with the original and the compared result is sent as an update.
     */
    suspend fun saveEvent(
        event: EventCreation,
        eventToChange: EventCreation? = null
    ): Either<Failure, Event> {
        return when (val eventValidResult = validateEvent(event)) {
            is Either.Left -> {
                Either.Left(eventValidResult.value)
            }
            is Either.Right -> {
                val checkBuilder = eventToChange
                if (checkBuilder == null) {
                    checkIfEventImageIsFile(event, false)
                } else {
                    checkEventUpdatingResult(checkIfEventInfoChanged(event, checkBuilder))
                }
            }
        }
    }

    /**
     * A Left from the comparison is returned without any upload; a Right is uploaded as an update.
     */
    private suspend fun checkEventUpdatingResult(
        updateResult: Either<Failure, EventCreation>
    ): Either<Failure, Event> {
        return when (updateResult) {
            is Either.Left -> {
                Either.Left(updateResult.value)
            }
            is Either.Right -> {
                checkIfEventImageIsFile(updateResult.value, true)
            }
        }
    }

    /**
     * The import alias is required because this member has the same name and parameter types; an
     * unqualified call here would resolve to this member and call itself.
     */
    private suspend fun checkIfEventInfoChanged(event: EventCreation, eventToChange: EventCreation): Either<Failure, EventCreation> =
        withContext(Dispatchers.Default) {
            compareEventInfo(event, eventToChange)
        }

    /**
     * A single remote call with no token refresh; the result is re-wrapped unchanged.
     */
    suspend fun loadEventInteractions(eventId: String): Either<Failure, Interaction> {
        return when (val result = eventsRepository.loadEventInteractions(eventId)) {
            is Either.Left -> {
                Either.Left(result.value)
            }
            is Either.Right -> {
                Either.Right(result.value)
            }
        }
    }

    /**
     * Sends the report directly over the network, while startComplaintWorker validates its input
     * and then hands the report to launchComplaintWorker instead.
     */
    suspend fun sendEventReport(reportedId: String, cause: String): Either<Failure, Boolean> =
        withContext(Dispatchers.Default) {
            when (val result = eventsRepository.sendEventReport(reportedId, cause)) {
                is Either.Left -> {
                    Either.Left(result.value)
                }
                is Either.Right -> {
                    Either.Right(result.value)
                }
            }
        }

    /**
     * The Event in the server response only updates the local copy; the caller receives
     * Right(true).
     */
    suspend fun cancelEvent(eventId: String): Either<Failure, Boolean> {
        return when (val result = eventsRepository.cancelEvent(eventId)) {
            is Either.Left -> {
                checkCancelEventFailure(eventId, result.value)
            }
            is Either.Right -> {
                changeCachedEventState(result.value)
                Either.Right(true)
            }
        }
    }

    /**
     * A successful retry also updates the local copy before returning Right(true).
     */
    private suspend fun checkCancelEventFailure(
        eventId: String,
        failure: Failure
    ): Either<Failure, Boolean> {
        return if (failure is Failure.NotAuthorizedError) {
            when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> {
                    Either.Left(refreshResult.value)
                }
                is Either.Right -> when (val retryResult = eventsRepository.cancelEvent(eventId)) {
                    is Either.Left -> Either.Left(retryResult.value)
                    is Either.Right -> {
                        changeCachedEventState(retryResult.value)
                        Either.Right(true)
                    }
                }
            }
        } else {
            Either.Left(failure)
        }
    }

    /**
     * On success the result of saveFile, called with the url, ".xlsx" and the response body,
     * becomes the result of this method, so a failed save returns its own Left.
     */
    suspend fun loadRegistrationFormResult(url: String): Either<Failure, String> =
        withContext(Dispatchers.Default) {
            when (val result = eventsRepository.loadRegistrationFormResult(url)) {
                is Either.Left -> {
                    Either.Left(result.value)
                }
                is Either.Right -> {
                    filesInteractor.saveFile(url, ".xlsx", result.value)
                }
            }
        }

    /**
     * Cases in order: null fails; free with a non-empty link that does not match WEB_URL fails,
     * while free with an empty link passes; anything not explicitly free, including free == null,
     * needs an amount other than exactly -1.0, a currency and a valid link. Example: free = null,
     * amount 0.0, currency set, valid link passes.
     */
    fun validatePrice(price: PriceCreation?): Either<Failure, Boolean> {
        return when {
            price == null -> Either.Left(Failure.EventPriceNotSpecifiedCorrectlyError)
            price.free == true && price.ticketLink.isNotEmpty()
                    && !Patterns.WEB_URL.matcher(price.ticketLink).matches() -> {
                Either.Left(Failure.EventPriceNotSpecifiedCorrectlyError)
            }
            price.free != true && (price.priceAmount == -1.0 || price.priceCurrency.isEmpty()
                    || price.ticketLink.isEmpty() || !Patterns.WEB_URL.matcher(price.ticketLink).matches()) -> {
                Either.Left(Failure.EventPriceNotSpecifiedCorrectlyError)
            }
            else -> {
                Either.Right(true)
            }
        }
    }

    /**
     * Only an empty title fails; a title made only of spaces passes.
     */
    fun validateTitle(title: String): Either<Failure, Boolean> {
        return if (title.isEmpty()) {
            Either.Left(Failure.EventTitleNotSpecifiedError)
        } else {
            Either.Right(true)
        }
    }

    /**
     * As with the title, only an empty string fails.
     */
    fun validateDescription(description: String): Either<Failure, Boolean> {
        return if (description.isEmpty()) {
            Either.Left(Failure.EventDescriptionNotSpecifiedError)
        } else {
            Either.Right(true)
        }
    }

    /**
     * Zero checks come before the order check, and equal start and end times pass. Example: start
     * 0 and end 5 reports the missing start, not a wrong order.
     */
    fun validateTime(startTime: Long, endTime: Long): Either<Failure, Boolean> {
        return when {
            startTime == 0L -> {
                Either.Left(Failure.EventStartTimeNotSpecifiedError)
            }
            endTime == 0L -> {
                Either.Left(Failure.EventEndTimeNotSpecifiedError)
            }
            startTime > endTime -> {
                Either.Left(Failure.EventStartTimeBiggerThenEndTimeError)
            }
            else -> {
                Either.Right(true)
            }
        }
    }

    /**
     * online == true skips the position check. For null or false, a position with a non-empty
     * unique code is required.
     */
    fun validatePosition(position: PositionCreation?, online: Boolean?): Either<Failure, Boolean> {
        return if ((position == null || position.positionUniqueCode.isEmpty()) && online != true) {
            Either.Left(Failure.EventPositionNotSpecifiedError)
        } else {
            Either.Right(true)
        }
    }

    /**
     * Null and empty lists both fail with the same error.
     */
    fun validateCategories(categories: List<String>?): Either<Failure, Boolean> {
        return if (categories.isNullOrEmpty()) {
            Either.Left(Failure.EventCategoriesNotSpecifiedError)
        } else {
            Either.Right(true)
        }
    }

    /**
     * Null and empty both fail; any other string passes without checking what it points to.
     */
    fun validateImage(image: String?): Either<Failure, Boolean> {
        return if (image == null || image.isEmpty()) {
            Either.Left(Failure.EventImageNotSpecifiedError)
        } else {
            Either.Right(true)
        }
    }

    /**
     * All seven checks run, but only the first failure is returned, in the order title,
     * description, position, image, categories, time, price. The time result is computed before
     * categories but reported after them. Example: an empty title and a missing image give
     * EventTitleNotSpecifiedError.
     */
    fun validateEvent(event: EventCreation): Either<Failure, Boolean> {
        val titleResult = validateTitle(event.title)
        val descriptionResult = validateDescription(event.description)
        val positionResult = validatePosition(event.position, event.online)
        val timeResult = validateTime(event.startTime, event.endTime)
        val categoriesResult = validateCategories(event.categories)
        val imageResult = validateImage(event.image)
        val priceResult = validatePrice(event.price)
        return when {
            titleResult is Either.Left -> {
                Either.Left(titleResult.value)
            }
            descriptionResult is Either.Left -> {
                Either.Left(descriptionResult.value)
            }
            positionResult is Either.Left -> {
                Either.Left(positionResult.value)
            }
            imageResult is Either.Left -> {
                Either.Left(imageResult.value)
            }
            categoriesResult is Either.Left -> {
                Either.Left(categoriesResult.value)
            }
            timeResult is Either.Left -> {
                Either.Left(timeResult.value)
            }
            priceResult is Either.Left -> {
                Either.Left(priceResult.value)
            }
            else -> {
                Either.Right(true)
            }
        }
    }

    /**
     * The cause is checked before the id, so an empty cause and an empty id together report
     * ComplaintCauseIsEmpty. Right(true) only means the worker was launched, not that the
     * complaint was sent.
     */
    fun startComplaintWorker(reportedId: String, cause: String): Either<Failure, Boolean> {
        return when {
            cause.isEmpty() -> {
                Either.Left(Failure.ComplaintCauseIsEmpty)
            }
            reportedId.isEmpty() -> {
                Either.Left(Failure.UnknownError)
            }
            else -> {
                eventsRepository.launchComplaintWorker(reportedId, cause)
                Either.Right(true)
            }
        }

    }

    /**
     * Returns nothing, so the caller learns nothing here about whether the interest was added.
     */
    fun launchAddEventInterestWorker(eventId: String) {
        eventsRepository.launchEventInterestAddWorker(eventId)
    }

    fun launchRemoveEventInterestWorker(eventId: String) {
        eventsRepository.launchEventInterestRemoveWorker(eventId)
    }

    /**
     * Returns the stored city, which is empty when no geocode has succeeded yet.
     */
    fun getCurrentCity(): String {
        return storageInteractor.getLastCity()
    }

    /**
     * These three getters read the values stored by saveNearestEventsState, each of which may be
     * null because that method accepts nulls.
     */
    fun restoreNearestEventsCenterLatitude(): Double? {
        return inMemoryCacheRepository.nearestEventsCenterLatitude
    }

    fun restoreNearestEventsCenterLongitude(): Double? {
        return inMemoryCacheRepository.nearestEventsCenterLongitude
    }

    fun restoreNearestEventsZoomState(): Float? {
        return inMemoryCacheRepository.nearestEventsZoomState
    }
}
