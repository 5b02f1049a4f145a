/*
 * Converts PageableModel to and from JSON with optional pageNumber and pageSize keys, and one
 * nullable Int adapter serves both fields.
 */
package ua.lanredor.data.entity.response.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PageableModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageableModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber", "pageSize")

  /**
   * Built under the name pageNumber but also used for pageSize; it accepts a JSON null and returns
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pageNumber")

  public override fun fromJson(reader: JsonReader): PageableModel {
    var pageNumber: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing or null key leaves its field null without throwing, and the no-argument
      // constructor's 0 defaults are not used here: {} decodes to PageableModel(null, null).
      when (reader.selectName(options)) {
        0 -> pageNumber = nullableIntAdapter.fromJson(reader)
        1 -> pageSize = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageableModel(
        pageNumber = pageNumber,
        pageSize = pageSize
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageableModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNumber")
    // Null fields are still passed to the adapter here instead of being skipped.
    nullableIntAdapter.toJson(writer, value_.pageNumber)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PageableModel").append(')') }
}
