/*
 * Captures eight position values and, when invoked, binds them to prepared statement slots 0 to 7
 * in constructor order.
 */
package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameters to the prepared statement in declaration order.
internal class BlinkDatabaseQueriesInsertPosition1(
  private val creatorId: String,
  private val positionId: String,
  private val description: String,
  private val imageUrl: String,
  private val positionType: String,
  private val createdAt: String,
  private val latitude: Double?,
  private val longitude: Double?,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * The six Strings bind first, and the slot order must match the statement's placeholders.
   */
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(0, creatorId)
    statement.bindString(1, positionId)
    statement.bindString(2, description)
    statement.bindString(3, imageUrl)
    statement.bindString(4, positionType)
    statement.bindString(5, createdAt)
    // latitude and longitude are nullable Doubles, and a null binds SQL NULL.
    statement.bindDouble(6, latitude)
    statement.bindDouble(7, longitude)
  }
}
