/*
 * Gives suspend access to the UserModel table: insert or replace a user, delete one, and look one
 * up by userId or by userName.
 */
package ua.lanredor.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.lanredor.data.entity.response.users.UserModel

@Dao
interface UserDao {
    /**
     * REPLACE means inserting a user whose primary key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserModel)

    @Delete
    suspend fun delete(user: UserModel)

    /**
     * Returns null when no user has this id.
     */
    @Query("SELECT * FROM UserModel WHERE userId = :id")
    suspend fun getUserById(id: String): UserModel?

    @Query("SELECT * FROM UserModel WHERE userName = :username")
    suspend fun getUserByUsername(username: String): UserModel?
}
