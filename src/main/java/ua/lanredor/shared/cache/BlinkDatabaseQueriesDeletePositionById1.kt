package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameter to the prepared statement.
internal class BlinkDatabaseQueriesDeletePositionById1(
  private val id: String,
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    // The query's sole placeholder, at zero-based index 0, receives `id`.
    statement.bindString(0, id)
  }
}
