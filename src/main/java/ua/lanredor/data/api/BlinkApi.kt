/*
 * Describes the app's main HTTP API as Retrofit method declarations. Each method returns an
 * unexecuted Call, so no request is sent until the caller runs execute() or enqueue() on it. Paths
 * are relative, so the base URL, body conversion and any auth headers come from the Retrofit
 * instance that builds this interface. Lookups send their inputs as query parameters, while event,
 * user and schedule edits send a model as the request body. Paged lists take page and size and
 * return the shared PaginatedContentModel wrapper.
 */
package ua.lanredor.data.api

import java.util.Locale

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

import ua.lanredor.data.entity.request.events.EventCreationModel
import ua.lanredor.data.entity.request.users.UserUpdatingModel
import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.data.entity.response.files.SavedFileModel
import ua.lanredor.data.entity.response.numbers.SavedNumberModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.data.entity.response.users.UserModel

/**
 * Methods returning Call<Any> matter only for their success or failure, because whatever body the
 * server sends has no declared shape here.
 */
interface BlinkApi {
    /**
     * The interaction endpoints key on eventId alone, and the three PUT calls below carry no body
     * and differ only in path.
     */
    @GET("events/interactions")
    fun loadEventInteractions(
        @Query("eventId") eventId: String
    ): Call<InteractionModel>

    @PUT("events/interactions/add")
    fun addEventInteraction(
        @Query("eventId") eventId: String
    ): Call<Any>

    @PUT("events/interactions/share/count")
    fun addEventShareCount(
        @Query("eventId") eventId: String
    ): Call<Any>

    @PUT("events/interactions/ticket/count")
    fun addEventTicketCount(
        @Query("eventId") eventId: String
    ): Call<Any>

    @GET("events/created/preview")
    fun loadUserCreatedUpcomingEventsPreview(
        @Query("userId") userId: String
    ): Call<List<EventModel>>

    @PUT("events/similar")
    fun loadSimilarEvents(
        @Body categories: List<String>,
        @Query("city") positionUniqueCode: String
    ): Call<List<EventModel>>

    @GET("events/nearest")
    fun loadNearestEvents(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Double,
        @Query("categories") categories: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("timeZone") timeZone: String?,
        @Query("online") online: Boolean,
        @Query("free") free: Boolean,
    ): Call<List<EventModel>>

