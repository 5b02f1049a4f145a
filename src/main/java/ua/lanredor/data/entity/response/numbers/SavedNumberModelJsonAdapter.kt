/*
 * Converts SavedNumberModel to and from a JSON object with a single number key, collecting the
 * value while scanning keys and building the model only after endObject.
 */
package ua.lanredor.data.entity.response.numbers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavedNumberModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedNumberModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  public override fun fromJson(reader: JsonReader): SavedNumberModel {
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches number and -1 means any other key, whose name and value are skipped; a
      // repeated number key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // A JSON null for number throws instead of being kept.
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no number key was seen this throws, so every decoded model has a non-null number.
    return SavedNumberModel(
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SavedNumberModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SavedNumberModel").append(')') }
}
