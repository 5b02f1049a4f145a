/*
 * Builds converter functions between the types in ua.lanredor.shared.entity and this module's
 * request and response types under ua.lanredor.entity. Each converter is returned as a plain
 * Kotlin function type, so converters can be passed into one another. Factories without parameters
 * return a ready mapper instance. The others wrap the converters they receive, so nested parts are
 * converted by whatever the caller supplies. A caller builds the leaf mappers first and feeds them
 * upward: makePriceItemPresentationMapper() goes into
 * makeAvailableSeatsPerPricePresentationMapper, that result into
 * makeAvailableSeatsPerPricesPresentationMapper, and that into
 * makeAvailableSeatsPresentationMapper.
 */
package ua.lanredor

import java.util.HashSet

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.events.interaction.InteractionItem
import ua.lanredor.entity.response.events.interaction.InteractionPayoutSumItem
import ua.lanredor.entity.response.registration.AnswerItem
import ua.lanredor.entity.response.registration.AvailableSeatsItem
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem
import ua.lanredor.entity.response.registration.QuestionItem
import ua.lanredor.entity.response.registration.UserFormAnswerItem
import ua.lanredor.entity.response.review.ReviewItem
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Event
import ua.lanredor.shared.entity.response.events.PaymentCurrency
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.events.Price
import ua.lanredor.shared.entity.response.events.interaction.Interaction
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum
import ua.lanredor.shared.entity.response.registration.Answer
import ua.lanredor.shared.entity.response.registration.AvailableSeats
import ua.lanredor.shared.entity.response.registration.AvailableSeatsPerPrice
import ua.lanredor.shared.entity.response.registration.Question
import ua.lanredor.shared.entity.response.registration.UserFormAnswer
import ua.lanredor.shared.entity.response.registration.UserPaymentState
import ua.lanredor.shared.entity.response.review.Review
import ua.lanredor.shared.entity.response.schedule.Schedule
import ua.lanredor.shared.entity.response.schedule.ScheduleDate
import ua.lanredor.shared.entity.response.users.User

class MappingFactory {

