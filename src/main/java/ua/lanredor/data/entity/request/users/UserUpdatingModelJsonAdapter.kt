/*
 * Converts UserUpdatingModel to and from JSON objects with Moshi, reading and writing seventeen
 * named properties. fromJson walks the object key by key, matches each name against options, and
 * hands each value to one of the delegate adapters held in fields. While reading, it records in a
 * bit mask which optional properties appeared. After the object closes, the mask picks the plain
 * constructor when every optional property was present. Otherwise it uses the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef, so the missing
 * properties get their defaults. toJson writes every property back in a fixed order.
 */
package ua.lanredor.data.entity.request.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import ua.lanredor.data.entity.request.events.PositionCreationModel

/**
 * The Moshi instance is used only during construction, to look up the delegate adapters once;
 * later reads and writes reuse them.
 */
class UserUpdatingModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserUpdatingModel>() {

    /**
     * selectName returns the position of a name in this list, so the numbered branches in fromJson
     * depend on this order. The JSON key personalDataPrivate feeds the isPersonalDataPrivate
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "photo",
        "userName",
        "description",
        "fullName",
        "position",
        "website",
        "personalDataPrivate",
        "locale",
        "shouldSendEventCreatedNotification",
        "shouldSendEventAttendeesNotification",
        "shouldSendUserFollowedNotification",
        "shouldSendEventStartingNotification",
        "shouldSendEventChangedNotification",
        "shouldSendScheduleChangedNotification",
        "shouldSendUserDailyAgendaNotification",
        "shouldSendEmailNewsletters"
    )

    /**
     * Used only for userId, whose property type is non-null; each read is followed by an explicit
     * check that turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "photo")

    /**
     * Delegates the nested position object to whatever adapter Moshi supplies for
     * PositionCreationModel, which may be null in JSON.
     */
    private val nullablePositionCreationModelAdapter: JsonAdapter<PositionCreationModel?> = moshi.adapter(PositionCreationModel::class.java, emptySet(), "position")

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can be held. This one adapter
     * serves all nine Boolean? properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPersonalDataPrivate")

    @Volatile
    private var constructorRef: Constructor<UserUpdatingModel>? = null

    override fun fromJson(reader: JsonReader): UserUpdatingModel {
        reader.beginObject()
        // Starts with all 32 bits set. Each optional property that is read clears its own bit,
        // from bit 1 for photo up to bit 16 for shouldSendEmailNewsletters. Bit 0 (userId) and
        // bits 17 to 31 are never cleared.
        var mask0: Int = -1
        // For userId, null after the loop means the key never appeared. For the other properties
        // the mask records presence, because an explicit JSON null also leaves null in the local.
        var userId: String? = null
        var photo: String? = null
        var userName: String? = null
        var description: String? = null
        var fullName: String? = null
        var position: PositionCreationModel? = null
        var website: String? = null
        var isPersonalDataPrivate: Boolean? = null
        var locale: String? = null
        var shouldSendEventCreatedNotification: Boolean? = null
        var shouldSendEventAttendeesNotification: Boolean? = null
        var shouldSendUserFollowedNotification: Boolean? = null
        var shouldSendEventStartingNotification: Boolean? = null
        var shouldSendEventChangedNotification: Boolean? = null
        var shouldSendScheduleChangedNotification: Boolean? = null
        var shouldSendUserDailyAgendaNotification: Boolean? = null
        var shouldSendEmailNewsletters: Boolean? = null
        while (reader.hasNext()) {
            // selectName yields the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, whatever its shape, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for userId fails here with unexpectedNull, while an absent
                    // key is reported later by missingProperty.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    // An explicit null is accepted and stored as null.
                    photo = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD has every bit set except bit 1. The bit is cleared even when the
                    // value read was null, so an explicit null replaces the default instead of
                    // triggering it.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    position = nullablePositionCreationModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    // Reached through the JSON key personalDataPrivate, not the property's own
                    // name.
                    isPersonalDataPrivate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    shouldSendEventCreatedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    shouldSendEventAttendeesNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    shouldSendUserFollowedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    shouldSendEventStartingNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    shouldSendEventChangedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    shouldSendScheduleChangedNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    shouldSendUserDailyAgendaNotification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    shouldSendEmailNewsletters = nullableBooleanAdapter.fromJson(reader)
                    // This is the highest bit cleared. Once all sixteen optional properties have
                    // been read, the mask ends at 0xFFFE0001.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON holding only userId and photo leaves mask0 at 0xFFFFFFFD. That differs
        // from 0xFFFE0001, so the reflective path runs and bits 2 through 16 make the constructor
        // default userName through shouldSendEmailNewsletters.
        if (mask0 == 0xFFFE0001.toInt()) {
            // Every optional value came from the JSON, so no default is needed. userId can still
            // be null here if its key was absent, which is why it is checked.
            return UserUpdatingModel(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                photo,
                userName,
                description,
                fullName,
                position,
                website,
                isPersonalDataPrivate,
                locale,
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
            // Absent properties get their defaults through the synthetic constructor driven by mask0
            val localConstructor: Constructor<UserUpdatingModel> = this.constructorRef ?:
            UserUpdatingModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, PositionCreationModel::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask that tells it
            // which parameters to default, then null for the marker slot. Values passed in
            // defaulted positions are ignored by Kotlin's default-argument constructor.
            return localConstructor.newInstance(userId ?: throw Util.missingProperty("userId", "userId", reader), photo, userName, description, fullName, position, website, isPersonalDataPrivate, locale, shouldSendEventCreatedNotification, shouldSendEventAttendeesNotification, shouldSendUserFollowedNotification, shouldSendEventStartingNotification, shouldSendEventChangedNotification, shouldSendScheduleChangedNotification, shouldSendUserDailyAgendaNotification, shouldSendEmailNewsletters, mask0, null)
        }
    }

    /**
     * Every property name is written in options order, including those whose value is null; null
     * values go through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: UserUpdatingModel?) {
        // A null model is rejected here. Wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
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
        nullablePositionCreationModelAdapter.toJson(writer, value_.position)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        // The key differs from the property name and matches the options entry, so output reads
        // back through fromJson.
        writer.name("personalDataPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPersonalDataPrivate)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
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
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact result length: 20 characters for GeneratedJsonAdapter, 2 for the
     * parentheses and 17 for UserUpdatingModel.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter")
        append('(')
        append("UserUpdatingModel")
        append(')')
    }
}
