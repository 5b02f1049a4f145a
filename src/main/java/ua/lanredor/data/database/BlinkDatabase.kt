/*
 * Declares the Room database with tables for users, events, positions and categories, and one DAO
 * getter per table. UserConverter and PositionConverter are registered here, so every entity and
 * DAO in it can store those model types as JSON text.
 */
package ua.lanredor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ua.lanredor.data.entity.response.events.CategoryModel
import ua.lanredor.data.entity.response.events.EventModel
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.entity.response.users.UserModel

@Database(
    entities = [UserModel::class, EventModel::class, PositionModel::class, CategoryModel::class],
    version = 35
)
@TypeConverters(UserConverter::class, PositionConverter::class)
abstract class BlinkDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun eventDao(): EventDao
    abstract fun positionDao(): PositionDao
    abstract fun categoryDao(): CategoryDao
}
