/*
 * Converts PositionCreationModel to and from a JSON object with Moshi, using eight fixed keys.
 * fromJson matches each incoming key to its index in options, reads the value with a shared
 * nullable String or Double adapter, and builds the model once the object closes. toJson writes
 * the same eight keys in the same order. No state is kept between calls, so one instance can be
 * reused.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionCreationModelJsonAdapter(moshi: Moshi) : JsonAdapter<PositionCreationModel>() {
    /**
     * Index order here must match the when branches in fromJson: "city" is index 4, so a "city"
     * key is read into city.
     */
    private val options = JsonReader.Options.of(
        "positionId",
        "latitude",
        "longitude",
        "address",
        "city",
        "country",
        "locale",
        "positionUniqueCode"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "positionId"
    )

    /**
     * javaObjectType selects boxed Double, whose adapter accepts JSON null; latitude and longitude
     * share this one adapter despite its label.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "latitude"
    )

    override fun fromJson(reader: JsonReader): PositionCreationModel {
        reader.beginObject()
        var positionId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var address: String? = null
        var city: String? = null
        var country: String? = null
        var locale: String? = null
        var positionUniqueCode: String? = null
        // A key absent from the input leaves its field null, and a repeated key overwrites the
        // earlier value, so two "city" entries keep the second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> positionId = nullableStringAdapter.fromJson(reader)
                1 -> latitude = nullableDoubleAdapter.fromJson(reader)
                2 -> longitude = nullableDoubleAdapter.fromJson(reader)
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                6 -> locale = nullableStringAdapter.fromJson(reader)
                7 -> positionUniqueCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped; {"latitude":50.45,"extra":1} yields latitude 50.45 and
                    // every other field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PositionCreationModel(
            positionId = positionId,
            latitude = latitude,
            longitude = longitude,
            address = address,
            city = city,
            country = country,
            locale = locale,
            positionUniqueCode = positionUniqueCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionCreationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("positionId")
        nullableStringAdapter.toJson(writer, value_.positionId)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("positionUniqueCode")
        nullableStringAdapter.toJson(writer, value_.positionUniqueCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PositionCreationModel)"
}
