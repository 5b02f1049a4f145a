/*
 * Declares in-memory state for the calendar and filter-change flags, plus the saved map zoom and
 * centre for nearest events. The map values are written together through saveNearestEventsMapInfo
 * and read back through three read-only nullable properties.
 */
package ua.lanredor.domain.repository.local

interface InMemoryCacheRepository {

    var calendarLastItem: Int

    var isMapFiltersInformationChanged: Boolean

    var isPopularFiltersInformationChanged: Boolean

    suspend fun cleanNearestEventsMapInfo()

    /**
     * Every argument is nullable, matching the nullable getters that read these values back.
     */
    suspend fun saveNearestEventsMapInfo(
        zoom: Float?,
        centerLatitude: Double?,
        centerLongitude: Double?,
    )

    /**
     * Read-only here, so these values can be changed only through the save and clean functions.
     */
    val nearestEventsZoomState: Float?

    val nearestEventsCenterLatitude: Double?

    val nearestEventsCenterLongitude: Double?
}
