/*
 * Converts between JSON objects and PriceModel for Moshi. fromJson reads known keys into local
 * variables, rejects a null or missing priceId, and tracks in a bit mask which of the four
 * defaulted parameters appeared. With all four present it calls the constructor directly;
 * otherwise it uses the reflected synthetic default-argument constructor, which is cached in a
 * volatile field. toJson writes the five keys in a fixed order.
 */
package ua.lanredor.data.entity.response.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceModelJsonAdapter(moshi: Moshi) : JsonAdapter<PriceModel>() {
    /**
     * Position in this list gives the selectName index used as the case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "priceId",
        "priceAmount",
        "priceCurrency",
        "ticketLink",
        "free"
    )
    /**
     * A JSON null read through this adapter comes back as null and is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "priceId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "priceAmount"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "priceCurrency")
    /**
     * Boxed Boolean type, so a JSON null for "free" becomes a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "free")
    /**
     * Caches the reflected constructor after the first slow-path call; volatile so a value stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PriceModel>? = null

    override fun fromJson(reader: JsonReader): PriceModel {
        // A bit that stays set marks a parameter missing from the JSON, so its default is used
        var constructorMask = -1
        var priceId: String? = null
        var priceAmount: Double? = null
        var priceCurrency: String? = null
        var ticketLink: String? = null
        var free: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // Unlike the optional fields, priceId clears no mask bit; its presence is
                    // checked instead by the missingProperty throws after the loop.
                    priceId = stringAdapter.fromJson(reader)
                    if (priceId == null) {
                        throw Util.unexpectedNull("priceId", "priceId", reader)
                    }
                }

                1 -> {
                    priceAmount = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    priceCurrency = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    ticketLink = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }

                4 -> {
                    free = nullableBooleanAdapter.fromJson(reader)

                    constructorMask = constructorMask and 16.inv()
                }
            }
        }
        reader.endObject()

        // Only bits 1 to 4 are tracked, and bit 0 is never cleared. Reading all four optional keys
        // gives -1 with 2, 4, 8 and 16 cleared, which is 0xFFFFFFE1, the direct-constructor case.
        if (constructorMask == 0xFFFFFFE1.toInt()) {
            return PriceModel(
                priceId ?: throw Util.missingProperty("priceId", "priceId", reader),
                priceAmount,
                priceCurrency,
                ticketLink,
                free
            )
        }

        // Some optional key was absent. For example, no "free" leaves bit 4 set, giving
        // 0xFFFFFFF1, and the synthetic constructor gives free its declared default of null.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = PriceModel::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        }
        // priceId is checked again because this path is reached whether or not the key was read.
        return constructorRef!!.newInstance(
            priceId ?: throw Util.missingProperty("priceId", "priceId", reader),
            priceAmount,
            priceCurrency,
            ticketLink,
            free,
            constructorMask,
            null
        )
    }

    override fun toString() = "GeneratedJsonAdapter(PriceModel)"

    override fun toJson(writer: JsonWriter, value_: PriceModel?) {
        // This adapter is not null-safe; wrap it with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // All five keys are written, nulls included; whether null pairs are emitted depends on the
        // writer's serializeNulls setting.
        writer.name("priceId")
        stringAdapter.toJson(writer, value_.priceId)
        writer.name("priceAmount")
        nullableDoubleAdapter.toJson(writer, value_.priceAmount)
        writer.name("priceCurrency")
        nullableStringAdapter.toJson(writer, value_.priceCurrency)
        writer.name("ticketLink")
        nullableStringAdapter.toJson(writer, value_.ticketLink)
        writer.name("free")
        nullableBooleanAdapter.toJson(writer, value_.free)
        writer.endObject()
    }
}
