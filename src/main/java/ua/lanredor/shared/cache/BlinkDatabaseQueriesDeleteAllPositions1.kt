package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteAllPositions1 : Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // The key must match the table name that position queries listen on.
    emit("PersistencePosition")
    return Unit
  }
}
