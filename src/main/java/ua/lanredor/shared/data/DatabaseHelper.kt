/*
 * Wraps a SQLDelight database built from the given driver and moves data between domain entities
 * and stored rows through injected mapping functions. deleteAllEvents and the save methods run
 * their writes inside transactionWithContext on the supplied coroutine context; the load and
 * select methods run their queries directly and map the results. An event being created is stored
 * as an event row plus price, category and position rows linked by eventId, and a user row points
 * to its position through positionId. saveNewPhoneNumber and updateCurrentUserNotificationsState
 * read a user row, change a copy, map it to a User and write it back through saveUser.
 */
package ua.lanredor.shared.data

import app.cash.sqldelight.db.SqlDriver
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.cache.BlinkDatabase
import ua.lanredor.shared.cache.PersistenceCategory
import ua.lanredor.shared.cache.PersistenceEvent
import ua.lanredor.shared.cache.PersistencePosition
import ua.lanredor.shared.cache.PersistencePrice
import ua.lanredor.shared.cache.PersistenceUser
import ua.lanredor.shared.cache.PersistenceUserSettings
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.transactionWithContext
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.entity.response.users.UserSettings

/**
 * Each function parameter converts between one domain type and one persisted type. The helper
 * keeps no cached data: every call reads or writes the database.
 */
