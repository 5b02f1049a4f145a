/*
 * Converts TokenModel to and from a JSON object with Moshi. fromJson reads keys into nullable
 * locals, skipping unknown ones, then passes all seven values to the constructor. The five
 * non-null properties throw on an explicit JSON null while reading and on an absent key at
 * construction. toJson writes every key in the same fixed order as options.
 */
package ua.lanredor.data.entity.response.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE, don't modify by hand
 */
class TokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<TokenModel>() {
    /**
     * selectName returns positions in this list, and the when in fromJson matches on them, so the
     * two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token", "scope",
            "token_type", "expires_in", "username", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * A primitive long adapter, since expiresIn is non-null in TokenModel.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "expiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): TokenModel {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        var tokenType: String? = null
        // Boxed so that an absent expires_in stays null and reaches missingProperty instead of
        // becoming 0.
        var expiresIn: Long? = null
        var username: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The error messages name both the Kotlin property and the JSON key.
                0 -> accessToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> scope = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scope", "scope", reader)
                3 -> tokenType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tokenType", "token_type", reader)
                4 -> expiresIn = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                // For username and userId, an explicit null and a missing key both end as null.
                5 -> username = nullableStringAdapter.fromJson(reader)
                6 -> userId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The required checks run in argument order, so JSON holding only access_token reports
        // refresh_token as the first missing key.
        return TokenModel(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                username = username,
                userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenModel?) {
        // Rejects a null value; wrap the adapter with nullSafe to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        // A null username or userId is still handed to the adapter rather than skipped here.
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenModel)"
}
