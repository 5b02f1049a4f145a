package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesInsertCategory2 : Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Category listeners refresh after the insert.
    emit("PersistenceCategory")
    return Unit
  }
}