class DatabaseHelper(
    sqlDriver: SqlDriver,
    private val categoryDomainDto: (Category) -> PersistenceCategory,
    private val categoriesDto: (List<PersistenceCategory>) -> List<Category>,
    private val positionCreationDomainDto: (PositionCreation) -> PersistencePosition,
    private val positionCreationDataDto: (PersistencePosition) -> PositionCreation,
    private val priceCreationDataDto: (List<PersistencePrice>) -> List<PriceCreation>,
    private val positionsDto: (List<PersistencePosition>) -> List<Position>,
    private val positionDataDto: (Position) -> PersistencePosition,
    private val positionDomainDto: (PersistencePosition) -> Position,
    private val databaseUserDomainDto: (User) -> PersistenceUser,
    private val databaseUserSettingsDomainDto: (UserSettings) -> PersistenceUserSettings,
    private val databaseUserSettingsDataDto: (PersistenceUserSettings) -> UserSettings,
    private val context: CoroutineContext,
) {

    /**
     * Created once per helper, and every query goes through its blinkDatabaseQueries.
     */
    private val database: BlinkDatabase = BlinkDatabase(sqlDriver)

    /**
     * The position, price and category deletes take no argument, while the event-state delete is
     * the only one scoped by userName. All four run in one transaction block.
     */
    suspend fun deleteAllEvents(userName: String) {
        database.transactionWithContext(context) {
            database.blinkDatabaseQueries.deleteEventCreationPositionState()
            database.blinkDatabaseQueries.deleteEventCreationPriceState()
            database.blinkDatabaseQueries.deleteEventCreationCategoryState()
            database.blinkDatabaseQueries.deleteEventCreationState(userName)
        }
    }

    /**
     * Returns every stored position in the order the query yields them, or an empty list when none
     * are stored.
     */
    fun loadChosenPositions(): List<Position> {
        return positionsDto.invoke(database.blinkDatabaseQueries.selectAllPositions().executeAsList())
    }

    /**
     * Returns null when no event-creation row exists for userName. Otherwise it gathers the prices
     * and categories by eventId, and the position only when the event has a positionId. These are
     * handed to a mapper built by MappingFactory, which turns the event row into an EventCreation.
     */
    fun loadEventCreationState(userName: String): EventCreation? {
        return database.blinkDatabaseQueries.selectEventCreationState(userName).executeAsOneOrNull()
            ?.let { event ->
                val categories =
                    database.blinkDatabaseQueries.selectCategoriesByEvent(event.eventId).executeAsList()
                val price =
                    database.blinkDatabaseQueries.selectPriceByEventId(event.eventId).executeAsList()
                val position =
                    event.positionId?.let {
                        database.blinkDatabaseQueries.selectPositionById(it)
                            .executeAsOneOrNull()
                    }
                MappingFactory.makeEventCreationDatabaseDataMapper(
                    price,
                    position,
                    categories,
                    positionCreationDataDto,
                    priceCreationDataDto
                ).invoke(event)
            }
    }

    /**
     * Returns null when no user row matches userName. Otherwise it resolves the linked position,
     * if there is one, and maps the row with positionDomainDto supplied for that position.
     */
    fun loadUser(userName: String): User? {
        return database.blinkDatabaseQueries.selectUserByUsername(userName).executeAsOneOrNull()
            ?.let { user ->
                val position = user.positionId?.let {
                    database.blinkDatabaseQueries.selectPositionById(it).executeAsOneOrNull()
                }
                MappingFactory.makeUserDatabaseDataMapper(
                    position,
                    positionDomainDto
                )
                    .invoke(
                        user
                    )
            }
    }

    fun loadUserSettings(userName: String): UserSettings? {
        // The chat-id lookup runs only when no row matches by username, and it reuses the same
        // string. The result is null when neither query finds a row.
        val userSettings =
            database.blinkDatabaseQueries.selectUserSettingsByUsername(userName).executeAsOneOrNull()
                ?: database.blinkDatabaseQueries.selectUserSettingsByChatId(userName).executeAsOneOrNull()
        return userSettings?.let { databaseUserSettingsDataDto.invoke(it) }
    }

    /**
     * Replaces the whole category set by deleting every row and then inserting each given
     * category. An empty list leaves the table empty.
     */
    suspend fun saveCategories(categories: List<Category>) {
        database.transactionWithContext(context) {
            database.blinkDatabaseQueries.deleteAllCategories()
            categories.forEach { category ->
                categoryDomainDto.invoke(category).run {
                    database.blinkDatabaseQueries.insertCategory(
                        categoryId,
                        categoryUniqueCode,
                        this.category
                    )
                }
            }
        }
    }

    suspend fun saveChosenPosition(chosenPosition: Position) {
        database.transactionWithContext(context) {

            val positions = database.blinkDatabaseQueries.selectAllPositions().executeAsList()
            // With five or more stored positions, the table is cleared and only the first five in
            // query order are put back. For example, 7 stored rows become 5, and the new choice
            // below makes 6. With exactly 5 stored, the same 5 are reinserted and the count also
            // reaches 6.
            if (positions.size >= 5) {
                database.blinkDatabaseQueries.deleteAllPositions()
                // chunked(5) followed by getOrNull(0) yields the first five elements. Because the
                // list has at least five entries here, the chunk is never null.
                positions.chunked(5).getOrNull(0)?.forEach { position ->
                    database.blinkDatabaseQueries.insertPosition(
                        position.positionId,
                        position.city,
                        position.country,
                        position.address,
                        position.locale,
                        position.positionUniqueCode,
                        position.latitude,
                        position.longitude,
                    )
                }
            }

            positionDataDto.invoke(chosenPosition).run {
                // Removes any stored row with the same address before inserting, so choosing an
                // address again does not leave two rows for it. A null address is matched as
                // String.EMPTY.
                database.blinkDatabaseQueries.deletePositionByAddress(this.address ?: String.EMPTY)
                database.blinkDatabaseQueries.insertPosition(
                    positionId,
                    city,
                    country,
                    address,
                    locale,
                    positionUniqueCode,
                    latitude,
                    longitude,
                )
            }
        }
    }

    /**
     * Clears the previous creation state exactly as deleteAllEvents does, then writes the new one.
     * All of it happens in the same transaction block.
     */
    suspend fun saveEventCreationState(userName: String, creation: EventCreation) {
        database.transactionWithContext(context) {
            database.blinkDatabaseQueries.deleteEventCreationPositionState()
            database.blinkDatabaseQueries.deleteEventCreationPriceState()
            database.blinkDatabaseQueries.deleteEventCreationCategoryState()
            database.blinkDatabaseQueries.deleteEventCreationState(userName)
            // The receiver of run is the mapped event, which supplies eventId and the event fields
            // used below. Prices, categories and the position are read from creation itself.
            MappingFactory.makeEventCreationDatabaseDomainMapper(userName).invoke(creation)
                .run {
                    // Stays null when creation has no position. Otherwise it holds the id of the
                    // position row inserted here, which the event row then references.
                    val positionId = creation.position?.run {
                        positionCreationDomainDto.invoke(this).run {
                            database.blinkDatabaseQueries.insertPosition(
                                this.positionId,
                                city,
                                country,
                                address,
                                locale,
                                positionUniqueCode,
                                latitude,
                                longitude,
                            )
                            // this.positionId refers to the persisted position, the nearest
                            // receiver, and not to the outer mapped event.
                            this.positionId
                        }
                    }
                    // Each price row is tied to the event through the mapped eventId. A null
                    // prices list inserts nothing.
                    creation.prices?.forEach { price ->
                        database.blinkDatabaseQueries.insertPrice(
                            price.priceId,
                            price.priceAmount,
                            price.priceCurrency,
                            price.ticketLink,
                            price.title,
                            price.serviceCommissionAmount,
                            price.servicePaymentsEnabled,
                            price.free,
                            price.seatLimit,
                            price.seatPerAttendeeLimit,
                            eventId,
                            price.includeFeeInPrice,
                        )
                    }
                    // Every category row gets a fresh random UUID as its id, so saving the same
                    // state twice produces different ids. The third column is always null here.
                    creation.categories?.map { category ->
                        database.blinkDatabaseQueries.insertEventCategory(
                            UUID.randomUUID().toString(),
                            category,
                            null,
                            eventId
                        )
                    }

                    // The event row is written last, after its position, prices and categories,
                    // with positionId left null when there is no position.
                    database.blinkDatabaseQueries.insertEvent(
                        eventId,
                        image,
                        title,
                        description,
                        timeZone,
                        startTime,
                        endTime,
                        online,
                        positionId,
                        userName,
                        isPrivate,
                    )
                }
        }
    }

    /**
     * Returns null when no user row matches currentUsername. Otherwise it copies the row with the
     * new number, resolves the linked position, maps the copy to a User, saves it and returns that
     * User. The read happens outside the transaction that saveUser opens.
     */
    suspend fun saveNewPhoneNumber(phoneNumber: String, currentUsername: String): User? {
        return database.blinkDatabaseQueries.selectUserByUsername(currentUsername).executeAsOneOrNull()
            ?.copy(phoneNumber = phoneNumber)
            ?.let { user ->
                val position = user.positionId?.let {
                    database.blinkDatabaseQueries.selectPositionById(it).executeAsOneOrNull()
                }
                MappingFactory.makeUserDatabaseDataMapper(
                    position,
                    positionDomainDto
                ).invoke(user).apply {
                    // saveUser maps the User back to a row with databaseUserDomainDto, so the
                    // stored row comes from a full round trip through both mappers.
                    saveUser(this)
                }
            }
    }

    /**
     * Clears the user's position state by username, inserts the user's position if there is one,
     * and then inserts the user row pointing to it. The user row gets a null positionId when the
     * user has no position.
     */
    suspend fun saveUser(user: User) {
        database.transactionWithContext(context) {
            val persistentUser = databaseUserDomainDto.invoke(user)
            // Uses the userName of the mapped row, not a separate argument, to find the state to
            // clear.
            database.blinkDatabaseQueries.deleteUserPositionState(persistentUser.userName)
            val positionId = user.position?.let { position ->
                positionDataDto.invoke(position).let {
                    database.blinkDatabaseQueries.insertPosition(
                        it.positionId,
                        it.city,
                        it.country,
                        it.address,
                        it.locale,
                        it.positionUniqueCode,
                        it.latitude,
                        it.longitude,
                    )
                    it.positionId
                }
            }
            database.blinkDatabaseQueries.insertUser(
                persistentUser.userId,
                persistentUser.photo,
                persistentUser.userName,
                persistentUser.description,
                persistentUser.fullName,
                persistentUser.email,
                persistentUser.website,
                persistentUser.phoneNumber,
                persistentUser.isPersonalDataPrivate,
                persistentUser.followers,
                persistentUser.followerOf,
                persistentUser.verified,
                persistentUser.membershipStartDate,
                persistentUser.shouldSendEventCreatedNotification,
                persistentUser.shouldSendEventAttendeesNotification,
                persistentUser.shouldSendUserFollowedNotification,
                persistentUser.shouldSendEventStartingNotification,
                persistentUser.shouldSendEventChangedNotification,
                persistentUser.shouldSendScheduleChangedNotification,
                persistentUser.shouldSendUserDailyAgendaNotification,
                persistentUser.shouldSendEmailNewsletters,
                positionId
            )
        }
    }

    /**
     * Maps the settings to a row and inserts it inside a transaction. Which fields a later load
     * returns depends on how loadUserSettings finds the row, by username or by chat id.
     */
    suspend fun saveUserSettings(userSettings: UserSettings) {
        database.transactionWithContext(context) {
            databaseUserSettingsDomainDto.invoke(userSettings).run {
                database.blinkDatabaseQueries.insertUserSettings(
                    userName,
                    accessToken,
                    refreshToken,
                    chatId,
                    rateUsStorePageOpened,
                    locationDialogOpened,
                    applicationOpeningCount,
                    scheduleDeletionShowcasingCount,
                    wasPreviewSeen,
                    wasEventCreationPreviewSeen,
                    userType,
                    lastCity,
                    lastCityUniqueCode,
                    quickSelectedFilterType,
                    shouldFilterOnlineEvents,
                    shouldFilterFreeEvents,
                    startDate,
                    startRequestDate,
                    endDate,
                    endRequestDate,
                    selectedCategories,
                    selectedCategories,
                    locale,
                    registrationFormIdToLoad,
                    eventId,
                    registeringUserId,
                )
            }
        }
    }

    /**
     * Maps every stored category, and returns an empty list when none are stored.
     */
    fun selectAllCategories(): List<Category> {
        return categoriesDto.invoke(database.blinkDatabaseQueries.selectAllCategories().executeAsList())
    }

    /**
     * Turns on all seven in-app notification flags no matter what userUpdating holds. Only the
     * email-newsletter flag is taken from userUpdating. The rest follows the same read, map and
     * saveUser path as saveNewPhoneNumber, and the method returns null when no user matches
     * currentUsername.
     */
    suspend fun updateCurrentUserNotificationsState(
        userUpdating: UserUpdating,
        currentUsername: String,
    ): User? {
        return database.blinkDatabaseQueries.selectUserByUsername(currentUsername).executeAsOneOrNull()
            ?.copy(
                shouldSendEventAttendeesNotification = true,
                shouldSendEventChangedNotification = true,
                shouldSendEventCreatedNotification = true,
                shouldSendEventStartingNotification = true,
                shouldSendUserFollowedNotification = true,
                shouldSendScheduleChangedNotification = true,
                shouldSendUserDailyAgendaNotification = true,
                shouldSendEmailNewsletters = userUpdating.shouldSendEmailNewsletters,
            )
            ?.let { user ->
                val position = user.positionId?.let {
                    database.blinkDatabaseQueries.selectPositionById(it).executeAsOneOrNull()
                }
                MappingFactory.makeUserDatabaseDataMapper(
                    position,
                    positionDomainDto
                ).invoke(user).apply {
                    saveUser(this)
                }
            }
    }
}
