package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteAllCategories1 : Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Only listeners registered on this table key re-run after the delete.
    emit("PersistenceCategory")
    return Unit
  }
}
