/*
 * Converts EventModel to and from JSON objects with Moshi, handing each property to a typed
 * sub-adapter taken from the Moshi instance when the adapter is built. fromJson reads keys in any
 * order and matches them against a fixed name list. The match index picks the branch that stores
 * the value and the bit cleared in a mask of parameters seen. After the object ends, that mask
 * decides between the plain constructor and a cached reflective constructor that fills absent
 * parameters with their declared defaults. toJson writes every property back under the same names.
 */
package ua.lanredor.data.entity.response.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ua.lanredor.data.entity.response.users.UserModel

public class EventModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventModel>() {
  /**
   * The order of names matters: selectName returns a position in this list, and fromJson uses that
   * position both as its branch number and as the mask bit of the constructor parameter. Inserting
   * a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "interestsCount",
      "interested", "image", "title", "description", "timeZone", "serverTimeZone", "startTime",
      "endTime", "addTime", "cancelled", "online", "position", "price", "user", "categories",
      "hasSchedule", "registrationFormId", "userInterested", "page")

  /**
   * eventId is the only string that must not be null; every other string property shares
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "interestsCount")

  private val nullableListOfUserModelAdapter: JsonAdapter<List<UserModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserModel::class.java),
      emptySet(), "interested")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

  private val nullablePositionModelAdapter: JsonAdapter<PositionModel?> =
      moshi.adapter(PositionModel::class.java, emptySet(), "position")

  private val nullablePriceModelAdapter: JsonAdapter<PriceModel?> =
      moshi.adapter(PriceModel::class.java, emptySet(), "price")

  private val nullableUserModelAdapter: JsonAdapter<UserModel?> =
      moshi.adapter(UserModel::class.java, emptySet(), "user")

  private val nullableListOfCategoryModelAdapter: JsonAdapter<List<CategoryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryModel::class.java),
      emptySet(), "categories")

  /**
   * page uses the primitive int type, unlike the other integers, and fromJson rejects an explicit
   * null for it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  @Volatile
  private var constructorRef: Constructor<EventModel>? = null

  override fun fromJson(reader: JsonReader): EventModel {
    var eventId: String? = null
    var interestsCount: Int? = null
    var interested: List<UserModel>? = null
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var timeZone: String? = null
    var serverTimeZone: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var addTime: Long? = null
    var cancelled: Boolean? = null
    var online: Boolean? = null
    var position: PositionModel? = null
    var price: PriceModel? = null
    var user: UserModel? = null
    var categories: List<CategoryModel>? = null
    var hasSchedule: Boolean? = null
    var registrationFormId: String? = null
    var userInterested: Boolean? = null
    // page starts at 0 rather than null so it can still be passed as the primitive int argument of
    // the defaults constructor when the JSON has no page; its mask bit stays set then, so the
    // constructor uses the default instead.
    var page: Int? = 0
    // Starts with every bit set; bit i stands for constructor parameter i and is cleared once that
    // parameter is read. Bit 0 (eventId) is never cleared here.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for a name not in the
      // list.
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown key and its whole value, nested objects included, are consumed so the loop
          // resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null eventId fails at once; a missing one is caught after the loop.
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "eventId", reader)
        1 -> {
          interestsCount = nullableIntAdapter.fromJson(reader)
          // Clears bit 1 because interestsCount is parameter 1. Each later branch clears the bit
          // equal to its own index, up to 0xffefffff for page at index 20. An explicit JSON null
          // still clears the bit, so the property ends up null rather than taking its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          interested = nullableListOfUserModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          timeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          serverTimeZone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          endTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          addTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cancelled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          online = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          position = nullablePositionModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          price = nullablePriceModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          user = nullableUserModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          categories = nullableListOfCategoryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          hasSchedule = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          registrationFormId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          userInterested = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // Unlike the other optional fields, an explicit null page throws instead of being
          // stored.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> {
          // Unknown name, skip.
        }
      }
    }
    reader.endObject()
    // When all 20 defaulted parameters (indices 1 to 20) were read, bits 1 to 20 are cleared and
    // only bit 0 and bits 21 to 31 remain, giving 0xffe00001. If, say, only page were absent, bit
    // 20 stays set, the mask is 0xfff00001, and the reflective path below supplies its default.
    if (mask0 == 0xffe00001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EventModel(
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        interestsCount = interestsCount,
        interested = interested,
        image = image,
        title = title,
        description = description,
        timeZone = timeZone,
        serverTimeZone = serverTimeZone,
        startTime = startTime,
        endTime = endTime,
        addTime = addTime,
        cancelled = cancelled,
        online = online,
        position = position,
        price = price,
        user = user,
        categories = categories,
        hasSchedule = hasSchedule,
        registrationFormId = registrationFormId,
        userInterested = userInterested,
        page = page!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor, and use the marker
    // objects for optional parameters
    val localConstructor: Constructor<EventModel> = this.constructorRef ?:
        EventModel::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, PositionModel::class.java, PriceModel::class.java,
        UserModel::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Arguments follow the declared parameter order. Then come mask0, whose set bits tell the
    // constructor which parameters to replace with defaults, and null for the
    // DefaultConstructorMarker slot. A missing eventId still throws here, before the constructor
    // runs.
    return localConstructor.newInstance(
        eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        interestsCount,
        interested,
        image,
        title,
        description,
        timeZone,
        serverTimeZone,
        startTime,
        endTime,
        addTime,
        cancelled,
        online,
        position,
        price,
        user,
        categories,
        hasSchedule,
        registrationFormId,
        userInterested,
        page,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventModel?) {
    // A null value is rejected rather than written as JSON null; callers that need null output
    // must wrap this adapter with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 21 properties in the order of options, each through the same sub-adapter fromJson
    // uses, so the output read back lands in the same fields.
    writer.beginObject()
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("interestsCount")
    nullableIntAdapter.toJson(writer, value_.interestsCount)
    writer.name("interested")
    nullableListOfUserModelAdapter.toJson(writer, value_.interested)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("timeZone")
    nullableStringAdapter.toJson(writer, value_.timeZone)
    writer.name("serverTimeZone")
    nullableStringAdapter.toJson(writer, value_.serverTimeZone)
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("addTime")
    nullableLongAdapter.toJson(writer, value_.addTime)
    writer.name("cancelled")
    nullableBooleanAdapter.toJson(writer, value_.cancelled)
    writer.name("online")
    nullableBooleanAdapter.toJson(writer, value_.online)
    writer.name("position")
    nullablePositionModelAdapter.toJson(writer, value_.position)
    writer.name("price")
    nullablePriceModelAdapter.toJson(writer, value_.price)
    writer.name("user")
    nullableUserModelAdapter.toJson(writer, value_.user)
    writer.name("categories")
    nullableListOfCategoryModelAdapter.toJson(writer, value_.categories)
    writer.name("hasSchedule")
    nullableBooleanAdapter.toJson(writer, value_.hasSchedule)
    writer.name("registrationFormId")
    nullableStringAdapter.toJson(writer, value_.registrationFormId)
    writer.name("userInterested")
    nullableBooleanAdapter.toJson(writer, value_.userInterested)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  /**
   * A label for debugging that names the model this adapter handles.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EventModel").append(')') }
}
