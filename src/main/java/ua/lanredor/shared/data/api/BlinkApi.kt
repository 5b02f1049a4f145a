/*
 * Declares the backend's HTTP endpoints for events, users, reviews, schedules, prices and
 * registration forms as a Ktorfit interface; Ktorfit generates the client code that builds each
 * request from these annotations. Most methods return a Call wrapping a response model. The three
 * @Streaming downloads are suspend functions that return an HttpStatement instead. Lists are
 * fetched through page and size queries into PaginatedContentModel, and several methods can
 * forward an X-Chat-Id header. The interface holds no state, and its methods do not depend on one
 * another.
 */
package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.DELETE
import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.Headers
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Query
import de.jensklingenberg.ktorfit.http.Streaming

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpStatement

import ua.lanredor.shared.data.Call
import ua.lanredor.shared.data.entity.request.events.EventCreationModel
import ua.lanredor.shared.data.entity.request.registration.AnswersCreationModel
import ua.lanredor.shared.data.entity.request.registration.OrderCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.data.entity.request.registration.ReviewCreationModel
import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PaymentCurrencyModel
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.shared.data.entity.response.files.SavedFileModel
import ua.lanredor.shared.data.entity.response.numbers.SavedNumberModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel
import ua.lanredor.shared.data.entity.response.registration.MessageModel
import ua.lanredor.shared.data.entity.response.registration.OrderModel
import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.data.entity.response.registration.UserPaymentStateModel
import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel
import ua.lanredor.shared.data.entity.response.users.UserModel

/**
 * Each path is relative and is resolved against the base URL of the Ktorfit instance that creates
 * the implementation.
 */
interface BlinkApi {

