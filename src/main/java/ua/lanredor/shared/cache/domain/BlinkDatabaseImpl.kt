/*
 * Defines the on-device SQL cache behind BlinkDatabase and the steps that build or upgrade its
 * tables through an SqlDriver. The implementation class passes its driver both to TransacterImpl,
 * which handles transactions, and to the single BlinkDatabaseQueries instance. Schema.create
 * builds a fresh database directly at version 11. It runs the base tables first, then the same
 * ALTER and CREATE statements that the migration steps apply, in the same order. Schema.migrate
 * moves an existing database between versions by calling migrateInternal on ranges that are split
 * at each AfterVersion callback.
 */
package ua.lanredor.shared.cache.domain

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import ua.lanredor.shared.cache.BlinkDatabase
import ua.lanredor.shared.cache.BlinkDatabaseQueries

/**
 * Transactions come from TransacterImpl, and queries are created from the same constructor driver,
 * so both work against one connection source.
 */
internal class BlinkDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver),
    BlinkDatabase {
  /**
   * Built once per instance on the constructor driver, so every statement it issues goes through
   * the driver that TransacterImpl uses for transactions.
   */
  public override val blinkDatabaseQueries: BlinkDatabaseQueries = BlinkDatabaseQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Must stay one above the highest migrateInternal step. The last step is guarded by oldVersion
    // <= 10 && newVersion > 10, so migrating to 11 reaches it. A new version needs a new guarded
    // step and a matching statement at the end of create.
    public override val version: Long
      get() = 11

    // In each execute call, the null identifier leaves the statement without a cache key and 0 is
    // its count of bound parameters. The ADD COLUMN statements have no existence check, so create
    // expects tables that lack these columns; SQLite rejects adding a column that already exists.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Both userId and userName resolve conflicts by REPLACE. Suppose row A has userId u1 and
      // userName n, and a new row with userId u2 and userName n is inserted. SQLite then deletes
      // row A instead of failing.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistenceUser (
          |userId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
          |photo TEXT DEFAULT NULL,
          |userName TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
          |description TEXT DEFAULT NULL,
          |fullName TEXT DEFAULT NULL,
          |email TEXT DEFAULT NULL,
          |website TEXT DEFAULT NULL,
          |phoneNumber TEXT DEFAULT NULL,
          |isPersonalDataPrivate INTEGER DEFAULT NULL,
          |followers INTEGER DEFAULT NULL,
          |followerOf INTEGER DEFAULT NULL,
          |verified INTEGER DEFAULT NULL,
          |membershipStartDate INTEGER,
          |shouldSendEventCreatedNotification INTEGER DEFAULT NULL,
          |shouldSendEventAttendeesNotification INTEGER DEFAULT NULL,
          |shouldSendUserFollowedNotification INTEGER DEFAULT NULL,
          |shouldSendEventStartingNotification INTEGER DEFAULT NULL,
          |shouldSendEventChangedNotification INTEGER DEFAULT NULL,
          |shouldSendScheduleChangedNotification INTEGER DEFAULT NULL,
          |shouldSendUserDailyAgendaNotification INTEGER DEFAULT NULL,
          |shouldSendEmailNewsletters INTEGER DEFAULT NULL,
          |
          |positionId TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // positionId and priceId are plain TEXT columns without a FOREIGN KEY clause, so the
      // database itself does not keep them matched to PersistencePosition or PersistencePrice
      // rows.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistenceEvent (
          |eventId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
          |image TEXT DEFAULT NULL,
          |title TEXT DEFAULT NULL,
          |description TEXT DEFAULT NULL,
          |timeZone TEXT DEFAULT NULL,
          |startTime INTEGER DEFAULT NULL,
          |endTime INTEGER DEFAULT NULL,
          |online INTEGER DEFAULT NULL,
          |
          |positionId TEXT DEFAULT NULL,
          |
          |priceId TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // eventId is neither unique nor a foreign key, so any number of category rows can carry the
      // same eventId.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistenceCategory (
          |categoryId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
          |categoryUniqueCode TEXT DEFAULT NULL,
          |category TEXT DEFAULT NULL,
          |eventId TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistencePosition (
          |positionId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
          |city TEXT DEFAULT NULL,
          |country TEXT DEFAULT NULL,
          |address TEXT DEFAULT NULL,
          |locale TEXT DEFAULT NULL,
          |positionUniqueCode TEXT DEFAULT NULL,
          |latitude REAL DEFAULT NULL,
          |longitude REAL DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // Only the base price columns are created here; the ALTER statements below add the rest, so
      // the full column order depends on running them in sequence.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistencePrice (
          |priceId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
          |priceAmount REAL DEFAULT NULL,
          |priceCurrency TEXT DEFAULT NULL,
          |ticketLink TEXT DEFAULT NULL,
          |free INTEGER DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // These four statements repeat migration steps 2, 3, 4 and 5 in that order, so a freshly
      // created table has the same columns as an upgraded one.
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN servicePaymentsEnabled INTEGER DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN serviceCommissionAmount REAL DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN originalEventId TEXT DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN userName TEXT DEFAULT NULL", 0)
      // The table has no primary key. Uniqueness comes only from userName and chatId with REPLACE,
      // and SQLite counts NULLs as distinct in UNIQUE columns, so several rows with a NULL
      // userName can exist side by side.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS PersistenceUserSettings (
          |userName TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
          |accessToken TEXT DEFAULT NULL,
          |refreshToken TEXT DEFAULT NULL,
          |chatId TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
          |rateUsStorePageOpened INTEGER DEFAULT NULL,
          |locationDialogOpened INTEGER DEFAULT NULL,
          |applicationOpeningCount INTEGER,
          |scheduleDeletionShowcasingCount INTEGER,
          |wasPreviewSeen INTEGER DEFAULT NULL,
          |wasEventCreationPreviewSeen INTEGER DEFAULT NULL,
          |userType TEXT DEFAULT NULL,
          |lastCity TEXT DEFAULT NULL,
          |lastCityUniqueCode TEXT DEFAULT NULL,
          |quickSelectedFilterType INTEGER,
          |shouldFilterOnlineEvents INTEGER DEFAULT NULL,
          |shouldFilterFreeEvents INTEGER DEFAULT NULL,
          |startDate INTEGER DEFAULT NULL,
          |startRequestDate INTEGER DEFAULT NULL,
          |endDate INTEGER DEFAULT NULL,
          |endRequestDate INTEGER DEFAULT NULL,
          |selectedCategories TEXT DEFAULT NULL,
          |selectedRequestCategories TEXT DEFAULT NULL,
          |locale TEXT DEFAULT NULL,
          |registrationFormIdToLoad TEXT DEFAULT NULL,
          |eventId TEXT DEFAULT NULL,
          |registeringUserId TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // These statements repeat migration steps 7 through 10; step 8 contributes the three
      // statements seatLimit, seatPerAttendeeLimit and eventId.
      driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN isPrivate INTEGER DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN seatLimit INTEGER DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN seatPerAttendeeLimit INTEGER DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN eventId TEXT DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN title TEXT DEFAULT NULL", 0)
      driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN includeFeeInPrice INTEGER DEFAULT NULL", 0)
      return QueryResult.Unit
    }

    // Only callbacks with oldVersion <= afterVersion < newVersion run, in ascending order.
    // Example: oldVersion 3, newVersion 11, one callback at 6. migrateInternal(3, 7) runs steps 3
    // to 6, the callback runs, lastVersion becomes 7, and migrateInternal(7, 11) runs steps 7 to
    // 10. A second callback at 6 would call migrateInternal(7, 7), which does nothing, and then
    // run its block.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Holds the version the schema has reached so far. Each segment starts here, so no step runs
      // twice and none is skipped between callbacks.
      var lastVersion = oldVersion
      callbacks.filter { it.afterVersion in oldVersion until newVersion }.sortedBy { it.afterVersion
          }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        callback.block(driver)
        lastVersion = callback.afterVersion + 1
      }
      // Covers the steps after the last callback, or the whole range when no callback falls within
      // it. When the range ends exactly at a callback's version plus one, nothing is left to run.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Each block runs step n, which takes the schema from version n to n+1. A block runs when
    // oldVersion <= n < newVersion, so a call runs exactly steps oldVersion through newVersion -
    // 1, in ascending order. For example, (8, 10) runs steps 8 and 9, and equal arguments run
    // nothing.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Step 1 creates the five base tables. IF NOT EXISTS lets it succeed even when a table is
      // already present.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistenceUser (
            |userId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
            |photo TEXT DEFAULT NULL,
            |userName TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
            |description TEXT DEFAULT NULL,
            |fullName TEXT DEFAULT NULL,
            |email TEXT DEFAULT NULL,
            |website TEXT DEFAULT NULL,
            |phoneNumber TEXT DEFAULT NULL,
            |isPersonalDataPrivate INTEGER DEFAULT NULL,
            |followers INTEGER DEFAULT NULL,
            |followerOf INTEGER DEFAULT NULL,
            |verified INTEGER DEFAULT NULL,
            |membershipStartDate INTEGER,
            |shouldSendEventCreatedNotification INTEGER DEFAULT NULL,
            |shouldSendEventAttendeesNotification INTEGER DEFAULT NULL,
            |shouldSendUserFollowedNotification INTEGER DEFAULT NULL,
            |shouldSendEventStartingNotification INTEGER DEFAULT NULL,
            |shouldSendEventChangedNotification INTEGER DEFAULT NULL,
            |shouldSendScheduleChangedNotification INTEGER DEFAULT NULL,
            |shouldSendUserDailyAgendaNotification INTEGER DEFAULT NULL,
            |shouldSendEmailNewsletters INTEGER DEFAULT NULL,
            |
            |positionId TEXT DEFAULT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistenceEvent (
            |eventId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
            |image TEXT DEFAULT NULL,
            |title TEXT DEFAULT NULL,
            |description TEXT DEFAULT NULL,
            |timeZone TEXT DEFAULT NULL,
            |startTime INTEGER DEFAULT NULL,
            |endTime INTEGER DEFAULT NULL,
            |online INTEGER DEFAULT NULL,
            |
            |positionId TEXT DEFAULT NULL,
            |
            |priceId TEXT DEFAULT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistenceCategory (
            |categoryId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
            |categoryUniqueCode TEXT DEFAULT NULL,
            |category TEXT DEFAULT NULL,
            |eventId TEXT DEFAULT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistencePosition (
            |positionId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
            |city TEXT DEFAULT NULL,
            |country TEXT DEFAULT NULL,
            |address TEXT DEFAULT NULL,
            |locale TEXT DEFAULT NULL,
            |positionUniqueCode TEXT DEFAULT NULL,
            |latitude REAL DEFAULT NULL,
            |longitude REAL DEFAULT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistencePrice (
            |priceId TEXT NOT NULL PRIMARY KEY ON CONFLICT REPLACE,
            |priceAmount REAL DEFAULT NULL,
            |priceCurrency TEXT DEFAULT NULL,
            |ticketLink TEXT DEFAULT NULL,
            |free INTEGER DEFAULT NULL
            |)
            """.trimMargin(), 0)
      }
      // From here on, most steps only add columns. Each ADD COLUMN fails if the column already
      // exists, so these steps rely on lastVersion in migrate to be applied once.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN servicePaymentsEnabled INTEGER DEFAULT NULL", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN serviceCommissionAmount REAL DEFAULT NULL", 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN originalEventId TEXT DEFAULT NULL", 0)
      }
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN userName TEXT DEFAULT NULL", 0)
      }
      // Step 6 is the only step after step 1 that creates a table rather than altering one.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS PersistenceUserSettings (
            |userName TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
            |accessToken TEXT DEFAULT NULL,
            |refreshToken TEXT DEFAULT NULL,
            |chatId TEXT DEFAULT NULL UNIQUE ON CONFLICT REPLACE,
            |rateUsStorePageOpened INTEGER DEFAULT NULL,
            |locationDialogOpened INTEGER DEFAULT NULL,
            |applicationOpeningCount INTEGER,
            |scheduleDeletionShowcasingCount INTEGER,
            |wasPreviewSeen INTEGER DEFAULT NULL,
            |wasEventCreationPreviewSeen INTEGER DEFAULT NULL,
            |userType TEXT DEFAULT NULL,
            |lastCity TEXT DEFAULT NULL,
            |lastCityUniqueCode TEXT DEFAULT NULL,
            |quickSelectedFilterType INTEGER,
            |shouldFilterOnlineEvents INTEGER DEFAULT NULL,
            |shouldFilterFreeEvents INTEGER DEFAULT NULL,
            |startDate INTEGER DEFAULT NULL,
            |startRequestDate INTEGER DEFAULT NULL,
            |endDate INTEGER DEFAULT NULL,
            |endRequestDate INTEGER DEFAULT NULL,
            |selectedCategories TEXT DEFAULT NULL,
            |selectedRequestCategories TEXT DEFAULT NULL,
            |locale TEXT DEFAULT NULL,
            |registrationFormIdToLoad TEXT DEFAULT NULL,
            |eventId TEXT DEFAULT NULL,
            |registeringUserId TEXT DEFAULT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null, "ALTER TABLE PersistenceEvent ADD COLUMN isPrivate INTEGER DEFAULT NULL", 0)
      }
      // Step 8 adds three columns within one step, so a callback registered at afterVersion 8 sees
      // all three or none.
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN seatLimit INTEGER DEFAULT NULL", 0)
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN seatPerAttendeeLimit INTEGER DEFAULT NULL", 0)
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN eventId TEXT DEFAULT NULL", 0)
      }
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN title TEXT DEFAULT NULL", 0)
      }
      // Final step; it matches the last ALTER statement in create and lifts the schema to the
      // declared version 11.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, "ALTER TABLE PersistencePrice ADD COLUMN includeFeeInPrice INTEGER DEFAULT NULL", 0)
      }
      return QueryResult.Unit
    }
  }
}
