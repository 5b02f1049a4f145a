package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesInsertEventCategory2 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Notifies category listeners only, not event listeners.
    emit("PersistenceCategory")
    return Unit
  }
}
