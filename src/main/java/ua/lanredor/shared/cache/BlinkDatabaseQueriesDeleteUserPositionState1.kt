package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameter to the prepared statement.
internal class BlinkDatabaseQueriesDeleteUserPositionState1(
  private val id: String,
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    // The only placeholder is index 0, and it takes `id`.
    statement.bindString(0, id)
  }
}