    /**
     * Uses the same filter rules as loadNearestEvents, but the results are paged and scoped by
     * city instead of by a coordinate and radius. city is non-null, so it is always sent.
     */
    @GET("events/popular")
    fun loadPopularEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("city") city: String,
        @Query("categories") categories: String?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("timeZone") timeZone: String?,
        @Query("online") online: Boolean,
        @Query("free") free: Boolean,
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/follows/interests")
    fun loadFollowsInterests(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/schedule/dates")
    fun loadScheduleDates(@Query("eventId") eventId: String): Call<List<ScheduleDateModel>>

    @GET("events/schedule")
    fun loadScheduleForDate(
        @Query("eventId") eventId: String,
        @Query("dateTime") dateTime: Long
    ): Call<List<ScheduleModel>>

    @GET("events/schedule/full")
    fun loadFullSchedule(
        @Query("eventId") eventId: String
    ): Call<List<ScheduleModel>>

    /**
     * The body has the same List<ScheduleModel> type that loadFullSchedule returns, so a list
     * loaded from it can be edited and sent back for the same eventId.
     */
    @PUT("events/schedule")
    fun saveFullSchedule(
        @Query("eventId") eventId: String,
        @Body schedule: List<ScheduleModel>
    ): Call<Any>

    /**
     * The locale default is computed at each call from the current default Locale, so a device set
     * to US English sends locale=en-US. Because locale comes first, a caller that relies on the
     * default must pass address by name.
     */
    @GET("geocoding/geocode")
    fun geocode(
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
        @Query("address") address: String
    ): Call<PositionModel>

    /**
     * The locale default works as in geocode, so latitude and longitude must be passed as named
     * arguments when locale is left out.
     */
    @GET("geocoding/reverseGeocode")
    fun reverseGeocode(
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<PositionModel>

    /**
     * locale sits before city, so a caller that relies on the default locale must pass city by
     * name.
     */
    @GET("positions/search")
    fun loadCitiesSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag(),
        @Query("city") city: String
    ): Call<PaginatedContentModel<PositionModel>>

    @GET("events/details")
    fun loadEventDetails(
        @Query("eventId") eventId: String,
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag()
    ): Call<EventModel>

    @GET("events/interests")
    fun loadEventAttendees(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("eventId") eventId: String
    ): Call<PaginatedContentModel<UserModel>>

    @PUT("events/cancel")
    fun cancelEvent(
        @Query("eventId") eventId: String
    ): Call<EventModel>

    /**
     * A null userId omits the query parameter and sends only page and size.
     * loadUserArchivedInterests, loadFollowings, loadFollowers and loadFellowFollowers treat their
     * nullable userId the same way.
     */
    @GET("events/user/interests")
    fun loadInterests(
        @Query("userId") userId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/user/archivedInterests")
    fun loadUserArchivedInterests(
        @Query("userId") userId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/user/interests/preview")
    fun loadUserPlannedEventsPreview(
        @Query("userId") userId: String
    ): Call<List<EventModel>>

    @GET("events/created/past")
    fun loadCreatedPastEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/created/upcoming")
    fun loadCreatedUpcomingEvents(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String
    ): Call<PaginatedContentModel<EventModel>>

    @PUT("users/verifyNumber")
    fun verifyNumber(
        @Query("phoneNumber") number: String
    ): Call<Any>

    @PUT("users/confirmVerification")
    fun confirmNumberVerification(
        @Query("token") token: String
    ): Call<SavedNumberModel>

    @GET("events/search")
    fun loadEventsSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("name") name: String
    ): Call<PaginatedContentModel<EventModel>>

    @GET("events/search/category")
    fun loadEventsCategorySearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("category") category: String,
        @Query("city") city: String
    ): Call<PaginatedContentModel<EventModel>>

    /**
     * With the default null, the userId query is left off entirely, giving a bare users/profile
     * request.
     */
    @GET("users/profile")
    fun loadUsersProfile(
        @Query("userId") userId: String? = null
    ): Call<UserModel>

    /**
     * The server's reply is parsed as a UserModel, so the caller receives the user as returned
     * after the update.
     */
    @PUT("users/update")
    fun updateUser(
        @Body user: UserUpdatingModel?
    ): Call<UserModel>

    @PUT("users/follow/add")
    fun addFollow(
        @Query("userId") userId: String
    ): Call<Any>

    @PUT("users/follow/remove")
    fun removeFollow(
        @Query("userId") userId: String
    ): Call<Any>

    @GET("users/follows")
    fun loadFollowings(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?
    ): Call<PaginatedContentModel<UserModel>>

    @GET("users/followers")
    fun loadFollowers(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?
    ): Call<PaginatedContentModel<UserModel>>

    @GET("users/followers/fellow")
    fun loadFellowFollowers(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userId") userId: String?
    ): Call<PaginatedContentModel<UserModel>>

    @GET("users/search")
    fun loadUsersSearch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("name") name: String
    ): Call<PaginatedContentModel<UserModel>>

    @PUT("users/report")
    fun sendUserReport(
        @Query("userId") userId: String,
        @Query("cause") cause: String
    ): Call<Any>

    @PUT("complains/add")
    fun sendEventReport(
        @Query("eventId") eventId: String,
        @Query("cause") cause: String
    ): Call<Any>

    @PUT("events/interests/remove")
    fun removeInterest(
        @Query("eventId") eventId: String
    ): Call<Any>

    @PUT("events/interests/add")
    fun addInterest(
        @Query("eventId") eventId: String
    ): Call<Any>

    @PUT("email/update")
    fun changeEmail(
        @Query("email") email: String
    ): Call<Any>

    /**
     * Both passwords travel in a form-encoded POST body rather than in the URL. By contrast,
     * changeEmail above puts the address in the query string.
     */
    @FormUrlEncoded
    @POST("password/change")
    fun changePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): Call<Any>

    /**
     * The locale default is recomputed on every call, as in geocode.
     */
    @GET("categories")
    fun loadCategories(
        @Query("locale") locale: String = Locale.getDefault().toLanguageTag()
    ): Call<List<CategoryModel>>

    @GET("prices")
    fun loadCurrencies(): Call<List<String>>

    /**
     * uploadEvent and updateEvent take the same EventCreationModel and both return an EventModel.
     * They differ only in HTTP method and path.
     */
    @POST("events/create")
    fun uploadEvent(
        @Body event: EventCreationModel
    ): Call<EventModel>

    @PUT("events/update")
    fun updateEvent(
        @Body event: EventCreationModel
    ): Call<EventModel>

    @PUT("notifications/updateFCM")
    fun uploadFCMToken(
        @Query("fcmToken") fcmToken: String
    ): Call<Any>

    @Multipart
    @POST("aws/uploadFile")
    fun uploadImage(
        @Part file: MultipartBody.Part
    ): Call<SavedFileModel>

    @GET("telegram/registrationForms/answers/file")
    @Streaming
    fun loadRegistrationFormResultFile(
        @Query("eventId") eventId: String
    ): Call<ResponseBody>
}