    /**
     * Every factory lives in the companion, so it is called as MappingFactory.makeX() without an
     * instance. The companion holds no fields, so calls can come in any order once their inputs
     * exist.
     */
    companion object {

        /**
         * This overload takes no argument and returns the same shared mapper on every call,
         * keeping the SavingEvent type. The overload below takes a position converter and produces
         * an Event instead, so the argument list decides which result type you get.
         */
        fun makeEventUpdatingPresentationMapper(): (SavingEvent) -> SavingEvent =
                EventUpdatingSavingEventMapper

        /**
         * A new mapper is built on each call. positionDto must accept SavingPosition;
         * makePositionSavingDomainPresentationMapper() returns a function of exactly that type.
         */
        fun makeEventUpdatingPresentationMapper(positionDto: (SavingPosition) -> Position): (SavingEvent) -> Event =
                EventUpdatingPresentationMapper(positionDto)

        /**
         * Answer mapping needs no nested converter, so one shared instance is handed out.
         */
        fun makeAnswerPresentationMapper(): (Answer) -> AnswerItem = AnswerPresentationMapper

        /**
         * Only the price part is delegated. The (Price) -> PriceItem function from
         * makePriceItemPresentationMapper() fits priceDto.
         */
        fun makeAvailableSeatsPerPricePresentationMapper(priceDto: (Price) -> PriceItem): (AvailableSeatsPerPrice) -> AvailableSeatsPerPriceItem =
                AvailableSeatsPerPricePresentationMapper(priceDto)

        /**
         * The list mapper wraps a single-element mapper, normally the one returned by
         * makeAvailableSeatsPerPricePresentationMapper.
         */
        fun makeAvailableSeatsPerPricesPresentationMapper(availableSeatsDto: (AvailableSeatsPerPrice) -> AvailableSeatsPerPriceItem): (List<AvailableSeatsPerPrice>) -> List<AvailableSeatsPerPriceItem> =
                AvailableSeatsPerPricesPresentationMapper(availableSeatsDto)

        /**
         * Expects the list converter from the factory above, so these three calls must be made in
         * order: element, then list, then this one.
         */
        fun makeAvailableSeatsPresentationMapper(availableSeatsDto: (List<AvailableSeatsPerPrice>) -> List<AvailableSeatsPerPriceItem>): (AvailableSeats) -> AvailableSeatsItem =
                AvailableSeatsPresentationMapper(availableSeatsDto)

        /**
         * Category to CategoryItem over a list; pass makeCategoryItemPresentationMapper() as dto.
         */
        fun makeCategoriesDomainPresentationMapper(dto: (Category) -> CategoryItem): (List<Category>) -> List<CategoryItem> =
                CategoriesDomainPresentationMapper(dto)

        /**
         * Reverse direction of the factory above; pass makeCategoryPresentationMapper() as dto.
         */
        fun makeCategoriesPresentationMapper(dto: (CategoryItem) -> Category): (List<CategoryItem>) -> List<Category> =
                CategoriesPresentationMapper(dto)

        fun makeCategoryItemPresentationMapper(): (Category) -> CategoryItem = CategoryItemPresentationMapper

        fun makeCategoryPresentationMapper(): (CategoryItem) -> Category = CategoryPresentationMapper

        /**
         * Both converters read from the SavingEvent side. makePositionCreationPresentationMapper()
         * matches positionDto.
         * makePricesCreationPresentationMapper(makePriceCreationPresentationMapper()) matches
         * pricesDto.
         */
        fun makeEventCreationPresentationMapper(positionDto: (SavingPosition) -> PositionCreation,
                                                pricesDto: (List<SavingPrice>) -> List<PriceCreation>
        ): (SavingEvent) -> EventCreation =
                EventCreationPresentationMapper(positionDto, pricesDto)

        /**
         * eventOrganizer and categories are captured once, when the mapper is built, not per
         * EventCreation. Build a new mapper if either should differ. The constructor takes
         * pricesDto before priceDto, unlike this signature. Their function types differ, so
         * swapping them would not compile.
         */
        fun makeEventCreationPreviewPresentationMapper(eventOrganizer: UserItem,
                                                       categories: List<CategoryItem>,
                                                       positionDto: (PositionCreation) -> PositionItem,
                                                       priceDto: (PriceCreation) -> PriceItem,
                                                       pricesDto: (List<PriceCreation>) -> List<PriceItem>
        ): (EventCreation) -> EventItem =
                EventCreationPreviewPresentationMapper(
                        eventOrganizer,
                        categories,
                        positionDto,
                        pricesDto,
                        priceDto)

        /**
         * Takes a single-price and a list-of-prices converter. Building pricesDto as
         * makeEventUpdatingPricesSavingPresentationMapper(priceDto) keeps both paths on the same
         * element conversion.
         */
        fun makeEventCreationSavingDomainPresentationMapper(positionDto: (PositionItem) -> SavingPosition,
                                                   priceDto: (PriceItem) -> SavingPrice,
                                                   pricesDto: (List<PriceItem>) -> List<SavingPrice>
        ): (EventItem) -> SavingEvent =
                EventCreationSavingDomainPresentationMapper(
                        positionDto,
                        priceDto,
                        pricesDto)

        /**
         * The constructor takes positionDto, pricesDto, priceDto, which differs from this
         * signature's order. Suitable inputs come from makePositionSavingPresentationMapper,
         * makePriceSavingPresentationMapper and makePricesSavingPresentationMapper.
         */
        fun makeEventCreationSavingPresentationMapper(positionDto: (PositionCreation) -> SavingPosition,
                                                      priceDto: (PriceCreation) -> SavingPrice,
                                                      pricesDto: (List<PriceCreation>) -> List<SavingPrice>
        ): (EventCreation) -> SavingEvent =
                EventCreationSavingPresentationMapper(positionDto, pricesDto, priceDto)

        /**
         * Six converters cover the nested parts of an Event. Matching sources are
         * makeCategoriesDomainPresentationMapper, makeUsersDomainPresentationMapper,
         * makePriceItemPresentationMapper, makePriceItemsPresentationMapper,
         * makePositionItemPresentationMapper and makeUserItemPresentationMapper. The user mappers
         * themselves need a position converter, so build that first. Arguments reach the
         * constructor in a different order than declared here.
         */
        fun makeEventItemPresentationMapper(categoriesDto: (List<Category>) -> List<CategoryItem>,
                                            interestedDto: (List<User>) -> List<UserItem>,
                                            priceDto: (Price) -> PriceItem,
                                            pricesDto: (List<Price>) -> List<PriceItem>,
                                            positionDto: (Position) -> PositionItem,
                                            userDto: (User) -> UserItem
        ): (Event) -> EventItem =
                EventItemPresentationMapper(
                        interestedDto,
                        userDto,
                        positionDto,
                        pricesDto,
                        categoriesDto,
                        priceDto)

        /**
         * Mirror of the factory above for EventItem to Event. Only the list form of prices is
         * needed here, and usersDto can be makeUsersPresentationMapper(userDto).
         */
        fun makeEventPresentationMapper(categoriesDto: (List<CategoryItem>) -> List<Category>,
                                        userDto: (UserItem) -> User,
                                        usersDto: (List<UserItem>) -> List<User>,
                                        pricesDto: (List<PriceItem>) -> List<Price>,
                                        positionDto: (PositionItem) -> Position
        ): (EventItem) -> Event =
                EventPresentationMapper(
                        usersDto,
                        userDto,
                        positionDto,
                        pricesDto,
                        categoriesDto)

        /**
         * Shared instance; a suitable positionDto for
         * makeEventCreationSavingDomainPresentationMapper.
         */
        fun makeEventUpdatingPositionSavingPresentationMapper(): (PositionItem) -> SavingPosition =
                EventUpdatingPositionSavingPresentationMapper

        /**
         * Shared instance; the element converter to feed into
         * makeEventUpdatingPricesSavingPresentationMapper below.
         */
        fun makeEventUpdatingPriceSavingPresentationMapper(): (PriceItem) -> SavingPrice =
                EventUpdatingPriceSavingPresentationMapper

        /**
         * A new list wrapper on each call, applying priceDto to the elements.
         */
        fun makeEventUpdatingPricesSavingPresentationMapper(priceDto: (PriceItem) -> SavingPrice): (List<PriceItem>) -> List<SavingPrice> =
                EventUpdatingPricesSavingPresentationMapper(priceDto)

        /**
         * Lifts an Event converter, such as the one from makeEventItemPresentationMapper, to
         * lists.
         */
        fun makeEventsPresentationMapper(dto: (Event) -> EventItem): (List<Event>) -> List<EventItem> =
                EventsPresentationMapper(dto)

        fun makeInteractionPayoutSumPresentationMapper(): (InteractionPayoutSum) -> InteractionPayoutSumItem =
                InteractionPayoutSumPresentationMapper

        /**
         * Pass makeInteractionPayoutSumPresentationMapper() as dto.
         */
        fun makeInteractionPayoutSumsPresentationMapper(dto: (InteractionPayoutSum) -> InteractionPayoutSumItem): (List<InteractionPayoutSum>) -> List<InteractionPayoutSumItem> =
                InteractionPayoutSumsPresentationMapper(dto)

        /**
         * seatsDto can come from makeAvailableSeatsPresentationMapper and payoutSumsDto from
         * makeInteractionPayoutSumsPresentationMapper. The constructor takes payoutSumsDto first.
         */
        fun makeInteractionPresentationMapper(seatsDto: (AvailableSeats) -> AvailableSeatsItem,
                                              payoutSumsDto: (List<InteractionPayoutSum>) -> List<InteractionPayoutSumItem>
        ): (Interaction) -> InteractionItem =
                InteractionPresentationMapper(payoutSumsDto, seatsDto)

        /**
         * A list converter over the shared element mapper from makePaymentCurrencyDomainMapper().
         */
        fun makePaymentCurrenciesDomainMapper(dto: (PaymentCurrency) -> PaymentCurrencyItem): (List<PaymentCurrency>) -> List<PaymentCurrencyItem> =
                PaymentCurrenciesDomainMapper(dto)

        fun makePaymentCurrencyDomainMapper(): (PaymentCurrency) -> PaymentCurrencyItem = PaymentCurrencyDomainMapper

        /**
         * User form answers are passed as HashSet, not List. mapUserAnswersDto should come from
         * makeUserFormAnswersPresentationMapper. The four converters reach the constructor in a
         * different order than declared, each with a distinct type.
         */
        fun makePaymentStatePresentationMapper(mapEventDto: (Event) -> EventItem,
                                               mapUserDto: (User) -> UserItem,
                                               mapPriceDto: (Price) -> PriceItem,
                                               mapUserAnswersDto: (HashSet<UserFormAnswer>) -> HashSet<UserFormAnswerItem>
        ): (UserPaymentState) -> UserPaymentStateItem =
                PaymentStatePresentationMapper(
                        mapPriceDto,
                        mapUserDto,
                        mapUserAnswersDto,
                        mapEventDto)

        /**
         * The position factories from here to makePositionSavingPresentationMapper take no
         * arguments and return shared instances. Between them they cover conversions among
         * Position, PositionItem, PositionCreation and SavingPosition in the listed directions.
         */
        fun makePositionCreationItemPresentationMapper(): (PositionCreation) -> PositionItem = PositionCreationItemPresentationMapper

        fun makePositionCreationPresentationMapper(): (SavingPosition) -> PositionCreation = PositionCreationPresentationMapper

        fun makePositionItemPresentationMapper(): (Position) -> PositionItem = PositionItemPresentationMapper

        fun makePositionPresentationMapper(): (PositionItem) -> Position = PositionPresentationMapper

        fun makePositionSavingDomainPresentationMapper(): (SavingPosition) -> Position = PositionSavingDomainPresentationMapper

        fun makePositionSavingPresentationMapper(): (PositionCreation) -> SavingPosition = PositionSavingPresentationMapper

        /**
         * List form of the Position to PositionItem direction.
         */
        fun makePositionsPresentationMapper(dto: (Position) -> PositionItem): (List<Position>) -> List<PositionItem> =
                PositionsPresentationMapper(dto)

        /**
         * The price factories below follow the same pattern as positions: argument-free ones
         * return shared instances, list ones wrap an element converter.
         */
        fun makePriceCreationItemPresentationMapper(): (PriceCreation) -> PriceItem = PriceCreationItemPresentationMapper

        fun makePriceCreationPresentationMapper(): (SavingPrice) -> PriceCreation = PriceCreationPresentationMapper

        fun makePriceItemPresentationMapper(): (Price) -> PriceItem = PriceItemPresentationMapper

        fun makePriceItemsPresentationMapper(priceDto: (Price) -> PriceItem): (List<Price>) -> List<PriceItem> =
                PriceItemsPresentationMapper(priceDto)

        fun makePricePresentationMapper(): (PriceItem) -> Price = PricePresentationMapper

        fun makePriceSavingPresentationMapper(): (PriceCreation) -> SavingPrice = PriceSavingPresentationMapper

        /**
         * Feed makePriceCreationPresentationMapper() as priceDto.
         */
        fun makePricesCreationPresentationMapper(priceDto: (SavingPrice) -> PriceCreation): (List<SavingPrice>) -> List<PriceCreation> =
                PricesCreationPresentationMapper(priceDto)

        /**
         * Feed makePricePresentationMapper() as priceDto.
         */
        fun makePricesPresentationMapper(priceDto: (PriceItem) -> Price): (List<PriceItem>) -> List<Price> =
                PricesPresentationMapper(priceDto)

        /**
         * Feed makePriceSavingPresentationMapper() as priceDto.
         */
        fun makePricesSavingPresentationMapper(priceDto: (PriceCreation) -> SavingPrice): (List<PriceCreation>) -> List<SavingPrice> =
                PricesSavingPresentationMapper(priceDto)

        /**
         * Shared instance; matches the mapQuestionDto parameter of
         * makeUserFormAnswerPresentationMapper.
         */
        fun makeQuestionPresentationMapper(): (Question) -> QuestionItem = QuestionPresentationMapper

        fun makeReviewPresentationMapper(): (Review) -> ReviewItem = ReviewPresentationMapper

        /**
         * Pass makeReviewPresentationMapper() as dto.
         */
        fun makeReviewsPresentationMapper(dto: (Review) -> ReviewItem): (List<Review>) -> List<ReviewItem> =
                ReviewsPresentationMapper(dto)

        /**
         * The result goes from Position to SavingPosition, and the two parameter types line up so
         * that positionDto's output is savingPositionDto's input. The constructor takes
         * savingPositionDto first.
         */
        fun makeSavingPositionPresentationMapper(positionDto: (Position) -> PositionItem,
                                                 savingPositionDto: (PositionItem) -> SavingPosition
        ): (Position) -> SavingPosition =
                SavingPositionPresentationMapper(savingPositionDto, positionDto)

        /**
         * The schedule factories below are argument-free shared instances, apart from the two list
         * wrappers.
         */
        fun makeScheduleDateItemPresentationMapper(): (ScheduleDate) -> ScheduleDateItem = ScheduleDateItemPresentationMapper

        fun makeScheduleDatePresentationMapper(): (ScheduleDateItem) -> ScheduleDate = ScheduleDatePresentationMapper

        /**
         * Pass makeScheduleDateItemPresentationMapper() as dto.
         */
        fun makeScheduleDatesPresentationMapper(dto: (ScheduleDate) -> ScheduleDateItem): (List<ScheduleDate>) -> List<ScheduleDateItem> =
                ScheduleDatesPresentationMapper(dto)

        fun makeScheduleItemPresentationMapper(): (Schedule) -> ScheduleItem = ScheduleItemPresentationMapper

        fun makeSchedulePresentationMapper(): (ScheduleItem) -> Schedule = SchedulePresentationMapper

        fun makeScheduleSavingDomainMapper(): (SavingSchedule) -> Schedule = ScheduleSavingDomainMapper

        fun makeScheduleSavingPresentationMapper(): (SavingSchedule) -> ScheduleItem = ScheduleSavingPresentationMapper

        /**
         * Pass makeScheduleItemPresentationMapper() as dto.
         */
        fun makeSchedulesDomainPresentationMapper(dto: (Schedule) -> ScheduleItem): (List<Schedule>) -> List<ScheduleItem> =
                SchedulesDomainPresentationMapper(dto)

        /**
         * Combine makeQuestionPresentationMapper() and makeAnswerPresentationMapper() here.
         */
        fun makeUserFormAnswerPresentationMapper(mapQuestionDto: (Question) -> QuestionItem,
                                                 mapAnswerDto: (Answer) -> AnswerItem
        ): (UserFormAnswer) -> UserFormAnswerItem =
                UserFormAnswerPresentationMapper(mapQuestionDto, mapAnswerDto)

        /**
         * Input and output are java.util.HashSet. If two different UserFormAnswer values map to
         * equal items, the result holds only one of them. For example, three inputs where two map
         * equally give a set of two.
         */
        fun makeUserFormAnswersPresentationMapper(mapUserFormAnswer: (UserFormAnswer) -> UserFormAnswerItem
        ): (HashSet<UserFormAnswer>) -> HashSet<UserFormAnswerItem> =
                UserFormAnswersPresentationMapper(mapUserFormAnswer)

        /**
         * User conversion needs a position converter; makePositionItemPresentationMapper() fits.
         */
        fun makeUserItemPresentationMapper(positionDto: (Position) -> PositionItem
        ): (User) -> UserItem =
                UserItemPresentationMapper(positionDto)

        /**
         * Reverse of the factory above; makePositionPresentationMapper() fits positionDto.
         */
        fun makeUserPresentationMapper(positionDto: (PositionItem) -> Position
        ): (UserItem) -> User =
                UserPresentationMapper(positionDto)

        /**
         * The two parameter types line up so that domainDto's UserUpdatingItem output is what
         * presentationDto accepts. The constructor takes presentationDto first. Matching inputs
         * come from the two factories below.
         */
        fun makeUserUpdatingDomainPresentationMapper(domainDto: (User) -> UserUpdatingItem,
                                                     presentationDto: (UserUpdatingItem) -> UserUpdating
        ): (User) -> UserUpdating =
                UserUpdatingDomainPresentationMapper(presentationDto, domainDto)

        /**
         * positionDto turns Position into SavingPosition; makeSavingPositionPresentationMapper
         * returns a function of this type.
         */
        fun makeUserUpdatingItemPresentationMapper(positionDto: (Position) -> SavingPosition
        ): (User) -> UserUpdatingItem =
                UserUpdatingItemPresentationMapper(positionDto)

        /**
         * makePositionCreationPresentationMapper() matches positionDto.
         */
        fun makeUserUpdatingPresentationMapper(positionDto: (SavingPosition) -> PositionCreation
        ): (UserUpdatingItem) -> UserUpdating =
                UserUpdatingPresentationMapper(positionDto)

        /**
         * Lift the converter from makeUserItemPresentationMapper to lists.
         */
        fun makeUsersDomainPresentationMapper(dto: (User) -> UserItem
        ): (List<User>) -> List<UserItem> =
                UsersDomainPresentationMapper(dto)

        /**
         * Lift the converter from makeUserPresentationMapper to lists.
         */
        fun makeUsersPresentationMapper(dto: (UserItem) -> User
        ): (List<UserItem>) -> List<User> =
                UsersPresentationMapper(dto)
    }
}
