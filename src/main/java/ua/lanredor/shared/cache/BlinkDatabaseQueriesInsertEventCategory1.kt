/*
 * Captures four strings and, when invoked, binds them to slots 0 to 3 of a prepared statement.
 */
package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameters to the prepared statement in declaration order.
internal class BlinkDatabaseQueriesInsertEventCategory1(
  private val eventId: String,
  private val categoryId: String,
  private val createdAt: String,
  private val updatedAt: String,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * All four share one type, so only their order keeps the columns apart.
   */
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, eventId)
    statement.bindString(1, categoryId)
    statement.bindString(2, createdAt)
    statement.bindString(3, updatedAt)
  }
}
