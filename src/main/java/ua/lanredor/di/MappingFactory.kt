/*
 * Builds the converters that carry entities between the data layer (the …Model types), the domain
 * layer and the presentation layer (the …Item and Saving… types), and hands each one out as a
 * plain Kotlin function type. Factories with no parameters return a ready value. Factories with
 * parameters take other converters and combine them, so callers build the graph bottom-up: price,
 * position, category and user converters first, then list, event and page converters from those.
 * No state is kept here; a composite holds only the functions passed to it. The method names don't
 * give a direction consistently, so read each signature's input and output types.
 */
package ua.lanredor.di

import androidx.paging.PagingData
import ua.lanredor.data.entity.request.events.EventCreationModel
import ua.lanredor.data.entity.request.events.PositionCreationModel
import ua.lanredor.data.entity.request.events.PriceCreationModel
import ua.lanredor.data.entity.request.users.UserUpdatingModel
import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.events.PriceModel
import ua.lanredor.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.data.entity.response.pagination.PageableModel
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel
import ua.lanredor.data.entity.response.schedule.ScheduleDateModel
import ua.lanredor.data.entity.response.schedule.ScheduleModel
import ua.lanredor.data.entity.response.users.TokenModel
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.domain.entity.Token
import ua.lanredor.domain.entity.request.events.EventCreation
import ua.lanredor.domain.entity.request.events.PositionCreation
import ua.lanredor.domain.entity.request.events.PriceCreation
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating
import ua.lanredor.domain.entity.request.users.UserUpdating
import ua.lanredor.domain.entity.response.events.Category
import ua.lanredor.domain.entity.response.events.Event
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.entity.response.events.Price
import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.domain.entity.response.pagination.Pageable
import ua.lanredor.domain.entity.response.pagination.PaginatedContent
import ua.lanredor.domain.entity.response.schedule.Schedule
import ua.lanredor.domain.entity.response.schedule.ScheduleDate
import ua.lanredor.domain.entity.response.users.User
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.events.interaction.InteractionItem
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.entity.response.users.UserItem

/**
 * Has no members outside its companion object, so every factory is called on the class itself, as
 * in MappingFactory.makeTokenDataMapper(), with no instance created.
 */
class MappingFactory {

