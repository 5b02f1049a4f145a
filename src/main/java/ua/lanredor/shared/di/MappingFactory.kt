/*
 * Builds the converters that move data between network models (the …Model types), cached rows (the
 * Persistence… types) and the domain types, each handed out only as a Kotlin function type such as
 * (ReviewModel) -> Review. Single-item converters mostly take no arguments, while list, set, page
 * and composite converters are built from converters passed in. Callers therefore wire them
 * bottom-up: position before user, user before event, and event before order, registration form
 * and payment state. Several factories pass their arguments to the mapper constructor in a
 * different order from their own parameter list; every such argument has a distinct type, so a
 * swap would not compile. The factory holds no fields, and what a converter captures is fixed by
 * the arguments of the call that made it.
 */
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
 * Holds only factory functions, all in the companion. Each returns the mapper object of this
 * package for its pair of types. List, page and composite mappers take their element mappers as
 * parameters, so the element mappers must be built first and passed in.
 */
class MappingFactory {

    /**
     * Callers reach every factory as MappingFactory.makeX(...) without creating a MappingFactory,
     * and the companion itself keeps no state between calls.
     */
    companion object {

        /**
         * Builds a new TokenDataMapper on each call around the Json instance given. It is the only
         * factory here that needs kotlinx.serialization's Json, so whatever configuration the
         * caller passes is the one the token converter holds.
         */
        fun makeTokenDataMapper(json: Json): (TokenModel) -> Token = TokenDataMapper(json)

        /**
         * ReviewDataMapper is returned by name with no constructor call, so it is an object
         * declaration and every call hands back the same shared instance. The same holds for each
         * factory below that returns a mapper name without parentheses.
         */
        fun makeReviewDataMapper(): (ReviewModel) -> Review = ReviewDataMapper

        /**
         * Wraps the element converter passed as dto. The result takes a whole List<ReviewModel>,
         * and the converter passed in is what turns each ReviewModel into a Review.
         */
        fun makeReviewsDataMapper(dto: (ReviewModel) -> Review): (List<ReviewModel>) -> List<Review> =
            ReviewsDataMapper(dto)

        /**
         * The first argument is the list form from makeReviewsDataMapper, not the single-review
         * converter. The page part can be makePageableDataMapper() or any other (PageableModel) ->
         * Pageable.
         */
        fun makeReviewsPaginatedDataMapper(
            reviewsDto: (List<ReviewModel>) -> List<Review>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<ReviewModel>) -> PaginatedContent<Review> = ReviewsPaginatedDataMapper(reviewsDto, pageableDto)

        /**
         * Goes the opposite way from the review converters above: domain ReviewCreation into the
         * ReviewCreationModel request type.
         */
        fun makeReviewCreationDomainMapper(): (ReviewCreation) -> ReviewCreationModel = ReviewCreationDomainMapper

        fun makePaymentCurrencyDataMapper(): (PaymentCurrencyModel) -> PaymentCurrency = PaymentCurrencyDataMapper

        /**
         * Payment currencies only have the network-to-domain direction, so there is nothing here
         * to turn a PaymentCurrency back into a model.
         */
        fun makePaymentCurrenciesDataMapper(dto: (PaymentCurrencyModel) -> PaymentCurrency): (List<PaymentCurrencyModel>) -> List<PaymentCurrency> =
            PaymentCurrenciesDataMapper(dto)

        /**
         * Schedule is converted both ways: ScheduleModel to Schedule here, and Schedule back to
         * ScheduleModel through makeScheduleDomainMapper.
         */
        fun makeScheduleDataMapper(): (ScheduleModel) -> Schedule = ScheduleDataMapper

        fun makeSchedulesDataMapper(dto: (ScheduleModel) -> Schedule): (List<ScheduleModel>) -> List<Schedule> =
            SchedulesDataMapper(dto)

        fun makeScheduleDomainMapper(): (Schedule) -> ScheduleModel = ScheduleDomainMapper

        /**
         * List form of the reverse direction. It needs the Schedule-to-ScheduleModel converter,
         * and the function type rejects the data-direction one at compile time.
         */
        fun makeSchedulesDomainMapper(dto: (Schedule) -> ScheduleModel): (List<Schedule>) -> List<ScheduleModel> =
            SchedulesDomainMapper(dto)

        fun makeScheduleDateDataMapper(): (ScheduleDateModel) -> ScheduleDate = ScheduleDateDataMapper

        fun makeScheduleDatesDataMapper(dto: (ScheduleDateModel) -> ScheduleDate): (List<ScheduleDateModel>) -> List<ScheduleDate> =
            ScheduleDatesDataMapper(dto)

        /**
         * Category has three single-item converters. This one reads network CategoryModel,
         * makeCategoryDatabaseDataMapper reads cached PersistenceCategory, and
         * makeCategoryDatabaseDomainMapper writes Category back to PersistenceCategory; only the
         * two reading directions have list forms.
         */
        fun makeCategoryDataMapper(): (CategoryModel) -> Category = CategoryDataMapper

        fun makeCategoriesDataMapper(categoryDataMapper: (CategoryModel) -> Category): (List<CategoryModel>) -> List<Category> =
            CategoriesDataMapper(categoryDataMapper)

        fun makeCategoryDatabaseDataMapper(): (PersistenceCategory) -> Category = CategoryDatabaseDataMapper

        /**
         * Takes the PersistenceCategory converter, so a network CategoryModel converter cannot be
         * passed here by mistake.
         */
        fun makeCategoriesDatabaseDataMapper(categoryDto: (PersistenceCategory) -> Category): (List<PersistenceCategory>) -> List<Category> =
            CategoriesDatabaseDataMapper(categoryDto)

        fun makeCategoryDatabaseDomainMapper(): (Category) -> PersistenceCategory = CategoryDatabaseDomainMapper

        /**
         * Position follows the same three-way split as Category. It also has the PositionCreation
         * converters below, which share the PersistencePosition row type with Position.
         */
        fun makePositionDataMapper(): (PositionModel) -> Position = PositionDataMapper

        fun makePositionsDataMapper(dto: (PositionModel) -> Position): (List<PositionModel>) -> List<Position> =
            PositionsDataMapper(dto)

        fun makePositionDatabaseDataMapper(): (PersistencePosition) -> Position = PositionDatabaseDataMapper

        fun makePositionsDatabaseDataMapper(positionDto: (PersistencePosition) -> Position): (List<PersistencePosition>) -> List<Position> =
            PositionsDatabaseDataMapper(positionDto)

        fun makePositionDatabaseDomainMapper(): (Position) -> PersistencePosition = PositionDatabaseDomainMapper

        /**
         * Sends PositionCreation to the network as PositionCreationModel.
         * makeUserUpdatingDomainMapper and makeEventCreationDomainMapper both take a converter of
         * exactly this type.
         */
        fun makePositionCreationDomainMapper(): (PositionCreation) -> PositionCreationModel = PositionCreationDomainMapper

        /**
         * Reads a cached PersistencePosition as a PositionCreation rather than a Position. The
         * positionDto argument of makeEventCreationDatabaseDataMapper has this type.
         */
        fun makePositionCreationDatabaseDataMapper(): (PersistencePosition) -> PositionCreation = PositionCreationDatabaseDataMapper

        /**
         * Writes a PositionCreation into the same PersistencePosition row type that
         * makePositionDatabaseDomainMapper fills from a Position.
         */
        fun makePositionCreationDatabaseDomainMapper(): (PositionCreation) -> PersistencePosition = PositionCreationDatabaseDomainMapper

        /**
         * Prices are read from the network as Price only. Cached prices come back as PriceCreation
         * through makePriceCreationDatabaseDataMapper, not as Price.
         */
        fun makePriceDataMapper(): (PriceModel) -> Price = MakePriceDataMapper

        fun makePricesDataMapper(priceDataMapper: (PriceModel) -> Price): (List<PriceModel>) -> List<Price> =
            MakePricesDataMapper(priceDataMapper)

        fun makePriceCreationDomainMapper(): (PriceCreation) -> PriceCreationModel = MakePriceCreationDomainMapper

        /**
         * This list form, not the single converter, is what makeEventCreationDomainMapper expects
         * for prices.
         */
        fun makePriceCreationsDomainMapper(priceCreationDomainMapper: (PriceCreation) -> PriceCreationModel): (List<PriceCreation>) -> List<PriceCreationModel> =
            MakePriceCreationsDomainMapper(priceCreationDomainMapper)

        fun makePriceCreationDatabaseDataMapper(): (PersistencePrice) -> PriceCreation = PriceCreationDatabaseDataMapper

        /**
         * Reads a list of cached PersistencePrice rows as PriceCreation. This is the shape that
         * makeEventCreationDatabaseDataMapper takes as pricesDto.
         */
        fun makePricesCreationDatabaseDataMapper(mapPriceDto: (PersistencePrice) -> PriceCreation): (List<PersistencePrice>) -> List<PriceCreation> =
            MakePricesCreationDatabaseDataMapper(mapPriceDto)

        /**
         * Owner and organizers go through separate mappers, so validatorDataMapper and
         * organizersDataMapper should convert users the same way.
         */
        fun makeEventDataMapper(
            validatorDataMapper: (UserModel) -> User,
            organizersDataMapper: (List<UserModel>) -> List<User>,
            pricesDataMapper: (List<PriceModel>) -> List<Price>,
            positionDataMapper: (PositionModel) -> Position,
            categoriesDataMapper: (List<CategoryModel>) -> List<Category>
        ): (EventModel) -> Event = EventDataMapper(
            organizersDataMapper, positionDataMapper, pricesDataMapper, validatorDataMapper, categoriesDataMapper
        )

        /**
         * Takes a finished (EventModel) -> Event, so the event converter must be built before the
         * list form. That in turn needs the user, price, position and category converters it is
         * built from.
         */
        fun makeEventsDataMapper(eventDataMapper: (EventModel) -> Event): (List<EventModel>) -> List<Event> =
            EventsDataMapper(eventDataMapper)

        /**
         * Takes the single PositionCreation converter but the list form of the PriceCreation
         * converter. The two parameters have different function types, so they cannot be swapped
         * unnoticed.
         */
        fun makeEventCreationDomainMapper(
            positionCreationDomainMapper: (PositionCreation) -> PositionCreationModel,
            priceCreationsDomainMapper: (List<PriceCreation>) -> List<PriceCreationModel>
        ): (EventCreation) -> EventCreationModel = EventCreationDomainMapper(positionCreationDomainMapper, priceCreationsDomainMapper)

        /**
         * Captures userName once. The converter holds only that one name, so a new one has to be
         * made when the name changes.
         */
        fun makeEventCreationDatabaseDomainMapper(userName: String): (EventCreation) -> PersistenceEvent =
            EventCreationDatabaseDomainMapper(userName)

        /**
         * The prices, position and categories are captured when the factory is called, not read
         * from the event, so build a new mapper per event.
         */
        fun makeEventCreationDatabaseDataMapper(
            databasePrices: List<PersistencePrice>?,
            databasePosition: PersistencePosition?,
            databaseCategories: List<PersistenceCategory>?,
            positionDto: (PersistencePosition) -> PositionCreation,
            pricesDto: (List<PersistencePrice>) -> List<PriceCreation>
        ): (PersistenceEvent) -> EventCreation =
            EventCreationDatabaseDataMapper(databasePosition, databasePrices, databaseCategories, positionDto, pricesDto)

        /**
         * One page-metadata converter serves the review, event, user and position page factories,
         * since all of them take a (PageableModel) -> Pageable.
         */
        fun makePageableDataMapper(): (PageableModel) -> Pageable = PageableDataMapper

        /**
         * Needs the list form from makeEventsDataMapper. The whole event chain (position, users,
         * prices, categories, event, events) therefore has to be built before this one.
         */
        fun makePageableEventsDataMapper(
            eventsDataMapper: (List<EventModel>) -> List<Event>,
            pageableDataMapper: (PageableModel) -> Pageable
        ): (PaginatedContentModel<EventModel>) -> PaginatedContent<Event> = PageableEventsDataMapper(eventsDataMapper, pageableDataMapper)

        /**
         * Users page: the list form from makeUsersDataMapper plus the shared page converter.
         */
        fun makePageableUsersDataMapper(
            usersDto: (List<UserModel>) -> List<User>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<UserModel>) -> PaginatedContent<User> = PageableUsersDataMapper(usersDto, pageableDto)

        /**
         * Positions page: the list form from makePositionsDataMapper plus the same page converter.
         */
        fun makePageablePositionsDataMapper(
            positionsDto: (List<PositionModel>) -> List<Position>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position> = PageablePositionsDataMapper(positionsDto, pageableDto)

        /**
         * A user converter depends on a network position converter, so makePositionDataMapper() is
         * called first. The same position converter can then also go into makeEventDataMapper as
         * positionDataMapper.
         */
        fun makeUserDataMapper(positionDataMapper: (PositionModel) -> Position): (UserModel) -> User =
            UserDataMapper(positionDataMapper)

        /**
         * The list form made here fits both the organizersDataMapper parameter of
         * makeEventDataMapper and the usersDto parameter of makePageableUsersDataMapper.
         */
        fun makeUsersDataMapper(userDataMapper: (UserModel) -> User): (List<UserModel>) -> List<User> =
            UserModelsToUsersMapper(userDataMapper)

        /**
         * The position is captured once at factory creation and shared by every user this
         * function maps.
         */
        fun makeUserDatabaseDataMapper(
            position: PersistencePosition?,
            positionDto: (PersistencePosition) -> Position
        ): (PersistenceUser) -> User = UserDatabaseDataMapper(position, positionDto)

        /**
         * Reverse of makeUserDatabaseDataMapper, but it takes no position argument; only the User
         * goes in.
         */
        fun makeUserDatabaseDomainMapper(): (User) -> PersistenceUser = UserDatabaseDomainMapper

        /**
         * Takes a PositionCreation converter rather than a Position one, so
         * makePositionCreationDomainMapper() fits this parameter.
         */
        fun makeUserUpdatingDomainMapper(positionDto: (PositionCreation) -> PositionCreationModel): (UserUpdating) -> UserUpdatingModel =
            UserUpdatingToModelMapper(positionDto)

        /**
         * Maps a different input to the same output type as makeUserUpdatingDomainMapper, so both
         * update paths produce a UserUpdatingModel.
         */
        fun makeUserNotificationsUpdatingDataMapper(): (UserNotificationUpdating) -> UserUpdatingModel =
            UserNotificationsUpdatingDataMapper

        /**
         * First of two overloads with this name. This one maps network UserSettingsModel and needs
         * a user converter; the other maps cached UserSettings with a fixed user and name. Kotlin
         * picks the overload from the argument types.
         */
        fun makeUserSettingsDomainMapper(mapUserDto: (UserModel) -> User): (UserSettingsModel) -> UserMessengerSettings =
            UserSettingsModelToDomainMapper(mapUserDto)

        /**
         * Maps stored chat settings; with no stored user, a user is built from userName.
         */
        fun makeUserSettingsDomainMapper(user: User?, userName: String): (UserSettings) -> UserMessengerSettings =
            UserSettingsToDomainMapper(user, userName)

        /**
         * Turns UserMessengerSettings back into UserSettings. The next two factories move
         * UserSettings into and out of PersistenceUserSettings, which completes the chain to and
         * from the cache.
         */
        fun makeUserMessengerSettingsDomainMapper(): (UserMessengerSettings) -> UserSettings = UserMessengerSettingsDomainMapper

        fun makeUserSettingsDatabaseDomainMapper(): (UserSettings) -> PersistenceUserSettings = UserSettingsDatabaseDomainMapper

        fun makeUserSettingsDatabaseDataMapper(): (PersistenceUserSettings) -> UserSettings = UserSettingsDatabaseDataMapper

        /**
         * Payout sums are built as a single converter, then its list form, which
         * makeInteractionDataMapper takes together with an available-seats converter.
         */
        fun makeInteractionSumDataMapper(): (InteractionPayoutSumModel) -> InteractionPayoutSum = InteractionSumDataMapper

        fun makeInteractionSumsDataMapper(
            interactionSumDataMapper: (InteractionPayoutSumModel) -> InteractionPayoutSum
        ): (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum> = InteractionSumsDataMapper(interactionSumDataMapper)

        /**
         * The parameters arrive as seats, then sums, but InteractionDataMapper receives sums, then
         * seats. Their function types differ, so the compiler checks this order.
         */
        fun makeInteractionDataMapper(
            availableSeatsDataMapper: (AvailableSeatsModel) -> AvailableSeats,
            interactionSumsDataMapper: (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum>
        ): (InteractionModel) -> Interaction = InteractionDataMapper(interactionSumsDataMapper, availableSeatsDataMapper)

        /**
         * The seat chain is built bottom-up: price converter, this per-price converter, its list
         * form, then makeAvailableSeatsDataMapper, whose result feeds makeInteractionDataMapper.
         */
        fun makeAvailableSeatsPerPriceDataMapper(priceDataMapper: (PriceModel) -> Price): (AvailableSeatsPerPriceModel) -> AvailableSeatsPerPrice =
            AvailableSeatsPerPriceDataMapper(priceDataMapper)

        fun makeAvailableSeatsPerPricesDataMapper(
            availableSeatsPerPriceDataMapper: (AvailableSeatsPerPriceModel) -> AvailableSeatsPerPrice
        ): (List<AvailableSeatsPerPriceModel>) -> List<AvailableSeatsPerPrice> = AvailableSeatsPerPricesDataMapper(availableSeatsPerPriceDataMapper)

        /**
         * Takes the list form from makeAvailableSeatsPerPricesDataMapper, not the single per-price
         * converter.
         */
        fun makeAvailableSeatsDataMapper(
            availableSeatsPerPricesDataMapper: (List<AvailableSeatsPerPriceModel>) -> List<AvailableSeatsPerPrice>
        ): (AvailableSeatsModel) -> AvailableSeats = AvailableSeatsDataMapper(availableSeatsPerPricesDataMapper)

        /**
         * Only the request direction exists for orders: domain OrderCreation into
         * OrderCreationModel.
         */
        fun makeOrderCreationDomainMapper(): (OrderCreation) -> OrderCreationModel = OrderCreationDomainMapper

        /**
         * Needs both the single-event converter and the price list converter, so it can only be
         * built after the whole event chain.
         */
        fun makeOrderDataMapper(
            eventDataMapper: (EventModel) -> Event,
            pricesDataMapper: (List<PriceModel>) -> List<Price>
        ): (OrderModel) -> Order = OrderDataMapper(eventDataMapper, pricesDataMapper)

        /**
         * Maps network QuestionModel into domain Question. The list form below takes this
         * converter as mapQuestionDto.
         */
        fun makeQuestionDomainMapper(): (QuestionModel) -> Question = MakeQuestionDomainMapper

        fun makeQuestionsDomainMapper(mapQuestionDto: (QuestionModel) -> Question): (List<QuestionModel>) -> List<Question> =
            QuestionsDomainMapper(mapQuestionDto)

        fun makeQuestionCreationDomainMapper(): (QuestionCreation) -> QuestionCreationModel = MakeQuestionCreationDomainMapper

        /**
         * Overload of the single-item factory above: passing an element mapper returns the list
         * mapper.
         */
        fun makeQuestionCreationDomainMapper(mapQuestionDto: (QuestionCreation) -> QuestionCreationModel): (List<QuestionCreation>) -> List<QuestionCreationModel> =
            MakeQuestionCreationDomainMapperList(mapQuestionDto)

        /**
         * Reverse of the question creation pair: QuestionCreationModel back to QuestionCreation.
         * It uses the same overload pattern, where passing an element converter gives the list
         * form.
         */
        fun makeQuestionCreationDataMapper(): (QuestionCreationModel) -> QuestionCreation = MakeQuestionCreationDataMapper

        fun makeQuestionCreationDataMapper(mapQuestionDto: (QuestionCreationModel) -> QuestionCreation): (List<QuestionCreationModel>) -> List<QuestionCreation> =
            MakeQuestionCreationDataMapperList(mapQuestionDto)

        /**
         * Single answer converter from network AnswerModel. makeUserFormAnswerDataMapper takes it
         * alongside a question converter.
         */
        fun makeAnswerDataMapper(): (AnswerModel) -> Answer = AnswerDataMapper

        /**
         * An answer creation converter is built from a QuestionCreation converter, so the
         * no-argument makeQuestionCreationDomainMapper() has to come first.
         */
        fun makeAnswerCreationDomainMapper(mapQuestionDto: (QuestionCreation) -> QuestionCreationModel): (AnswerCreation) -> AnswerCreationModel =
            AnswerCreationDomainMapper(mapQuestionDto)

        /**
         * List form of the answer creation converter. It is the only input
         * makeAnswersCreationDomainMapper accepts.
         */
        fun makeAnswersDomainMapper(mapAnswerDto: (AnswerCreation) -> AnswerCreationModel): (List<AnswerCreation>) -> List<AnswerCreationModel> =
            AnswersDomainMapper(mapAnswerDto)

        /**
         * Top of the answer chain: question creation, then answer creation, then the answer list,
         * then this wrapper for AnswersCreation.
         */
        fun makeAnswersCreationDomainMapper(
            mapAnswersCreationDto: (List<AnswerCreation>) -> List<AnswerCreationModel>
        ): (AnswersCreation) -> AnswersCreationModel = AnswersCreationDomainMapper(mapAnswersCreationDto)

        /**
         * Takes a list-of-questions converter, a single-user converter and a list-of-events
         * converter. Because the events come as a list form, the full event chain must be ready
         * first.
         */
        fun makeRegistrationFormDataMapper(
            mapQuestionsDto: (List<QuestionModel>) -> List<Question>,
            mapUserDto: (UserModel) -> User,
            mapEventsDto: (List<EventModel>) -> List<Event>
        ): (RegistrationFormModel) -> RegistrationForm = RegistrationFormDataMapper(mapQuestionsDto, mapUserDto, mapEventsDto)

        /**
         * Wraps a finished registration form converter, so the question, user and event converters
         * behind it are built before this list form.
         */
        fun makeRegistrationFormsDataMapper(mapRegistrationFormDto: (RegistrationFormModel) -> RegistrationForm): (List<RegistrationFormModel>) -> List<RegistrationForm> =
            RegistrationFormsDataMapper(mapRegistrationFormDto)

        /**
         * Needs the list overload of makeQuestionCreationDomainMapper. The reverse factory below
         * needs the list overload of makeQuestionCreationDataMapper.
         */
        fun makeRegistrationFormCreationDomainMapper(
            mapQuestionsDto: (List<QuestionCreation>) -> List<QuestionCreationModel>
        ): (RegistrationFormCreation) -> RegistrationFormCreationModel = RegistrationFormCreationDomainMapper(mapQuestionsDto)

        fun makeRegistrationFormCreationDataMapper(
            mapQuestionsDto: (List<QuestionCreationModel>) -> List<QuestionCreation>
        ): (RegistrationFormCreationModel) -> RegistrationFormCreation = RegistrationFormCreationDataMapper(mapQuestionsDto)

        /**
         * Pairs a question converter with an answer converter for one user's form answer. The set
         * form below wraps the result.
         */
        fun makeUserFormAnswerDataMapper(
            mapQuestionDto: (QuestionModel) -> Question,
            mapAnswerDto: (AnswerModel) -> Answer
        ): (UserFormAnswerModel) -> UserFormAnswer = UserFormAnswerDataMapper(mapQuestionDto, mapAnswerDto)

        /**
         * Works on java.util.HashSet on both sides rather than List or a read-only Set, so callers
         * must hold the answers in a HashSet. This set form is the mapAnswersDto parameter of
         * makeUserPaymentStateDataMapper.
         */
        fun makeUserFormAnswersDataMapper(mapUserFormAnswer: (UserFormAnswerModel) -> UserFormAnswer): (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer> =
            UserFormAnswersDataMapper(mapUserFormAnswer)

        /**
         * Called with the event mapper first, as RegistrationRepositoryDefinition does.
         */
        fun makeUserPaymentStateDataMapper(
            mapEventDto: (EventModel) -> Event,
            mapUserDto: (UserModel) -> User,
            mapPriceDto: (PriceModel) -> Price,
            mapAnswersDto: (HashSet<UserFormAnswerModel>) -> HashSet<UserFormAnswer>
        ): (UserPaymentStateModel) -> UserPaymentState = UserPaymentStateDataMapper(mapAnswersDto, mapUserDto, mapPriceDto, mapEventDto)
    }
}
