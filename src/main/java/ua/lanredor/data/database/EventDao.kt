/*
 * Reads and writes the EventModel table with single inserts and deletes, whole-table reads and
 * clears, a row count, lookup by eventId, and a paged source sorted by start time.
 */
package ua.lanredor.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.lanredor.data.entity.response.events.EventModel

@Dao
interface EventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventModel)

    @Query("SELECT * FROM EventModel")
    suspend fun getAll(): List<EventModel>

    /**
     * Not suspend: Room builds a PagingSource that walks events in ascending startTime order and
     * is invalidated when the table changes, so pagers reload.
     */
    @Query("SELECT * FROM EventModel ORDER BY startTime")
    fun loadEventsSource(): PagingSource<Int, EventModel>

    @Delete
    suspend fun delete(event: EventModel)

    @Query("DELETE FROM EventModel")
    suspend fun deleteAll()

    @Query("SELECT count(*) from EventModel")
    suspend fun countEvents(): Int

    /**
     * Returns null when no event has this id.
     */
    @Query("SELECT * FROM EventModel WHERE eventId = :id")
    suspend fun getEventById(id: String): EventModel?
}
