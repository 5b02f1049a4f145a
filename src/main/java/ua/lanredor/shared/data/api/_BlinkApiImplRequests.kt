/*
 * Turns each API call's arguments into the pieces _BlinkApiImpl applies to a request. Simple calls
 * are written inline with the private path, chatIdHeader and jsonBody helpers. Others forward to
 * per-call classes such as AddFollowUrl or LoadEventReviewsRequest. A UrlStep first rewrites the
 * URLBuilder it runs on onto the base URL and then adds query values. A RequestBlock sets the
 * method, URL, headers and body on the HttpRequestBuilder, in that order.
 */
package ua.lanredor.shared.data.api

import app.util.SharedHelpers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import ua.lanredor.shared.data.entity.request.events.EventCreationModel
import ua.lanredor.shared.data.entity.request.registration.AnswersCreationModel
import ua.lanredor.shared.data.entity.request.registration.OrderCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.data.entity.request.registration.ReviewCreationModel
import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel

/*
 * The request parts _BlinkApiImpl's methods hand to the client, one per BlinkApi call: a URL step
 * (path on the base URL and the @Query values; "encoded" ones go in as given), a headers step
 * (@Header / @Headers) or a whole request block (method, URL, headers and @Body).
 */

private typealias UrlStep = URLBuilder.(URLBuilder) -> Unit
/**
 * A HeadersStep runs with the HeadersBuilder as its receiver, so append inside it writes straight
 * into the request's headers.
 */
private typealias HeadersStep = HeadersBuilder.() -> Unit
/**
 * A RequestBlock covers the whole HttpRequestBuilder, unlike the two narrower steps, so it can
 * also set the method and the body.
 */
private typealias RequestBlock = HttpRequestBuilder.() -> Unit

/**
 * takeUrlFrom runs before query, so the query lambda works on the URL that takeUrlFrom produced.
 * The default query adds nothing, which leaves only the base URL plus the path.
 */
private fun _BlinkApiImpl.path(path: String, query: URLBuilder.() -> Unit = {}): UrlStep = {
    SharedHelpers.takeUrlFrom(ktorfitClient.baseUrl, path, this)
    query()
}

/**
 * A null userName adds nothing, so the request then goes out with no X-Chat-Id header at all.
 */
private fun chatIdHeader(userName: String?): HeadersStep = { userName?.let { append("X-Chat-Id", it) } }

/**
 * HttpMethod.parse accepts any token, such as "PUT" or "POST". The JSON Content-Type is appended
 * before body runs, so a body block can still add headers of its own, as
 * createRegistrationFormBlock does.
 */
private fun jsonBody(method: String, urlStep: UrlStep, body: HttpRequestBuilder.() -> Unit): RequestBlock = {
    this.method = HttpMethod.parse(method)
    url(urlStep)
    headers { append("Content-Type", "application/json") }
    body()
}

/**
 * These one-line forms only forward to per-call classes, passing this impl first and
 * requestBuilder last. Path and query are decided in those classes, so the argument order here
 * must match each constructor.
 */
