/*
 * Converts UserModel objects to and from JSON objects with Moshi, mapping 25 JSON names onto the
 * model's constructor parameters. fromJson matches each name against a fixed options table and
 * reads the value with the adapter for its type into a local. It also records in an int bitmask
 * which optional properties appeared. After the object closes, the mask decides between calling
 * the primary constructor directly and calling, through reflection, the constructor that fills
 * defaults for absent properties; that reflective constructor is looked up once and cached. The
 * options table, the when branches, both argument lists and the toJson sequence share one ordering
 * and must change together.
 */
package ua.lanredor.data.entity.response.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ua.lanredor.data.entity.response.events.PositionModel

/**
 * Keeps no per-parse state; only the cached constructor is written after construction, so one
 * instance can serve repeated reads and writes.
 */
class UserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel>() {

    /**
     * The position of each name here is the index that selectName returns and the bit number used
     * in the mask, so inserting or reordering a name shifts every later branch. Two JSON names
     * differ from their property names: personalDataPrivate feeds isPersonalDataPrivate and
     * userFollowed feeds isUserFollowed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId", "photo", "userName", "description", "fullName",
        "position", "email", "website", "phoneNumber", "personalDataPrivate", "userFollowed",
        "createdEventsCount", "followers", "followerOf", "verified", "locale",
        "membershipStartDate",
        "shouldSendEventCreatedNotification",
        "shouldSendEventAttendeesNotification",
        "shouldSendUserFollowedNotification",
        "shouldSendEventStartingNotification",
        "shouldSendEventChangedNotification",
        "shouldSendScheduleChangedNotification",
        "shouldSendUserDailyAgendaNotification",
        "shouldSendEmailNewsletters")

    /**
     * One adapter is fetched per value type and shared by every field of that type; the trailing
     * name only labels the lookup, so the Boolean adapter labelled isPersonalDataPrivate also
     * serves every notification flag.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "photo")

    private val nullablePositionModelAdapter: JsonAdapter<PositionModel?> =
        moshi.adapter(PositionModel::class.java, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPersonalDataPrivate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "createdEventsCount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "membershipStartDate")

    /**
     * Holds the defaults-filling constructor after its first reflective lookup. Volatile makes a
     * value stored by one thread visible to others. Two threads parsing at once before it is set
     * may each look it up, and the later store replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<UserModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserModel)"
    /**
     * Every property starts as null so that an absent key and a JSON null both leave null in the
     * local. Only userId is then checked for presence.
     */
    override fun fromJson(reader: JsonReader): UserModel {
        var userId: String? = null
        var photo: String? = null
        var userName: String? = null
        var description: String? = null
        var fullName: String? = null
        var position: PositionModel? = null
        var email: String? = null
        var website: String? = null
        var phoneNumber: String? = null
        var isPersonalDataPrivate: Boolean? = null
        var isUserFollowed: Boolean? = null
        var createdEventsCount: Int? = null
        var followers: Int? = null
        var followerOf: Int? = null
        var verified: Boolean? = null
        var locale: String? = null
        var membershipStartDate: Long? = null
        var shouldSendEventCreatedNotification: Boolean? = null
        var shouldSendEventAttendeesNotification: Boolean? = null
        var shouldSendUserFollowedNotification: Boolean? = null
        var shouldSendEventStartingNotification: Boolean? = null
        var shouldSendEventChangedNotification: Boolean? = null
        var shouldSendScheduleChangedNotification: Boolean? = null
        var shouldSendUserDailyAgendaNotification: Boolean? = null
        var shouldSendEmailNewsletters: Boolean? = null

        // Starts with all 32 bits set. Reading optional property i clears bit i, for i from 1 to
        // 24, while bit 0 for userId and bits 25 to 31 are never cleared. Reading all 24 leaves
        // exactly -33554431. If only photo is absent, bit 1 stays set and the mask is -33554429,
        // so the reflective path is taken. A key sent with a JSON null still clears its bit, so an
        // explicit null replaces any default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one, and clearing the same
            // bit twice has no further effect.
            when (reader.selectName(options)) {
                // A JSON null for userId fails here at once through unexpectedNull rather than
                // waiting for the constructor. An absent userId is caught after the loop instead.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 tells the defaults-filling constructor that photo was
                    // supplied and must not be replaced by its default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    position = nullablePositionModelAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    isPersonalDataPrivate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    isUserFollowed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    createdEventsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    followers = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    followerOf = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    membershipStartDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    shouldSendEventCreatedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    shouldSendEventAttendeesNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    shouldSendUserFollowedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    shouldSendEventStartingNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    shouldSendEventChangedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    shouldSendScheduleChangedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    shouldSendUserDailyAgendaNotification = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 23).inv()
                }
                24 -> {
                    shouldSendEmailNewsletters = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 24).inv()
                }
                -1 -> {
                    // Names not in the options table are dropped together with their whole value,
                    // including nested objects or arrays, so unknown server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Requires the reader to be positioned at the matching end of the object; trailing content
        // inside it has already been consumed by the loop.
        reader.endObject()


        // Every optional property was read: no defaults needed, call the primary constructor
        if (mask == -33554431) {
            // Reached only when every optional key was present, so no default is needed and no
            // reflection is used. userId can still be missing here, which raises missingProperty.
            return UserModel(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                photo,
                userName,
                description,
                fullName,
                position,
                email,
                website,
                phoneNumber,
                isPersonalDataPrivate,
                isUserFollowed,
                createdEventsCount,
                followers,
                followerOf,
                verified,
                locale,
                membershipStartDate,
                shouldSendEventCreatedNotification,
                shouldSendEventAttendeesNotification,
                shouldSendUserFollowedNotification,
                shouldSendEventStartingNotification,
                shouldSendEventChangedNotification,
                shouldSendScheduleChangedNotification,
                shouldSendUserDailyAgendaNotification,
                shouldSendEmailNewsletters
            )
        } else {
            // Looks up the constructor with the 25 property types, then a primitive int mask and
            // the default-constructor marker, the shape Kotlin gives a constructor with default
            // arguments. The object types for Boolean, Int and Long must match nullable
            // parameters. A change to UserModel's constructor needs this list updated too, or
            // getDeclaredConstructor throws.
            val constructorRef = this.constructorRef ?: UserModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, PositionModel::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Passes the mask so that every parameter whose bit is still set receives its declared
            // default and the value from the local is ignored. The trailing null fills the marker
            // slot, and userId is still checked for absence first.
            return constructorRef.newInstance (
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                photo,
                userName,
                description,
                fullName,
                position,
                email,
                website,
                phoneNumber,
                isPersonalDataPrivate,
                isUserFollowed,
                createdEventsCount,
                followers,
                followerOf,
                verified,
                locale,
                membershipStartDate,
                shouldSendEventCreatedNotification,
                shouldSendEventAttendeesNotification,
                shouldSendUserFollowedNotification,
                shouldSendEventStartingNotification,
                shouldSendEventChangedNotification,
                shouldSendScheduleChangedNotification,
                shouldSendUserDailyAgendaNotification,
                shouldSendEmailNewsletters,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 25 names in options order on every call, whether or not a value is null. Whether
     * a null then appears in the output is left to the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserModel?) {
        // Refuses a null model instead of writing JSON null, so callers that may hold null must
        // use the nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        // userId is written through the same adapter that enforced it on reading, and it is the
        // only value the model is expected to hold non-null.
        stringAdapter.toJson(writer, value_.userId)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("position")
        nullablePositionModelAdapter.toJson(writer, value_.position)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        // These two names are written without the is prefix of their properties, so the output
        // round-trips through the options table used by fromJson.
        writer.name("personalDataPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPersonalDataPrivate)
        writer.name("userFollowed")
        nullableBooleanAdapter.toJson(writer, value_.isUserFollowed)
        writer.name("createdEventsCount")
        nullableIntAdapter.toJson(writer, value_.createdEventsCount)
        writer.name("followers")
        nullableIntAdapter.toJson(writer, value_.followers)
        writer.name("followerOf")
        nullableIntAdapter.toJson(writer, value_.followerOf)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("membershipStartDate")
        nullableLongAdapter.toJson(writer, value_.membershipStartDate)
        writer.name("shouldSendEventCreatedNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendEventCreatedNotification)
        writer.name("shouldSendEventAttendeesNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendEventAttendeesNotification)
        writer.name("shouldSendUserFollowedNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendUserFollowedNotification)
        writer.name("shouldSendEventStartingNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendEventStartingNotification)
        writer.name("shouldSendEventChangedNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendEventChangedNotification)
        writer.name("shouldSendScheduleChangedNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendScheduleChangedNotification)
        writer.name("shouldSendUserDailyAgendaNotification")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendUserDailyAgendaNotification)
        writer.name("shouldSendEmailNewsletters")
        nullableBooleanAdapter.toJson(writer, value_.shouldSendEmailNewsletters)
        // Closes the object opened at the top; no trailing fields are added beyond the 25 names
        // written above.
        writer.endObject()
    }
}
