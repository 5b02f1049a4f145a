package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteEventCreationCategoryState1 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Only category listeners are notified; no other table gets a refresh.
    emit("PersistenceCategory")
    return Unit
  }
}
