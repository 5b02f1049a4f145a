package ua.lanredor.shared.cache

import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the query parameters to the prepared statement in declaration order.
internal class BlinkDatabaseQueriesInsertCategory1(
  private val value0: String,
  private val value1: String,
  private val value2: String,
) : Function1<SqlPreparedStatement, Unit> {
  override operator fun invoke(statement: SqlPreparedStatement): Unit {
    // All three values are strings, so a swapped order still compiles but stores data in the wrong
    // columns.
    statement.bindString(0, value0)
    statement.bindString(1, value1)
    statement.bindString(2, value2)
  }
}
