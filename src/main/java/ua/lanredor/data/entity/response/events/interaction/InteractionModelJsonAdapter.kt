/*
 * Converts InteractionModel to and from JSON with Moshi. fromJson reads each member into a local
 * variable chosen by its index in options and records in a bit mask which members were seen. It
 * then builds the model with the plain constructor when all seven appeared, and otherwise through
 * a reflective, defaults-aware constructor cached in constructorRef. toJson writes all seven
 * properties in a fixed order and hands each value to the shared String or Long adapter. The order
 * of names in options, the when branches and the mask bits must stay aligned.
 */
package ua.lanredor.data.entity.response.events.interaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Generated version of [InteractionModel]
 * */
class InteractionModelJsonAdapter(moshi: Moshi) : JsonAdapter<InteractionModel>() {

  /**
   * Each name's position here is the index that selectName returns, so reordering this list would
   * send values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "interests",
      "interactions", "reach", "tickets", "shares", "newsletters")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventId")

  /**
   * The boxed Long type is requested so that a JSON null reads as a null Long instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "interests")

  @Volatile
  private var constructorRef: Constructor<InteractionModel>? = null

  override fun fromJson(reader: JsonReader): InteractionModel {
    var localEventId: String? = null
    var localInterests: Long? = null
    var localInteractions: Long? = null
    var localReach: Long? = null
    var localTickets: Long? = null
    var localShares: Long? = null
    var localNewsletters: Long? = null

    // Each bit still set marks a property absent from the JSON that takes its default value
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localEventId = nullableStringAdapter.fromJson(reader)
          // Clearing bit i marks the property at index i as read, even when its JSON value is
          // null, so an explicit null is kept instead of the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          localInterests = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          localInteractions = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          localReach = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          localTickets = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          localShares = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          localNewsletters = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown member names are skipped together with their values, so extra fields in the
          // payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        else -> { }
      }
    }
    reader.endObject()

    // This value means the seven low bits are all cleared, so every property appeared and no
    // default is needed.
    if (mask == 0xffffff80.toInt()) {
      return InteractionModel(
        localEventId,
        localInterests,
        localInteractions,
        localReach,
        localTickets,
        localShares,
        localNewsletters
      )
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = InteractionModel::class.java.getDeclaredConstructor(
            String::class.java,
            java.lang.Long::class.java, java.lang.Long::class.java,
            java.lang.Long::class.java, java.lang.Long::class.java, java.lang.Long::class.java,
            java.lang.Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        constructorRef = localConstructorRef
      }
      // Example: if only eventId and reach appeared, bits 0 and 3 are cleared and the mask is
      // 0xfffffff6, so the constructor fills the other five properties from their defaults. The
      // trailing null fills the marker parameter.
      return localConstructorRef!!.newInstance(localEventId, localInterests, localInteractions, localReach,
          localTickets, localShares, localNewsletters, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InteractionModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written even when it is null; whether null members appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.name("interests")
    nullableLongAdapter.toJson(writer, value.interests)
    writer.name("interactions")
    nullableLongAdapter.toJson(writer, value.interactions)
    writer.name("reach")
    nullableLongAdapter.toJson(writer, value.reach)
    writer.name("tickets")
    nullableLongAdapter.toJson(writer, value.tickets)
    writer.name("shares")
    nullableLongAdapter.toJson(writer, value.shares)
    writer.name("newsletters")
    nullableLongAdapter.toJson(writer, value.newsletters)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InteractionModel)"
}
