/*
 * Turns the backend's event endpoints into suspend calls that return Either instead of throwing.
 * Every request method follows the same pipeline: switch to Dispatchers.IO, build the Retrofit
 * call on blinkApi, suspend on awaitResponse, then map a 2xx body through one of the injected
 * mapping lambdas into a domain type, or map a non-2xx response through one of several error
 * helpers into a Failure. Anything thrown along the way is logged and becomes
 * Failure.GeneralError. The three launch methods do not touch the network themselves; they enqueue
 * one-time WorkManager requests whose input Data the workers read back by string key. The class
 * keeps no mutable state, so calls may run concurrently.
 */
package ua.lanredor.data.repository.remote

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.InputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.awaitResponse
import timber.log.Timber
import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.entity.request.events.EventCreationModel
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.utils.errorCancelEventResponse
import ua.lanredor.data.utils.errorEventUploadingResponse
import ua.lanredor.data.utils.errorInterestResponse
import ua.lanredor.data.utils.errorRegistrationFormResultResponse
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.data.workers.ComplaintWorker
import ua.lanredor.data.workers.InterestChangeWorker
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.EventsRemoteRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.enums.ReportType

/**
 * Implementation of [EventsRemoteRepository].
 *
 * @property blinkApi Network source of data.
 * @property application Context of application.
 * @property interactionDto Transforms [InteractionModel] to [Interaction].
 * @property eventsPaginatedDto Transforms [PaginatedContentModel] of [EventModel] to [PaginatedContent] of [Event].
 * @property eventsDto Transforms a list of [EventModel] to a list of [Event].
 * @property eventDto Transforms [EventModel] to [Event].
 * @property eventCreationDto Transforms [EventCreation] to [EventCreationModel].
 */
