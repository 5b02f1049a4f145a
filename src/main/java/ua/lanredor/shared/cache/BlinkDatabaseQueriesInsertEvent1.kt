/*
 * Captures eleven event values and, when invoked, binds each to a prepared statement slot, indices
 * 0 to 10 in constructor order.
 */
package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameters to the prepared statement in declaration order.
internal class BlinkDatabaseQueriesInsertEvent1(
  private val creatorId: String,
  private val eventId: String,
  private val location: String,
  private val startDate: String,
  private val endDate: String?,
  private val min: Long?,
  private val max: Long?,
  private val hideAddress: Boolean?,
  private val title: String,
  private val description: String,
  private val isApproved: Boolean?,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Indices must follow the placeholder order of the statement's SQL; two swapped String bindings
   * would compile and run yet fill the wrong columns.
   */
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, creatorId)
    statement.bindString(1, eventId)
    statement.bindString(2, location)
    statement.bindString(3, startDate)
    // Nullable values here bind SQL NULL.
    statement.bindString(4, endDate)
    statement.bindLong(5, min)
    statement.bindLong(6, max)
    statement.bindBoolean(7, hideAddress)
    statement.bindString(8, title)
    statement.bindString(9, description)
    statement.bindBoolean(10, isApproved)
  }
}
