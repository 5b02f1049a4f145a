/*
 * Converts ScheduleDateModel to and from JSON with three delegate adapters. fromJson records in a
 * bit mask which keys it saw, then builds the model directly when all were present, or else
 * through the Kotlin defaults constructor so that missing ones take their declared defaults.
 */
package ua.lanredor.data.entity.response.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ScheduleDateModelJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDateModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleDateId", "date",
      "serverTimeZone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "scheduleDateId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "serverTimeZone")

  /**
   * Cached defaults constructor; after the first lookup later calls reuse it, and volatile makes
   * the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduleDateModel>? = null

  public override fun fromJson(reader: JsonReader): ScheduleDateModel {
    var scheduleDateId: String? = null
    var date: Long? = null
    var serverTimeZone: String? = null
    // All bits start set; reading a key clears its bit (bit 0 scheduleDateId, bit 1 date, bit 2
    // serverTimeZone), and a bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scheduleDateId = stringAdapter.fromJson(reader)
          // An explicit JSON null for scheduleDateId is rejected, since the property is non-null.
          if (scheduleDateId == null) {
            throw Util.unexpectedNull("scheduleDateId", "scheduleDateId", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableLongAdapter.fromJson(reader)
          // An explicit null still clears the bit, so the value read (null) is used instead of the
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          serverTimeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For JSON with only "date", mask0 is 0xfffffffd: bits 0 and 2 remain set, so the else branch
    // runs and scheduleDateId gets a random UUID while serverTimeZone stays null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ScheduleDateModel(
          scheduleDateId = scheduleDateId as String,
          date = date,
          serverTimeZone = serverTimeZone
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ScheduleDateModel> = this.constructorRef ?:
          ScheduleDateModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          scheduleDateId,
          date,
          serverTimeZone,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduleDateModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleDateId")
    stringAdapter.toJson(writer, value_.scheduleDateId)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.name("serverTimeZone")
    nullableStringAdapter.toJson(writer, value_.serverTimeZone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ScheduleDateModel").append(')') }
}