    companion object {

        /**
         * Returns the value named PageableDataMapper without calling a constructor, as the other
         * parameterless factories do with their own values. Because it is typed as a function, a
         * caller applies it directly, as mapper(model).
         */
        fun makePageableDataMapper(): (PageableModel) -> Pageable {
            return PageableDataMapper
        }

        /**
         * Joins a converter for the page's content list with the converter for the pagination
         * metadata. The types line up with the results of makeEventsDataMapper and
         * makePageableDataMapper.
         */
        fun makePageableEventsDataMapper(
            eventsDto: (List<EventModel>) -> List<Event>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<EventModel>) -> PaginatedContent<Event> {
            return PageableEventsDataMapper(eventsDto, pageableDto)
        }

        /**
         * Built the same way as the event page converter; the list part matches what
         * makePositionsDataMapper returns.
         */
        fun makePageablePositionsDataMapper(
            positionsDto: (List<PositionModel>) -> List<Position>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<PositionModel>) -> PaginatedContent<Position> {
            return PageablePositionsDataMapper(positionsDto, pageableDto)
        }

        /**
         * The list part matches makeUsersDataMapper's result, and the metadata part matches
         * makePageableDataMapper's.
         */
        fun makePageableUsersDataMapper(
            usersDto: (List<UserModel>) -> List<User>,
            pageableDto: (PageableModel) -> Pageable
        ): (PaginatedContentModel<UserModel>) -> PaginatedContent<User> {
            return PageableUsersDataMapper(usersDto, pageableDto)
        }

        fun makeTokenDataMapper(): (TokenModel) -> Token {
            return TokenDataMapper
        }

        /**
         * The input and output are both SavingPosition, so the result transforms a value without
         * changing its type; the next overload of the event updating factory takes it as
         * positionDto.
         */
        fun makePositionUpdatingPresentationMapper(): (SavingPosition) -> SavingPosition {
            return PositionUpdatingPresentationMapper
        }

        fun makePriceUpdatingPresentationMapper(): (SavingPrice) -> SavingPrice {
            return PriceUpdatingPresentationMapper
        }

        /**
         * Overloaded by parameter count with the next method. One argument gives (SavingEvent) ->
         * Event, built on a SavingPosition-to-Position converter such as
         * makePositionSavingPresentationMapper's. Two arguments select the (SavingEvent) ->
         * SavingEvent variant.
         */
        fun makeEventUpdatingPresentationMapper(
            positionDto: (SavingPosition) -> Position
        ): (SavingEvent) -> Event {
            return EventUpdatingPresentationMapper(positionDto)
        }

        /**
         * Both arguments keep their type, matching makePriceUpdatingPresentationMapper and
         * makePositionUpdatingPresentationMapper. They go to the constructor position first and
         * price second, the reverse of this parameter list.
         */
        fun makeEventUpdatingPresentationMapper(
            priceDto: (SavingPrice) -> SavingPrice,
            positionDto: (SavingPosition) -> SavingPosition
        ): (SavingEvent) -> SavingEvent {
            return EventUpdatingPresentationMapperTwo(positionDto, priceDto)
        }

        /**
         * With the next factory this forms a chain: UserUpdating becomes UserNotificationUpdating,
         * which then becomes UserUpdatingModel.
         */
        fun makeUserNotificationsUpdatingDataMapper(): (UserNotificationUpdating) -> UserUpdatingModel {
            return UserNotificationsUpdatingDataMapper
        }

        fun makeUserNotificationsUpdatingDomainMapper(): (UserUpdating) -> UserNotificationUpdating {
            return UserNotificationsUpdatingDomainMapper
        }

        /**
         * positionDto may return null. A non-null converter such as makePositionDataMapper's
         * (PositionModel) -> Position is still accepted here, because a function's return type is
         * covariant in Kotlin.
         */
        fun makeUserDataMapper(
            positionDto: (PositionModel) -> Position?
        ): (UserModel) -> User {
            return UserDataMapper(positionDto)
        }

        /**
         * The element converter may return null, yet the result is typed List<User>.
         * makeUserDataMapper's non-null output fits here by the same covariance.
         */
        fun makeUsersDataMapper(dto: (UserModel) -> User?): (List<UserModel>) -> List<User> {
            return UsersDataMapper(dto)
        }

        /**
         * Unlike the data-side user converter, positionDto here must return a non-null Position;
         * makePositionPresentationMapper fits.
         */
        fun makeUserPresentationMapper(
            positionDto: (PositionItem) -> Position
        ): (UserItem) -> User {
            return UserPresentationMapper(positionDto)
        }

        fun makeUsersPresentationMapper(
            dto: (UserItem) -> User?
        ): (List<UserItem>) -> List<User> {
            return UsersPresentationMapper(dto)
        }

        /**
         * Goes from domain users to presentation items. The element converter may return null, and
         * makeUserItemDomainMapper's result fits it.
         */
        fun makeUsersDomainPresentationMapper(
            dto: (User) -> UserItem?
        ): (List<User>) -> List<UserItem> {
            return UsersDomainPresentationMapper(dto)
        }

        /**
         * Unlike the other list factories, the element converter here must return a non-null
         * UserModel; makeUserDomainMapper fits.
         */
        fun makeUsersDomainMapper(dto: (User) -> UserModel): (List<User>) -> List<UserModel> {
            return UsersDomainMapper(dto)
        }

        fun makeUserItemDomainMapper(
            positionDto: (Position) -> PositionItem
        ): (User) -> UserItem {
            return UserItemDomainMapper(positionDto)
        }

        /**
         * Chains two steps: domainDto turns a User into a UserUpdatingItem, then presentationDto
         * turns that into a UserUpdating. The constructor receives presentationDto first, the
         * reverse of this parameter list.
         */
        fun makeUserUpdatingDomainPresentationMapper(
            domainDto: (User) -> UserUpdatingItem,
            presentationDto: (UserUpdatingItem) -> UserUpdating
        ): (User) -> UserUpdating {
            return UserUpdatingDomainPresentationMapper(presentationDto, domainDto)
        }

        /**
         * Produces the first step that the combined user updating converter above expects;
         * positionDto turns the user's Position into the SavingPosition form.
         */
        fun makeUserUpdatingItemDomainMapper(
            positionDto: (Position) -> SavingPosition
        ): (User) -> UserUpdatingItem {
            return UserUpdatingItemDomainMapper(positionDto)
        }

        /**
         * Produces the second step of that chain. makePositionCreationPresentationMapper fits
         * positionDto.
         */
        fun makeUserUpdatingPresentationMapper(
            positionDto: (SavingPosition) -> PositionCreation
        ): (UserUpdatingItem) -> UserUpdating {
            return UserUpdatingPresentationMapper(positionDto)
        }

        /**
         * positionDto may return null, so makePositionCreationDomainMapper's non-null converter
         * fits. Together with the factory above it gives UserUpdatingItem -> UserUpdating ->
         * UserUpdatingModel.
         */
        fun makeUserUpdatingDomainMapper(
            positionDto: (PositionCreation) -> PositionCreationModel?
        ): (UserUpdating) -> UserUpdatingModel {
            return UserUpdatingDomainMapper(positionDto)
        }

        fun makeUserDomainMapper(
            positionDto: (Position) -> PositionModel
        ): (User) -> UserModel {
            return UserDomainMapper(positionDto)
        }

        /**
         * The four category converters form two round trips: CategoryItem to Category and back,
         * and Category to CategoryModel and back.
         */
        fun makeCategoryPresentationMapper(): (CategoryItem) -> Category {
            return CategoryPresentationMapper
        }

        fun makeCategoryItemDomainMapper(): (Category) -> CategoryItem {
            return CategoryItemDomainMapper
        }

        fun makeCategoryDomainMapper(): (Category) -> CategoryModel {
            return CategoryDomainMapper
        }

        fun makeCategoryDataMapper(): (CategoryModel) -> Category {
            return CategoryDataMapper
        }

        /**
         * Each of the four list factories below takes the matching single-category converter
         * above. That converter may return null, while the list it produces is typed non-null.
         */
        fun makeCategoriesPresentationMapper(
            dto: (CategoryItem) -> Category?
        ): (List<CategoryItem>) -> List<Category> {
            return CategoriesPresentationMapper(dto)
        }

        fun makeCategoriesDomainPresentationMapper(
            dto: (Category) -> CategoryItem?
        ): (List<Category>) -> List<CategoryItem> {
            return CategoriesDomainPresentationMapper(dto)
        }

        fun makeCategoriesDomainMapper(
            dto: (Category) -> CategoryModel?
        ): (List<Category>) -> List<CategoryModel> {
            return CategoriesDomainMapper(dto)
        }

        fun makeCategoriesDataMapper(
            dto: (CategoryModel) -> Category?
        ): (List<CategoryModel>) -> List<Category> {
            return CategoriesDataMapper(dto)
        }

        /**
         * Price has the same two round trips as Category. The factories below add the creation
         * types used when a price is saved.
         */
        fun makePriceDataMapper(): ((PriceModel) -> Price) {
            return PriceDataMapper
        }

        fun makePriceDomainMapper(): ((Price) -> PriceModel) {
            return PriceDomainMapper
        }

        fun makePriceItemDomainMapper(): (Price) -> PriceItem {
            return PriceItemDomainMapper
        }

        fun makePricePresentationMapper(): (PriceItem) -> Price {
            return PricePresentationMapper
        }

        /**
         * Saving a new price runs SavingPrice -> PriceCreation here, then PriceCreation ->
         * PriceCreationModel with the next factory.
         */
        fun makePriceCreationPresentationMapper(): (SavingPrice) -> PriceCreation {
            return PriceCreationPresentationMapper
        }

        fun makePriceCreationDomainMapper(): (PriceCreation) -> PriceCreationModel {
            return PriceCreationDomainMapper
        }

        /**
         * Reverses the previous step, PriceCreation back to SavingPrice.
         * makeEventCreationSavingDomainMapper takes it as priceDto.
         */
        fun makePriceSavingDomainMapper(): (PriceCreation) -> SavingPrice {
            return PriceSavingDomainMapper
        }

        /**
         * Turns a price that is not yet saved into a presentation PriceItem. The event creation
         * preview takes it as priceDto.
         */
        fun makePriceCreationItemPresentationMapper(): (PriceCreation) -> PriceItem {
            return PriceCreationItemPresentationMapper
        }

        fun makePriceCreatingDomainMapper(): (Price) -> PriceCreation {
            return PriceCreatingDomainMapper
        }

        /**
         * Position has the same round trips and creation steps as Price, one factory for each
         * price factory above.
         */
        fun makePositionPresentationMapper(): (PositionItem) -> Position {
            return PositionPresentationMapper
        }

        fun makePositionItemDomainMapper(): (Position) -> PositionItem {
            return PositionItemDomainMapper
        }

        fun makePositionDomainMapper(): (Position) -> PositionModel {
            return PositionDomainMapper
        }

        fun makePositionDataMapper(): (PositionModel) -> Position {
            return PositionDataMapper
        }

        /**
         * Goes straight from SavingPosition to a domain Position, skipping PositionCreation. Its
         * type matches the one-argument makeEventUpdatingPresentationMapper.
         */
        fun makePositionSavingPresentationMapper(): (SavingPosition) -> Position {
            return PositionSavingPresentationMapper
        }

        fun makePositionSavingDomainMapper(): (PositionCreation) -> SavingPosition {
            return PositionSavingDomainMapper
        }

        fun makePositionCreationPresentationMapper(): (SavingPosition) -> PositionCreation {
            return PositionCreationPresentationMapper
        }

        fun makePositionCreationDomainMapper(): (PositionCreation) -> PositionCreationModel {
            return PositionCreationDomainMapper
        }

        /**
         * Produces the positionDto that makeEventCreationPreviewPresentationMapper expects.
         */
        fun makePositionCreationItemPresentationMapper(): (PositionCreation) -> PositionItem {
            return PositionCreationItemPresentationMapper
        }

        fun makePositionCreatingDomainMapper(): (Position) -> PositionCreation {
            return PositionCreatingDomainMapper
        }

        /**
         * Turns a displayed PriceItem back into SavingPrice. Its type matches the priceDto of
         * makeEventCreationSavingPresentationMapper.
         */
        fun makeEventUpdatingPriceSavingPresentationMapper(): (PriceItem) -> SavingPrice {
            return EventUpdatingPriceSavingPresentationMapper
        }

        /**
         * The position counterpart of the previous factory. It fits the positionDto of
         * makeEventCreationSavingPresentationMapper.
         */
        fun makeEventUpdatingPositionSavingPresentationMapper(): (PositionItem) -> SavingPosition {
            return EventUpdatingPositionSavingPresentationMapper
        }

        /**
         * Schedules and schedule dates each get single converters between item and domain, and
         * between domain and model, plus list forms that take those converters.
         */
        fun makeScheduleDatePresentationMapper(): (ScheduleDateItem) -> ScheduleDate {
            return ScheduleDatePresentationMapper
        }

        fun makeScheduleDateItemDomainMapper(): (ScheduleDate) -> ScheduleDateItem {
            return ScheduleDateItemDomainMapper
        }

        fun makeSchedulePresentationMapper(): (ScheduleItem) -> Schedule {
            return SchedulePresentationMapper
        }

        fun makeScheduleItemDomainMapper(): (Schedule) -> ScheduleItem {
            return ScheduleItemDomainMapper
        }

        fun makeScheduleDomainMapper(): (Schedule) -> ScheduleModel {
            return ScheduleDomainMapper
        }

        /**
         * The element converter may return null; makeScheduleItemDomainMapper fits it.
         */
        fun makeSchedulesDomainPresentationMapper(
            dto: (Schedule) -> ScheduleItem?
        ): (List<Schedule>) -> List<ScheduleItem> {
            return SchedulesDomainPresentationMapper(dto)
        }

        fun makeSchedulesDomainMapper(
            dto: (Schedule) -> ScheduleModel?
        ): (List<Schedule>) -> List<ScheduleModel> {
            return SchedulesDomainMapper(dto)
        }

        fun makeScheduleDateDataMapper(): (ScheduleDateModel) -> ScheduleDate {
            return ScheduleDateDataMapper
        }

        /**
         * Takes the converter from makeScheduleDateDataMapper as its element step.
         */
        fun makeScheduleDatesDataMapper(
            dto: (ScheduleDateModel) -> ScheduleDate?
        ): (List<ScheduleDateModel>) -> List<ScheduleDate> {
            return ScheduleDatesDataMapper(dto)
        }

        fun makeSchedulesDataMapper(
            dto: (ScheduleModel) -> Schedule?
        ): (List<ScheduleModel>) -> List<Schedule> {
            return SchedulesDataMapper(dto)
        }

        fun makeScheduleDataMapper(): (ScheduleModel) -> Schedule {
            return ScheduleDataMapper
        }

        /**
         * Despite the name, the output type is a presentation ScheduleDateItem; the element step
         * matches makeScheduleDateItemDomainMapper.
         */
        fun makeScheduleDatesDomainMapper(
            dto: (ScheduleDate) -> ScheduleDateItem?
        ): (List<ScheduleDate>) -> List<ScheduleDateItem> {
            return ScheduleDatesDomainMapper(dto)
        }

        /**
         * The output type is the presentation InteractionItem. With the next factory this gives
         * InteractionModel -> Interaction -> InteractionItem.
         */
        fun makeInteractionDomainMapper(): (Interaction) -> InteractionItem {
            return InteractionDomainMapper
        }

        fun makeInteractionDataMapper(): (InteractionModel) -> Interaction {
            return InteractionDataMapper
        }

        /**
         * Runs two converters for each paged element: dataDto turns an EventModel into an Event,
         * then domainDto turns that into an EventItem. The constructor receives domainDto first.
         */
        fun makeEventsPagedDataMapper(
            dataDto: (EventModel) -> Event,
            domainDto: (Event) -> EventItem
        ): (PagingData<EventModel>) -> PagingData<EventItem> {
            return EventsPagedDataMapper(domainDto, dataDto)
        }

        /**
         * Takes five converters for the nested parts of an event. They reach the constructor in a
         * different order: users, user, position, price, categories. userDto and usersDto have
         * different types, so the compiler catches a swap between them.
         */
        fun makeEventPresentationMapper(
            categoriesDto: (List<CategoryItem>) -> List<Category>,
            userDto: (UserItem) -> User?,
            usersDto: (List<UserItem>) -> List<User>,
            priceDto: (PriceItem) -> Price,
            positionDto: (PositionItem) -> Position
        ): (EventItem) -> Event {
            return EventPresentationMapper(
                usersDto,
                userDto,
                positionDto,
                priceDto,
                categoriesDto
            )
        }

        /**
         * interestedDto converts a list of users; makeUsersDomainPresentationMapper's result fits
         * it. Like the factory above, this one reorders its arguments before the constructor call.
         */
        fun makeEventItemDomainMapper(
            categoriesDto: (List<Category>) -> List<CategoryItem>,
            interestedDto: (List<User>) -> List<UserItem>,
            priceDto: (Price) -> PriceItem,
            positionDto: (Position) -> PositionItem,
            userDto: (User) -> UserItem
        ): (Event) -> EventItem {
            return EventItemDomainMapper(
                interestedDto,
                userDto,
                positionDto,
                priceDto,
                categoriesDto
            )
        }

        /**
         * userDto may return null, so makeUserDataMapper fits. usersDto matches
         * makeUsersDataMapper and categoriesDto matches makeCategoriesDataMapper. The constructor
         * gets them in the order users, position, price, user, categories.
         */
        fun makeEventDataMapper(
            userDto: (UserModel) -> User?,
            usersDto: (List<UserModel>) -> List<User>,
            priceDto: (PriceModel) -> Price,
            positionDto: (PositionModel) -> Position,
            categoriesDto: (List<CategoryModel>) -> List<Category>
        ): (EventModel) -> Event {
            return EventDataMapper(
                usersDto, positionDto, priceDto, userDto, categoriesDto
            )
        }

        /**
         * Mirrors makeEventDataMapper in the domain-to-model direction and passes its arguments in
         * the same constructor order.
         */
        fun makeEventDomainMapper(
            userDto: (User) -> UserModel,
            usersDto: (List<User>) -> List<UserModel>,
            positionDto: (Position) -> PositionModel,
            priceDto: (Price) -> PriceModel,
            categoriesDto: (List<Category>) -> List<CategoryModel>
        ): (Event) -> EventModel {
            return EventDomainMapper(usersDto, positionDto, priceDto, userDto, categoriesDto)
        }

        /**
         * Last step of event creation: EventCreation becomes EventCreationModel. It takes
         * makePositionCreationDomainMapper and makePriceCreationDomainMapper.
         */
        fun makeEventCreationDomainMapper(
            positionDto: (PositionCreation) -> PositionCreationModel,
            priceDto: (PriceCreation) -> PriceCreationModel
        ): (EventCreation) -> EventCreationModel {
            return EventCreationDomainMapper(positionDto, priceDto)
        }

        /**
         * First step of event creation: SavingEvent becomes EventCreation. It takes
         * makePositionCreationPresentationMapper and makePriceCreationPresentationMapper.
         */
        fun makeEventCreationPresentationMapper(
            positionDto: (SavingPosition) -> PositionCreation,
            priceDto: (SavingPrice) -> PriceCreation
        ): (SavingEvent) -> EventCreation {
            return EventCreationPresentationMapper(positionDto, priceDto)
        }

        /**
         * The organizer and categories are given once here rather than with each call, so the
         * returned converter uses the same organizer and category list for every EventCreation it
         * converts. A different organizer needs a newly built converter.
         */
        fun makeEventCreationPreviewPresentationMapper(
            eventOrganizer: UserItem,
            categories: List<CategoryItem>,
            positionDto: (PositionCreation) -> PositionItem,
            priceDto: (PriceCreation) -> PriceItem
        ): (EventCreation) -> EventItem {
            return EventCreationPreviewPresentationMapper(
                positionDto, priceDto, eventOrganizer, categories
            )
        }

        /**
         * Turns a displayed EventItem back into the SavingEvent form. Its position and price steps
         * come from the two EventUpdating… saving factories.
         */
        fun makeEventCreationSavingPresentationMapper(
            positionDto: (PositionItem) -> SavingPosition,
            priceDto: (PriceItem) -> SavingPrice
        ): (EventItem) -> SavingEvent {
            return EventCreationSavingPresentationMapper(
                positionDto, priceDto
            )
        }

        /**
         * Turns an EventCreation back into SavingEvent. It takes makePositionSavingDomainMapper
         * and makePriceSavingDomainMapper.
         */
        fun makeEventCreationSavingDomainMapper(
            positionDto: (PositionCreation) -> SavingPosition,
            priceDto: (PriceCreation) -> SavingPrice
        ): (EventCreation) -> SavingEvent {
            return EventCreationSavingDomainMapper(
                positionDto,
                priceDto
            )
        }

        /**
         * Converts in two steps: positionDto turns a Position into a PositionItem, then
         * savingPositionDto turns that into a SavingPosition. Both steps may return null, yet the
         * result is typed non-null. The constructor takes the second step first.
         */
        fun makeSavingPositionPresentationMapper(
            positionDto: (Position) -> PositionItem?,
            savingPositionDto: (PositionItem) -> SavingPosition?
        ): (Position) -> SavingPosition {
            return SavingPositionPresentationMapper(
                savingPositionDto,
                positionDto
            )
        }

        /**
         * The element converter may return null; makeEventDataMapper's non-null result fits it,
         * and the output matches the eventsDto of makePageableEventsDataMapper.
         */
        fun makeEventsDataMapper(dto: (EventModel) -> Event?): (List<EventModel>) -> List<Event> {
            return EventsDataMapper(dto)
        }

        /**
         * Despite the name, the output is a list of presentation EventItem;
         * makeEventItemDomainMapper's result fits the element converter.
         */
        fun makeEventsDomainMapper(
            dto: (Event) -> EventItem?
        ): (List<Event>) -> List<EventItem> {
            return EventsDomainMapper(dto)
        }

        /**
         * The output matches the positionsDto of makePageablePositionsDataMapper, and
         * makePositionDataMapper fits the element converter.
         */
        fun makePositionsDataMapper(dto: (PositionModel) -> Position?): (List<PositionModel>) -> List<Position> {
            return PositionsDataMapper(dto)
        }

        /**
         * The output is a list of presentation PositionItem; makePositionItemDomainMapper fits the
         * element converter.
         */
        fun makePositionsDomainMapper(
            dto: (Position) -> PositionItem?
        ): (List<Position>) -> List<PositionItem> {
            return PositionsDomainMapper(dto)
        }
    }

}
