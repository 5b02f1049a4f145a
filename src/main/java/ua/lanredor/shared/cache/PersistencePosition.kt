/*
 * One position record: positionId is required, while the address fields and Double coordinates may
 * be null.
 */
package ua.lanredor.shared.cache

data class PersistencePosition(
  val positionId: String,
  val city: String?,
  val country: String?,
  val address: String?,
  val locale: String?,
  val positionUniqueCode: String?,
  val latitude: Double?,
  val longitude: Double?
)
