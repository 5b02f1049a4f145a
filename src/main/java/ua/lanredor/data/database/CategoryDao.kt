/*
 * Gives suspend access to the CategoryModel table: insert one category, read every row, or clear
 * the table.
 */
package ua.lanredor.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.lanredor.data.entity.response.events.CategoryModel

@Dao
interface CategoryDao {
    /**
     * With REPLACE, inserting a category whose primary key already exists overwrites the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: CategoryModel)

    @Query("SELECT * FROM CategoryModel")
    suspend fun getAll(): List<CategoryModel>

    @Query("DELETE FROM CategoryModel")
    suspend fun deleteAll()
}
