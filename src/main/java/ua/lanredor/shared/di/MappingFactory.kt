package ua.lanredor.shared.di

import java.util.HashSet

import kotlinx.serialization.json.Json

import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.cache.PersistenceEvent
import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.cache.PersistenceUser
import ua.lanredor.shared.cache.PersistenceUserSettings
import ua.lanredor.shared.data.entity.request.events.EventCreationModel
import ua.lanredor.shared.data.entity.request.events.PositionCreationModel
import ua.lanredor.shared.data.entity.request.events.PriceCreationModel
import ua.lanredor.shared.data.entity.request.registration.AnswerCreationModel
import ua.lanredor.shared.data.entity.request.registration.AnswersCreationModel
import ua.lanredor.shared.data.entity.request.registration.OrderCreationModel
import ua.lanredor.shared.data.entity.request.registration.QuestionCreationModel
import ua.lanredor.shared.data.entity.request.registration.RegistrationFormCreationModel
import ua.lanredor.shared.data.entity.request.registration.ReviewCreationModel
import ua.lanredor.shared.data.entity.request.users.UserUpdatingModel
import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.entity.response.events.EventModel
import ua.lanredor.shared.data.entity.response.events.PaymentCurrencyModel
import ua.lanredor.shared.data.entity.response.events.PositionModel
import ua.lanredor.shared.data.entity.response.events.PriceModel
import ua.lanredor.shared.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.shared.data.entity.response.events.interaction.InteractionPayoutSumModel
import ua.lanredor.shared.data.entity.response.pagination.PageableModel
import ua.lanredor.shared.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.shared.data.entity.response.registration.AnswerModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsModel
import ua.lanredor.shared.data.entity.response.registration.AvailableSeatsPerPriceModel
import ua.lanredor.shared.data.entity.response.registration.OrderModel
import ua.lanredor.shared.data.entity.response.registration.QuestionModel
import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.data.entity.response.registration.UserFormAnswerModel
import ua.lanredor.shared.data.entity.response.registration.UserPaymentStateModel
import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.review.ReviewModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.shared.data.entity.response.schedule.ScheduleModel
import ua.lanredor.shared.data.entity.response.users.TokenModel
import ua.lanredor.shared.data.entity.response.users.UserModel
import ua.lanredor.shared.entity.Token
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.request.registration.AnswerCreation
import ua.lanredor.shared.entity.request.registration.AnswersCreation
import ua.lanredor.shared.entity.request.registration.OrderCreation
import ua.lanredor.shared.entity.request.registration.QuestionCreation
import ua.lanredor.shared.entity.request.registration.RegistrationFormCreation
import ua.lanredor.shared.entity.request.registration.ReviewCreation
import ua.lanredor.shared.entity.request.users.UserNotificationUpdating
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum
import ua.lanredor.shared.entity.response.pagination.Pageable
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.registration.Answer
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice
import ua.lanredor.shared.entity.response.registration.Order
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.RegistrationForm
import ua.lanredor.shared.entity.response.registration.UserFormAnswer
import ua.lanredor.shared.entity.response.registration.UserMessengerSettings
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings

/**
 * Holds only factory functions, all in the companion. Each returns a plain function that keeps no
 * state beyond the arguments it captured. List, page and composite mappers take their element
 * mappers as parameters, so the element mappers must be built first and passed in.
 */
class MappingFactory {

