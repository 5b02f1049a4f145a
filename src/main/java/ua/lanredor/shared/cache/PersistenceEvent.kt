/*
 * One event record keyed by a non-null eventId. Every other field is nullable, and startTime and
 * endTime are held as Long values.
 */
package ua.lanredor.shared.cache

data class PersistenceEvent(
  val eventId: String,
  val image: String?,
  val title: String?,
  val description: String?,
  val timeZone: String?,
  val startTime: Long?,
  val endTime: Long?,
  val online: Boolean?,
  val positionId: String?,
  val priceId: String?,
  val originalEventId: String?,
  val userName: String?,
  val isPrivate: Boolean?
)
