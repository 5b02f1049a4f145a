package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteEventCreationPositionState1 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Position listeners re-query after this delete; nothing else is notified.
    emit("PersistencePosition")
    return Unit
  }
}
