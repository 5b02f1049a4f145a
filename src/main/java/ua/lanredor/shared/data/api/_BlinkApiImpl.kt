/*
 * Implements the BlinkApi calls as HTTP requests sent through one shared ktorfitClient. A method
 * first describes its declared return type as TypeData. It then hands the client either an inline
 * lambda or a prepared block from a matching Block helper. The lambda sets the HTTP verb, the
 * address from a Url helper, sometimes headers from a Headers helper, and in two cases a
 * URL-encoded form body. The client's result is forced non-null with !!, so a null coming back
 * from the client surfaces as a NullPointerException at the call site. The file-level opt-in is
 * what allows the form-posting methods to assign bodyType, which Ktor marks as internal API.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.internal.Client
import de.jensklingenberg.ktorfit.internal.KtorfitService
import de.jensklingenberg.ktorfit.internal.TypeData
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.reflect.typeInfo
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
 * Holds no mutable state besides ktorfitClient, so the request methods do not depend on one
 * another and may be called in any order once the client is present. Methods returning Call hand
 * back that wrapper without suspending; only the three file downloads are suspend functions and
 * return an HttpStatement instead.
 */
class _BlinkApiImpl : BlinkApi, KtorfitService {
  /**
   * Shared by all request methods. Being lateinit, reading it before it has been assigned throws
   * UninitializedPropertyAccessException, so a request built before the client is provided fails
   * before anything is sent.
   */
  override lateinit var ktorfitClient: Client

