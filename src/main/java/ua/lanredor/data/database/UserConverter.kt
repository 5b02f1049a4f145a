/*
 * Converts UserModel values to JSON text and back with one Moshi adapter per converter, so Room
 * can keep a user in a single column.
 */
package ua.lanredor.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import ua.lanredor.data.entity.response.users.UserModel
import ua.lanredor.data.network.createMoshi

class UserConverter {
    private val adapter: JsonAdapter<UserModel> = createMoshi().adapter(UserModel::class.java)

    /**
     * A null stored string maps to a null user without touching the adapter.
     */
    @TypeConverter
    fun stringToUser(user: String?): UserModel? =
        user?.let { adapter.fromJson(it) }

    @TypeConverter
    fun userToString(user: UserModel?): String? = adapter.toJson(user)
}
