/*
 * Coordinates an event's schedule between a remote repository and a local cache: it loads schedule
 * dates, the items for one date and the full schedule, and it validates and saves items. The date
 * and per-date reads check the cache first and fall back to the server. Server results are sorted
 * and written back to the cache, and isRefreshing == true forces a server load. Any server call
 * failing with NotAuthorizedError refreshes the token through AuthInteractor and is retried once,
 * while any other failure is returned unchanged. A new item is first parked locally by
 * saveNewScheduleItem and later handed out once by checkIfNewScheduleItemAdded.
 */
package ua.lanredor.domain.interactor

import java.util.Date
import java.util.TimeZone
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleCached
import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.local.ScheduleLocalRepository
import ua.lanredor.domain.repository.remote.ScheduleRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.SignOutHelper
import ua.lanredor.domain.utils.convertMillisecondsToDate
import ua.lanredor.domain.utils.getDateWithoutTime

/**
 * Keeps no state of its own; every cached value lives behind scheduleLocalRepository, and signing
 * out through SignOutHelper clears it.
 */
class ScheduleInteractor(
    private val scheduleRepository: ScheduleRepository,
    private val scheduleLocalRepository: ScheduleLocalRepository,
    private val authInteractor: AuthInteractor,
    private val eventsInteractor: EventsInteractor,
    private val storageInteractor: StorageInteractor
) : SignOutHelper {

    /**
     * Returns the pending item stored by saveNewScheduleItem, paired with a ScheduleDate for its
     * day computed in the item's own serverTimeZone.
     */
    suspend fun checkIfNewScheduleItemAdded(eventId: String): Either<Failure, Pair<ScheduleDate, Schedule>> {
        val schedule = scheduleLocalRepository.loadLastAddedScheduleItemForEventId(eventId)

        return if (schedule != null) {
            val scheduleData = createScheduleDate(schedule.startTime, schedule.serverTimeZone)
            val result: Either<Failure, Pair<ScheduleDate, Schedule>> = Either.Right(scheduleData to schedule)
            // The pending item is cleared only on the found path and only after the result is
            // built, so one saved item is handed out once and a repeat call gets
            // NoNewScheduleItemAdded until another item is saved.
            scheduleLocalRepository.cleanLastAddedSchedule()
            result
        } else {
            Either.Left(Failure.NoNewScheduleItemAdded)
        }
    }

    /**
     * The rules are checked in order and the first one that fails is reported. An item with an
     * empty title and a start time of 0 gives ScheduleTitleNotSpecified. A time of 0L counts as
     * unset, and equal start and end times pass because the check is a strict greater-than.
     */
    fun checkIfScheduleIsValid(schedule: Schedule): Either<Failure, Boolean> {
        return when {
            schedule.title.isEmpty() -> Either.Left(Failure.ScheduleTitleNotSpecified)
            schedule.description.isEmpty() -> Either.Left(Failure.ScheduleDescriptionNotSpecified)
            schedule.startTime == 0L -> Either.Left(Failure.ScheduleStartTimeNotSpecified)
            schedule.endTime == 0L -> Either.Left(Failure.ScheduleEndTimeNotSpecified)
            schedule.startTime > schedule.endTime -> Either.Left(Failure.ScheduleStartTimeBiggerThenEndTime)
            else -> Either.Right(true)
        }
    }

    /**
     * The full schedule is never read from or written to the cache here; each call goes to the
     * server.
     */
    suspend fun loadFullSchedule(eventId: String): Either<Failure, TreeMap<ScheduleDate, TreeSet<Schedule>>> {
        return when (val scheduleResponse = scheduleRepository.loadFullSchedule(eventId)) {
            is Either.Left -> checkFullScheduleFailure(eventId, scheduleResponse.a)
            is Either.Right -> {
                calculateFullScheduleWithDatesResponse(scheduleResponse.b)
            }
        }
    }

    /**
     * Both null and false use a cached dates list. Only true bypasses it, and even then the
     * existing cache entry is not cleared first; cacheScheduleDates replaces its dates after a
     * successful load.
     */
    suspend fun loadScheduleDates(eventId: String, isRefreshing: Boolean? = null): Either<Failure, List<ScheduleDate>> {
        val cachedSchedule: Either<Failure, List<ScheduleDate>> = checkIfScheduleDatesCached(eventId)

        return when (cachedSchedule) {
            is Either.Left -> {
                loadScheduleDatesAfterCacheCheck(eventId)
            }

            is Either.Right -> {
                if (isRefreshing == true) {
                    loadScheduleDatesAfterCacheCheck(eventId)
                } else {
                    Either.Right(cachedSchedule.b)
                }
            }
        }
    }

    /**
     * On refresh the per-date cache is cleaned before reloading, and that clean call receives only
     * the event id, not the requested date.
     */
    suspend fun loadScheduleForDate(eventId: String, scheduleDate: Long, isRefreshing: Boolean? = null): Either<Failure, Pair<Long, List<Schedule>>> {
        val cachedSchedule = checkIfScheduleForDateCached(eventId, scheduleDate)
        return when (cachedSchedule) {
            is Either.Left -> {
                loadScheduleForDateAfterCacheCheck(eventId, scheduleDate)
            }

            is Either.Right -> {
                if (isRefreshing == true) {
                    cleanScheduleForDateCache(eventId)
                    loadScheduleForDateAfterCacheCheck(eventId, scheduleDate)
                } else {
                    Either.Right(cachedSchedule.b)
                }
            }
        }
    }

    /**
     * The date map is flattened into one list for upload. On success the whole cached schedule for
     * the event is cleaned, so later date and per-date reads go to the server. EventsInteractor is
     * then told whether the saved map had any days.
     */
    suspend fun saveFullSchedule(eventId: String, schedule: TreeMap<ScheduleDate, TreeSet<Schedule>>): Either<Failure, Boolean> {
        return when (val result = scheduleRepository.saveFullSchedule(eventId, formScheduleListToUpload(schedule))) {
            is Either.Left -> checkFullScheduleSavingFailure(eventId, schedule, result.a)
            is Either.Right -> {
                cleanScheduleCacheForEvent(eventId)
                eventsInteractor.eventDetailsCacheChangeAfterScheduleUpdateAsync(eventId, schedule.isNotEmpty())
                Either.Right(result.b)
            }
        }
    }

    /**
     * Nothing is uploaded here: a valid item is only stored locally as the pending item, and an
     * invalid one returns the first failure from checkIfScheduleIsValid.
     */
    suspend fun saveNewScheduleItem(eventId: String, schedule: Schedule): Either<Failure, Boolean> {
        return when (val response = checkIfScheduleIsValid(schedule)) {
            is Either.Left -> Either.Left(response.a)
            is Either.Right -> {
                scheduleLocalRepository.saveLastAddedScheduleItem(eventId, schedule)
                Either.Right(true)
            }
        }
    }

    fun shouldShowcaseScheduleDeletion(): Boolean {
        var result = false

        // With a stored count of 4 this returns true and stores 5. From 5 on it returns false and
        // stops incrementing, so the counter never grows past 5 through this method.
        if (storageInteractor.getScheduleDeletionShowcasingCount() <= 4) {
            result = true
            storageInteractor.setScheduleDeletionShowcasingCount(storageInteractor.getScheduleDeletionShowcasingCount() + 1)
        }

        return result
    }

    /**
     * An existing cache entry has its dates list replaced in place on the returned object.
     * Otherwise a new entry is created with an empty per-date map, which the per-date cache check
     * treats as a miss for every date.
     */
    private suspend fun cacheScheduleDates(eventId: String, scheduleDates: List<ScheduleDate>) {
        withContext(Dispatchers.Default) {
            val cachedSchedule = scheduleLocalRepository.findCachedScheduleByEventId(eventId = eventId)
            if (cachedSchedule != null) {
                cachedSchedule.scheduleDates = scheduleDates
            } else {
                val newCachedSchedule = ScheduleCached(
                    eventId = eventId,
                    scheduleDates = scheduleDates,
                    scheduleForDate = hashMapOf()
                )
                scheduleLocalRepository.cacheScheduleItem(newCachedSchedule)
            }
        }
    }

    private suspend fun cacheScheduleForDate(eventId: String, scheduleForDate: List<Schedule>, scheduleDate: Long) {
        scheduleLocalRepository.updateCachedScheduleForDate(eventId = eventId, schedule = scheduleForDate, scheduleDate = scheduleDate)
    }

    /**
     * Groups the items by calendar day into a map whose keys are ordered by date, each day holding
     * an ordered set of items.
     */
    private suspend fun calculateFullScheduleWithDatesResponse(scheduleList: List<Schedule>): Either<Failure, TreeMap<ScheduleDate, TreeSet<Schedule>>> = withContext(Dispatchers.Default) {
        // The comparator looks only at date, so two ScheduleDate keys for the same day compare as
        // equal regardless of their ids.
        val fullScheduleTreeMap = TreeMap<ScheduleDate, TreeSet<Schedule>>(compareBy { it.date })

        scheduleList.forEach { schedule ->
            schedule.apply { changeScheduleTimeToCurrentTimeZone(this) }
            // serverTimeZone was just set to the device's default zone, so the day is taken in
            // that zone rather than the server's.
            val thisScheduleDate = createScheduleDate(schedule.startTime, schedule.serverTimeZone)
            // Reusing the first key found for a day keeps the UUID created for that day's first
            // item; later items for the day do not create new ids.
            val correctScheduleDate = fullScheduleTreeMap.keys.firstOrNull { key -> key.date == thisScheduleDate.date }
            if (correctScheduleDate != null) {
                val scheduleForDate = fullScheduleTreeMap[correctScheduleDate]
                scheduleForDate?.add(schedule)
            } else {
                // The set orders by start time, then end time, title and description, so items
                // with the same start time on the same day are all kept.
                val scheduleForDate = sortedSetOf<Schedule>(
                    compareBy<Schedule>({ it.startTime }, { it.endTime }, { it.title }, { it.description }),
                    schedule
                )
                // A new day gets a fresh key with its own random scheduleDateId from
                // createScheduleDate.
                fullScheduleTreeMap[thisScheduleDate] = scheduleForDate
            }
        }

        return@withContext Either.Right(fullScheduleTreeMap)
    }

    /**
     * Start and end are rewritten through convertMillisecondsToDate, and the item is labelled with
     * the device's default zone id, which later day grouping relies on.
     */
    private fun changeScheduleTimeToCurrentTimeZone(schedule: Schedule) {
        schedule.startTime = convertMillisecondsToDate(schedule.startTime).time
        schedule.endTime = convertMillisecondsToDate(schedule.endTime).time
        schedule.serverTimeZone = TimeZone.getDefault().id
    }

    private suspend fun checkEventScheduleDatesFailure(eventId: String, failure: Failure): Either<Failure, List<ScheduleDate>> {
        // On NotAuthorizedError, the token is refreshed and the load is repeated once. That
        // retry runs the cache check again without isRefreshing.
        return when (failure) {
            is Failure.NotAuthorizedError -> when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshResult.a)
                is Either.Right -> when (val cachedSchedule = checkIfScheduleDatesCached(eventId)) {
                    is Either.Left -> when (val retryResult = scheduleRepository.loadScheduleDates(eventId)) {
                        is Either.Left -> Either.Left(retryResult.a)
                        is Either.Right -> {
                            // This follows the same sort-then-cache steps as
                            // loadScheduleDatesAfterCacheCheck, so a retried load leaves the cache
                            // in the same state as a first-try success.
                            val sortedScheduleDates = sortScheduleDates(retryResult.b)
                            cacheScheduleDates(eventId, sortedScheduleDates)
                            Either.Right(sortedScheduleDates)
                        }
                    }
                    is Either.Right -> Either.Right(cachedSchedule.b)
                }
            }
            else -> Either.Left(failure)
        }
    }

    /**
     * This mirrors checkEventScheduleDatesFailure for a single date. After a token refresh it
     * checks the per-date cache again and retries the server once only on a miss; any failure
     * other than NotAuthorizedError is returned unchanged.
     */
    private suspend fun checkEventScheduleForDateFailure(eventId: String, scheduleDate: Long, failure: Failure): Either<Failure, Pair<Long, List<Schedule>>> {
        return when (failure) {
            is Failure.NotAuthorizedError -> when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshResult.a)
                is Either.Right -> when (val cachedSchedule = checkIfScheduleForDateCached(eventId, scheduleDate)) {
                    is Either.Left -> when (val retryResult = scheduleRepository.loadScheduleForDate(eventId, scheduleDate)) {
                        is Either.Left -> Either.Left(retryResult.a)
                        is Either.Right -> {
                            // Items are ordered by startTime only. sortedWith is stable, so items
                            // with equal start times keep the server's order.
                            val sortedScheduleDates = sortScheduleForDate(retryResult.b)
                            cacheScheduleForDate(eventId, sortedScheduleDates, scheduleDate)
                            Either.Right(scheduleDate to sortedScheduleDates)
                        }
                    }
                    is Either.Right -> Either.Right(cachedSchedule.b)
                }
            }
            else -> Either.Left(failure)
        }
    }

    /**
     * There is no cache check before the retry because the full schedule is never cached. A
     * successful retry goes through the same grouping as a first-try success.
     */
    private suspend fun checkFullScheduleFailure(eventId: String, failure: Failure): Either<Failure, TreeMap<ScheduleDate, TreeSet<Schedule>>> {
        return when (failure) {
            is Failure.NotAuthorizedError -> when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshResult.a)
                is Either.Right -> when (val retryResult = scheduleRepository.loadFullSchedule(eventId)) {
                    is Either.Left -> Either.Left(retryResult.a)
                    is Either.Right -> calculateFullScheduleWithDatesResponse(retryResult.b)
                }
            }
            else -> Either.Left(failure)
        }
    }

    /**
     * After a successful token refresh, the same map is saved once more.
     */
    private suspend fun checkFullScheduleSavingFailure(eventId: String, schedule: TreeMap<ScheduleDate, TreeSet<Schedule>>, failure: Failure): Either<Failure, Boolean> {
        return when (failure) {
            is Failure.NotAuthorizedError -> when (val refreshResult = authInteractor.refreshToken()) {
                is Either.Left -> Either.Left(refreshResult.a)
                is Either.Right -> when (val retryResult = scheduleRepository.saveFullSchedule(eventId, formScheduleListToUpload(schedule))) {
                    is Either.Left -> Either.Left(retryResult.a)
                    is Either.Right -> {
                        // These are the same post-save steps as in saveFullSchedule, so a save
                        // that needed a token refresh leaves the cache and event details in the
                        // same state.
                        cleanScheduleCacheForEvent(eventId)
                        eventsInteractor.eventDetailsCacheChangeAfterScheduleUpdateAsync(eventId, schedule.isNotEmpty())
                        Either.Right(retryResult.b)
                    }
                }
            }
            else -> Either.Left(failure)
        }
    }

    /**
     * Any cached entry for the event counts as a hit, even one whose dates list is empty, so an
     * empty list is returned without asking the server.
     */
    private suspend fun checkIfScheduleDatesCached(eventId: String): Either<Failure, List<ScheduleDate>> = withContext(Dispatchers.Default) {
        val cachedSchedule = scheduleLocalRepository.findCachedScheduleByEventId(eventId = eventId)

        if (cachedSchedule != null) {
            return@withContext Either.Right(cachedSchedule.scheduleDates)
        } else {
            return@withContext Either.Left(Failure.CachedModelNotFound)
        }
    }

    private suspend fun checkIfScheduleForDateCached(eventId: String, scheduleDate: Long): Either<Failure, Pair<Long, List<Schedule>>> = withContext(Dispatchers.Default) {
        val cachedSchedule = scheduleLocalRepository.findCachedScheduleByEventId(eventId = eventId)

        // A hit needs the date key to be present. A key mapped to null still counts and yields an
        // empty list. For example, with scheduleForDate = {1000: null}, asking for 1000 returns
        // 1000 to an empty list, and asking for 2000 returns CachedModelNotFound.
        if (cachedSchedule != null && cachedSchedule.scheduleForDate?.containsKey(scheduleDate) == true) {
            return@withContext Either.Right(scheduleDate to (cachedSchedule.scheduleForDate[scheduleDate] ?: emptyList()))
        } else {
            return@withContext Either.Left(Failure.CachedModelNotFound)
        }
    }

    private suspend fun cleanScheduleCacheForEvent(eventId: String) {
        scheduleLocalRepository.cleanCachedScheduleForEventId(eventId)
    }

    private suspend fun cleanScheduleForDateCache(eventId: String) {
        scheduleLocalRepository.cleanCachedScheduleForDate(eventId = eventId)
    }

    /**
     * Each call makes a new random id, so two calls for the same instant give keys with equal
     * dates but different scheduleDateId values. The date part comes from getDateWithoutTime in
     * the given zone.
     */
    private fun createScheduleDate(date: Long, serverTimeZone: String): ScheduleDate {
        val scheduleData = ScheduleDate()
        scheduleData.scheduleDateId = UUID.randomUUID().toString()
        scheduleData.date = getDateWithoutTime(Date(date), serverTimeZone)
        scheduleData.serverTimeZone = serverTimeZone

        return scheduleData
    }

    /**
     * Days are visited in ascending key order and each set in its own order, so the upload list is
     * grouped by day, with each day's items in start-time order.
     */
    private suspend fun formScheduleListToUpload(schedule: TreeMap<ScheduleDate, TreeSet<Schedule>>): List<Schedule> = withContext(Dispatchers.Default) {
        val scheduleList = arrayListOf<Schedule>()
        schedule.values.forEach { scheduleSet -> scheduleList.addAll(scheduleSet) }
        return@withContext scheduleList
    }

    private suspend fun loadScheduleDatesAfterCacheCheck(eventId: String): Either<Failure, List<ScheduleDate>> {
        val serverSchedule = scheduleRepository.loadScheduleDates(eventId)

        return when (serverSchedule) {
            is Either.Left -> checkEventScheduleDatesFailure(eventId, serverSchedule.a)
            is Either.Right -> {
                val sortedScheduleDates = sortScheduleDates(serverSchedule.b)
                cacheScheduleDates(eventId, sortedScheduleDates)
                Either.Right(sortedScheduleDates)
            }
        }
    }

    private suspend fun loadScheduleForDateAfterCacheCheck(eventId: String, scheduleDate: Long): Either<Failure, Pair<Long, List<Schedule>>> {
        val serverSchedule = scheduleRepository.loadScheduleForDate(eventId, scheduleDate)

        return when (serverSchedule) {
            is Either.Left -> checkEventScheduleForDateFailure(eventId, scheduleDate, serverSchedule.a)
            is Either.Right -> {
                val sortedScheduleDates = sortScheduleForDate(serverSchedule.b)
                cacheScheduleForDate(eventId, sortedScheduleDates, scheduleDate)
                Either.Right(scheduleDate to sortedScheduleDates)
            }
        }
    }

    /**
     * This returns a new list sorted ascending by date and leaves the input untouched.
     */
    private suspend fun sortScheduleDates(scheduleDates: List<ScheduleDate>) = withContext(Dispatchers.Default) {
        return@withContext scheduleDates.sortedWith(compareBy { it.date })
    }

    /**
     * Like sortScheduleDates, this returns a new sorted list and does not reorder the input.
     */
    private suspend fun sortScheduleForDate(scheduleForDate: List<Schedule>) = withContext(Dispatchers.Default) {
        return@withContext scheduleForDate.sortedWith(compareBy { it.startTime })
    }

    //##== SignOutHelper ==##
    override suspend fun signOutUser(): Either<Failure, Boolean> {
        // Both the cached schedules and the pending new item are cleared, and the result is always
        // Right(true), since neither call's outcome is checked.
        scheduleLocalRepository.cleanCachedSchedules()
        scheduleLocalRepository.cleanLastAddedSchedule()

        return Either.Right(true)
    }
}
