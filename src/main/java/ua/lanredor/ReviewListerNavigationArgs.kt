/*
 * Packs the four arguments of the review list destination (event id, reviews count, ratings count
 * and a float rating) into a Bundle or SavedStateHandle under fixed snake_case keys, and rebuilds
 * them from either container. Each writer and its matching reader must use the same key strings.
 * All four arguments are required and have no defaults. Both readers throw
 * IllegalArgumentException naming the key when it is absent or when a value that may not be null
 * is null.
 */
package ua.lanredor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReviewListerNavigationArgs(
  val eventId: String,
  val reviewsCount: Long,
  val ratingsCount: Long,
  val rating: Float
) : NavArgs {

  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("event_id", this.eventId)
    result.putLong("reviews_count", this.reviewsCount)
    result.putLong("ratings_count", this.ratingsCount)
    result.putFloat("rating", this.rating)
    return result
  }

  /**
   * Stores boxed values under the same keys as toBundle, so fromSavedStateHandle can read back
   * what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["event_id"] = this.eventId
    result["reviews_count"] = this.reviewsCount
    result["ratings_count"] = this.ratingsCount
    result["rating"] = this.rating
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewListerNavigationArgs {
      ReviewListerNavigationArgs::class.java.classLoader?.let {
          classLoader -> bundle.setClassLoader(classLoader) }
      // The id is declared nullable so the getString result can be checked first; after the check
      // it smart-casts to the non-null constructor parameter.
      val __eventId : String?
      if (bundle.containsKey("event_id")) {
        __eventId = bundle.getString("event_id")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      val __reviewsCount : Long
      // Bundle.getLong returns 0 for an absent key, so only containsKey tells a missing argument
      // from a real zero; a bundle without "reviews_count" throws instead of yielding 0.
      if (bundle.containsKey("reviews_count")) {
        __reviewsCount = bundle.getLong("reviews_count")
      } else {
        throw IllegalArgumentException("Required argument \"reviews_count\" is missing and does not have an android:defaultValue")
      }
      val __ratingsCount : Long
      if (bundle.containsKey("ratings_count")) {
        __ratingsCount = bundle.getLong("ratings_count")
      } else {
        throw IllegalArgumentException("Required argument \"ratings_count\" is missing and does not have an android:defaultValue")
      }
      // getFloat likewise defaults to 0.0f, so this check also keeps a missing rating from reading
      // as 0.
      val __rating : Float
      if (bundle.containsKey("rating")) {
        __rating = bundle.getFloat("rating")
      } else {
        throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
      }
      // The arguments follow the declared property order; swapping the two counts would still
      // compile because both are Long.
      return ReviewListerNavigationArgs(__eventId, __reviewsCount, __ratingsCount, __rating
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewListerNavigationArgs {
      val __eventId : String?
      if (savedStateHandle.contains("event_id")) {
        __eventId = savedStateHandle["event_id"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle holds boxed values, so each number is read as nullable. A stored null
      // is rejected with a message naming the key and type, because it cannot reach the primitive
      // constructor parameter.
      val __reviewsCount : Long?
      if (savedStateHandle.contains("reviews_count")) {
        __reviewsCount = savedStateHandle["reviews_count"]
        if (__reviewsCount == null) {
          throw IllegalArgumentException("Argument \"reviews_count\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviews_count\" is missing and does not have an android:defaultValue")
      }
      val __ratingsCount : Long?
      if (savedStateHandle.contains("ratings_count")) {
        __ratingsCount = savedStateHandle["ratings_count"]
        if (__ratingsCount == null) {
          throw IllegalArgumentException("Argument \"ratings_count\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ratings_count\" is missing and does not have an android:defaultValue")
      }
      val __rating : Float?
      if (savedStateHandle.contains("rating")) {
        __rating = savedStateHandle["rating"]
        if (__rating == null) {
          throw IllegalArgumentException("Argument \"rating\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
      }
      return ReviewListerNavigationArgs(__eventId, __reviewsCount, __ratingsCount, __rating
      )
    }
  }
}
