package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteUserPositionState2 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Notifies position listeners only; event and category queries are not refreshed.
    emit("PersistencePosition")
    return Unit
  }
}
