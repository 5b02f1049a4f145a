/*
 * Reads and writes ScheduleModel as a JSON object through Moshi. fromJson walks the object's keys
 * once. It stores each known value in a local, and for each of the six optional properties it also
 * clears one bit of a mask. Unknown keys are skipped. When every optional key was present it calls
 * the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection and passes the mask, so absent properties take their declared defaults. toJson writes
 * all seven keys in a fixed order.
 */
package ua.lanredor.data.entity.response.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE, don't modify by hand
 */
class ScheduleModelJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleModel>() {
    /**
     * selectName returns positions in this list, and the when in fromJson matches on them, so
     * reordering the keys would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "description", "title", "startTime",
            "endTime", "timeZone", "serverTimeZone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scheduleId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Uses the boxed Long type so startTime and endTime can hold JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "startTime")

    /**
     * Caches the reflective constructor after the first lookup. It is volatile so a reference
     * stored by one thread is seen by others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleModel>? = null

    override fun fromJson(reader: JsonReader): ScheduleModel {
        reader.beginObject()
        var scheduleId: String? = null
        var description: String? = null
        var title: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var timeZone: String? = null
        var serverTimeZone: String? = null
        // All bits start set. Bit n stands for constructor parameter n, and a set bit tells the
        // synthetic constructor to use that parameter's default. Bit 0, scheduleId, is never
        // cleared because that parameter is required.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a missing key is caught later by
                    // missingProperty. A repeated key overwrites the earlier value.
                    scheduleId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scheduleId", "scheduleId", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even when the value read is null, so an explicit null is kept
                    // instead of the default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    timeZone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    serverTimeZone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF81 is the mask with bits 1 through 6 cleared, meaning all six optional keys were
        // seen. For example, an object with only scheduleId and title leaves the mask at
        // 0xFFFFFFFB, so the reflective branch runs.
        if (mask == 0xFFFFFF81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ScheduleModel(
                    scheduleId = scheduleId ?: throw Util.missingProperty("scheduleId", "scheduleId", reader),
                    description = description,
                    title = title,
                    startTime = startTime,
                    endTime = endTime,
                    timeZone = timeZone,
                    serverTimeZone = serverTimeZone
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameter list mirrors the synthetic constructor: the seven properties, then
                // the int mask, then the marker type.
                constructor = ScheduleModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // The trailing null fills the marker parameter, and the mask decides which of the
            // passed values are replaced by defaults.
            val result = constructor.newInstance(
                    scheduleId ?: throw Util.missingProperty("scheduleId", "scheduleId", reader),
                    description,
                    title,
                    startTime,
                    endTime,
                    timeZone,
                    serverTimeZone,
                    mask,
                    null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleModel?) {
        // Null is rejected; callers that need null support wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduleId")
        stringAdapter.toJson(writer, value_.scheduleId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("serverTimeZone")
        nullableStringAdapter.toJson(writer, value_.serverTimeZone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleModel)"
}
