/*
 * Reads and writes a generic paginated JSON object of eight keys, where the list under "content"
 * holds elements of one caller-supplied type. The constructor builds one delegate adapter per
 * value type, and fromJson and toJson route each key through the matching delegate; the boolean
 * delegate serves three keys and the int delegate two. Keys absent from the input stay null in the
 * result, and unknown keys are skipped.
 */
package ua.lanredor.data.entity.response.pagination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "UNCHECKED_CAST",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantBackticks")
/**
 * The types array must hold exactly the one type argument for Model; for
 * PaginatedContentModel<ScheduleModel> it is [ScheduleModel], from which the list delegate for
 * List<ScheduleModel> is built.
 */
public class PaginatedContentModelJsonAdapter<Model>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<PaginatedContentModel<Model>>() {
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [Model], but received ${types.size}" }
  }

  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * in fromJson match, so reordering here means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "keyword", "pageable",
      "last", "totalPages", "totalElements", "first", "empty")

  private val nullableListOfModelAdapter: JsonAdapter<List<Model?>?> =
      moshi.adapter<List<Model?>?>(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "keyword")

  /**
   * Serves the JSON key "pageable", which maps to the pageableModel property.
   */
  private val nullablePageableModelAdapter: JsonAdapter<PageableModel?> =
      moshi.adapter<PageableModel?>(PageableModel::class.java, emptySet(), "pageableModel")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "last")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalPages")

  /**
   * If a key appears twice, the later value overwrites the earlier one, since each branch simply
   * reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): PaginatedContentModel<Model> {
    var content: List<Model?>? = null
    var keyword: String? = null
    var pageableModel: PageableModel? = null
    var last: Boolean? = null
    var totalPages: Int? = null
    var totalElements: Int? = null
    var first: Boolean? = null
    var empty: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableListOfModelAdapter.fromJson(reader)
        }
        1 -> {
          keyword = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          pageableModel = nullablePageableModelAdapter.fromJson(reader)
        }
        3 -> {
          last = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          totalPages = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          totalElements = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          first = nullableBooleanAdapter.fromJson(reader)
        }
        7 -> {
          empty = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is passed as read, so a missing key and an explicit JSON null both yield null
    // here.
    return PaginatedContentModel<Model>(
        content = content as List<Model>?,
        keyword = keyword,
        pageableModel = pageableModel,
        last = last,
        totalPages = totalPages,
        totalElements = totalElements,
        first = first,
        empty = empty
        )
  }

  /**
   * Writes all eight keys in a fixed order; whether null-valued keys actually appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PaginatedContentModel<Model>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfModelAdapter.toJson(writer, value_.content)
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value_.keyword)
    writer.name("pageable")
    nullablePageableModelAdapter.toJson(writer, value_.pageableModel)
    writer.name("last")
    nullableBooleanAdapter.toJson(writer, value_.last)
    writer.name("totalPages")
    nullableIntAdapter.toJson(writer, value_.totalPages)
    writer.name("totalElements")
    nullableIntAdapter.toJson(writer, value_.totalElements)
    writer.name("first")
    nullableBooleanAdapter.toJson(writer, value_.first)
    writer.name("empty")
    nullableBooleanAdapter.toJson(writer, value_.empty)
    writer.endObject()
  }

  /**
   * Returns a fixed label for debugging, the same for every Model.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaginatedContentModel").append(')') }
}
