package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteEventCreationPriceState1 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Price listeners re-query; the key must match their table name exactly.
    emit("PersistencePrice")
    return Unit
  }
}
