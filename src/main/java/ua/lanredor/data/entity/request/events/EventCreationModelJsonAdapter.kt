/*
 * Converts EventCreationModel to and from a JSON object using Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance, and the five string fields share
 * one of them. fromJson matches each key against a fixed name table by index. For a repeated key
 * it keeps the last value, leaves absent keys null and skips unknown keys, then builds the model
 * once the object closes. toJson writes all eleven keys in table order and throws on a null model
 * instead of writing JSON null.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [EventCreationModel].
 *
 * See [EventCreationModel].
 */
class EventCreationModelJsonAdapter(moshi: Moshi) : JsonAdapter<EventCreationModel>() {
    /**
     * The order must match the numbered branches in fromJson, since selectName returns a key's
     * position in this table; inserting or reordering a name without renumbering those branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventId",
        "image",
        "title",
        "description",
        "timeZone",
        "startTime",
        "endTime",
        "online",
        "position",
        "price",
        "categories",
    )

    /**
     * Shared by eventId, image, title, description and timeZone; the last argument is only a
     * label, so naming eventId here does not tie the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "eventId",
    )

    /**
     * The boxed Long type lets JSON null be read and written; startTime and endTime share this
     * adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startTime",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "online",
    )

    private val nullablePositionCreationModelAdapter: JsonAdapter<PositionCreationModel?> =
        moshi.adapter(
            PositionCreationModel::class.java, emptySet(), "position",
        )

    private val nullablePriceCreationModelAdapter: JsonAdapter<PriceCreationModel?> =
        moshi.adapter(
            PriceCreationModel::class.java, emptySet(),
            "price",
        )

    /**
     * The list adapter is resolved for MutableList of String, which also satisfies the read-only
     * List type of the categories property.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ), emptySet(),
            "categories",
        )

    /**
     * Example: {"title":"Run","price":null,"x":1} gives title "Run", price null and the unknown x
     * skipped, with the nine absent fields left null.
     */
    override fun fromJson(reader: JsonReader): EventCreationModel {
        var eventId: String? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var timeZone: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var online: Boolean? = null
        var position: PositionCreationModel? = null
        var price: PriceCreationModel? = null
        var categories: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; a known key that appears twice simply
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> eventId = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> timeZone = nullableStringAdapter.fromJson(reader)
                5 -> startTime = nullableLongAdapter.fromJson(reader)
                6 -> endTime = nullableLongAdapter.fromJson(reader)
                7 -> online = nullableBooleanAdapter.fromJson(reader)
                8 -> position = nullablePositionCreationModelAdapter.fromJson(reader)
                9 -> price = nullablePriceCreationModelAdapter.fromJson(reader)
                10 -> categories = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because a failed selectName leaves the name unread,
                    // and its value must be consumed before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing adapter resumes after this object.
        reader.endObject()
        // No field is required, so any JSON object, even {}, yields a model.
        return EventCreationModel(
            eventId = eventId,
            image = image,
            title = title,
            description = description,
            timeZone = timeZone,
            startTime = startTime,
            endTime = endTime,
            online = online,
            position = position,
            price = price,
            categories = categories,
        )
    }

    /**
     * value_ is nullable only to match the JsonAdapter signature; to write null, callers wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EventCreationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("eventId")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("online")
        nullableBooleanAdapter.toJson(writer, value_.online)
        writer.name("position")
        nullablePositionCreationModelAdapter.toJson(writer, value_.position)
        writer.name("price")
        nullablePriceCreationModelAdapter.toJson(writer, value_.price)
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventCreationModel)"
}
