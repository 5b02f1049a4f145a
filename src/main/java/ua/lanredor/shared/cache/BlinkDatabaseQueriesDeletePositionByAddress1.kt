package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameter to the prepared statement.
internal class BlinkDatabaseQueriesDeletePositionByAddress1(
  private val id: String,
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    // Binds `id` to the only placeholder, at index 0.
    statement.bindString(0, id)
  }
}
