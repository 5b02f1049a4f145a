package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameter to the prepared statement.
internal class BlinkDatabaseQueriesDeleteEventCreationState1(
  private val id: String,
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    // Indexes are zero-based, and only index 0 is bound.
    statement.bindString(0, id)
  }
}