  /**
   * Sends a PUT with no body for eventId, addressed by addEventInteractionUrl. The reply is typed
   * Any, so callers receive a Call that carries no specific model and can only react to success or
   * failure.
   */
  override fun addEventInteraction(eventId: String): Call<Any> {
    // The string names the same type that typeInfo captures at runtime, and both are passed to the
    // client with the request. If the return type of this method changes, the string and the
    // generic argument of typeInfo must change together.
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    // The first type argument is the method's return type and the second is the body type inside
    // it; the trailing lambda configures the request builder. The trailing !! throws
    // NullPointerException if the client yields null.
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      // HttpMethod.parse maps a standard name such as PUT to Ktor's predefined constant. Any other
      // spelling would produce a separate custom method object, so the text must stay exact and
      // upper-case.
      this.method = HttpMethod.parse("PUT")
      // The Url helper receives the id and this builder itself, so it works on the same request
      // that this lambda is configuring. The value it returns is then applied through url().
      this.url(
          addEventInteractionUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Same bodiless PUT shape as addEventInteraction for one eventId; only the address helper
   * differs, here addEventShareCountUrl, and the reply is again typed Any.
   */
  override fun addEventShareCount(eventId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addEventShareCountUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Another bodiless PUT for eventId, addressed by addEventTicketCountUrl. Nothing in this method
   * counts anything; it only issues the request and returns the Call.
   */
  override fun addEventTicketCount(eventId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addEventTicketCountUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT with no body keyed by userId. Its counterpart removeFollow also uses PUT, so within these
   * requests only the address helper separates following from unfollowing.
   */
  override fun addFollow(userId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addFollowUrl(
              userId = userId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT with no body keyed by eventId. removeInterest mirrors it with the same verb and its own
   * Url helper, so the two differ only in the address they send.
   */
  override fun addInterest(eventId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addInterestUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT for one reviewId with no body. Its reversal, removeReviewAsHelpful, uses DELETE instead,
   * so changing the verb of either one does not affect the other.
   */
  override fun addReviewAsHelpful(reviewId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addReviewAsHelpfulUrl(
              reviewId = reviewId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT for one reviewId, paired with removeReviewAsNotHelpful, which sends DELETE. The structure
   * is identical to addReviewAsHelpful apart from the Url helper.
   */
  override fun addReviewAsNotHelpful(reviewId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          addReviewAsNotHelpfulUrl(
              reviewId = reviewId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * GET that returns a PriceModel. amount, currency and isInclusive all go only to
   * calculateTicketServiceFeeUrl, and this method sets no body or headers. The Double and Boolean
   * are passed unchanged, so any text form they take in the request is decided by that helper.
   */
  override fun calculateTicketServiceFee(
    amount: Double,
    currency: String,
    isInclusive: Boolean,
  ): Call<PriceModel> {
    // Unlike the Call<Any> methods, this type name spells out the fully qualified PriceModel path.
    // Moving or renaming PriceModel therefore means editing this string as well as the generic
    // arguments below.
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.PriceModel>",
        typeInfo<Call<PriceModel>>())
    return ktorfitClient.request<Call<PriceModel>, PriceModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          calculateTicketServiceFeeUrl(
              amount = amount,
              currency = currency,
              isInclusive = isInclusive,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Uses PUT rather than DELETE for the event, with no body set here, and expects an EventModel in
   * the reply instead of a bare acknowledgement.
   */
  override fun cancelEvent(eventId: String): Call<EventModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.EventModel>",
        typeInfo<Call<EventModel>>())
    return ktorfitClient.request<Call<EventModel>, EventModel>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          cancelEventUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Six non-null strings are given to cancelUserEventParticipationUrl together with the builder.
   * The PUT itself gets no body in this method, so every value reaches the request only through
   * what that helper does with the builder or the address it returns.
   */
  override fun cancelUserEventParticipation(
    registrationFormId: String,
    eventId: String,
    paymentId: String,
    chatId: String,
    email: String,
    phoneNumber: String,
  ): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          cancelUserEventParticipationUrl(
              registrationFormId = registrationFormId,
              eventId = eventId,
              paymentId = paymentId,
              chatId = chatId,
              email = email,
              phoneNumber = phoneNumber,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT whose Url helper takes only the email and, unlike most helpers here, not the request
   * builder. That helper can therefore shape the request only through the address it returns.
   */
  override fun changeEmail(email: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          changeEmailUrl(
              email = email
          )
      )
    }!!
  }

  /**
   * POST with a URL-encoded form body instead of a model body. The address comes from
   * changePasswordUrl, which takes no arguments, and the headers come from changePasswordHeaders;
   * the two passwords travel only as form fields.
   */
  override fun changePassword(oldPassword: String, newPassword: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("POST")
      this.url(
          changePasswordUrl()
      )
      // Keeps a name for the request builder, because inside the Parameters.build lambda the
      // receiver is the parameters builder. The body and body type are then set through this
      // alias.
      val builder = this
      // changePasswordHeaders takes no arguments, so the headers added here never depend on the
      // passwords being sent.
      this.headers(
          changePasswordHeaders()
      )
      // form values are URL-decoded before being sent
      val parameters = Parameters.build {
        if (oldPassword != null) {
          append("oldPassword", oldPassword.decodeURLQueryComponent(plusIsSpace = true))
        }
        if (newPassword != null) {
          append("newPassword", newPassword.decodeURLQueryComponent(plusIsSpace = true))
        }
      }
      // FormDataContent encodes the parameters as application/x-www-form-urlencoded, with
      // oldPassword before newPassword, in the order they were appended.
      builder.setBody(FormDataContent(parameters))
      // Runs after setBody and clears the type information that setBody stored for the body. This
      // assignment is the reason for the file-wide InternalAPI opt-in.
      builder.bodyType = null
    }!!
  }

  /**
   * GET for the payment state of paymentId, decoded as UserPaymentStateModel. No user header is
   * sent here, unlike checkRegistrationFormTicketStatus, which returns the same model type.
   */
  override fun checkRegistrationFormTicketInfoInternal(paymentId: String):
      Call<UserPaymentStateModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.UserPaymentStateModel>",
        typeInfo<Call<UserPaymentStateModel>>())
    return ktorfitClient.request<Call<UserPaymentStateModel>, UserPaymentStateModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          checkRegistrationFormTicketInfoInternalUrl(
              paymentId = paymentId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * userName is not part of the address. It goes only to checkRegistrationFormTicketStatusHeaders,
   * while paymentId goes only to the Url helper. userName may be null, and how a null is reflected
   * in the headers is left to that helper.
   */
  override fun checkRegistrationFormTicketStatus(userName: String?, paymentId: String):
      Call<UserPaymentStateModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.UserPaymentStateModel>",
        typeInfo<Call<UserPaymentStateModel>>())
    return ktorfitClient.request<Call<UserPaymentStateModel>, UserPaymentStateModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          checkRegistrationFormTicketStatusUrl(
              paymentId = paymentId,
              requestBuilder = this
          )
      )
      this.headers(
          checkRegistrationFormTicketStatusHeaders(
              userName = userName
          )
      )
    }!!
  }

  /**
   * GET about a payment for one combination of registering user, event and price. All three ids
   * pass through the Url helper, and the reply shares the UserPaymentStateModel type with the two
   * ticket checks above.
   */
  override fun checkUserRegistrationPaymentExistence(
    registeringUserId: String,
    eventId: String,
    priceId: String,
  ): Call<UserPaymentStateModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.UserPaymentStateModel>",
        typeInfo<Call<UserPaymentStateModel>>())
    return ktorfitClient.request<Call<UserPaymentStateModel>, UserPaymentStateModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          checkUserRegistrationPaymentExistenceUrl(
              registeringUserId = registeringUserId,
              eventId = eventId,
              priceId = priceId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT with no body; phoneNumber and token both go to confirmNumberVerificationUrl with the
   * builder. The reply is a SavedNumberModel, the same type verifyNumber returns.
   */
  override fun confirmNumberVerification(phoneNumber: String, token: String):
      Call<SavedNumberModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.numbers.SavedNumberModel>",
        typeInfo<Call<SavedNumberModel>>())
    return ktorfitClient.request<Call<SavedNumberModel>, SavedNumberModel>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          confirmNumberVerificationUrl(
              phoneNumber = phoneNumber,
              token = token,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Request settings come entirely from createOrderBlock, which receives the order; this method
   * adds only the response type. The verb, address and encoding of the order are therefore defined
   * in that helper.
   */
  override fun createOrder(order: OrderCreationModel): Call<OrderModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.OrderModel>",
        typeInfo<Call<OrderModel>>())
    // The prepared block is passed as the second argument in place of a trailing lambda.
    return ktorfitClient.request<Call<OrderModel>, OrderModel>(responseType,
        createOrderBlock(
            order = order
        )
    )!!
  }

  /**
   * Returns the same RegistrationFormCreationModel type it sends, not a separate response model.
   * The nullable userName and the form both go to createRegistrationFormBlock; named arguments
   * make the different argument order in that call harmless.
   */
  override fun createRegistrationForm(
    userName: String?,
    registrationForm: RegistrationFormCreationModel,
  ): Call<RegistrationFormCreationModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.request.registration.RegistrationFormCreationModel>",
        typeInfo<Call<RegistrationFormCreationModel>>())
    return ktorfitClient.request<Call<RegistrationFormCreationModel>, RegistrationFormCreationModel>(
        responseType,
        createRegistrationFormBlock(
            registrationForm = registrationForm,
            userName = userName
        )
    )!!
  }

  /**
   * GET that passes the address text and locale to geocodeUrl and decodes a PositionModel.
   * reverseGeocode starts from coordinates and returns the same model type.
   */
  override fun geocode(locale: String, address: String): Call<PositionModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.PositionModel>",
        typeInfo<Call<PositionModel>>())
    return ktorfitClient.request<Call<PositionModel>, PositionModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          geocodeUrl(
              locale = locale,
              address = address,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * GET with four string inputs, eventId, chatId, email and phoneNumber, all handed to the Url
   * helper. The chatId, email and phoneNumber trio is the same one cancelUserEventParticipation
   * takes.
   */
  override fun loadAvailableSeatsInformation(
    eventId: String,
    chatId: String,
    email: String,
    phoneNumber: String,
  ): Call<AvailableSeatsModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.AvailableSeatsModel>",
        typeInfo<Call<AvailableSeatsModel>>())
    return ktorfitClient.request<Call<AvailableSeatsModel>, AvailableSeatsModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadAvailableSeatsInformationUrl(
              eventId = eventId,
              chatId = chatId,
              email = email,
              phoneNumber = phoneNumber,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * The reply decodes to a List of CategoryModel rather than a paginated wrapper, so no page or
   * size is sent; only the locale reaches loadCategoriesUrl.
   */
  override fun loadCategories(locale: String): Call<List<CategoryModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.events.CategoryModel>>",
        typeInfo<Call<List<CategoryModel>>>())
    return ktorfitClient.request<Call<List<CategoryModel>>, List<CategoryModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadCategoriesUrl(
              locale = locale,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Paged lookup: page and size go to loadCitiesSearchUrl together with locale and the city text,
   * and each reply is wrapped in PaginatedContentModel<PositionModel>.
   */
  override fun loadCitiesSearch(
    page: Int,
    size: Int,
    locale: String,
    city: String,
  ): Call<PaginatedContentModel<PositionModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.PositionModel>>",
        typeInfo<Call<PaginatedContentModel<PositionModel>>>())
    // The generic pair mirrors the return type: Call wraps PaginatedContentModel, which wraps
    // PositionModel. The TypeData string above names the same nesting and has to match it.
    return ktorfitClient.request<Call<PaginatedContentModel<PositionModel>>, PaginatedContentModel<PositionModel>>(
        responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadCitiesSearchUrl(
              page = page,
              size = size,
              locale = locale,
              city = city,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Forwards page, size and userId by name to loadCreatedPastEventsBlock, which defines the whole
   * request. The reply is a page of EventModel.
   */
  override fun loadCreatedPastEvents(
    page: Int,
    size: Int,
    userId: String,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType,
        loadCreatedPastEventsBlock(
            page = page,
            size = size,
            userId = userId
        )
    )!!
  }

  /**
   * Same inputs and return type as loadCreatedPastEvents; only the block helper differs,
   * loadCreatedUpcomingEventsBlock.
   */
  override fun loadCreatedUpcomingEvents(
    page: Int,
    size: Int,
    userId: String,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType,
        loadCreatedUpcomingEventsBlock(
            page = page,
            size = size,
            userId = userId
        )
    )!!
  }

