/*
 * Keeps a local cache of categories, positions, events, prices, users and user settings in SQL
 * tables, and reads it back through observable queries. Each select comes in two forms: a generic
 * one that reads the row's columns by position and passes them to a caller's mapper, and a plain
 * one that builds the matching Persistence row type. Each insert or delete runs its statement on
 * the shared driver and then calls notifyQueries with the tables it touches. Any Query registered
 * as a listener on one of those tables is then told to re-run. Categories, prices and positions
 * are split into general rows and rows tied to an event or a user, and the delete methods remove
 * only one side of that split.
 */
package ua.lanredor.shared.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * All work goes through the one SqlDriver handed to TransacterImpl. The inherited transaction
 * support and notifyQueries come from that base class, and during a transaction SQLDelight holds
 * table notifications until the transaction ends.
 */
public class BlinkDatabaseQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Builds the query without running it. SQL runs only when the caller executes the Query, for
   * example with executeAsList, and runs again after a notified change to PersistenceCategory.
   * Only rows whose eventId is NULL are returned, so the categories stored for an event never show
   * up here.
   */
  public fun <T : Any> selectAllCategories(mapper: (
    categoryId: String,
    categoryUniqueCode: String?,
    category: String?,
    eventId: String?,
  ) -> T): Query<T> = Query(-283993719, arrayOf("PersistenceCategory"), driver, "BlinkDatabase.sq",
      "selectAllCategories", "SELECT * FROM PersistenceCategory WHERE eventId IS NULL", {
      // Columns are read by position from SELECT *, so this order must match the table's column
      // order. categoryId uses !!, so a NULL in that column throws instead of reaching the mapper.
      cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3)
      )
  })

  /**
   * Passes the four values through unchanged, so a PersistenceCategory has the same field order as
   * the cursor columns.
   */
  public fun selectAllCategories(): Query<PersistenceCategory> = selectAllCategories { categoryId,
      categoryUniqueCode, category, eventId ->
    PersistenceCategory(
      categoryId,
      categoryUniqueCode,
      category,
      eventId
    )
  }

  /**
   * Returns only positions that no event and no user refers to. The query listens on all three
   * tables because inserting or deleting an event or user can change which positions pass. Each
   * subquery drops NULL positionIds, because in SQL a NULL inside a NOT IN list makes the whole
   * test unknown, and then no position would be returned at all. Empty positionIds are dropped as
   * well.
   */
  public fun <T : Any> selectAllPositions(mapper: (
    positionId: String,
    city: String?,
    country: String?,
    address: String?,
    locale: String?,
    positionUniqueCode: String?,
    latitude: Double?,
    longitude: Double?,
  ) -> T): Query<T> = Query(1656133469, arrayOf("PersistencePosition", "PersistenceEvent",
      "PersistenceUser"), driver, "BlinkDatabase.sq", "selectAllPositions",
      """SELECT * FROM PersistencePosition WHERE positionId NOT IN (SELECT positionId FROM PersistenceEvent WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0) AND positionId NOT IN (SELECT positionId FROM PersistenceUser WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0)""", {
      // Latitude and longitude are read as nullable doubles at indices 6 and 7. They line up with
      // bindDouble at the same indices in insertPosition.
      cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getDouble(6),
        cursor.getDouble(7)
      )
  })

  /**
   * Maps every column straight into PersistencePosition in the same order the cursor delivers
   * them.
   */
  public fun selectAllPositions(): Query<PersistencePosition> = selectAllPositions { positionId,
      city, country, address, locale, positionUniqueCode, latitude, longitude ->
    PersistencePosition(
      positionId,
      city,
      country,
      address,
      locale,
      positionUniqueCode,
      latitude,
      longitude
    )
  }

  /**
   * A null eventId turns the SQL into "eventId IS ?" bound to NULL, which returns the same rows as
   * selectAllCategories. A non-null id returns only that event's categories. With "= NULL" SQL
   * would match nothing, which is why SelectCategoriesByEventQuery switches the operator.
   */
  public fun <T : Any> selectCategoriesByEvent(eventId: String?, mapper: (
    categoryId: String,
    categoryUniqueCode: String?,
    category: String?,
    eventId: String?,
  ) -> T): Query<T> = SelectCategoriesByEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  /**
   * The lambda parameter is named eventId_ because eventId is already the method parameter, and
   * the trailing underscore avoids shadowing it.
   */
  public fun selectCategoriesByEvent(eventId: String?): Query<PersistenceCategory> =
      selectCategoriesByEvent(eventId) { categoryId, categoryUniqueCode, category, eventId_ ->
    PersistenceCategory(
      categoryId,
      categoryUniqueCode,
      category,
      eventId_
    )
  }

  /**
   * The event row has 13 columns but insertEvent writes only 11 of them. The columns at indices 10
   * and 11 reach the mapper as column10 and column11 and keep whatever value the table gives them.
   * A null userName selects events whose userName IS NULL.
   */
  public fun <T : Any> selectEventCreationState(userName: String?, mapper: (
    eventId: String,
    image: String?,
    title: String?,
    description: String?,
    timeZone: String?,
    startTime: Long?,
    endTime: Long?,
    online: Boolean?,
    positionId: String?,
    userName: String?,
    column10: String?,
    column11: String?,
    isPrivate: Boolean?,
  ) -> T): Query<T> = SelectEventCreationStateQuery(userName) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getBoolean(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getBoolean(12)
    )
  }

  /**
   * Builds PersistenceEvent from all 13 columns, including column10 and column11. A change to the
   * table's column count or order therefore has to be made in both this mapper and the generic
   * one.
   */
  public fun selectEventCreationState(userName: String?): Query<PersistenceEvent> =
      selectEventCreationState(userName) { eventId, image, title, description, timeZone, startTime,
      endTime, online, positionId, userName_, column10, column11, isPrivate ->
    PersistenceEvent(
      eventId,
      image,
      title,
      description,
      timeZone,
      startTime,
      endTime,
      online,
      positionId,
      userName_,
      column10,
      column11,
      isPrivate
    )
  }

  /**
   * positionId is non-null, so the SQL is fixed as "positionId = ?" and needs no IS/= switch. A
   * missing id gives an empty result, not an error.
   */
  public fun <T : Any> selectPositionById(positionId: String, mapper: (
    positionId: String,
    city: String?,
    country: String?,
    address: String?,
    locale: String?,
    positionUniqueCode: String?,
    latitude: Double?,
    longitude: Double?,
  ) -> T): Query<T> = SelectPositionByIdQuery(positionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getDouble(6),
      cursor.getDouble(7)
    )
  }

  /**
   * positionId_ avoids clashing with the method's positionId parameter, and the rest maps one to
   * one.
   */
  public fun selectPositionById(positionId: String): Query<PersistencePosition> =
      selectPositionById(positionId) { positionId_, city, country, address, locale,
      positionUniqueCode, latitude, longitude ->
    PersistencePosition(
      positionId_,
      city,
      country,
      address,
      locale,
      positionUniqueCode,
      latitude,
      longitude
    )
  }

  /**
   * Column order here follows the table: title is read at index 9 and eventId at index 10.
   * insertPrice takes its parameters in a different order (title fifth), so the mapper's order and
   * the insert's order must not be assumed to match.
   */
  public fun <T : Any> selectPriceByEventId(eventId: String?, mapper: (
    priceId: String,
    priceAmount: Double?,
    priceCurrency: String?,
    ticketLink: String?,
    servicePaymentsEnabled: Boolean?,
    free: Boolean?,
    serviceCommissionAmount: Double?,
    seatLimit: Long?,
    seatPerAttendeeLimit: Long?,
    title: String?,
    eventId: String?,
    includeFeeInPrice: Boolean?,
  ) -> T): Query<T> = SelectPriceByEventIdQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getBoolean(4),
      cursor.getBoolean(5),
      cursor.getDouble(6),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getBoolean(11)
    )
  }

  /**
   * Builds PersistencePrice in table column order. When adding a price column, update this mapper,
   * the generic mapper and insertPrice's named column list separately.
   */
  public fun selectPriceByEventId(eventId: String?): Query<PersistencePrice> =
      selectPriceByEventId(eventId) { priceId, priceAmount, priceCurrency, ticketLink,
      servicePaymentsEnabled, free, serviceCommissionAmount, seatLimit, seatPerAttendeeLimit,
      title, eventId_, includeFeeInPrice ->
    PersistencePrice(
      priceId,
      priceAmount,
      priceCurrency,
      ticketLink,
      servicePaymentsEnabled,
      free,
      serviceCommissionAmount,
      seatLimit,
      seatPerAttendeeLimit,
      title,
      eventId_,
      includeFeeInPrice
    )
  }

  /**
   * Reads all 22 user columns by index. The boolean columns go through getBoolean, the counters
   * and membershipStartDate through getLong, and positionId comes last at index 21. Only userId is
   * forced non-null.
   */
  public fun <T : Any> selectUserById(userId: String, mapper: (
    userId: String,
    photo: String?,
    userName: String?,
    description: String?,
    fullName: String?,
    email: String?,
    website: String?,
    phoneNumber: String?,
    isPersonalDataPrivate: Boolean?,
    followers: Long?,
    followerOf: Long?,
    verified: Boolean?,
    membershipStartDate: Long?,
    shouldSendEventCreatedNotification: Boolean?,
    shouldSendEventAttendeesNotification: Boolean?,
    shouldSendUserFollowedNotification: Boolean?,
    shouldSendEventStartingNotification: Boolean?,
    shouldSendEventChangedNotification: Boolean?,
    shouldSendScheduleChangedNotification: Boolean?,
    shouldSendUserDailyAgendaNotification: Boolean?,
    shouldSendEmailNewsletters: Boolean?,
    positionId: String?,
  ) -> T): Query<T> = SelectUserByIdQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getBoolean(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getBoolean(11),
      cursor.getLong(12),
      cursor.getBoolean(13),
      cursor.getBoolean(14),
      cursor.getBoolean(15),
      cursor.getBoolean(16),
      cursor.getBoolean(17),
      cursor.getBoolean(18),
      cursor.getBoolean(19),
      cursor.getBoolean(20),
      cursor.getString(21)
    )
  }

  /**
   * userId_ is used so that the row's id does not shadow the userId argument. Every other column
   * passes through in cursor order.
   */
  public fun selectUserById(userId: String): Query<PersistenceUser> =
      selectUserById(userId) { userId_, photo, userName, description, fullName, email, website,
      phoneNumber, isPersonalDataPrivate, followers, followerOf, verified, membershipStartDate,
      shouldSendEventCreatedNotification, shouldSendEventAttendeesNotification,
      shouldSendUserFollowedNotification, shouldSendEventStartingNotification,
      shouldSendEventChangedNotification, shouldSendScheduleChangedNotification,
      shouldSendUserDailyAgendaNotification, shouldSendEmailNewsletters, positionId ->
    PersistenceUser(
      userId_,
      photo,
      userName,
      description,
      fullName,
      email,
      website,
      phoneNumber,
      isPersonalDataPrivate,
      followers,
      followerOf,
      verified,
      membershipStartDate,
      shouldSendEventCreatedNotification,
      shouldSendEventAttendeesNotification,
      shouldSendUserFollowedNotification,
      shouldSendEventStartingNotification,
      shouldSendEventChangedNotification,
      shouldSendScheduleChangedNotification,
      shouldSendUserDailyAgendaNotification,
      shouldSendEmailNewsletters,
      positionId
    )
  }

  /**
   * Returns every user row whose userName equals the argument. With a null argument the SQL
   * becomes "IS ?", so it returns rows with a NULL userName. If more than one row matches, an
   * executeAsOne on this Query fails, and the caller must pick a suitable execute method.
   */
  public fun <T : Any> selectUserByUsername(userName: String?, mapper: (
    userId: String,
    photo: String?,
    userName: String?,
    description: String?,
    fullName: String?,
    email: String?,
    website: String?,
    phoneNumber: String?,
    isPersonalDataPrivate: Boolean?,
    followers: Long?,
    followerOf: Long?,
    verified: Boolean?,
    membershipStartDate: Long?,
    shouldSendEventCreatedNotification: Boolean?,
    shouldSendEventAttendeesNotification: Boolean?,
    shouldSendUserFollowedNotification: Boolean?,
    shouldSendEventStartingNotification: Boolean?,
    shouldSendEventChangedNotification: Boolean?,
    shouldSendScheduleChangedNotification: Boolean?,
    shouldSendUserDailyAgendaNotification: Boolean?,
    shouldSendEmailNewsletters: Boolean?,
    positionId: String?,
  ) -> T): Query<T> = SelectUserByUsernameQuery(userName) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getBoolean(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getBoolean(11),
      cursor.getLong(12),
      cursor.getBoolean(13),
      cursor.getBoolean(14),
      cursor.getBoolean(15),
      cursor.getBoolean(16),
      cursor.getBoolean(17),
      cursor.getBoolean(18),
      cursor.getBoolean(19),
      cursor.getBoolean(20),
      cursor.getString(21)
    )
  }

  /**
   * userName_ keeps the row value apart from the userName parameter, and the mapping is otherwise
   * identical to selectUserById's.
   */
  public fun selectUserByUsername(userName: String?): Query<PersistenceUser> =
      selectUserByUsername(userName) { userId, photo, userName_, description, fullName, email,
      website, phoneNumber, isPersonalDataPrivate, followers, followerOf, verified,
      membershipStartDate, shouldSendEventCreatedNotification, shouldSendEventAttendeesNotification,
      shouldSendUserFollowedNotification, shouldSendEventStartingNotification,
      shouldSendEventChangedNotification, shouldSendScheduleChangedNotification,
      shouldSendUserDailyAgendaNotification, shouldSendEmailNewsletters, positionId ->
    PersistenceUser(
      userId,
      photo,
      userName_,
      description,
      fullName,
      email,
      website,
      phoneNumber,
      isPersonalDataPrivate,
      followers,
      followerOf,
      verified,
      membershipStartDate,
      shouldSendEventCreatedNotification,
      shouldSendEventAttendeesNotification,
      shouldSendUserFollowedNotification,
      shouldSendEventStartingNotification,
      shouldSendEventChangedNotification,
      shouldSendScheduleChangedNotification,
      shouldSendUserDailyAgendaNotification,
      shouldSendEmailNewsletters,
      positionId
    )
  }

  /**
   * Unlike the other selects, nothing here is forced non-null: column 0 is read with a plain
   * getString, so a settings row can have a NULL userName. All 26 columns are read by position, so
   * the table layout must not be reordered.
   */
  public fun <T : Any> selectUserSettingsByChatId(chatId: String?, mapper: (
    userName: String?,
    accessToken: String?,
    refreshToken: String?,
    chatId: String?,
    rateUsStorePageOpened: Boolean?,
    locationDialogOpened: Boolean?,
    applicationOpeningCount: Long?,
    scheduleDeletionShowcasingCount: Long?,
    wasPreviewSeen: Boolean?,
    wasEventCreationPreviewSeen: Boolean?,
    userType: String?,
    lastCity: String?,
    lastCityUniqueCode: String?,
    quickSelectedFilterType: Long?,
    shouldFilterOnlineEvents: Boolean?,
    shouldFilterFreeEvents: Boolean?,
    startDate: Long?,
    startRequestDate: Long?,
    endDate: Long?,
    endRequestDate: Long?,
    selectedCategories: String?,
    selectedRequestCategories: String?,
    locale: String?,
    registrationFormIdToLoad: String?,
    eventId: String?,
    registeringUserId: String?,
  ) -> T): Query<T> = SelectUserSettingsByChatIdQuery(chatId) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getBoolean(4),
      cursor.getBoolean(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getBoolean(8),
      cursor.getBoolean(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getLong(13),
      cursor.getBoolean(14),
      cursor.getBoolean(15),
      cursor.getLong(16),
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getString(23),
      cursor.getString(24),
      cursor.getString(25)
    )
  }

  /**
   * chatId_ avoids shadowing the chatId argument. All 26 settings columns flow straight into
   * PersistenceUserSettings.
   */
  public fun selectUserSettingsByChatId(chatId: String?): Query<PersistenceUserSettings> =
      selectUserSettingsByChatId(chatId) { userName, accessToken, refreshToken, chatId_,
      rateUsStorePageOpened, locationDialogOpened, applicationOpeningCount,
      scheduleDeletionShowcasingCount, wasPreviewSeen, wasEventCreationPreviewSeen, userType,
      lastCity, lastCityUniqueCode, quickSelectedFilterType, shouldFilterOnlineEvents,
      shouldFilterFreeEvents, startDate, startRequestDate, endDate, endRequestDate,
      selectedCategories, selectedRequestCategories, locale, registrationFormIdToLoad, eventId,
      registeringUserId ->
    PersistenceUserSettings(
      userName,
      accessToken,
      refreshToken,
      chatId_,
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
      selectedRequestCategories,
      locale,
      registrationFormIdToLoad,
      eventId,
      registeringUserId
    )
  }

  /**
   * Same row shape and reading order as selectUserSettingsByChatId, keyed on userName. A null
   * userName matches settings rows whose userName IS NULL.
   */
  public fun <T : Any> selectUserSettingsByUsername(userName: String?, mapper: (
    userName: String?,
    accessToken: String?,
    refreshToken: String?,
    chatId: String?,
    rateUsStorePageOpened: Boolean?,
    locationDialogOpened: Boolean?,
    applicationOpeningCount: Long?,
    scheduleDeletionShowcasingCount: Long?,
    wasPreviewSeen: Boolean?,
    wasEventCreationPreviewSeen: Boolean?,
    userType: String?,
    lastCity: String?,
    lastCityUniqueCode: String?,
    quickSelectedFilterType: Long?,
    shouldFilterOnlineEvents: Boolean?,
    shouldFilterFreeEvents: Boolean?,
    startDate: Long?,
    startRequestDate: Long?,
    endDate: Long?,
    endRequestDate: Long?,
    selectedCategories: String?,
    selectedRequestCategories: String?,
    locale: String?,
    registrationFormIdToLoad: String?,
    eventId: String?,
    registeringUserId: String?,
  ) -> T): Query<T> = SelectUserSettingsByUsernameQuery(userName) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getBoolean(4),
      cursor.getBoolean(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getBoolean(8),
      cursor.getBoolean(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getLong(13),
      cursor.getBoolean(14),
      cursor.getBoolean(15),
      cursor.getLong(16),
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getString(23),
      cursor.getString(24),
      cursor.getString(25)
    )
  }

  /**
   * Here the row's userName becomes userName_, while chatId keeps its own name because no
   * parameter clashes with it.
   */
  public fun selectUserSettingsByUsername(userName: String?): Query<PersistenceUserSettings> =
      selectUserSettingsByUsername(userName) { userName_, accessToken, refreshToken, chatId,
      rateUsStorePageOpened, locationDialogOpened, applicationOpeningCount,
      scheduleDeletionShowcasingCount, wasPreviewSeen, wasEventCreationPreviewSeen, userType,
      lastCity, lastCityUniqueCode, quickSelectedFilterType, shouldFilterOnlineEvents,
      shouldFilterFreeEvents, startDate, startRequestDate, endDate, endRequestDate,
      selectedCategories, selectedRequestCategories, locale, registrationFormIdToLoad, eventId,
      registeringUserId ->
    PersistenceUserSettings(
      userName_,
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
      selectedRequestCategories,
      locale,
      registrationFormIdToLoad,
      eventId,
      registeringUserId
    )
  }

  /**
   * Removes only the general categories whose eventId is NULL. Categories stored for an event are
   * left alone; deleteEventCreationCategoryState removes those.
   */
  public fun deleteAllCategories() {
    driver.execute(-1649795782, """DELETE FROM PersistenceCategory WHERE eventId IS NULL""", 0)
    // Notification is by table name. Every Query listening on PersistenceCategory re-runs,
    // including the per-event ones, even though their rows did not change.
    notifyQueries(-1649795782) { emit ->
      emit("PersistenceCategory")
    }
  }

  /**
   * Uses the same filter as selectAllPositions, so it removes exactly the positions that query
   * would return. A position still referenced by an event or a user survives.
   */
  public fun deleteAllPositions() {
    driver.execute(-466134644,
        """DELETE FROM PersistencePosition WHERE positionId NOT IN (SELECT positionId FROM PersistenceEvent WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0) AND positionId NOT IN (SELECT positionId FROM PersistenceUser WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0)""", 0)
    // Notifies PersistenceEvent and PersistenceUser as well as PersistencePosition, so listeners
    // on any of the three tables re-run, even though only position rows were deleted.
    notifyQueries(-466134644) { emit ->
      emit("PersistenceEvent")
      emit("PersistencePosition")
      emit("PersistenceUser")
    }
  }

  /**
   * Clears the categories of every event at once, not of one event, because the condition is only
   * "eventId IS NOT NULL".
   */
  public fun deleteEventCreationCategoryState() {
    driver.execute(1854348189, """DELETE FROM PersistenceCategory WHERE eventId IS NOT NULL""", 0)
    notifyQueries(1854348189) { emit ->
      emit("PersistenceCategory")
    }
  }

  /**
   * Deletes each position referenced by any event but leaves the event rows in place. Their
   * positionId values then point at nothing until the event rows are also removed, for example
   * with deleteEventCreationState.
   */
  public fun deleteEventCreationPositionState() {
    driver.execute(-1713298862,
        """DELETE FROM PersistencePosition WHERE positionId IN (SELECT positionId FROM PersistenceEvent WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0)""", 0)
    notifyQueries(-1713298862) { emit ->
      emit("PersistenceEvent")
      emit("PersistencePosition")
    }
  }

  /**
   * Like the category case, this clears prices for all events together. Prices with a NULL eventId
   * are kept.
   */
  public fun deleteEventCreationPriceState() {
    driver.execute(93780894, """DELETE FROM PersistencePrice WHERE eventId IS NOT NULL""", 0)
    notifyQueries(93780894) { emit ->
      emit("PersistencePrice")
    }
  }

  /**
   * Because the SQL text changes between "IS" and "=", the statement identifier is null, so the
   * driver does not reuse a cached statement for it. A null userName deletes the events whose
   * userName IS NULL.
   */
  public fun deleteEventCreationState(userName: String?) {
    driver.execute(null, """DELETE FROM PersistenceEvent WHERE userName ${ if (userName == null) "IS" else "=" } ?""", 1) {
          bindString(0, userName)}
    // Only PersistenceEvent is notified. Position rows the deleted events referred to stay in
    // place, but selectAllPositions still re-runs through its PersistenceEvent listener and may
    // now include them.
    notifyQueries(-1841208325) { emit ->
      emit("PersistenceEvent")
    }
  }

  /**
   * Deletes positions with the given address only when no event or user refers to them, using the
   * same NOT IN guard as selectAllPositions. A null address matches positions whose address IS
   * NULL.
   */
  public fun deletePositionByAddress(address: String?) {
    driver.execute(null,
        """DELETE FROM PersistencePosition WHERE address ${ if (address == null) "IS" else "=" } ? AND positionId NOT IN (SELECT positionId FROM PersistenceEvent WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0) AND positionId NOT IN (SELECT positionId FROM PersistenceUser WHERE positionId IS NOT NULL AND LENGTH(positionId) > 0)""", 1) {
          bindString(0, address)}
    notifyQueries(234318993) { emit ->
      emit("PersistenceEvent")
      emit("PersistencePosition")
      emit("PersistenceUser")
    }
  }

  /**
   * Unlike the address and bulk deletes, this one does not check for references. It removes the
   * position even if an event or a user still points at it.
   */
  public fun deletePositionById(positionId: String) {
    driver.execute(1060998750, """DELETE FROM PersistencePosition WHERE positionId = ?""", 1) {
          bindString(0, positionId)}
    notifyQueries(1060998750) { emit ->
      emit("PersistencePosition")
    }
  }

  /**
   * Deletes the positions referred to by users with this userName, skipping NULL or empty
   * positionIds. The user rows themselves keep their positionId.
   */
  public fun deleteUserPositionState(userName: String?) {
    driver.execute(null,
        """DELETE FROM PersistencePosition WHERE positionId IN (SELECT positionId FROM PersistenceUser WHERE userName ${ if (userName == null) "IS" else "=" } ? AND positionId IS NOT NULL AND LENGTH(positionId) > 0)""", 1) {
          bindString(0, userName)}
    // Notifies PersistenceUser although only positions are deleted, so queries listening on the
    // user table also re-run.
    notifyQueries(1762153210) { emit ->
      emit("PersistencePosition")
      emit("PersistenceUser")
    }
  }

  /**
   * The eventId column is not listed, so it takes the table's default. These rows are meant for
   * the general list that selectAllCategories reads with "eventId IS NULL".
   */
  public fun insertCategory(
    categoryId: String,
    categoryUniqueCode: String?,
    category: String?,
  ) {
    // A plain INSERT with no conflict clause. What happens when categoryId is already present
    // depends on the table's constraints.
    driver.execute(1340163919,
        """INSERT INTO PersistenceCategory(categoryId, categoryUniqueCode, category) VALUES(?, ?, ?)""",
        3) {
          bindString(0, categoryId)
          bindString(1, categoryUniqueCode)
          bindString(2, category)}
    notifyQueries(1340163919) { emit ->
      emit("PersistenceCategory")
    }
  }

  /**
   * Writes 11 of the event table's 13 columns. The two columns selectEventCreationState calls
   * column10 and column11 are not set here.
   */
  public fun insertEvent(
    eventId: String,
    image: String?,
    title: String?,
    description: String?,
    timeZone: String?,
    startTime: Long?,
    endTime: Long?,
    online: Boolean?,
    positionId: String?,
    userName: String?,
    isPrivate: Boolean?,
  ) {
    // The bind indices follow the named column list in the INSERT, not the table's column order,
    // so a new column must be added to both the list and the binds.
    driver.execute(1593274857,
        """INSERT INTO PersistenceEvent(eventId, image, title, description, timeZone, startTime, endTime, online, positionId, userName, isPrivate) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        11) {
          bindString(0, eventId)
          bindString(1, image)
          bindString(2, title)
          bindString(3, description)
          bindString(4, timeZone)
          // startTime and endTime are bound as nullable Longs, and a null Kotlin value is stored
          // as SQL NULL.
          bindLong(5, startTime)
          bindLong(6, endTime)
          // The boolean binds at indices 7 and 10 pair with the getBoolean reads at indices 7 and
          // 12 in selectEventCreationState, because the select uses table order.
          bindBoolean(7, online)
          bindString(8, positionId)
          bindString(9, userName)
          bindBoolean(10, isPrivate)}
    // Only PersistenceEvent is notified. selectAllPositions still re-runs, because it listens on
    // this table too.
    notifyQueries(1593274857) { emit ->
      emit("PersistenceEvent")
    }
  }

  /**
   * Same as insertCategory but sets eventId. A non-null eventId puts the row in the per-event set
   * read by selectCategoriesByEvent and cleared by deleteEventCreationCategoryState.
   */
  public fun insertEventCategory(
    categoryId: String,
    categoryUniqueCode: String?,
    category: String?,
    eventId: String?,
  ) {
    driver.execute(-1508075001,
        """INSERT INTO PersistenceCategory(categoryId, categoryUniqueCode, category, eventId) VALUES(?, ?, ?, ?)""",
        4) {
          bindString(0, categoryId)
          bindString(1, categoryUniqueCode)
          bindString(2, category)
          bindString(3, eventId)}
    notifyQueries(-1508075001) { emit ->
      emit("PersistenceCategory")
    }
  }

  /**
   * Whether a position counts as general (returned by selectAllPositions) or as in use depends on
   * whether an event or a user later stores its positionId, not on anything written here.
   */
  public fun insertPosition(
    positionId: String,
    city: String?,
    country: String?,
    address: String?,
    locale: String?,
    positionUniqueCode: String?,
    latitude: Double?,
    longitude: Double?,
  ) {
    driver.execute(2037457786,
        """INSERT INTO PersistencePosition(positionId, city, country, address, locale, positionUniqueCode, latitude, longitude) VALUES(?, ?, ?, ?, ?, ?, ?, ?)""",
        8) {
          bindString(0, positionId)
          bindString(1, city)
          bindString(2, country)
          bindString(3, address)
          bindString(4, locale)
          bindString(5, positionUniqueCode)
          // Latitude and longitude bind as nullable doubles, matching getDouble at indices 6 and 7
          // in the position selects.
          bindDouble(6, latitude)
          bindDouble(7, longitude)}
    notifyQueries(2037457786) { emit ->
      emit("PersistencePosition")
    }
  }

  /**
   * The parameter order differs from the select mapper's: title and serviceCommissionAmount come
   * before the booleans here. Named arguments at call sites avoid swapping the same-typed Double,
   * Boolean or Long values.
   */
  public fun insertPrice(
    priceId: String,
    priceAmount: Double?,
    priceCurrency: String?,
    ticketLink: String?,
    title: String?,
    serviceCommissionAmount: Double?,
    servicePaymentsEnabled: Boolean?,
    free: Boolean?,
    seatLimit: Long?,
    seatPerAttendeeLimit: Long?,
    eventId: String?,
    includeFeeInPrice: Boolean?,
  ) {
    driver.execute(1603317912,
        """INSERT INTO PersistencePrice(priceId, priceAmount, priceCurrency, ticketLink, title, serviceCommissionAmount, servicePaymentsEnabled, free, seatLimit, seatPerAttendeeLimit, eventId, includeFeeInPrice) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        12) {
          // The bind indices 0 to 11 follow the column list in this INSERT, not the table's column
          // order that selectPriceByEventId reads by.
          bindString(0, priceId)
          bindDouble(1, priceAmount)
          bindString(2, priceCurrency)
          bindString(3, ticketLink)
          bindString(4, title)
          bindDouble(5, serviceCommissionAmount)
          bindBoolean(6, servicePaymentsEnabled)
          bindBoolean(7, free)
          bindLong(8, seatLimit)
          bindLong(9, seatPerAttendeeLimit)
          bindString(10, eventId)
          bindBoolean(11, includeFeeInPrice)}
    notifyQueries(1603317912) { emit ->
      emit("PersistencePrice")
    }
  }

  /**
   * The column order of insertUser matches the order of the user select mappers, so indices 0 to
   * 21 line up on both sides.
   */
  public fun insertUser(
    userId: String,
    photo: String?,
    userName: String?,
    description: String?,
    fullName: String?,
    email: String?,
    website: String?,
    phoneNumber: String?,
    isPersonalDataPrivate: Boolean?,
    followers: Long?,
    followerOf: Long?,
    verified: Boolean?,
    membershipStartDate: Long?,
    shouldSendEventCreatedNotification: Boolean?,
    shouldSendEventAttendeesNotification: Boolean?,
    shouldSendUserFollowedNotification: Boolean?,
    shouldSendEventStartingNotification: Boolean?,
    shouldSendEventChangedNotification: Boolean?,
    shouldSendScheduleChangedNotification: Boolean?,
    shouldSendUserDailyAgendaNotification: Boolean?,
    shouldSendEmailNewsletters: Boolean?,
    positionId: String?,
  ) {
    driver.execute(-363772260,
        """INSERT INTO PersistenceUser(userId, photo, userName, description, fullName, email, website, phoneNumber, isPersonalDataPrivate, followers, followerOf, verified, membershipStartDate, shouldSendEventCreatedNotification, shouldSendEventAttendeesNotification, shouldSendUserFollowedNotification, shouldSendEventStartingNotification, shouldSendEventChangedNotification, shouldSendScheduleChangedNotification, shouldSendUserDailyAgendaNotification, shouldSendEmailNewsletters, positionId) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        22) {
          bindString(0, userId)
          bindString(1, photo)
          bindString(2, userName)
          bindString(3, description)
          bindString(4, fullName)
          bindString(5, email)
          bindString(6, website)
          bindString(7, phoneNumber)
          bindBoolean(8, isPersonalDataPrivate)
          bindLong(9, followers)
          bindLong(10, followerOf)
          bindBoolean(11, verified)
          bindLong(12, membershipStartDate)
          bindBoolean(13, shouldSendEventCreatedNotification)
          bindBoolean(14, shouldSendEventAttendeesNotification)
          bindBoolean(15, shouldSendUserFollowedNotification)
          bindBoolean(16, shouldSendEventStartingNotification)
          bindBoolean(17, shouldSendEventChangedNotification)
          bindBoolean(18, shouldSendScheduleChangedNotification)
          bindBoolean(19, shouldSendUserDailyAgendaNotification)
          bindBoolean(20, shouldSendEmailNewsletters)
          bindString(21, positionId)}
    // PersistencePosition is notified as well because a new user's positionId can drop a position
    // out of selectAllPositions and deleteAllPositions.
    notifyQueries(-363772260) { emit ->
      emit("PersistencePosition")
      emit("PersistenceUser")
    }
  }

  /**
   * Writes all 26 settings columns in the same order the settings selects read them, so index i in
   * the binds equals index i in the cursor reads.
   */
  public fun insertUserSettings(
    userName: String?,
    accessToken: String?,
    refreshToken: String?,
    chatId: String?,
    rateUsStorePageOpened: Boolean?,
    locationDialogOpened: Boolean?,
    applicationOpeningCount: Long?,
    scheduleDeletionShowcasingCount: Long?,
    wasPreviewSeen: Boolean?,
    wasEventCreationPreviewSeen: Boolean?,
    userType: String?,
    lastCity: String?,
    lastCityUniqueCode: String?,
    quickSelectedFilterType: Long?,
    shouldFilterOnlineEvents: Boolean?,
    shouldFilterFreeEvents: Boolean?,
    startDate: Long?,
    startRequestDate: Long?,
    endDate: Long?,
    endRequestDate: Long?,
    selectedCategories: String?,
    selectedRequestCategories: String?,
    locale: String?,
    registrationFormIdToLoad: String?,
    eventId: String?,
    registeringUserId: String?,
  ) {
    driver.execute(1924926175,
        """INSERT INTO PersistenceUserSettings(userName, accessToken, refreshToken, chatId, rateUsStorePageOpened, locationDialogOpened, applicationOpeningCount, scheduleDeletionShowcasingCount, wasPreviewSeen, wasEventCreationPreviewSeen, userType, lastCity, lastCityUniqueCode, quickSelectedFilterType, shouldFilterOnlineEvents, shouldFilterFreeEvents, startDate, startRequestDate, endDate, endRequestDate, selectedCategories, selectedRequestCategories, locale, registrationFormIdToLoad, eventId, registeringUserId) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        26) {
          bindString(0, userName)
          bindString(1, accessToken)
          bindString(2, refreshToken)
          bindString(3, chatId)
          bindBoolean(4, rateUsStorePageOpened)
          bindBoolean(5, locationDialogOpened)
          bindLong(6, applicationOpeningCount)
          bindLong(7, scheduleDeletionShowcasingCount)
          bindBoolean(8, wasPreviewSeen)
          bindBoolean(9, wasEventCreationPreviewSeen)
          bindString(10, userType)
          bindString(11, lastCity)
          bindString(12, lastCityUniqueCode)
          bindLong(13, quickSelectedFilterType)
          bindBoolean(14, shouldFilterOnlineEvents)
          bindBoolean(15, shouldFilterFreeEvents)
          bindLong(16, startDate)
          bindLong(17, startRequestDate)
          bindLong(18, endDate)
          bindLong(19, endRequestDate)
          bindString(20, selectedCategories)
          bindString(21, selectedRequestCategories)
          bindString(22, locale)
          bindString(23, registrationFormIdToLoad)
          bindString(24, eventId)
          bindString(25, registeringUserId)}
    // Only the settings table is notified, so only the two settings queries re-run.
    notifyQueries(1924926175) { emit ->
      emit("PersistenceUserSettings")
    }
  }

  /**
   * A Query whose SQL depends on a nullable parameter. It keeps eventId and rebuilds the SQL text
   * on each execute, and it is re-run whenever PersistenceCategory is notified.
   */
  public inner class SelectCategoriesByEventQuery<out T : Any>(
    public val eventId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers with the driver under this table name, which is how notifyQueries from the insert
     * and delete methods reaches this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceCategory", listener = listener)
    }

    /**
     * Picks "IS" for null and "=" otherwise, then binds eventId to the single placeholder. Because
     * the text can differ between calls, null is passed as the statement identifier.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistenceCategory WHERE eventId ${ if (eventId == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, eventId)
    }

    /**
     * Used as the query's label, for example in logs.
     */
    override fun toString(): String = "BlinkDatabase.sq:selectCategoriesByEvent"
  }

  /**
   * Re-runs on any PersistenceEvent notification, including inserts or deletes for other
   * userNames.
   */
  public inner class SelectEventCreationStateQuery<out T : Any>(
    public val userName: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceEvent", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceEvent", listener = listener)
    }

    /**
     * With userName null the WHERE clause is "userName IS ?" bound to NULL. With a value it is
     * "userName = ?", so a null argument never silently matches nothing.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistenceEvent WHERE userName ${ if (userName == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, userName)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectEventCreationState"
  }

  /**
   * positionId is non-null, so this query's SQL never changes.
   */
  public inner class SelectPositionByIdQuery<out T : Any>(
    public val positionId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistencePosition", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistencePosition", listener = listener)
    }

    /**
     * The SQL is constant, so a fixed identifier is passed and the driver can reuse the prepared
     * statement across calls.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1111700433, """SELECT * FROM PersistencePosition WHERE positionId = ?""", mapper1, 1) {
      bindString(0, positionId)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectPositionById"
  }

  /**
   * Listens only on PersistencePrice; prices are selected by their eventId column.
   */
  public inner class SelectPriceByEventIdQuery<out T : Any>(
    public val eventId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistencePrice", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistencePrice", listener = listener)
    }

    /**
     * A null eventId returns the general prices that have no event; a value returns that event's
     * prices.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistencePrice WHERE eventId ${ if (eventId == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, eventId)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectPriceByEventId"
  }

  /**
   * Keyed on the non-null userId with constant SQL, like SelectPositionByIdQuery.
   */
  public inner class SelectUserByIdQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceUser", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceUser", listener = listener)
    }

    /**
     * Binds userId to the single placeholder. No row gives an empty result.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(651814865, """SELECT * FROM PersistenceUser WHERE userId = ?""", mapper1, 1) {
      bindString(0, userId)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectUserById"
  }

  /**
   * Shares the PersistenceUser listener with SelectUserByIdQuery, so a change to any user re-runs
   * both.
   */
  public inner class SelectUserByUsernameQuery<out T : Any>(
    public val userName: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceUser", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceUser", listener = listener)
    }

    /**
     * Switches between IS and = on userName, so a null argument finds the user rows stored without
     * a userName.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistenceUser WHERE userName ${ if (userName == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, userName)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectUserByUsername"
  }

  /**
   * Listens on PersistenceUserSettings, which only insertUserSettings notifies.
   */
  public inner class SelectUserSettingsByChatIdQuery<out T : Any>(
    public val chatId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceUserSettings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceUserSettings", listener = listener)
    }

    /**
     * A null chatId matches settings rows whose chatId IS NULL; otherwise it needs an exact match.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistenceUserSettings WHERE chatId ${ if (chatId == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, chatId)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectUserSettingsByChatId"
  }

  /**
   * Same table and listener as SelectUserSettingsByChatIdQuery, filtered by userName instead of
   * chatId.
   */
  public inner class SelectUserSettingsByUsernameQuery<out T : Any>(
    public val userName: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PersistenceUserSettings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PersistenceUserSettings", listener = listener)
    }

    /**
     * The null identifier is needed for the same reason as in the other nullable-key queries: the
     * SQL text changes with userName.
     */
    override fun <R> execute(mapper1: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM PersistenceUserSettings WHERE userName ${ if (userName == null) "IS" else "=" } ?""",
        mapper1, 1) {
      bindString(0, userName)
    }

    override fun toString(): String = "BlinkDatabase.sq:selectUserSettingsByUsername"
  }
}
