/*
 * Gives suspend access to the PositionModel table: insert, delete, read all, clear, count, and
 * single-row lookup by positionId or by address.
 */
package ua.lanredor.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.lanredor.data.entity.response.events.PositionModel

@Dao
interface PositionDao {
    /**
     * REPLACE makes an insert with an existing primary key overwrite the stored position instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(position: PositionModel)

    @Query("SELECT * FROM PositionModel")
    suspend fun getAll(): List<PositionModel>

    @Delete
    suspend fun delete(position: PositionModel)

    @Query("DELETE FROM PositionModel")
    suspend fun deleteAll()

    @Query("SELECT count(*) from PositionModel")
    suspend fun count(): Int

    /**
     * Returns null when no row matches. The lowercase table name still matches, because SQLite
     * compares table names case-insensitively.
     */
    @Query("SELECT * FROM positionModel WHERE positionId = :id")
    suspend fun getPositionById(id: String): PositionModel?

    @Query("SELECT * FROM positionModel WHERE address = :address")
    suspend fun getPositionByAddress(address: String): PositionModel?
}
