package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesInsertPosition2 : Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Position listeners re-query after the insert.
    emit("PersistencePosition")
    return Unit
  }
}