internal fun _BlinkApiImpl.addEventInteractionUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddEventInteractionUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.addEventShareCountUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddEventShareCountUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.addEventTicketCountUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddEventTicketCountUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.addFollowUrl(userId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddFollowUrl(this, userId, requestBuilder)

internal fun _BlinkApiImpl.addInterestUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddInterestUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.addReviewAsHelpfulUrl(reviewId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddReviewAsHelpfulUrl(this, reviewId, requestBuilder)

internal fun _BlinkApiImpl.addReviewAsNotHelpfulUrl(reviewId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    AddReviewAsNotHelpfulUrl(this, reviewId, requestBuilder)

internal fun _BlinkApiImpl.calculateTicketServiceFeeUrl(
    amount: Double, currency: String, isInclusive: Boolean, requestBuilder: HttpRequestBuilder,
): UrlStep = CalculateTicketServiceFeeUrl(this, amount, currency, isInclusive, requestBuilder)

internal fun _BlinkApiImpl.cancelEventUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    CancelEventUrl(this, eventId, requestBuilder)

/**
 * Six of these arguments are Strings, so swapping, for example, email and phoneNumber would
 * compile silently. The order follows the constructor's.
 */
internal fun _BlinkApiImpl.cancelUserEventParticipationUrl(
    registrationFormId: String, eventId: String, paymentId: String, chatId: String, email: String,
    phoneNumber: String, requestBuilder: HttpRequestBuilder,
): UrlStep = CancelUserEventParticipationUrl(
    this, registrationFormId, eventId, paymentId, chatId, email, phoneNumber, requestBuilder
)

internal fun _BlinkApiImpl.changeEmailUrl(email: String): UrlStep = ChangeEmailUrl(this, email)

internal fun _BlinkApiImpl.changePasswordUrl(): UrlStep = ChangePasswordUrl(this)

/**
 * Returns the ChangePasswordHeaders instance itself, so every call gets the same headers step
 * rather than a new lambda.
 */
internal fun changePasswordHeaders(): HeadersStep = ChangePasswordHeaders

internal fun _BlinkApiImpl.checkRegistrationFormTicketInfoInternalUrl(
    paymentId: String, requestBuilder: HttpRequestBuilder,
): UrlStep = CheckRegistrationFormTicketInfoInternalUrl(this, paymentId, requestBuilder)

internal fun _BlinkApiImpl.checkRegistrationFormTicketStatusUrl(
    paymentId: String, requestBuilder: HttpRequestBuilder,
): UrlStep = CheckRegistrationFormTicketStatusUrl(this, paymentId, requestBuilder)

internal fun checkRegistrationFormTicketStatusHeaders(userName: String?): HeadersStep = chatIdHeader(userName)

/**
 * All three ids go through requestBuilder.parameter, which percent-encodes them, so the caller
 * passes them raw.
 */
internal fun _BlinkApiImpl.checkUserRegistrationPaymentExistenceUrl(
    registeringUserId: String, eventId: String, priceId: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("registrationForms/answers/user/payment") {
    requestBuilder.parameter("registeringUserId", registeringUserId)
    requestBuilder.parameter("eventId", eventId)
    requestBuilder.parameter("priceId", priceId)
}

/**
 * phoneNumber is appended as already encoded, so it goes out exactly as passed, including a
 * leading +. Any other reserved character must be encoded by the caller. token is encoded by
 * parameter.
 */
internal fun _BlinkApiImpl.confirmNumberVerificationUrl(
    phoneNumber: String, token: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("users/confirmVerification") {
    encodedParameters.append("phoneNumber", phoneNumber)
    requestBuilder.parameter("token", token)
}

/**
 * A POST with the order as the JSON body and no query values.
 */
internal fun _BlinkApiImpl.createOrderBlock(order: OrderCreationModel): RequestBlock =
    jsonBody("POST", path("order/create")) { setBody(order) }

/**
 * headers() inside the body block adds X-Chat-Id after the JSON Content-Type, so a request for a
 * named user carries both headers.
 */
internal fun _BlinkApiImpl.createRegistrationFormBlock(
    registrationForm: RegistrationFormCreationModel, userName: String?,
): RequestBlock = jsonBody("POST", path("registrationForms/create")) {
    headers(chatIdHeader(userName))
    setBody(registrationForm)
}

/**
 * locale is encoded by parameter, while address goes in as given, so the caller must encode it.
 */
internal fun _BlinkApiImpl.geocodeUrl(locale: String, address: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("geocoding/geocode") {
        requestBuilder.parameter("locale", locale)
        encodedParameters.append("address", address)
    }

/**
 * eventId and chatId are encoded for the caller, while email and phoneNumber must arrive already
 * encoded.
 */
internal fun _BlinkApiImpl.loadAvailableSeatsInformationUrl(
    eventId: String, chatId: String, email: String, phoneNumber: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("registrationForms/availableSeats") {
    requestBuilder.parameter("eventId", eventId)
    requestBuilder.parameter("chatId", chatId)
    encodedParameters.append("email", email)
    encodedParameters.append("phoneNumber", phoneNumber)
}

internal fun _BlinkApiImpl.loadCategoriesUrl(locale: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("categories") { requestBuilder.parameter("locale", locale) }

/**
 * page 2 and size 20 give page=2 and size=20 as plain decimal strings. city goes in unencoded and
 * locale encoded.
 */
internal fun _BlinkApiImpl.loadCitiesSearchUrl(
    page: Int, size: Int, locale: String, city: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("positions/search") {
    requestBuilder.parameter("page", page.toString())
    requestBuilder.parameter("size", size.toString())
    requestBuilder.parameter("locale", locale)
    encodedParameters.append("city", city)
}

/**
 * Paged lists use whole request blocks from per-call classes. Their constructors take this impl
 * last, unlike the Url classes, which take it first.
 */
internal fun _BlinkApiImpl.loadCreatedPastEventsBlock(page: Int, size: Int, userId: String): RequestBlock =
    LoadCreatedPastEventsRequest(page, size, userId, this)

internal fun _BlinkApiImpl.loadCreatedUpcomingEventsBlock(page: Int, size: Int, userId: String): RequestBlock =
    LoadCreatedUpcomingEventsRequest(page, size, userId, this)

internal fun _BlinkApiImpl.loadCurrenciesUrl(): UrlStep = LoadCurrenciesUrl(this)

internal fun _BlinkApiImpl.loadEventAttendeesBlock(page: Int, size: Int, eventId: String): RequestBlock =
    LoadEventAttendeesRequest(page, size, eventId, this)

internal fun _BlinkApiImpl.loadEventDetailsUrl(eventId: String, locale: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadEventDetailsUrl(this, eventId, locale, requestBuilder)

internal fun loadEventDetailsHeaders(userName: String?): HeadersStep = LoadEventDetailsHeaders(userName)

internal fun _BlinkApiImpl.loadEventInteractionsUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadEventInteractionsUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.loadEventReviewDetailsUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadEventReviewDetailsUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.loadEventReviewsBlock(page: Int, size: Int, eventId: String): RequestBlock =
    LoadEventReviewsRequest(page, size, eventId, this)

internal fun _BlinkApiImpl.loadEventsCategorySearchUrl(
    page: Int, size: Int, category: String, city: String, requestBuilder: HttpRequestBuilder,
): UrlStep = LoadEventsCategorySearchUrl(this, page, size, category, city, requestBuilder)

internal fun _BlinkApiImpl.loadEventsSearchBlock(page: Int, size: Int, name: String): RequestBlock =
    LoadEventsSearchBuilder(page, size, name, this)

internal fun _BlinkApiImpl.loadFellowFollowersBlock(page: Int, size: Int, userId: String?): RequestBlock =
    LoadFellowFollowersBuilder(page, size, userId, this)

internal fun _BlinkApiImpl.loadFollowersBlock(page: Int, size: Int, userId: String?): RequestBlock =
    LoadFollowersBuilder(page, size, userId, this)

internal fun _BlinkApiImpl.loadFollowingsBlock(page: Int, size: Int, userId: String?): RequestBlock =
    LoadFollowingsBuilder(page, size, userId, this)

internal fun _BlinkApiImpl.loadFollowsInterestsUrl(page: Int, size: Int, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadFollowsInterestsUrl(this, page, size, requestBuilder)

internal fun _BlinkApiImpl.loadFullScheduleUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadFullScheduleUrl(this, eventId, requestBuilder)

/**
 * Takes userId first but forwards it third, after page and size, to match LoadInterestsBuilder's
 * order.
 */
internal fun _BlinkApiImpl.loadInterestsBlock(userId: String?, page: Int, size: Int): RequestBlock =
    LoadInterestsBuilder(page, size, userId, this)

/**
 * The nullable filters are forwarded as they are. Which ones become query values is decided by
 * LoadNearestEventsUrl.
 */
internal fun _BlinkApiImpl.loadNearestEventsUrl(
    latitude: Double, longitude: Double, radius: Double, categories: String?, startTime: Long?, endTime: Long?,
    timeZone: String?, online: Boolean?, free: Boolean?, requestBuilder: HttpRequestBuilder,
): UrlStep = LoadNearestEventsUrl(
    this, latitude, longitude, radius, categories, startTime, endTime, timeZone, online, free, requestBuilder
)

/**
 * Shared by the app and web popular lists, which differ only in path. A null filter adds no query
 * value at all. For example, page 0, size 10, city "kyiv", free true and every other filter null
 * give only page, size, city and free. categories and timeZone go in unencoded.
 */
private fun _BlinkApiImpl.popularEventsUrl(
    path: String, page: Int, size: Int, city: String, categories: String?, startTime: Long?, endTime: Long?,
    timeZone: String?, online: Boolean?, free: Boolean?, requestBuilder: HttpRequestBuilder,
): UrlStep = path(path) {
    requestBuilder.parameter("page", page.toString())
    requestBuilder.parameter("size", size.toString())
    requestBuilder.parameter("city", city)
    categories?.let { encodedParameters.append("categories", it) }
    startTime?.let { requestBuilder.parameter("startTime", it.toString()) }
    endTime?.let { requestBuilder.parameter("endTime", it.toString()) }
    timeZone?.let { encodedParameters.append("timeZone", it) }
    online?.let { requestBuilder.parameter("online", it.toString()) }
    free?.let { requestBuilder.parameter("free", it.toString()) }
}

internal fun _BlinkApiImpl.loadPopularEventsUrl(
    page: Int, size: Int, city: String, categories: String?, startTime: Long?, endTime: Long?,
    timeZone: String?, online: Boolean?, free: Boolean?, requestBuilder: HttpRequestBuilder,
): UrlStep = popularEventsUrl(
    "events/popular", page, size, city, categories, startTime, endTime, timeZone, online, free, requestBuilder
)

internal fun _BlinkApiImpl.loadPopularWebEventsUrl(
    page: Int, size: Int, city: String, categories: String?, startTime: Long?, endTime: Long?,
    timeZone: String?, online: Boolean?, free: Boolean?, requestBuilder: HttpRequestBuilder,
): UrlStep = popularEventsUrl(
    "events/popular/web", page, size, city, categories, startTime, endTime, timeZone, online, free, requestBuilder
)

/**
 * Attendee and ticket files share the registrationForms prefix and differ only in their second id.
 * Both ids are encoded by parameter.
 */
internal fun _BlinkApiImpl.loadRegisteringUserAttendeeFileUrl(
    registeringUserId: String, eventId: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("registrationForms/attendee/file") {
    requestBuilder.parameter("eventId", eventId)
    requestBuilder.parameter("registeringUserId", registeringUserId)
}

internal fun _BlinkApiImpl.loadRegisteringUserTicketFileUrl(
    eventId: String, paymentId: String, requestBuilder: HttpRequestBuilder,
): UrlStep = path("registrationForms/ticket/file") {
    requestBuilder.parameter("eventId", eventId)
    requestBuilder.parameter("paymentId", paymentId)
}

/**
 * Single-id lookups: each one sets a path and adds one encoded parameter.
 */
internal fun _BlinkApiImpl.loadRegistrationFormUrl(registrationFormId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("registrationForms") { requestBuilder.parameter("registrationFormId", registrationFormId) }

internal fun _BlinkApiImpl.loadRegistrationFormResultFileUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("registrationForms/answers/file") { requestBuilder.parameter("eventId", eventId) }

internal fun loadRegistrationFormResultFileHeaders(userName: String?): HeadersStep = chatIdHeader(userName)

internal fun _BlinkApiImpl.loadReviewDetailsUrl(reviewId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("events/review/details") { requestBuilder.parameter("reviewId", reviewId) }

internal fun _BlinkApiImpl.loadScheduleDatesUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("events/schedule/dates") { requestBuilder.parameter("eventId", eventId) }

/**
 * date goes out as its Long in decimal, so 1234 gives dateTime=1234. No time-zone conversion
 * happens here.
 */
internal fun _BlinkApiImpl.loadScheduleForDateUrl(eventId: String, date: Long, requestBuilder: HttpRequestBuilder): UrlStep =
    path("events/schedule") {
        requestBuilder.parameter("eventId", eventId)
        requestBuilder.parameter("dateTime", date.toString())
    }

/**
 * Argument order changes on the way through: categories first, then this impl, then the position
 * code.
 */
internal fun _BlinkApiImpl.loadSimilarEventsBlock(positionUniqueCode: String, categories: List<String>): RequestBlock =
    LoadSimilarEventsRequest(categories, this, positionUniqueCode)

/**
 * Like loadInterestsBlock, this takes userId first and forwards it after page and size.
 */
internal fun _BlinkApiImpl.loadUserArchivedInterestsBlock(userId: String?, page: Int, size: Int): RequestBlock =
    LoadUserArchivedInterestsRequest(page, size, userId, this)

internal fun _BlinkApiImpl.loadUserCreatedUpcomingEventsPreviewUrl(userId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadUserCreatedUpcomingEventsPreviewUrl(this, userId, requestBuilder)

internal fun _BlinkApiImpl.loadUserPlannedEventsPreviewUrl(userId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadUserPlannedEventsPreviewUrl(this, userId, requestBuilder)

internal fun _BlinkApiImpl.loadUserRegistrationFormsUrl(): UrlStep = LoadUserRegistrationFormsUrl(this)

internal fun loadUserRegistrationFormsHeaders(userName: String?): HeadersStep = LoadUserRegistrationFormsHeaders(userName)

internal fun _BlinkApiImpl.loadUsersProfileUrl(userId: String?, requestBuilder: HttpRequestBuilder): UrlStep =
    LoadUsersProfileUrl(this, userId, requestBuilder)

internal fun _BlinkApiImpl.loadUsersSearchBlock(page: Int, size: Int, name: String): RequestBlock =
    LoadUsersSearchRequest(page, size, name, this)

internal fun _BlinkApiImpl.removeFollowUrl(userId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    RemoveFollowUrl(this, userId, requestBuilder)

internal fun _BlinkApiImpl.removeInterestUrl(eventId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    RemoveInterestUrl(this, eventId, requestBuilder)

internal fun _BlinkApiImpl.removeReviewAsHelpfulUrl(reviewId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    RemoveReviewAsHelpfulUrl(this, reviewId, requestBuilder)

internal fun _BlinkApiImpl.removeReviewAsNotHelpfulUrl(reviewId: String, requestBuilder: HttpRequestBuilder): UrlStep =
    RemoveReviewAsNotHelpfulUrl(this, reviewId, requestBuilder)

/**
 * Coordinates go through Double.toString, so 50.45 becomes "50.45" and 0.00001 becomes "1.0E-5".
 */
internal fun _BlinkApiImpl.reverseGeocodeUrl(
    locale: String, latitude: Double, longitude: Double, requestBuilder: HttpRequestBuilder,
): UrlStep = path("geocoding/reverseGeocode") {
    requestBuilder.parameter("locale", locale)
    requestBuilder.parameter("latitude", latitude.toString())
    requestBuilder.parameter("longitude", longitude.toString())
}

/**
 * Unlike most steps, this one appends the query values to the URLBuilder's own parameters, which
 * encodes them. shouldSendNotification becomes "true" or "false", and the schedule list is the
 * JSON body.
 */
internal fun _BlinkApiImpl.saveFullScheduleBlock(
    schedule: List<ScheduleModel>, eventId: String, shouldSendNotification: Boolean,
): RequestBlock = jsonBody("PUT", path("events/schedule") {
    parameters.append("eventId", eventId)
    parameters.append("shouldSendNotification", shouldSendNotification.toString())
}) { setBody(schedule) }

internal fun _BlinkApiImpl.saveRegistrationFormAnswersBlock(answers: AnswersCreationModel): RequestBlock =
    jsonBody("POST", path("registrationForms/answers/save")) { setBody(answers) }

internal fun _BlinkApiImpl.saveReviewBlock(review: ReviewCreationModel): RequestBlock =
    jsonBody("PUT", path("events/review/update")) { setBody(review) }

/**
 * cause is free text sent as given, so the caller must encode it. eventId is encoded by parameter.
 */
internal fun _BlinkApiImpl.sendEventReportUrl(eventId: String, cause: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("complains/add") {
        requestBuilder.parameter("eventId", eventId)
        encodedParameters.append("cause", cause)
    }

/**
 * No query values: this step sets only the path.
 */
internal fun _BlinkApiImpl.sendRegisteredAttendeesMessageUrl(): UrlStep = path("registrationForms/messaging/send")

internal fun sendRegisteredAttendeesMessageHeaders(userName: String?): HeadersStep = chatIdHeader(userName)

/**
 * As with event reports, cause goes in unencoded and userId encoded.
 */
internal fun _BlinkApiImpl.sendUserReportUrl(userId: String, cause: String, requestBuilder: HttpRequestBuilder): UrlStep =
    path("users/report") {
        requestBuilder.parameter("userId", userId)
        encodedParameters.append("cause", cause)
    }

/**
 * Create and update differ only in method and path: POST to events/create and PUT to
 * events/update. Both carry shouldSendNotification in the query and the event as the JSON body.
 */
private fun _BlinkApiImpl.eventBlock(method: String, path: String, event: EventCreationModel, shouldSendNotification: Boolean) =
    jsonBody(method, path(path) { parameters.append("shouldSendNotification", shouldSendNotification.toString()) }) {
        setBody(event)
    }

internal fun _BlinkApiImpl.updateEventBlock(event: EventCreationModel, shouldSendNotification: Boolean): RequestBlock =
    eventBlock("PUT", "events/update", event, shouldSendNotification)

internal fun _BlinkApiImpl.uploadEventBlock(event: EventCreationModel, shouldSendNotification: Boolean): RequestBlock =
    eventBlock("POST", "events/create", event, shouldSendNotification)

internal fun _BlinkApiImpl.updateUserBlock(user: UserUpdatingModel): RequestBlock =
    jsonBody("PUT", path("users/update")) { setBody(user) }

/**
 * The token is appended as already encoded, so the caller must encode any reserved characters it
 * contains.
 */
internal fun _BlinkApiImpl.uploadFCMTokenUrl(fcmToken: String): UrlStep =
    path("notifications/updateFCM") { encodedParameters.append("fcmToken", fcmToken) }

/**
 * No JSON header is added here. MultiPartFormDataContent supplies its own multipart content type,
 * including the boundary that separates its parts.
 */
internal fun _BlinkApiImpl.uploadImageBlock(file: MultiPartFormDataContent): RequestBlock = {
    method = HttpMethod.Post
    url(path("aws/uploadFile"))
    setBody(file)
}

/**
 * Appended as already encoded, so a leading + in the number reaches the URL unchanged.
 */
internal fun _BlinkApiImpl.verifyNumberUrl(phoneNumber: String): UrlStep =
    path("users/verifyNumber") { encodedParameters.append("phoneNumber", phoneNumber) }