    /**
     * Because name is marked encoded, Ktorfit puts it into the URL as given, so the caller must
     * percent-encode it first; a search for "a b" must arrive as "a%20b". The same holds for every
     * other query or field marked encoded below.
     */
    @GET("events/search")
    fun loadEventsSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("name", encoded = true) name: String,
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * Uses the same paging and pre-encoded name rules as the event search, but returns users.
     */
    @GET("users/search")
    fun loadUsersSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("name", encoded = true) name: String,
    ): Call<PaginatedContentModel<UserModel>>

    /**
     * Only city is pre-encoded; Ktorfit encodes locale itself.
     */
    @GET("positions/search")
    fun loadCitiesSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("locale") locale: String,
        @Query("city", encoded = true) city: String,
    ): Call<PaginatedContentModel<PositionModel>>

    /**
     * The userName argument is sent as the X-Chat-Id header rather than as a query, and it
     * defaults to null so callers can leave it out.
     */
    @GET("events/details")
    fun loadEventDetails(
        @Header("X-Chat-Id") userName: String? = null,
        @Query("eventId") eventId: String,
        @Query("locale") locale: String,
    ): Call<EventModel>

    /**
     * Uses the same path as loadReviewDetails; the two requests differ only in whether the server
     * receives eventId or reviewId.
     */
    @GET("events/review/details")
    fun loadEventReviewDetails(
        @Query("eventId") eventId: String,
    ): Call<ReviewModel>

    @GET("events/review/details")
    fun loadReviewDetails(
        @Query("reviewId") reviewId: String,
    ): Call<ReviewModel>

    @GET("registrationForms/attendee/file")
    @Streaming
    suspend fun loadRegisteringUserAttendeeFile(
        @Query("eventId") eventId: String,
        @Query("registeringUserId") registeringUserId: String,
    ): HttpStatement?

    @GET("registrationForms/ticket/file")
    @Streaming
    suspend fun loadRegisteringUserTicketFile(
        @Query("eventId") eventId: String,
        @Query("paymentId") paymentId: String,
    ): HttpStatement?

    @GET("registrationForms/answers/file")
    @Streaming
    suspend fun loadRegistrationFormResultFile(
        @Header("X-Chat-Id") userName: String? = null,
        @Query("eventId") eventId: String,
    ): HttpStatement?

    @GET("registrationForms/ticket/internal")
    fun checkRegistrationFormTicketInfoInternal(
        @Query("paymentId") paymentId: String,
    ): Call<UserPaymentStateModel>

    /**
     * Takes the same paymentId as the internal ticket check, but on a different path and with the
     * optional X-Chat-Id header.
     */
    @GET("registrationForms/ticket")
    fun checkRegistrationFormTicketStatus(
        @Header("X-Chat-Id") userName: String? = null,
        @Query("paymentId") paymentId: String,
    ): Call<UserPaymentStateModel>

    /**
     * Each interaction counter is a PUT with only an eventId query and no body. The result is
     * Call<Any>, so the response has no declared model; the same applies to every other Call<Any>
     * method.
     */
    @PUT("events/interactions/add")
    fun addEventInteraction(
        @Query("eventId") eventId: String,
    ): Call<Any>

    @PUT("events/interactions/ticket/count")
    fun addEventTicketCount(
        @Query("eventId") eventId: String,
    ): Call<Any>

    @PUT("events/interactions/share/count")
    fun addEventShareCount(
        @Query("eventId") eventId: String,
    ): Call<Any>

    @GET("events/interactions")
    fun loadEventInteractions(
        @Query("eventId") eventId: String,
    ): Call<InteractionModel>

    @GET("events/review")
    fun loadEventReviews(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("eventId") eventId: String,
    ): Call<PaginatedContentModel<ReviewModel>>

    @GET("registrationForms")
    fun loadRegistrationForm(
        @Query("registrationFormId") registrationFormId: String,
    ): Call<RegistrationFormModel>

    /**
     * All four queries are required. email and phoneNumber are pre-encoded, so a number like
     * "+123" must be sent as "%2B123", because many servers decode a bare plus in a query as a
     * space.
     */
    @GET("registrationForms/availableSeats")
    fun loadAvailableSeatsInformation(
        @Query("eventId") eventId: String,
        @Query("chatId") chatId: String,
        @Query("email", encoded = true) email: String,
        @Query("phoneNumber", encoded = true) phoneNumber: String,
    ): Call<AvailableSeatsModel>

    /**
     * The payment state is keyed on three required values: user, event and price.
     */
    @GET("registrationForms/answers/user/payment")
    fun checkUserRegistrationPaymentExistence(
        @Query("registeringUserId") registeringUserId: String,
        @Query("eventId") eventId: String,
        @Query("priceId") priceId: String,
    ): Call<UserPaymentStateModel>

    /**
     * PUT is used so the category list can travel as a JSON body, which the Content-Type header
     * declares. Note that the positionUniqueCode argument goes out under the query key city.
     */
    @Headers("Content-Type: application/json")
    @PUT("events/similar")
    fun loadSimilarEvents(
        @Query("city") positionUniqueCode: String,
        @Body categories: List<String>,
    ): Call<List<EventModel>>

    /**
     * userId is nullable here, as it is for followers and fellow followers; the three methods
     * share the same shape.
     */
    @GET("users/follows")
    fun loadFollowings(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?,
    ): Call<PaginatedContentModel<UserModel>>

    @GET("users/followers")
    fun loadFollowers(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?,
    ): Call<PaginatedContentModel<UserModel>>

    @GET("users/followers/fellow")
    fun loadFellowFollowers(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?,
    ): Call<PaginatedContentModel<UserModel>>

    /**
     * In this method userId comes before page and size, unlike the lists above, so positional
     * callers must follow this order; loadInterests is ordered the same way.
     */
    @GET("events/user/archivedInterests")
    fun loadUserArchivedInterests(
        @Query("userId") userId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/interests")
    fun loadEventAttendees(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("eventId") eventId: String,
    ): Call<PaginatedContentModel<UserModel>>

    /**
     * Unlike the follower lists, userId is a required non-null String here and in the upcoming
     * variant.
     */
    @GET("events/created/past")
    fun loadCreatedPastEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String,
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/created/upcoming")
    fun loadCreatedUpcomingEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String,
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * Returns every schedule entry at once, whereas loadScheduleForDate narrows the result to one
     * dateTime value.
     */
    @GET("events/schedule/full")
    fun loadFullSchedule(
        @Query("eventId") eventId: String,
    ): Call<List<ScheduleModel>>

    @GET("events/schedule/dates")
    fun loadScheduleDates(
        @Query("eventId") eventId: String,
    ): Call<List<ScheduleDateModel>>

    /**
     * dateTime is sent as a plain Long, and nothing here converts it.
     */
    @GET("events/schedule")
    fun loadScheduleForDate(
        @Query("eventId") eventId: String,
        @Query("dateTime") dateTime: Long,
    ): Call<List<ScheduleModel>>

    @GET("events/user/interests")
    fun loadInterests(
        @Query("userId") userId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * Both preview endpoints return a plain List, not a page, so they take no page or size.
     */
    @GET("events/created/preview")
    fun loadUserCreatedUpcomingEventsPreview(
        @Query("userId") userId: String,
    ): Call<List<EventModel>>

    @GET("events/user/interests/preview")
    fun loadUserPlannedEventsPreview(
        @Query("userId") userId: String,
    ): Call<List<EventModel>>

    /**
     * Takes no user or event id, only paging.
     */
    @GET("events/follows/interests")
    fun loadFollowsInterests(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Call<PaginatedContentModel<EventModel>>

    @GET("prices/payment")
    fun loadCurrencies(): Call<List<PaymentCurrencyModel>>

    /**
     * The Double is written into the URL as text, so an amount of 10 goes out as "10.0" and
     * 10000000 as "1.0E7".
     */
    @GET("prices/fee")
    fun calculateTicketServiceFee(
        @Query("priceAmount") priceAmount: Double,
        @Query("currency") currency: String,
        @Query("includeFeeInPrice") includeFeeInPrice: Boolean,
    ): Call<PriceModel>

    /**
     * Every filter after radius is nullable. categories and timeZone are pre-encoded strings,
     * while latitude, longitude and radius are sent as Double text.
     */
    @GET("events/nearest")
    fun loadNearestEvents(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Double,
        @Query("categories", encoded = true) categories: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("timeZone", encoded = true) timeZone: String?,
        @Query("online") online: Boolean?,
        @Query("free") free: Boolean?,
    ): Call<List<EventModel>>

    /**
     * Uses the same filters as loadNearestEvents, adding paging and a required city that Ktorfit
     * encodes.
     */
    @GET("events/popular")
    fun loadPopularEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("city") city: String,
        @Query("categories", encoded = true) categories: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("timeZone", encoded = true) timeZone: String?,
        @Query("online") online: Boolean?,
        @Query("free") free: Boolean?,
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * Its parameter list is identical to loadPopularEvents and only the path differs, so a change
     * to one signature is not carried over to the other.
     */
    @GET("events/popular/web")
    fun loadPopularWebEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("city") city: String,
        @Query("categories", encoded = true) categories: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("timeZone", encoded = true) timeZone: String?,
        @Query("online") online: Boolean?,
        @Query("free") free: Boolean?,
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * Both category and city are pre-encoded.
     */
    @GET("events/search/category")
    fun loadEventsCategorySearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("category", encoded = true) category: String,
        @Query("city", encoded = true) city: String,
    ): Call<PaginatedContentModel<EventModel>>

    @GET("users/profile")
    fun loadUsersProfile(
        @Query("userId") userId: String?,
    ): Call<UserModel>

    @GET("categories")
    fun loadCategories(
        @Query("locale") locale: String,
    ): Call<List<CategoryModel>>

    /**
     * Returns the same PositionModel as reverseGeocode and the city search. The address must
     * already be percent-encoded.
     */
    @GET("geocoding/geocode")
    fun geocode(
        @Query("locale") locale: String,
        @Query("address", encoded = true) address: String,
    ): Call<PositionModel>

    @GET("geocoding/reverseGeocode")
    fun reverseGeocode(
        @Query("locale") locale: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): Call<PositionModel>

    /**
     * Sends a pre-encoded phone number, so a leading plus must be written as %2B.
     */
    @PUT("users/verifyNumber")
    fun verifyNumber(
        @Query("phoneNumber", encoded = true) phoneNumber: String,
    ): Call<SavedNumberModel>

    /**
     * Pairs with verifyNumber, taking the same pre-encoded phoneNumber together with a token.
     */
    @PUT("users/confirmVerification")
    fun confirmNumberVerification(
        @Query("phoneNumber", encoded = true) phoneNumber: String,
        @Query("token") token: String,
    ): Call<SavedNumberModel>

    @PUT("users/follow/add")
    fun addFollow(
        @Query("userId") userId: String,
    ): Call<Any>

    @PUT("users/follow/remove")
    fun removeFollow(
        @Query("userId") userId: String,
    ): Call<Any>

    @PUT("events/interests/add")
    fun addInterest(
        @Query("eventId") eventId: String,
    ): Call<Any>

    @PUT("events/interests/remove")
    fun removeInterest(
        @Query("eventId") eventId: String,
    ): Call<Any>

    /**
     * Removing a mark uses DELETE, while adding one uses PUT; the paths differ only in helpful
     * versus notHelpful.
     */
    @DELETE("events/review/notHelpful/remove")
    fun removeReviewAsNotHelpful(
        @Query("reviewId") reviewId: String,
    ): Call<Any>

    @DELETE("events/review/helpful/remove")
    fun removeReviewAsHelpful(
        @Query("reviewId") reviewId: String,
    ): Call<Any>

    @PUT("events/review/helpful/add")
    fun addReviewAsHelpful(
        @Query("reviewId") reviewId: String,
    ): Call<Any>

    @PUT("events/review/notHelpful/add")
    fun addReviewAsNotHelpful(
        @Query("reviewId") reviewId: String,
    ): Call<Any>

    /**
     * cause is free text sent pre-encoded, so spaces and non-ASCII letters must be percent-encoded
     * by the caller.
     */
    @PUT("complains/add")
    fun sendEventReport(
        @Query("eventId") eventId: String,
        @Query("cause", encoded = true) cause: String,
    ): Call<Any>

    @PUT("users/report")
    fun sendUserReport(
        @Query("userId") userId: String,
        @Query("cause", encoded = true) cause: String,
    ): Call<Any>

    /**
     * An address such as "a+b@c" must arrive encoded, with the plus as %2B and the at sign as %40.
     */
    @PUT("email/update")
    fun changeEmail(
        @Query("email", encoded = true) email: String,
    ): Call<Any>

    @FormUrlEncoded
    @POST("password/change")
    fun changePassword(
        @Field("oldPassword", encoded = true) oldPassword: String,
        @Field("newPassword", encoded = true) newPassword: String,
    ): Call<Any>

    /**
     * The UserUpdatingModel is sent as a JSON body, and the response is the resulting UserModel.
     */
    @Headers("Content-Type: application/json")
    @PUT("users/update")
    fun updateUser(@Body user: UserUpdatingModel): Call<UserModel>

    /**
     * No Content-Type header is set here because MultiPartFormDataContent carries its own
     * multipart/form-data type along with its boundary.
     */
    @POST("aws/uploadFile")
    fun uploadImage(@Body file: MultiPartFormDataContent): Call<SavedFileModel>

    /**
     * The token is pre-encoded, so it is placed in the URL as given.
     */
    @PUT("notifications/updateFCM")
    fun uploadFCMToken(
        @Query("fcmToken", encoded = true) fcmToken: String,
    ): Call<Any>

    /**
     * Creation is a POST and updating is a PUT, but both take the same EventCreationModel body and
     * shouldSendNotification query, and both return an EventModel.
     */
    @Headers("Content-Type: application/json")
    @POST("events/create")
    fun uploadEvent(
        @Query("shouldSendNotification") shouldSendNotification: Boolean,
        @Body event: EventCreationModel,
    ): Call<EventModel>

    @Headers("Content-Type: application/json")
    @PUT("events/update")
    fun updateEvent(
        @Query("shouldSendNotification") shouldSendNotification: Boolean,
        @Body event: EventCreationModel,
    ): Call<EventModel>

    /**
     * Needs only the eventId and returns an EventModel.
     */
    @PUT("events/cancel")
    fun cancelEvent(
        @Query("eventId") eventId: String,
    ): Call<EventModel>

    /**
     * Sends the entire schedule list as a JSON body, with eventId and the notification flag as
     * queries.
     */
    @Headers("Content-Type: application/json")
    @PUT("events/schedule")
    fun saveFullSchedule(
        @Query("eventId") eventId: String,
        @Query("shouldSendNotification") shouldSendNotification: Boolean,
        @Body schedule: List<ScheduleModel>,
    ): Call<Any>

    /**
     * The OrderCreationModel is sent as a JSON body, and the response is an OrderModel.
     */
    @Headers("Content-Type: application/json")
    @POST("order/create")
    fun createOrder(@Body order: OrderCreationModel): Call<OrderModel>

    /**
     * The response is a MessageModel, not a ReviewModel.
     */
    @Headers("Content-Type: application/json")
    @PUT("events/review/update")
    fun saveReview(@Body review: ReviewCreationModel): Call<MessageModel>

    /**
     * Takes no query, only the optional X-Chat-Id header.
     */
    @GET("registrationForms/user")
    fun loadUserRegistrationForms(
        @Header("X-Chat-Id") userName: String? = null,
    ): Call<List<RegistrationFormModel>>

    /**
     * The response type is RegistrationFormCreationModel, the same type as the request body, not
     * RegistrationFormModel.
     */
    @Headers("Content-Type: application/json")
    @POST("registrationForms/create")
    fun createRegistrationForm(
        @Header("X-Chat-Id") userName: String? = null,
        @Body registrationForm: RegistrationFormCreationModel,
    ): Call<RegistrationFormCreationModel>

    /**
     * The answers go out as a JSON body, and the response is a MessageModel.
     */
    @Headers("Content-Type: application/json")
    @POST("registrationForms/answers/save")
    fun saveRegistrationFormAnswers(@Body answers: AnswersCreationModel): Call<MessageModel>

    /**
     * All six queries are required strings, with email and phoneNumber pre-encoded as in
     * loadAvailableSeatsInformation.
     */
    @PUT("registrationForms/answers/user/cancel")
    fun cancelUserEventParticipation(
        @Query("registrationFormId") registrationFormId: String,
        @Query("eventId") eventId: String,
        @Query("paymentId") paymentId: String,
        @Query("chatId") chatId: String,
        @Query("email", encoded = true) email: String,
        @Query("phoneNumber", encoded = true) phoneNumber: String,
    ): Call<Any>

    /**
     * These fields go in a form body, and none is marked encoded, so Ktorfit encodes message
     * itself; shouldAttach is sent as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("registrationForms/messaging/send")
    fun sendRegisteredAttendeesMessage(
        @Header("X-Chat-Id") userName: String? = null,
        @Field("eventId") eventId: String,
        @Field("message") message: String,
        @Field("shouldAttach") shouldAttach: Boolean,
        @Field("attendeeStatus") attendeeStatus: String,
    ): Call<Any>
}
