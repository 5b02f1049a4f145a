/*
 * Converts PriceCreationModel to and from a JSON object with five fixed keys. fromJson walks the
 * object once and sends each key, by its index in options, to a nullable String, Double or Boolean
 * adapter. Unknown keys are skipped, and the model is built at the end. toJson emits all five keys
 * in declaration order.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceCreationModelJsonAdapter(moshi: Moshi) : JsonAdapter<PriceCreationModel>() {
    /**
     * Positions 0 to 4 pair with the when branches in fromJson; reordering one without the other
     * would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "priceId",
        "priceAmount",
        "priceCurrency",
        "ticketLink",
        "free"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "priceId"
    )

    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "priceAmount"
    )

    /**
     * Boxed Boolean lets a JSON null for "free" read as null instead of failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "free"
    )

    override fun fromJson(reader: JsonReader): PriceCreationModel {
        reader.beginObject()
        var priceId: String? = null
        var priceAmount: Double? = null
        var priceCurrency: String? = null
        var ticketLink: String? = null
        var free: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> priceId = nullableStringAdapter.fromJson(reader)
                1 -> priceAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> priceCurrency = nullableStringAdapter.fromJson(reader)
                3 -> ticketLink = nullableStringAdapter.fromJson(reader)
                4 -> free = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value; any value type, including nested objects or arrays, is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys reach the constructor as null, so {"free":true} gives free true and every
        // other field null.
        return PriceCreationModel(
            priceId = priceId,
            priceAmount = priceAmount,
            priceCurrency = priceCurrency,
            ticketLink = ticketLink,
            free = free
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceCreationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceId")
        nullableStringAdapter.toJson(writer, value_.priceId)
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

    override fun toString(): String = "GeneratedJsonAdapter(PriceCreationModel)"
}
