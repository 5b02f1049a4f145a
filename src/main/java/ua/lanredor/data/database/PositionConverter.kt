/*
 * Converts PositionModel values to JSON text and back through a Moshi adapter that is built once
 * per converter instance, so Room can keep a position in a single column.
 */
package ua.lanredor.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.data.network.createMoshi

class PositionConverter {
    private val adapter: JsonAdapter<PositionModel> = createMoshi().adapter(PositionModel::class.java)

    @TypeConverter
    fun positionToString(position: PositionModel?): String? = adapter.toJson(position)

    @TypeConverter
    @Throws(IOException::class)
    fun stringToPosition(position: String?): PositionModel? =
        position?.let { adapter.fromJson(it) }
}
