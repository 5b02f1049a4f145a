/*
 * Holds screen state in memory: the nearest-events map's zoom and center, the last calendar item,
 * and two flags for changed filter information.
 */
package ua.lanredor.data.repository.local

import ua.lanredor.domain.repository.local.InMemoryCacheRepository

class InMemoryCacheRepositoryImpl : InMemoryCacheRepository {

    /**
     * The three map values can only be set from outside through saveNearestEventsMapInfo, or reset
     * together to null by cleanNearestEventsMapInfo.
     */
    override var nearestEventsZoomState: Float? = null
        private set

    override var nearestEventsCenterLatitude: Double? = null
        private set

    override var nearestEventsCenterLongitude: Double? = null
        private set

    /**
     * Starts at 0 until a calendar item is recorded.
     */
    override var calendarLastItem: Int = 0

    override var isPopularFiltersInformationChanged: Boolean = false

    override var isMapFiltersInformationChanged: Boolean = false

    override suspend fun saveNearestEventsMapInfo(
        zoom: Float?,
        centerLatitude: Double?,
        centerLongitude: Double?,
    ) {
        nearestEventsZoomState = zoom
        nearestEventsCenterLatitude = centerLatitude
        nearestEventsCenterLongitude = centerLongitude
    }

    override suspend fun cleanNearestEventsMapInfo() {
        nearestEventsZoomState = null
        nearestEventsCenterLatitude = null
        nearestEventsCenterLongitude = null
    }

}