    companion object {

        // The token payload is re-read through the shared Json configuration.
        fun makeTokenDataMapper(json: Json): (TokenModel) -> Token {
            // Encoding TokenModel and decoding the text as Token only works while both serializers
            // agree on field names and types. A mismatch throws a SerializationException from
            // decodeFromString. Whether extra keys are tolerated depends on how the passed Json
            // instance is configured.
            return { json.decodeFromString(Token.serializer(), json.encodeToString(TokenModel.serializer(), it)) }
        }

        fun makeReviewDataMapper(): (ReviewModel) -> Review {
            return { Review(id = it.id, eventId = it.eventId, rating = it.rating, comment = it.comment) }
        }

        fun makePaymentCurrencyDataMapper(): (PaymentCurrencyModel) -> PaymentCurrency {
            return { PaymentCurrency(code = it.code, name = it.name) }
        }

        fun makeScheduleDataMapper(): (ScheduleModel) -> Schedule {
            return { Schedule(id = it.id, title = it.title, startTime = it.startTime, endTime = it.endTime) }
        }

        /**
         * The nested event and the price list are converted by the passed mappers. Any nesting
         * inside the event, such as users and prices, is handled by whatever eventDto was built
         * from.
         */
        fun makeOrderDataMapper(
            eventDto: (EventModel) -> Event,
            pricesDto: (List<PriceModel>) -> List<Price>
        ): (OrderModel) -> Order {
            return { Order(id = it.id, event = eventDto(it.event), prices = pricesDto(it.prices)) }
        }

        /**
         * The owner goes through the single-user mapper, and questions and events through list
         * mappers.
         */
        fun makeRegistrationFormDataMapper(
            mapQuestionsDto: (List<QuestionModel>) -> List<Question>,
            mapUserDto: (UserModel) -> User,
            mapEventsDto: (List<EventModel>) -> List<Event>
        ): (RegistrationFormModel) -> RegistrationForm {
            return {
                RegistrationForm(
                    id = it.id,
                    title = it.title,
                    questions = mapQuestionsDto(it.questions),
                    owner = mapUserDto(it.owner),
                    events = mapEventsDto(it.events)
                )
            }
        }

        fun makeCategoryDataMapper(): (CategoryModel) -> Category {
            return { Category(id = it.id, name = it.name) }
        }

        fun makeCategoryDatabaseDataMapper(): (PersistenceCategory) -> Category {
            return { Category(id = it.id, name = it.name) }
        }

        fun makeCategoryDomainMapper(): (Category) -> CategoryModel {
            return { CategoryModel(id = it.id, name = it.name) }
        }

        fun makeCategoryDatabaseDomainMapper(): (Category) -> PersistenceCategory {
            return { PersistenceCategory(id = it.id, name = it.name) }
        }

        /**
         * Keeps element order and maps an empty list to an empty list. The other list factories
         * below behave the same way.
         */
        fun makeCategoriesDataMapper(dto: (CategoryModel) -> Category): (List<CategoryModel>) -> List<Category> {
            return { it.map(dto) }
        }

        fun makeCategoriesDomainMapper(dto: (Category) -> CategoryModel): (List<Category>) -> List<CategoryModel> {
            return { it.map(dto) }
        }

        fun makeCategoriesDatabaseDataMapper(categoryDto: (PersistenceCategory) -> Category): (List<PersistenceCategory>) -> List<Category> {
            return { it.map(categoryDto) }
        }

        fun makePositionDataMapper(): (PositionModel) -> Position {
            return { Position(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePositionsDataMapper(dto: (PositionModel) -> Position): (List<PositionModel>) -> List<Position> {
            return { it.map(dto) }
        }

        fun makePositionDatabaseDataMapper(): (PersistencePosition) -> Position {
            return { Position(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePositionsDatabaseDataMapper(positionDto: (PersistencePosition) -> Position): (List<PersistencePosition>) -> List<Position> {
            return { it.map(positionDto) }
        }

        fun makePositionCreationDataMapper(): (PositionCreationModel) -> PositionCreation {
            return { PositionCreation(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePositionCreationDatabaseDataMapper(): (PersistencePosition) -> PositionCreation {
            return { PositionCreation(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePriceDataMapper(): (PriceModel) -> Price {
            return { Price(id = it.id, name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePricesDataMapper(mapPriceDto: (PriceModel) -> Price): (List<PriceModel>) -> List<Price> {
            return { it.map(mapPriceDto) }
        }

        fun makePriceCreationDataMapper(): (PriceCreationModel) -> PriceCreation {
            return { PriceCreation(name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePriceCreationDatabaseDataMapper(): (PersistencePrice) -> PriceCreation {
            return { PriceCreation(name = it.name, amount = it.amount, currency = it.currency) }
        }

        /**
         * Owner and participants go through separate mappers, so userDto and usersDto should
         * convert users the same way. The event's position must be non-null, since it is passed
         * straight to positionDto.
         */
        fun makeEventDataMapper(
            userDto: (UserModel) -> User,
            usersDto: (List<UserModel>) -> List<User>,
            pricesDto: (List<PriceModel>) -> List<Price>,
            positionDto: (PositionModel) -> Position,
            categoriesDto: (List<CategoryModel>) -> List<Category>
        ): (EventModel) -> Event {
            return {
                Event(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    participants = usersDto(it.participants),
                    position = positionDto(it.position),
                    prices = pricesDto(it.prices),
                    owner = userDto(it.owner),
                    categories = categoriesDto(it.categories)
                )
            }
        }

        fun makeEventsDataMapper(dto: (EventModel) -> Event): (List<EventModel>) -> List<Event> {
            return { it.map(dto) }
        }

        fun makePageableDataMapper(): (PageableModel) -> Pageable {
            return { Pageable(page = it.page, size = it.size, totalElements = it.totalElements, totalPages = it.totalPages) }
        }

        fun makePageableEventsDataMapper(
            eventsDto: (List<EventModel>) -> List<Event>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<EventModel>) -> PaginatedContent<Event> {
            // Content and page metadata are mapped independently. The page numbers are copied as
            // sent and not recomputed from the content size.
            return { PaginatedContent(content = eventsDto(it.content), pageable = pageableDto(it.pageable)) }
        }

        fun makePageableUsersDataMapper(
            usersDto: (List<UserModel>) -> List<User>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<UserModel>) -> PaginatedContent<User> {
            return { PaginatedContent(content = usersDto(it.content), pageable = pageableDto(it.pageable)) }
        }

        fun makePageablePositionsDataMapper(
            positionsDto: (List<PositionModel>) -> List<Position>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position> {
            return { PaginatedContent(content = positionsDto(it.content), pageable = pageableDto(it.pageable)) }
        }

        fun makeRegistrationFormsDataMapper(mapRegistrationFormDto: (RegistrationFormModel) -> RegistrationForm): (List<RegistrationFormModel>) -> List<RegistrationForm> {
            return { it.map(mapRegistrationFormDto) }
        }

        fun makeQuestionDataMapper(): (Question) -> QuestionModel {
            return { QuestionModel(id = it.id, text = it.text, type = it.type, required = it.required) }
        }

        fun makeQuestionsDataMapper(mapQuestionDto: (Question) -> QuestionModel): (List<Question>) -> List<QuestionModel> {
            return { it.map(mapQuestionDto) }
        }

        fun makeQuestionCreationDataMapper(): (QuestionCreationModel) -> QuestionCreation {
            return { QuestionCreation(text = it.text, type = it.type, required = it.required) }
        }

        /**
         * Overload of the single-item factory above with the same name. Kotlin picks it by the
         * argument type: passing an element mapper returns the list mapper.
         */
        fun makeQuestionCreationDataMapper(mapQuestionDto: (QuestionCreationModel) -> QuestionCreation): (List<QuestionCreationModel>) -> List<QuestionCreation> {
            return { it.map(mapQuestionDto) }
        }

        fun makeAnswerDataMapper(): (AnswerModel) -> Answer {
            return { Answer(id = it.id, text = it.text) }
        }

        /**
         * The user is mapped, while locale and the flag are copied unchanged.
         */
        fun makeUserSettingsDomainMapper(mapUserDto: (UserModel) -> User): (UserSettingsModel) -> UserMessengerSettings {
            return {
                UserMessengerSettings(
                    user = mapUserDto(it.user),
                    locale = it.locale,
                    notificationsEnabled = it.notificationsEnabled
                )
            }
        }

        /**
         * Only the notifications flag is persisted.
         */
        fun makeUserSettingsDatabaseDomainMapper(): (UserSettings) -> PersistenceUserSettings {
            return { PersistenceUserSettings(notificationsEnabled = it.notificationsEnabled) }
        }

        /**
         * The result carries only what PersistenceUserSettings stores, the notifications flag.
         */
        fun makeUserSettingsDatabaseDataMapper(): (PersistenceUserSettings) -> UserSettings {
            return { UserSettings(notificationsEnabled = it.notificationsEnabled) }
        }

        fun makeReviewCreationDomainMapper(): (ReviewCreation) -> ReviewCreationModel {
            return { ReviewCreationModel(eventId = it.eventId, rating = it.rating, comment = it.comment) }
        }

        fun makeAnswerCreationDomainMapper(mapQuestionDto: (QuestionCreation) -> QuestionCreationModel): (AnswerCreation) -> AnswerCreationModel {
            // The nested question is converted; the answer text is copied unchanged.
            return { AnswerCreationModel(question = mapQuestionDto(it.question), text = it.text) }
        }

        fun makePositionDomainMapper(): (Position) -> PositionModel {
            return { PositionModel(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePositionDatabaseDomainMapper(): (Position) -> PersistencePosition {
            return { PersistencePosition(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        /**
         * Categories are passed through as they are, with no mapper applied. Only position and
         * prices are converted.
         */
        fun makeEventCreationDomainMapper(
            positionDto: (PositionCreation) -> PositionCreationModel,
            pricesDto: (List<PriceCreation>) -> List<PriceCreationModel>
        ): (EventCreation) -> EventCreationModel {
            return {
                EventCreationModel(
                    title = it.title,
                    description = it.description,
                    position = positionDto(it.position),
                    prices = pricesDto(it.prices),
                    categories = it.categories
                )
            }
        }

        /**
         * Call again for each user, since the name is baked into the returned function.
         */
        fun makeEventCreationDatabaseDomainMapper(userName: String): (EventCreation) -> PersistenceEvent {
            // The userName is captured when the factory is called. Only userName, title and
            // description go into PersistenceEvent. Position, prices and categories are not
            // written here; makeEventCreationDatabaseDataMapper takes them as separate arguments.
            return { PersistenceEvent(userName = userName, title = it.title, description = it.description) }
        }

        /**
         * Position is optional here.
         */
        fun makeUserUpdatingDomainMapper(positionDto: (PositionCreation) -> PositionCreationModel): (UserUpdating) -> UserUpdatingModel {
            return {
                UserUpdatingModel(
                    name = it.name,
                    position = it.position?.let(positionDto),
                    notificationsEnabled = it.notificationsEnabled
                )
            }
        }

        fun makeUserNotificationsUpdatingDomainMapper(): (UserUpdating) -> UserNotificationUpdating {
            // The name and position of the UserUpdating are not carried over.
            return { UserNotificationUpdating(notificationsEnabled = it.notificationsEnabled) }
        }

        fun makePriceCreatingDomainMapper(): (Price) -> PriceCreation {
            return { PriceCreation(name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePositionCreatingDomainMapper(): (Position) -> PositionCreation {
            return { PositionCreation(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makeUserDomainMapper(positionDto: (Position) -> PositionModel): (User) -> UserModel {
            // A null position stays null and positionDto is not called.
            return { UserModel(id = it.id, userName = it.userName, name = it.name, position = it.position?.let(positionDto)) }
        }

        fun makePositionCreationDomainMapper(): (PositionCreation) -> PositionCreationModel {
            return { PositionCreationModel(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        fun makePositionCreationDatabaseDomainMapper(): (PositionCreation) -> PersistencePosition {
            return { PersistencePosition(latitude = it.latitude, longitude = it.longitude, address = it.address) }
        }

        /**
         * PersistenceUser gets no position from here. When reading back,
         * makeUserDatabaseDataMapper receives the position as a separate argument.
         */
        fun makeUserDatabaseDomainMapper(): (User) -> PersistenceUser {
            return { PersistenceUser(id = it.id, userName = it.userName, name = it.name) }
        }

        fun makePriceDomainMapper(): (Price) -> PriceModel {
            return { PriceModel(id = it.id, name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePricesDomainMapper(mapPriceDto: (Price) -> PriceModel): (List<Price>) -> List<PriceModel> {
            return { it.map(mapPriceDto) }
        }

        fun makePriceCreationDomainMapper(): (PriceCreation) -> PriceCreationModel {
            return { PriceCreationModel(name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePriceCreationsDomainMapper(mapPriceDto: (PriceCreation) -> PriceCreationModel): (List<PriceCreation>) -> List<PriceCreationModel> {
            return { it.map(mapPriceDto) }
        }

        /**
         * The user and locale are fixed when the factory is called and repeated for every settings
         * object mapped. Only notificationsEnabled comes from the input, and a null user or locale
         * passes through as null.
         */
        fun makeUserSettingsDomainMapper(user: User?, locale: String?): (UserSettings) -> UserMessengerSettings {
            return { UserMessengerSettings(user = user, locale = locale, notificationsEnabled = it.notificationsEnabled) }
        }

        /**
         * The user and locale are dropped; only the notifications flag is kept.
         */
        fun makeUserMessengerSettingsDomainMapper(): (UserMessengerSettings) -> UserSettings {
            return { UserSettings(notificationsEnabled = it.notificationsEnabled) }
        }

        fun makeOrderCreationDomainMapper(): (OrderCreation) -> OrderCreationModel {
            return { OrderCreationModel(eventId = it.eventId, priceId = it.priceId) }
        }

        fun makeQuestionCreationDomainMapper(): (QuestionCreation) -> QuestionCreationModel {
            return { QuestionCreationModel(text = it.text, type = it.type, required = it.required) }
        }

        fun makeQuestionsDomainMapper(mapQuestionDto: (QuestionModel) -> Question): (List<QuestionModel>) -> List<Question> {
            return { it.map(mapQuestionDto) }
        }

        fun makeQuestionDomainMapper(): (QuestionModel) -> Question {
            return { Question(id = it.id, text = it.text, type = it.type, required = it.required) }
        }

        fun makeQuestionCreationDomainMapper(mapQuestionDto: (QuestionCreation) -> QuestionCreationModel): (List<QuestionCreation>) -> List<QuestionCreationModel> {
            return { it.map(mapQuestionDto) }
        }

        /**
         * Wraps the mapped answer list; the list mapper decides element order.
         */
        fun makeAnswersCreationDomainMapper(mapAnswersCreationDto: (List<AnswerCreation>) -> List<AnswerCreationModel>): (AnswersCreation) -> AnswersCreationModel {
            return { AnswersCreationModel(answers = mapAnswersCreationDto(it.answers)) }
        }

        fun makeAnswersDomainMapper(mapAnswerDto: (AnswerCreation) -> AnswerCreationModel): (List<AnswerCreation>) -> List<AnswerCreationModel> {
            return { it.map(mapAnswerDto) }
        }

        fun makeRegistrationFormsDomainMapper(mapRegistrationFormDto: (RegistrationForm) -> RegistrationFormModel): (List<RegistrationForm>) -> List<RegistrationFormModel> {
            return { it.map(mapRegistrationFormDto) }
        }

        /**
         * Only the title and the converted questions are sent.
         */
        fun makeRegistrationFormCreationDomainMapper(mapQuestionsDto: (List<QuestionCreation>) -> List<QuestionCreationModel>): (RegistrationFormCreation) -> RegistrationFormCreationModel {
            return { RegistrationFormCreationModel(title = it.title, questions = mapQuestionsDto(it.questions)) }
        }

        fun makeEventCreationDatabaseDataMapper(
            databasePrices: List<PersistencePrice>?,
            databasePosition: PersistencePosition?,
            databaseCategories: List<PersistenceCategory>?,
            positionDto: (PersistencePosition) -> PositionCreation,
            pricesDto: (List<PersistencePrice>) -> List<PriceCreation>
        ): (PersistenceEvent) -> EventCreation {
            // The prices, position and categories are captured when the factory is called, not
            // read from the event. Every event mapped by this function gets the same three values.
            // Build a new mapper per event when they differ.
            return { event ->
                val prices = databasePrices.orEmpty()
                val position = databasePosition
                // A null category list likewise becomes an empty list, giving an empty id list
                // below.
                val categories = databaseCategories.orEmpty()
                EventCreation(
                    title = event.title,
                    description = event.description,
                    position = position?.let(positionDto),
                    prices = pricesDto(prices),
                    categories = categories.map { it.id }
                )
            }
        }

        fun makePricesCreationDatabaseDataMapper(mapPriceDto: (PersistencePrice) -> PriceCreation): (List<PersistencePrice>) -> List<PriceCreation> {
            return { it.map(mapPriceDto) }
        }

        fun makePriceCreationDatabaseDomainMapper(): (PriceCreation) -> PersistencePrice {
            return { PersistencePrice(name = it.name, amount = it.amount, currency = it.currency) }
        }

        fun makePriceCreationsDatabaseDomainMapper(mapPriceDto: (PriceCreation) -> PersistencePrice): (List<PriceCreation>) -> List<PersistencePrice> {
            return { it.map(mapPriceDto) }
        }

        /**
         * The answers arrive and leave as HashSet, matching makeUserFormAnswersDataMapper. A plain
         * List mapper does not fit this parameter.
         */
        fun makeUserPaymentStateDataMapper(
            mapEventDto: (EventModel) -> Event,
            mapUserDto: (UserModel) -> User,
            mapPriceDto: (PriceModel) -> Price,
            mapAnswersDto: (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer>
        ): (UserPaymentStateModel) -> UserPaymentState {
            return {
                UserPaymentState(
                    answers = mapAnswersDto(it.answers),
                    user = mapUserDto(it.user),
                    price = mapPriceDto(it.price),
                    event = mapEventDto(it.event),
                    paid = it.paid
                )
            }
        }

        fun makeUserFormAnswersDataMapper(mapUserFormAnswer: (UserFormAnswerModel) -> UserFormAnswer): (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer> {
            // Collecting into a HashSet merges elements that map to equal UserFormAnswer values.
            // The result can therefore hold fewer entries than the input, and iteration order is
            // not kept.
            return { it.mapTo(HashSet(), mapUserFormAnswer) }
        }

        fun makeUserFormAnswerDataMapper(
            mapQuestionDto: (QuestionModel) -> Question,
            mapAnswerDto: (AnswerModel) -> Answer
        ): (UserFormAnswerModel) -> UserFormAnswer {
            return { UserFormAnswer(question = mapQuestionDto(it.question), answer = mapAnswerDto(it.answer)) }
        }

        fun makeAvailableSeatsPerPricesDataMapper(mapAvailableSeatsPerPriceDto: (AvailableSeatsPerPriceModel) -> AvailableSeatsPerPrice): (List<AvailableSeatsPerPriceModel>) -> List<AvailableSeatsPerPrice> {
            return { it.map(mapAvailableSeatsPerPriceDto) }
        }

        fun makeAvailableSeatsPerPriceDataMapper(mapPriceDto: (PriceModel) -> Price): (AvailableSeatsPerPriceModel) -> AvailableSeatsPerPrice {
            // The seat count is copied unchanged; only the price is converted.
            return { AvailableSeatsPerPrice(price = mapPriceDto(it.price), seats = it.seats) }
        }

        fun makeAvailableSeatsDataMapper(mapAvailableSeatsPerPriceModel: (List<AvailableSeatsPerPriceModel>) -> List<AvailableSeatsPerPrice>): (AvailableSeatsModel) -> AvailableSeats {
            // The total is copied as sent and is not computed from perPrice. The two are never
            // checked against each other, so total need not equal the sum of the per-price seats.
            return { AvailableSeats(total = it.total, perPrice = mapAvailableSeatsPerPriceModel(it.perPrice)) }
        }

        fun makePaymentCurrenciesDataMapper(dto: (PaymentCurrencyModel) -> PaymentCurrency): (List<PaymentCurrencyModel>) -> List<PaymentCurrency> {
            return { it.map(dto) }
        }

        fun makeReviewsPaginatedDataMapper(
            dto: (List<ReviewModel>) -> List<Review>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<ReviewModel>) -> PaginatedContent<Review> {
            return { PaginatedContent(content = dto(it.content), pageable = pageableDto(it.pageable)) }
        }

        fun makeReviewsDataMapper(dto: (ReviewModel) -> Review): (List<ReviewModel>) -> List<Review> {
            return { it.map(dto) }
        }

        fun makeScheduleDomainMapper(): (Schedule) -> ScheduleModel {
            return { ScheduleModel(id = it.id, title = it.title, startTime = it.startTime, endTime = it.endTime) }
        }

        fun makeScheduleDateDataMapper(): (ScheduleDateModel) -> ScheduleDate {
            return { ScheduleDate(date = it.date, count = it.count) }
        }

        fun makeScheduleDatesDataMapper(dto: (ScheduleDateModel) -> ScheduleDate): (List<ScheduleDateModel>) -> List<ScheduleDate> {
            return { it.map(dto) }
        }

        fun makeSchedulesDataMapper(dto: (ScheduleModel) -> Schedule): (List<ScheduleModel>) -> List<Schedule> {
            return { it.map(dto) }
        }

        fun makeSchedulesDomainMapper(dto: (Schedule) -> ScheduleModel): (List<Schedule>) -> List<ScheduleModel> {
            return { it.map(dto) }
        }

        fun makeInteractionDataMapper(
            seatsDto: (AvailableSeatsModel) -> AvailableSeats,
            sumsDto: (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum>
        ): (InteractionModel) -> Interaction {
            // Payout sums and available seats are mapped independently of each other.
            return { Interaction(payoutSums = sumsDto(it.payoutSums), availableSeats = seatsDto(it.availableSeats)) }
        }

        fun makeInteractionSumsDataMapper(dto: (InteractionPayoutSumModel) -> InteractionPayoutSum): (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum> {
            return { it.map(dto) }
        }

        fun makeInteractionSumDataMapper(): (InteractionPayoutSumModel) -> InteractionPayoutSum {
            return { InteractionPayoutSum(currency = it.currency, sum = it.sum) }
        }

        /**
         * This is the reverse of makeEventDataMapper, with position passed straight to
         * positionDto. The parameter order differs from that factory, but the types differ too, so
         * a swap fails to compile.
         */
        fun makeEventDomainMapper(
            userDto: (User) -> UserModel,
            usersDto: (List<User>) -> List<UserModel>,
            positionDto: (Position) -> PositionModel,
            pricesDto: (List<Price>) -> List<PriceModel>,
            categoriesDto: (List<Category>) -> List<CategoryModel>
        ): (Event) -> EventModel {
            return {
                EventModel(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    participants = usersDto(it.participants),
                    position = positionDto(it.position),
                    prices = pricesDto(it.prices),
                    owner = userDto(it.owner),
                    categories = categoriesDto(it.categories)
                )
            }
        }

        fun makeUsersDomainMapper(dto: (User) -> UserModel): (List<User>) -> List<UserModel> {
            return { it.map(dto) }
        }

        fun makeUsersDataMapper(dto: (UserModel) -> User): (List<UserModel>) -> List<User> {
            return { it.map(dto) }
        }

        fun makeUserDataMapper(positionDto: (PositionModel) -> Position): (UserModel) -> User {
            // A null position stays null and positionDto is not called.
            return { User(id = it.id, userName = it.userName, name = it.name, position = it.position?.let(positionDto)) }
        }

        fun makeUserDatabaseDataMapper(
            position: PersistencePosition?,
            positionDto: (PersistencePosition) -> Position
        ): (PersistenceUser) -> User {
            // The position is captured once at factory creation and shared by every user this
            // function maps. It does not come from the PersistenceUser itself. Null gives a user
            // with no position.
            return { User(id = it.id, userName = it.userName, name = it.name, position = position?.let(positionDto)) }
        }

        /**
         * Only the notifications flag is set. Every other UserUpdatingModel field takes its
         * declared default, which the named-argument call requires to exist.
         */
        fun makeUserNotificationsUpdatingDataMapper(): (UserNotificationUpdating) -> UserUpdatingModel {
            return { UserUpdatingModel(notificationsEnabled = it.notificationsEnabled) }
        }

        /**
         * Field order differs from makeRegistrationFormDataMapper, which is harmless because the
         * arguments are named.
         */
        fun makeRegistrationFormDomainMapper(
            mapQuestionsDto: (List<Question>) -> List<QuestionModel>,
            mapUserDto: (User) -> UserModel,
            mapEventsDto: (List<Event>) -> List<EventModel>
        ): (RegistrationForm) -> RegistrationFormModel {
            return {
                RegistrationFormModel(
                    id = it.id,
                    title = it.title,
                    questions = mapQuestionsDto(it.questions),
                    events = mapEventsDto(it.events),
                    owner = mapUserDto(it.owner)
                )
            }
        }

        fun makeRegistrationFormCreationDataMapper(mapQuestionsDto: (List<QuestionCreationModel>) -> List<QuestionCreation>): (RegistrationFormCreationModel) -> RegistrationFormCreation {
            return { RegistrationFormCreation(title = it.title, questions = mapQuestionsDto(it.questions)) }
        }

    }
}
