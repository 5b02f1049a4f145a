/*
 * Carries the four navigation arguments of the review list screen and converts them to and from a
 * Bundle and a SavedStateHandle. Writers and readers use the same four string keys, so toBundle
 * pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. Both readers check
 * the keys in a fixed order and throw IllegalArgumentException for the first key that is absent.
 * They also throw when event_id is present but null, and fromSavedStateHandle does the same for
 * every key.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReviewListerFragmentArgs(
    val eventId: String,
    val reviewsCount: Long,
    val ratingsCount: Long,
    val rating: Float
) : NavArgs {
    /**
     * Each field is written under the key that fromBundle reads back. event_id cannot be null here
     * because the property type is non-null String.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putLong("reviews_count", this.reviewsCount)
        result.putLong("ratings_count", this.ratingsCount)
        result.putFloat("rating", this.rating)
        return result
    }

    /**
     * Uses the same keys as toBundle. The Long and Float values are stored boxed, which is why
     * fromSavedStateHandle reads them as nullable types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("event_id", this.eventId)
        result.set("reviews_count", this.reviewsCount)
        result.set("ratings_count", this.ratingsCount)
        result.set("rating", this.rating)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListerFragmentArgs {
            // The class loader is set before any value is read, so parcelled contents are resolved
            // with the loader that loaded this class.
            bundle.classLoader = ReviewListerFragmentArgs::class.java.classLoader
            val __eventId : String?
            if (bundle.containsKey("event_id")) {
                // A key can be present but map to null, so containsKey alone does not guarantee a
                // usable String. That case is rejected just below.
                __eventId = bundle.getString("event_id")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val __reviewsCount : Long
            if (bundle.containsKey("reviews_count")) {
                // containsKey runs first because getLong returns 0 for a missing key. With this
                // check a missing value fails instead of silently becoming zero.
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
            val __rating : Float
            if (bundle.containsKey("rating")) {
                // The same presence check applies here: getFloat would otherwise return 0.0 for a
                // missing key.
                __rating = bundle.getFloat("rating")
            } else {
                throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
            }
            // Checks run in the order event_id, reviews_count, ratings_count, rating. If several
            // keys are missing, the exception names the first of these.
            return ReviewListerFragmentArgs(__eventId, __reviewsCount, __ratingsCount, __rating)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewListerFragmentArgs {
            val __eventId : String?
            if (savedStateHandle.contains("event_id")) {
                // The handle returns nullable values even for primitive arguments. That is why
                // every field below gets its own null check, unlike in fromBundle.
                __eventId = savedStateHandle["event_id"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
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
            // Every value reaching this point is non-null, so the nullable locals are smart-cast
            // to the constructor's non-null types.
            return ReviewListerFragmentArgs(__eventId, __reviewsCount, __ratingsCount, __rating)
        }
    }
}
