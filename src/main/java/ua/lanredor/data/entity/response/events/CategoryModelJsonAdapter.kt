/*
 * Converts CategoryModel to and from JSON objects with the keys categoryId, categoryUniqueCode and
 * category. fromJson reads the keys in any order into locals and records in a bit mask which
 * optional keys appeared. It then builds the model through the plain constructor, or through
 * Kotlin's defaults constructor, found by reflection and cached, when an optional key was absent.
 * toJson writes all three keys in a fixed order.
 */
package ua.lanredor.data.entity.response.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryModel>() {
    /**
     * The indexes returned by selectName follow this order: 0 is categoryId, 1 is
     * categoryUniqueCode and 2 is category; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryUniqueCode",
            "category")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "categoryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryUniqueCode")

    @Volatile
    private var constructorRef: Constructor<CategoryModel>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CategoryModel").append(')') }

    override fun fromJson(reader: JsonReader): CategoryModel {
        var categoryId: String? = null
        var categoryUniqueCode: String? = null
        var category: String? = null
        // All bits start set; a bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A categoryId that is present but null fails here, while a missing one fails
                    // only after endObject.
                    categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                }
                1 -> {
                    categoryUniqueCode = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, which gives the same null as the
                    // default would.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    category = nullableStringAdapter.fromJson(reader)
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
        // For example, JSON with only categoryId and category gives -1 and 0xfffffffb, which is
        // 0xfffffffb and not equal to 0xfffffff9, so the reflective branch runs with bit 1 still
        // set.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoryModel(
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                categoryUniqueCode = categoryUniqueCode,
                category = category
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val localConstructor: Constructor<CategoryModel> = this.constructorRef ?:
                CategoryModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and the trailing null marker fill the defaults constructor's two extra
            // parameters.
            return localConstructor.newInstance(
                categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                categoryUniqueCode,
                category,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryModel?) {
        if (value_ == null) {
            // A null model is rejected; callers that need null output must wrap this adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryUniqueCode")
        nullableStringAdapter.toJson(writer, value_.categoryUniqueCode)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
