/*
 * Reads and writes AppVersion as a JSON object with one required appVersion string, and skips any
 * other keys when reading.
 */
package ua.lanredor.data.entity.response.appversion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("appVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    override fun fromJson(reader: JsonReader): AppVersion {
        reader.beginObject()
        var appVersion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once with unexpectedNull. A missing key fails only
                    // after the object closes, through missingProperty.
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                }
            }
        }
        reader.endObject()
        return AppVersion(
            appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppVersion?) {
        // A null model is rejected here. Wrap the adapter with nullSafe() to write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the output length: 20 for GeneratedJsonAdapter, 2 for the parentheses and
     * 10 for AppVersion.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AppVersion")
        append(')')
    }
}
