/*
 * Reads and writes ErrorModel JSON by hand through Moshi's streaming reader and writer. Both
 * fields go through one String adapter, and on reading, any key it does not know is skipped.
 */
package ua.lanredor.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorModel>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for error and 1 for
     * error_description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ErrorModel {
        reader.beginObject()
        // Keys that are absent keep these nulls, so an empty object gives an ErrorModel with both
        // fields null.
        var error: String? = null
        var errorDescription: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorModel(error, errorDescription)
    }

    override fun toJson(writer: JsonWriter, value: ErrorModel?) {
        // Writing a null model throws; only nullable field values are written.
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorModel)"
}
