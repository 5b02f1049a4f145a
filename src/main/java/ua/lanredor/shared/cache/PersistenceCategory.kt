/*
 * One category record: categoryId is required, and the other three fields are nullable.
 */
package ua.lanredor.shared.cache

data class PersistenceCategory(
  val categoryId: String,
  val categoryUniqueCode: String?,
  val category: String?,
  val eventId: String?
)
