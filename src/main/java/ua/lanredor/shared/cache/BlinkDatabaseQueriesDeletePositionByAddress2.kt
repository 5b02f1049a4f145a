package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeletePositionByAddress2 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Same key as the other position deletes, so one listener covers all.
    emit("PersistencePosition")
    return Unit
  }
}