class EventsRemoteRepositoryImpl @Inject constructor(
    private val blinkApi: BlinkApi,
    private val application: Context,
    private val interactionDto: InteractionModel.() -> Interaction,
    private val eventsPaginatedDto: PaginatedContentModel<EventModel>.() -> PaginatedContent<Event>,
    private val eventsDto: List<EventModel>.() -> List<Event>,
    private val eventDto: EventModel.() -> Event,
    private val eventCreationDto: EventCreation.() -> EventCreationModel
) : EventsRemoteRepository {

    /**
     * Sends a new event built from the domain EventCreation and returns the Event that the server
     * echoes back. Its error mapping, errorEventUploadingResponse, is shared only with
     * updateEvent, so a change to upload-specific errors affects both.
     */
    override suspend fun uploadEvent(creation: EventCreation): Either<Failure, Event> =
        withContext(Dispatchers.IO) {
            // The try wraps the API call, the success mapping and the error mapping, so an
            // exception thrown by any of them ends in the catch below rather than escaping to the
            // caller.
            try {
                // The domain model is converted to the request model first; awaitResponse suspends
                // until the HTTP exchange finishes and returns the Response even for non-2xx
                // codes, which is why the status is checked explicitly next.
                val response = blinkApi.uploadEvent(creation.eventCreationDto()).awaitResponse()
                // Retrofit treats codes 200 through 299 as successful, so a 201 takes the Right
                // branch and a 400 or 500 takes the Left branch.
                if (response.isSuccessful) {
                    // The body is handed to successResponse, and eventDto converts the resulting
                    // EventModel into the domain Event.
                    Either.Right(response.successResponse().eventDto())
                } else {
                    // Non-2xx replies are not exceptions here; they are converted to a Failure by
                    // the error helper and wrapped in Left.
                    Either.Left(response.errorEventUploadingResponse())
                }
            } catch (e: Throwable) {
                // Both the stack trace print and the Timber line run before the Failure is built,
                // so the cause is visible in logs even though callers only receive the message.
                e.printStackTrace()
                Timber.e(e, "uploadEvent: $e")
                // The exception message becomes the failure text, and String.EMPTY is used when
                // the exception carries no message, so GeneralError never receives null.
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Same flow as uploadEvent, but it calls the update endpoint; the event to change is
     * identified only by what eventCreationDto puts into the request model.
     */
    override suspend fun updateEvent(creation: EventCreation): Either<Failure, Event> =
        withContext(Dispatchers.IO) {
            try {
                // The same EventCreation-to-request conversion as upload, so any field added to
                // EventCreationModel reaches both endpoints.
                val response = blinkApi.updateEvent(creation.eventCreationDto()).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventDto())
                } else {
                    // Uses the upload-specific error mapping, not the generic errorResponse, so
                    // update and upload report failures the same way.
                    Either.Left(response.errorEventUploadingResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "updateEvent: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Fetches one event by id and maps it with eventDto; failures use the generic errorResponse.
     */
    override suspend fun loadEventDetails(eventId: String): Either<Failure, Event> =
        withContext(Dispatchers.IO) {
            try {
                // eventId is passed to the API unchanged; no blank or format check happens here.
                val response = blinkApi.loadEventDetails(eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventDto())
                } else {
                    // The generic errorResponse mapping is used by most read endpoints in this
                    // class; only upload, update, form results, interests and cancel have their
                    // own.
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadEventDetails: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Returns a plain List rather than a page, mapping the body with eventsDto; ids and eventId
     * are forwarded in the same order to the API.
     */
    override suspend fun loadSimilarEvents(
        ids: List<String>,
        eventId: String
    ): Either<Failure, List<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // An empty ids list is forwarded as is; how it is treated is left to the API and
                // the server.
                val response = blinkApi.loadSimilarEvents(ids, eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadSimilarEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Preview list of upcoming events created by the given user, returned as a whole list without
     * paging.
     */
    override suspend fun loadUserCreatedUpcomingEventsPreview(userId: String): Either<Failure, List<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // The result goes through eventsDto, so an empty body list yields Right with an
                // empty list, not a Failure.
                val response = blinkApi.loadUserCreatedUpcomingEventsPreview(userId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadUserCreatedUpcomingEventsPreview: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Preview list of events the given user plans to attend; same list-shaped flow as the
     * created-events preview.
     */
    override suspend fun loadUserPlannedEventsPreview(userId: String): Either<Failure, List<Event>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadUserPlannedEventsPreview(userId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadUserPlannedEventsPreview: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged counterpart of the created-upcoming preview: page and limit are forwarded unchanged
     * and the body is mapped with eventsPaginatedDto into PaginatedContent.
     */
    override suspend fun loadCreatedUpcomingEvents(
        page: Int,
        limit: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // Argument order here matches the method's own parameter order, page, limit,
                // userId.
                val response =
                    blinkApi.loadCreatedUpcomingEvents(page, limit, userId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadCreatedUpcomingEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged list of the user's past created events; same shape and error mapping as
     * loadCreatedUpcomingEvents.
     */
    override suspend fun loadCreatedPastEvents(
        page: Int,
        limit: Int,
        userId: String
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadCreatedPastEvents(page, limit, userId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadCreatedPastEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * userId is nullable, and null is forwarded to the API as is rather than replaced here.
     */
    override suspend fun loadInterests(
        page: Int,
        limit: Int,
        userId: String?
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // The API takes userId first, then page and limit, unlike this method's parameter
                // order, so keep the positional arguments in step if either signature changes.
                val response = blinkApi.loadInterests(userId, page, limit).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadInterests: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Named for archived events but calls the archived-interests endpoint; userId is nullable and
     * forwarded unchanged.
     */
    override suspend fun loadArchivedEvents(
        userId: String?,
        page: Int,
        limit: Int
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // Here userId already comes first in both signatures, so the arguments map one to
                // one.
                val response =
                    blinkApi.loadUserArchivedInterests(userId, page, limit).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadArchivedEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged events from the follows-interests endpoint; there is no user parameter, so the
     * endpoint works for the current session only.
     */
    override suspend fun loadFollowings(
        page: Int,
        limit: Int
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // Page and limit are the only inputs; mapping and error handling match the other
                // paged loaders.
                val response = blinkApi.loadFollowsInterests(page, limit).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadFollowings: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Returns an unpaged List of events around a point; nullable filters are forwarded as null
     * when unset, while onlyFree and onlyActive are always sent.
     */
    override suspend fun loadNearestEvents(
        radius: Double,
        latitude: Double,
        longitude: Double,
        category: String?,
        dateFrom: Long?,
        dateTo: Long?,
        sort: String?,
        onlyFree: Boolean,
        onlyActive: Boolean
    ): Either<Failure, List<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // The API takes latitude and longitude before radius, while this method declares
                // radius first; all three are Double, so a swap would still compile and must be
                // checked by hand.
                val response = blinkApi.loadNearestEvents(
                    latitude,
                    longitude,
                    radius,
                    category,
                    dateFrom,
                    dateTo,
                    sort,
                    onlyFree,
                    onlyActive
                ).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadNearestEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged popular events for a region with the same optional filters as loadNearestEvents;
     * region is required, while category, dates and sort are nullable.
     */
    override suspend fun loadPopularEvents(
        page: Int,
        limit: Int,
        region: String,
        category: String?,
        dateFrom: Long?,
        dateTo: Long?,
        sort: String?,
        onlyFree: Boolean,
        onlyActive: Boolean
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // These arguments are passed in exactly the declared parameter order, unlike
                // loadNearestEvents.
                val response = blinkApi.loadPopularEvents(
                    page,
                    limit,
                    region,
                    category,
                    dateFrom,
                    dateTo,
                    sort,
                    onlyFree,
                    onlyActive
                ).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadPopularEvents: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged search limited to one category; query is forwarded unchanged, including an empty
     * string.
     */
    override suspend fun loadEventsCategorySearch(
        page: Int,
        limit: Int,
        categoryId: String,
        query: String
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                // Argument order page, limit, categoryId, query matches the method's parameters.
                val response = blinkApi.loadEventsCategorySearch(page, limit, categoryId, query)
                    .awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadEventsCategorySearch: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Paged free-text search across all categories; same mapping and error handling as the
     * category search.
     */
    override suspend fun loadEventsSearch(
        page: Int,
        limit: Int,
        query: String
    ): Either<Failure, PaginatedContent<Event>> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadEventsSearch(page, limit, query).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(response.successResponse().eventsPaginatedDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadEventsSearch: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * The suppression silences the IDE warning about a possibly blocking call inside a suspend
     * function; the work already runs on Dispatchers.IO.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun loadRegistrationFormResult(formId: String): Either<Failure, InputStream> =
        withContext(Dispatchers.IO) {
            try {
                // Loads the form result as a raw file body rather than a JSON model, so no mapping
                // lambda is involved.
                val response = blinkApi.loadRegistrationFormResultFile(formId).awaitResponse()
                if (response.isSuccessful) {
                    // The OkHttp byte stream is returned still open and is read after this IO
                    // block has ended; whoever consumes it must read and close it, because closing
                    // the stream releases the underlying response.
                    Either.Right(response.successResponse<ResponseBody>().byteStream())
                } else {
                    // Uses its own error mapping, errorRegistrationFormResultResponse, rather than
                    // the generic one.
                    Either.Left(response.errorRegistrationFormResultResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadRegistrationFormResult: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Marks interest in an event; the response body is ignored and success is reported only as
     * true.
     */
    override suspend fun addInterest(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.addInterest(eventId).awaitResponse()
                if (response.isSuccessful) {
                    // Right always carries true; a failed request comes back as Left, never as
                    // Right(false).
                    Either.Right(true)
                } else {
                    // Interest add and remove share errorInterestResponse, so interest-specific
                    // failures are mapped the same way for both.
                    Either.Left(response.errorInterestResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "addInterest: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Mirror of addInterest that calls the remove endpoint, with the same true-or-Left result.
     */
    override suspend fun removeInterest(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.removeInterest(eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorInterestResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "removeInterest: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Records an interaction with an event; like the interest calls, only the status code matters
     * and the body is discarded.
     */
    override suspend fun addEventInteraction(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.addEventInteraction(eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "addEventInteraction: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Unlike the other state-changing calls, this one returns the Event from the response body, so
     * callers get the updated event.
     */
    override suspend fun cancelEvent(eventId: String): Either<Failure, Event> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.cancelEvent(eventId).awaitResponse()
                if (response.isSuccessful) {
                    // The cancelled event is mapped with eventDto exactly as in loadEventDetails.
                    Either.Right(response.successResponse().eventDto())
                } else {
                    // Cancel has its own error mapping, errorCancelEventResponse.
                    Either.Left(response.errorCancelEventResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "cancelEvent: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Fetches interaction data for one event and maps the single InteractionModel with
     * interactionDto.
     */
    override suspend fun loadEventInteractions(eventId: String): Either<Failure, Interaction> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.loadEventInteractions(eventId).awaitResponse()
                if (response.isSuccessful) {
                    // This is the only place interactionDto is used.
                    Either.Right(response.successResponse().interactionDto())
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadEventInteractions: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Increments the share counter; returns true on any 2xx reply and does not read the body.
     */
    override suspend fun addEventShareCount(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.addEventShareCount(eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "addEventShareCount: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Increments the ticket counter with the same body-ignoring true-or-Left flow as the share
     * counter.
     */
    override suspend fun addEventTicketCount(eventId: String): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                val response = blinkApi.addEventTicketCount(eventId).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "addEventTicketCount: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Sends an event report immediately and waits for the reply; launchComplaintWorker enqueues a
     * background job with the same two inputs instead.
     */
    override suspend fun sendEventReport(
        reportedId: String,
        cause: String
    ): Either<Failure, Boolean> =
        withContext(Dispatchers.IO) {
            try {
                // reportedId and cause go to the API unchanged and in the same order.
                val response = blinkApi.sendEventReport(reportedId, cause).awaitResponse()
                if (response.isSuccessful) {
                    Either.Right(true)
                } else {
                    Either.Left(response.errorResponse())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "sendEventReport: $e")
                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }

    /**
     * Does not wait or return a result: it builds one OneTimeWorkRequest for ComplaintWorker and
     * enqueues it, leaving the outcome to WorkManager.
     */
    override fun launchComplaintWorker(reportedId: String, cause: String) {
        // The TYPE, REPORTED_ID and COMPLAINT_CAUSE keys must match the keys ComplaintWorker
        // reads. The COMPLAINT_WORKER tag lets other code find or cancel these jobs.
        // keepResultsForAtLeast of 1 second lets finished work info be pruned soon after
        // completion, so observers should watch while the job is running.
        WorkManager.getInstance(application).beginWith(
            OneTimeWorkRequest.Builder(ComplaintWorker::class.java)
                .addTag("COMPLAINT_WORKER")
                .setInputData(
                    Data.Builder()
                        .putInt("TYPE", ReportType.EVENT_REPORT.getType())
                        .putString("REPORTED_ID", reportedId)
                        .putString("COMPLAINT_CAUSE", cause)
                        .build()
                ).keepResultsForAtLeast(1, TimeUnit.SECONDS).build()
        ).enqueue()
    }

    /**
     * Enqueues an InterestChangeWorker job with the ADD_INTEREST action; each call adds an
     * independent request with no uniqueness key, so repeated calls queue repeated jobs.
     */
    override fun launchEventInterestAddWorker(eventId: String) {
        WorkManager.getInstance(application).beginWith(
            OneTimeWorkRequest.Builder(InterestChangeWorker::class.java)
                .addTag("INTERESTS_WORKER")
                .setInputData(
                    Data.Builder()
                        .putString("EVENT_ID", eventId)
                        .putInt(
                            "INTEREST_ACTION",
                            InterestChangeWorker.Companion.InterestAction.ADD_INTEREST.type
                        ).build()
                ).keepResultsForAtLeast(1, TimeUnit.SECONDS).build()
        ).enqueue()
    }

    /**
     * Same as the add launcher but with REMOVE_INTEREST. Both share the INTERESTS_WORKER tag, so
     * cancelling by tag affects adds and removes alike, and nothing here orders an add relative to
     * a later remove for the same event.
     */
    override fun launchEventInterestRemoveWorker(eventId: String) {
        WorkManager.getInstance(application).beginWith(
            OneTimeWorkRequest.Builder(InterestChangeWorker::class.java)
                .addTag("INTERESTS_WORKER")
                .setInputData(
                    Data.Builder()
                        .putString("EVENT_ID", eventId)
                        .putInt(
                            "INTEREST_ACTION",
                            InterestChangeWorker.Companion.InterestAction.REMOVE_INTEREST.type
                        )
                        .build()
                ).keepResultsForAtLeast(1, TimeUnit.SECONDS).build()
        ).enqueue()
    }
}