  /**
   * Takes no inputs. loadCurrenciesUrl is called without the builder, and the GET decodes a List
   * of PaymentCurrencyModel.
   */
  override fun loadCurrencies(): Call<List<PaymentCurrencyModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.events.PaymentCurrencyModel>>",
        typeInfo<Call<List<PaymentCurrencyModel>>>())
    return ktorfitClient.request<Call<List<PaymentCurrencyModel>>, List<PaymentCurrencyModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadCurrenciesUrl()
      )
    }!!
  }

  /**
   * Paged list for eventId, configured by loadEventAttendeesBlock. Each page arrives as
   * PaginatedContentModel<UserModel>.
   */
  override fun loadEventAttendees(
    page: Int,
    size: Int,
    eventId: String,
  ): Call<PaginatedContentModel<UserModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.users.UserModel>>",
        typeInfo<Call<PaginatedContentModel<UserModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<UserModel>>, PaginatedContentModel<UserModel>>(
        responseType,
        loadEventAttendeesBlock(
            page = page,
            size = size,
            eventId = eventId
        )
    )!!
  }

  /**
   * eventId and locale shape the address, while the optional userName goes only to
   * loadEventDetailsHeaders. The Url helper never sees userName, so the address does not depend on
   * whether a user name is supplied.
   */
  override fun loadEventDetails(
    userName: String?,
    eventId: String,
    locale: String,
  ): Call<EventModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.EventModel>",
        typeInfo<Call<EventModel>>())
    return ktorfitClient.request<Call<EventModel>, EventModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadEventDetailsUrl(
              eventId = eventId,
              locale = locale,
              requestBuilder = this
          )
      )
      this.headers(
          loadEventDetailsHeaders(
              userName = userName
          )
      )
    }!!
  }

  /**
   * GET returning a single InteractionModel for the event, keyed by the same eventId the PUT
   * methods at the top of this class send.
   */
  override fun loadEventInteractions(eventId: String): Call<InteractionModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.interaction.InteractionModel>",
        typeInfo<Call<InteractionModel>>())
    return ktorfitClient.request<Call<InteractionModel>, InteractionModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadEventInteractionsUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Fetches one ReviewModel by eventId, while loadReviewDetails fetches one by reviewId. Both
   * return a single review, not a page.
   */
  override fun loadEventReviewDetails(eventId: String): Call<ReviewModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.review.ReviewModel>",
        typeInfo<Call<ReviewModel>>())
    return ktorfitClient.request<Call<ReviewModel>, ReviewModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadEventReviewDetailsUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Paged ReviewModel results for eventId, configured through loadEventReviewsBlock with page and
   * size forwarded by name.
   */
  override fun loadEventReviews(
    page: Int,
    size: Int,
    eventId: String,
  ): Call<PaginatedContentModel<ReviewModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.review.ReviewModel>>",
        typeInfo<Call<PaginatedContentModel<ReviewModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<ReviewModel>>, PaginatedContentModel<ReviewModel>>(
        responseType,
        loadEventReviewsBlock(
            page = page,
            size = size,
            eventId = eventId
        )
    )!!
  }

  /**
   * Inline GET: page, size, category and city all go to loadEventsCategorySearchUrl.
   * loadEventsSearch returns the same page type but uses a block helper instead.
   */
  override fun loadEventsCategorySearch(
    page: Int,
    size: Int,
    category: String,
    city: String,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadEventsCategorySearchUrl(
              page = page,
              size = size,
              category = category,
              city = city,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Paged search by name. All request settings come from loadEventsSearchBlock, and the reply is a
   * page of EventModel.
   */
  override fun loadEventsSearch(
    page: Int,
    size: Int,
    name: String,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType,
        loadEventsSearchBlock(
            page = page,
            size = size,
            name = name
        )
    )!!
  }

  /**
   * userId is nullable here and is passed to loadFellowFollowersBlock unchanged. What a null id
   * selects is decided in that helper, not in this method.
   */
  override fun loadFellowFollowers(
    page: Int,
    size: Int,
    userId: String?,
  ): Call<PaginatedContentModel<UserModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.users.UserModel>>",
        typeInfo<Call<PaginatedContentModel<UserModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<UserModel>>, PaginatedContentModel<UserModel>>(
        responseType,
        loadFellowFollowersBlock(
            page = page,
            size = size,
            userId = userId
        )
    )!!
  }

  /**
   * Same shape as loadFellowFollowers: a nullable userId plus page and size, forwarded to
   * loadFollowersBlock, returning a page of UserModel.
   */
  override fun loadFollowers(
    page: Int,
    size: Int,
    userId: String?,
  ): Call<PaginatedContentModel<UserModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.users.UserModel>>",
        typeInfo<Call<PaginatedContentModel<UserModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<UserModel>>, PaginatedContentModel<UserModel>>(
        responseType,
        loadFollowersBlock(
            page = page,
            size = size,
            userId = userId
        )
    )!!
  }

  /**
   * Mirrors loadFollowers with loadFollowingsBlock; the inputs and the paged UserModel reply are
   * the same.
   */
  override fun loadFollowings(
    page: Int,
    size: Int,
    userId: String?,
  ): Call<PaginatedContentModel<UserModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.users.UserModel>>",
        typeInfo<Call<PaginatedContentModel<UserModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<UserModel>>, PaginatedContentModel<UserModel>>(
        responseType,
        loadFollowingsBlock(
            page = page,
            size = size,
            userId = userId
        )
    )!!
  }

  /**
   * Only page and size reach loadFollowsInterestsUrl. No user id is passed, so nothing in this
   * method selects whose interests are loaded.
   */
  override fun loadFollowsInterests(page: Int, size: Int):
      Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadFollowsInterestsUrl(
              page = page,
              size = size,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Returns the event's schedule as one List<ScheduleModel> without paging. saveFullSchedule sends
   * a list of the same element type.
   */
  override fun loadFullSchedule(eventId: String): Call<List<ScheduleModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.schedule.ScheduleModel>>",
        typeInfo<Call<List<ScheduleModel>>>())
    return ktorfitClient.request<Call<List<ScheduleModel>>, List<ScheduleModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadFullScheduleUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Parameter order here is userId first, then page and size, unlike the follower methods. Named
   * arguments keep the call to loadInterestsBlock correct regardless of that order.
   */
  override fun loadInterests(
    userId: String?,
    page: Int,
    size: Int,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType,
        loadInterestsBlock(
            userId = userId,
            page = page,
            size = size
        )
    )!!
  }

  /**
   * GET for events around a point. latitude, longitude and radius are required, while categories,
   * the time window, time zone, online and free filters are nullable and passed as they are to
   * loadNearestEventsUrl.
   */
  override fun loadNearestEvents(
    latitude: Double,
    longitude: Double,
    radius: Double,
    categories: String?,
    startTime: Long?,
    endTime: Long?,
    timeZone: String?,
    online: Boolean?,
    free: Boolean?,
  ): Call<List<EventModel>> {
    // the response body is described as a mutable list
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.MutableList<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<MutableList<EventModel>>>())
    // The two type arguments differ in list mutability: the first matches the declared
    // Call<List<EventModel>> return type, the second matches the MutableList named in TypeData.
    return ktorfitClient.request<Call<List<EventModel>>, MutableList<EventModel>>(responseType)
        {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadNearestEventsUrl(
              latitude = latitude,
              longitude = longitude,
              radius = radius,
              categories = categories,
              startTime = startTime,
              endTime = endTime,
              timeZone = timeZone,
              online = online,
              free = free,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Takes the same nullable filter set as loadNearestEvents, but selects by city and pages by page
   * and size instead of a location and radius.
   */
  override fun loadPopularEvents(
    page: Int,
    size: Int,
    city: String,
    categories: String?,
    startTime: Long?,
    endTime: Long?,
    timeZone: String?,
    online: Boolean?,
    free: Boolean?,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadPopularEventsUrl(
              page = page,
              size = size,
              city = city,
              categories = categories,
              startTime = startTime,
              endTime = endTime,
              timeZone = timeZone,
              online = online,
              free = free,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Parameters and return type match loadPopularEvents exactly. Only loadPopularWebEventsUrl
   * differs, so the two requests can differ only through their Url helpers.
   */
  override fun loadPopularWebEvents(
    page: Int,
    size: Int,
    city: String,
    categories: String?,
    startTime: Long?,
    endTime: Long?,
    timeZone: String?,
    online: Boolean?,
    free: Boolean?,
  ): Call<PaginatedContentModel<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadPopularWebEventsUrl(
              page = page,
              size = size,
              city = city,
              categories = categories,
              startTime = startTime,
              endTime = endTime,
              timeZone = timeZone,
              online = online,
              free = free,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Suspend function built with suspendRequest that returns a Ktor HttpStatement instead of a
   * Call. Reading the file content is left to the caller through that statement; both ids go to
   * the Url helper by name.
   */
  override suspend
      fun loadRegisteringUserAttendeeFile(eventId: String, registeringUserId: String): HttpStatement
      {
    val responseType = TypeData.createTypeData("io.ktor.client.statement.HttpStatement",
        typeInfo<HttpStatement>())
    return ktorfitClient.suspendRequest<HttpStatement, HttpStatement>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadRegisteringUserAttendeeFileUrl(
              registeringUserId = registeringUserId,
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Suspend download like loadRegisteringUserAttendeeFile, keyed by eventId and paymentId instead
   * of a user id, and again returning the HttpStatement itself.
   */
  override suspend fun loadRegisteringUserTicketFile(eventId: String, paymentId: String):
      HttpStatement {
    val responseType = TypeData.createTypeData("io.ktor.client.statement.HttpStatement",
        typeInfo<HttpStatement>())
    return ktorfitClient.suspendRequest<HttpStatement, HttpStatement>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadRegisteringUserTicketFileUrl(
              eventId = eventId,
              paymentId = paymentId,
              requestBuilder = this
          )
      )
    }!!
  }

  override fun loadRegistrationForm(registrationFormId: String):
      Call<RegistrationFormModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.RegistrationFormModel>",
        typeInfo<Call<RegistrationFormModel>>())
    return ktorfitClient.request<Call<RegistrationFormModel>, RegistrationFormModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadRegistrationFormUrl(
              registrationFormId = registrationFormId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Suspend download like the two above, with the addition of headers from
   * loadRegistrationFormResultFileHeaders, which receives the nullable userName; eventId alone
   * shapes the address.
   */
  override suspend fun loadRegistrationFormResultFile(userName: String?, eventId: String):
      HttpStatement {
    val responseType = TypeData.createTypeData("io.ktor.client.statement.HttpStatement",
        typeInfo<HttpStatement>())
    return ktorfitClient.suspendRequest<HttpStatement, HttpStatement>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadRegistrationFormResultFileUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
      this.headers(
          loadRegistrationFormResultFileHeaders(
              userName = userName
          )
      )
    }!!
  }

  /**
   * GET for one ReviewModel addressed by reviewId through loadReviewDetailsUrl.
   */
  override fun loadReviewDetails(reviewId: String): Call<ReviewModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.review.ReviewModel>",
        typeInfo<Call<ReviewModel>>())
    return ktorfitClient.request<Call<ReviewModel>, ReviewModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadReviewDetailsUrl(
              reviewId = reviewId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Returns the event's list of ScheduleDateModel. loadScheduleForDate takes a single date as a
   * Long together with the same eventId.
   */
  override fun loadScheduleDates(eventId: String): Call<List<ScheduleDateModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.schedule.ScheduleDateModel>>",
        typeInfo<Call<List<ScheduleDateModel>>>())
    return ktorfitClient.request<Call<List<ScheduleDateModel>>, List<ScheduleDateModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadScheduleDatesUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * date is a Long handed unchanged to loadScheduleForDateUrl; its unit and epoch are not fixed in
   * this method.
   */
  override fun loadScheduleForDate(eventId: String, date: Long): Call<List<ScheduleModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.schedule.ScheduleModel>>",
        typeInfo<Call<List<ScheduleModel>>>())
    return ktorfitClient.request<Call<List<ScheduleModel>>, List<ScheduleModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadScheduleForDateUrl(
              eventId = eventId,
              date = date,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * categories is a List<String> here, unlike the single nullable categories string of the event
   * feed methods. The list goes with positionUniqueCode to loadSimilarEventsBlock, and the reply
   * is an unpaged List of EventModel.
   */
  override
      fun loadSimilarEvents(positionUniqueCode: String, categories: List<String>): Call<List<EventModel>>
      {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<List<EventModel>>>())
    return ktorfitClient.request<Call<List<EventModel>>, List<EventModel>>(responseType,
        loadSimilarEventsBlock(
            positionUniqueCode = positionUniqueCode,
            categories = categories
        )
    )!!
  }

  /**
   * Nullable userId with page and size, forwarded to loadUserArchivedInterestsBlock; the reply has
   * the same paged EventModel type as loadInterests.
   */
  override
      fun loadUserArchivedInterests(userId: String?, page: Int, size: Int): Call<PaginatedContentModel<EventModel>>
      {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<PaginatedContentModel<EventModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<EventModel>>, PaginatedContentModel<EventModel>>(
        responseType,
        loadUserArchivedInterestsBlock(
            userId = userId,
            page = page,
            size = size
        )
    )!!
  }

  /**
   * Unpaged preview: a plain List<EventModel> for userId, in contrast with the paged
   * loadCreatedUpcomingEvents.
   */
  override
      fun loadUserCreatedUpcomingEventsPreview(userId: String): Call<List<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<List<EventModel>>>())
    return ktorfitClient.request<Call<List<EventModel>>, List<EventModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadUserCreatedUpcomingEventsPreviewUrl(
              userId = userId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Unpaged List<EventModel> for userId, addressed by loadUserPlannedEventsPreviewUrl with the
   * builder.
   */
  override fun loadUserPlannedEventsPreview(userId: String): Call<List<EventModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.events.EventModel>>",
        typeInfo<Call<List<EventModel>>>())
    return ktorfitClient.request<Call<List<EventModel>>, List<EventModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadUserPlannedEventsPreviewUrl(
              userId = userId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * The Url helper takes nothing. The only input, the nullable userName, goes to the headers
   * helper, so the address is built without any of this method's arguments.
   */
  override fun loadUserRegistrationForms(userName: String?):
      Call<List<RegistrationFormModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<kotlin.collections.List<ua.lanredor.shared.`data`.entity.response.registration.RegistrationFormModel>>",
        typeInfo<Call<List<RegistrationFormModel>>>())
    return ktorfitClient.request<Call<List<RegistrationFormModel>>, List<RegistrationFormModel>>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadUserRegistrationFormsUrl()
      )
      this.headers(
          loadUserRegistrationFormsHeaders(
              userName = userName
          )
      )
    }!!
  }

  /**
   * userId is nullable and is passed as it is to loadUsersProfileUrl. The reply is a single
   * UserModel.
   */
  override fun loadUsersProfile(userId: String?): Call<UserModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.UserModel>",
        typeInfo<Call<UserModel>>())
    return ktorfitClient.request<Call<UserModel>, UserModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          loadUsersProfileUrl(
              userId = userId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Paged search of users by name through loadUsersSearchBlock, returning
   * PaginatedContentModel<UserModel>.
   */
  override fun loadUsersSearch(
    page: Int,
    size: Int,
    name: String,
  ): Call<PaginatedContentModel<UserModel>> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.pagination.PaginatedContentModel<ua.lanredor.shared.`data`.entity.response.users.UserModel>>",
        typeInfo<Call<PaginatedContentModel<UserModel>>>())
    return ktorfitClient.request<Call<PaginatedContentModel<UserModel>>, PaginatedContentModel<UserModel>>(
        responseType,
        loadUsersSearchBlock(
            page = page,
            size = size,
            name = name
        )
    )!!
  }

  /**
   * PUT, the same verb addFollow uses. Only removeFollowUrl makes this request differ from
   * following.
   */
  override fun removeFollow(userId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          removeFollowUrl(
              userId = userId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * PUT counterpart of addInterest; only removeInterestUrl distinguishes the two.
   */
  override fun removeInterest(eventId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          removeInterestUrl(
              eventId = eventId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Uses DELETE, unlike its counterpart addReviewAsHelpful, which sends PUT for the same reviewId.
   */
  override fun removeReviewAsHelpful(reviewId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("DELETE")
      this.url(
          removeReviewAsHelpfulUrl(
              reviewId = reviewId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * DELETE counterpart of addReviewAsNotHelpful, keyed by reviewId.
   */
  override fun removeReviewAsNotHelpful(reviewId: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("DELETE")
      this.url(
          removeReviewAsNotHelpfulUrl(
              reviewId = reviewId,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Coordinates and locale go to reverseGeocodeUrl, and the reply decodes to the same
   * PositionModel that geocode returns.
   */
  override fun reverseGeocode(
    locale: String,
    latitude: Double,
    longitude: Double,
  ): Call<PositionModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.PositionModel>",
        typeInfo<Call<PositionModel>>())
    return ktorfitClient.request<Call<PositionModel>, PositionModel>(responseType) {
      this.method = HttpMethod.parse("GET")
      this.url(
          reverseGeocodeUrl(
              locale = locale,
              latitude = latitude,
              longitude = longitude,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Sends the whole schedule list through saveFullScheduleBlock with eventId and the notification
   * flag. The reply is typed Any, so callers only learn whether the request succeeded.
   */
  override
      fun saveFullSchedule(eventId: String, shouldSendNotification: Boolean, schedule: List<ScheduleModel>): Call<Any>
      {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType,
        saveFullScheduleBlock(
            schedule = schedule,
            eventId = eventId,
            shouldSendNotification = shouldSendNotification
        )
    )!!
  }

  /**
   * The answers model goes to saveRegistrationFormAnswersBlock, and the reply is a MessageModel
   * rather than a saved answer object.
   */
  override fun saveRegistrationFormAnswers(answers: AnswersCreationModel):
      Call<MessageModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.MessageModel>",
        typeInfo<Call<MessageModel>>())
    return ktorfitClient.request<Call<MessageModel>, MessageModel>(responseType,
        saveRegistrationFormAnswersBlock(
            answers = answers
        )
    )!!
  }

  /**
   * Returns a MessageModel, the same reply type as saveRegistrationFormAnswers, rather than the
   * ReviewModel used by the review lookups.
   */
  override fun saveReview(review: ReviewCreationModel): Call<MessageModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.MessageModel>",
        typeInfo<Call<MessageModel>>())
    return ktorfitClient.request<Call<MessageModel>, MessageModel>(responseType,
        saveReviewBlock(
            review = review
        )
    )!!
  }

  /**
   * PUT where the cause is handed to sendEventReportUrl together with eventId and the builder. No
   * body is set in this method.
   */
  override fun sendEventReport(eventId: String, cause: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          sendEventReportUrl(
              eventId = eventId,
              cause = cause,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * POST with a URL-encoded form, like changePassword, but here the values are appended as given
   * with no decoding step. Headers carry the nullable userName, and
   * sendRegisteredAttendeesMessageUrl takes no arguments.
   */
  override fun sendRegisteredAttendeesMessage(
    userName: String?,
    eventId: String,
    message: String,
    shouldAttach: Boolean,
    attendeeStatus: String,
  ): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("POST")
      this.url(
          sendRegisteredAttendeesMessageUrl()
      )
      val builder = this
      this.headers(
          sendRegisteredAttendeesMessageHeaders(
              userName = userName
          )
      )
      // Fields are appended in the order eventId, message, shouldAttach, attendeeStatus, which is
      // the order they appear in the encoded body.
      val parameters = Parameters.build {
        if (eventId != null) {
          append("eventId", eventId)
        }
        if (message != null) {
          append("message", message)
        }
        // A Boolean cannot be null, so shouldAttach is always appended, written as the text true
        // or false.
        append("shouldAttach", shouldAttach.toString())
        if (attendeeStatus != null) {
          append("attendeeStatus", attendeeStatus)
        }
      }
      builder.setBody(FormDataContent(parameters))
      // Clears the type information stored by setBody, as in changePassword.
      builder.bodyType = null
    }!!
  }

  /**
   * Mirrors sendEventReport for a user. userId and cause go to sendUserReportUrl, and no body is
   * set here.
   */
  override fun sendUserReport(userId: String, cause: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          sendUserReportUrl(
              userId = userId,
              cause = cause,
              requestBuilder = this
          )
      )
    }!!
  }

  /**
   * Forwards to the KtorfitService implementation; the super<KtorfitService> qualifier names which
   * supertype's version runs.
   */
  override fun setClient(client: Client) {
    super<KtorfitService>.setClient(client)
  }

  /**
   * Same inputs and block style as uploadEvent, but configured through updateEventBlock. Both
   * return an EventModel.
   */
  override fun updateEvent(shouldSendNotification: Boolean, event: EventCreationModel): Call<EventModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.EventModel>",
        typeInfo<Call<EventModel>>())
    return ktorfitClient.request<Call<EventModel>, EventModel>(responseType,
        updateEventBlock(
            event = event,
            shouldSendNotification = shouldSendNotification
        )
    )!!
  }

  /**
   * The whole UserUpdatingModel goes to updateUserBlock, and the reply decodes to a UserModel.
   */
  override fun updateUser(user: UserUpdatingModel): Call<UserModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.UserModel>",
        typeInfo<Call<UserModel>>())
    return ktorfitClient.request<Call<UserModel>, UserModel>(responseType,
        updateUserBlock(
            user = user
        )
    )!!
  }

  /**
   * Sends the event with the notification flag through uploadEventBlock and decodes the reply as
   * an EventModel.
   */
  override fun uploadEvent(shouldSendNotification: Boolean, event: EventCreationModel): Call<EventModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.events.EventModel>",
        typeInfo<Call<EventModel>>())
    return ktorfitClient.request<Call<EventModel>, EventModel>(responseType,
        uploadEventBlock(
            event = event,
            shouldSendNotification = shouldSendNotification
        )
    )!!
  }

  /**
   * PUT whose Url helper takes only the token and not the builder, like changeEmail and
   * verifyNumber, so the token can reach the request only through the returned address.
   */
  override fun uploadFCMToken(fcmToken: String): Call<Any> {
    val responseType = TypeData.createTypeData("ua.lanredor.shared.`data`.Call<kotlin.Any>",
        typeInfo<Call<Any>>())
    return ktorfitClient.request<Call<Any>, Any>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          uploadFCMTokenUrl(
              fcmToken = fcmToken
          )
      )
    }!!
  }

  /**
   * Takes an already built MultiPartFormDataContent, so the caller assembles the parts and
   * uploadImageBlock receives the finished body. The reply is a SavedFileModel.
   */
  override fun uploadImage(file: MultiPartFormDataContent): Call<SavedFileModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.files.SavedFileModel>",
        typeInfo<Call<SavedFileModel>>())
    return ktorfitClient.request<Call<SavedFileModel>, SavedFileModel>(responseType,
        uploadImageBlock(
            file = file
        )
    )!!
  }

  /**
   * PUT whose Url helper receives only phoneNumber. The reply is a SavedNumberModel, the same type
   * confirmNumberVerification returns.
   */
  override fun verifyNumber(phoneNumber: String): Call<SavedNumberModel> {
    val responseType = TypeData.createTypeData(
        "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.numbers.SavedNumberModel>",
        typeInfo<Call<SavedNumberModel>>())
    return ktorfitClient.request<Call<SavedNumberModel>, SavedNumberModel>(responseType) {
      this.method = HttpMethod.parse("PUT")
      this.url(
          verifyNumberUrl(
              phoneNumber = phoneNumber
          )
      )
    }!!
  }
}
