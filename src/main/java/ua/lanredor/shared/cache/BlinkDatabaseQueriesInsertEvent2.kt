package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesInsertEvent2 : Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Event listeners re-run after this insert.
    emit("PersistenceEvent")
    return Unit
  }
}
