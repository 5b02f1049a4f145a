/*
 * Converts between JSON objects and PositionModel for Moshi. fromJson reads each known key into a
 * local variable and records in a bit mask which of the eight constructor parameters were present.
 * If all eight appeared, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, so absent parameters get their declared
 * defaults; that constructor is looked up once and cached in a volatile field. toJson writes all
 * eight keys in a fixed order, using one shared adapter per value type.
 */
package ua.lanredor.data.entity.response.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionModelJsonAdapter(moshi: Moshi) : JsonAdapter<PositionModel>() {
    /**
     * Each name's position here is the index selectName returns and the case number in fromJson,
     * so reordering this list means renumbering both the cases and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positionId",
        "latitude",
        "longitude",
        "address",
        "city",
        "country",
        "locale",
        "positionUniqueCode"
    )
    /**
     * Non-null adapter: a JSON null read through it still comes back as null, which fromJson turns
     * into an error for positionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "positionId")
    /**
     * Shared by latitude and longitude; a JSON null becomes a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "latitude"
    )
    /**
     * Shared by the five optional text fields, from address through positionUniqueCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "address")

    /**
     * Holds the reflected constructor after the first slow-path call; volatile so a value stored
     * by one thread is seen by others, though two threads may both do the lookup before either
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PositionModel>? = null

    override fun fromJson(reader: JsonReader): PositionModel {
        // A bit that stays set marks a parameter missing from the JSON, so its default is used
        var constructorMask = -1

        var positionId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var address: String? = null
        var city: String? = null
        var country: String? = null
        var locale: String? = null
        var positionUniqueCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options; that key and its value are
            // skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // An explicit JSON null here throws, while a missing key only leaves bit 0
                    // set.
                    positionId = stringAdapter.fromJson(reader)
                    if (positionId == null) {
                        throw Util.unexpectedNull("positionId", "positionId", reader)
                    }
                    // Clearing bit n (value 1 shl n) marks parameter n as supplied, so bit 0
                    // stands for positionId and bit 7 (128) for positionUniqueCode.
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }

                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 16.inv()
                }

                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 32.inv()
                }

                6 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 64.inv()
                }

                7 -> {
                    positionUniqueCode = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 128.inv()
                }
            }
        }
        reader.endObject()

        // Fast path: all eight low bits are cleared only when every key appeared, because -1 with
        // 1, 2, 4 … 128 cleared is 0xFFFFFF00. positionId is non-null here, since its key was read
        // and a null would have thrown.
        if (constructorMask == 0xFFFFFF00.toInt()) {
            return PositionModel(
                positionId!!,
                latitude,
                longitude,
                address,
                city,
                country,
                locale,
                positionUniqueCode
            )
        }

        // Slow path, reached when at least one key was absent. The parameter list matches Kotlin's
        // synthetic constructor: the eight fields, then the int mask, then a
        // DefaultConstructorMarker.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = PositionModel::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        }
        // Set bits tell the synthetic constructor to substitute that parameter's default. For
        // example, JSON lacking only "locale" leaves bit 6 set, giving a mask of 0xFFFFFF40, so
        // locale gets its default and the others take the values read.
        return constructorRef!!.newInstance(
            positionId,
            latitude,
            longitude,
            address,
            city,
            country,
            locale,
            positionUniqueCode,
            constructorMask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toString() = "GeneratedJsonAdapter(PositionModel)"

    override fun toJson(writer: JsonWriter, value_: PositionModel?) {
        // This adapter is not null-safe; callers that must write null have to wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.name("positionId")
        stringAdapter.toJson(writer, value_.positionId)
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
}
