package ua.lanredor.shared.cache

// Reports the table touched by the query to its listeners.
internal object BlinkDatabaseQueriesDeleteEventCreationState2 :
    Function1<Function1<String, Unit>, Unit> {
  override operator fun invoke(emit: Function1<String, Unit>): Unit {
    // Event listeners refresh after the event-creation state is deleted.
    emit("PersistenceEvent")
    return Unit
  }
}
