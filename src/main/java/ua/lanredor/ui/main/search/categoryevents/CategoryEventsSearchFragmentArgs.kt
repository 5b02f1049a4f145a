/*
 * Holds the four arguments for the category events search screen and converts them to and from a
 * Bundle and a SavedStateHandle, using the same four string keys in both directions. toBundle and
 * toSavedStateHandle write every field, nulls included, so the matching factory can read back
 * whatever they produce. The factories check keys in a fixed order: city, category_unique_code,
 * category, city_unique_code. They throw IllegalArgumentException at the first missing key or at a
 * null in one of the two non-null fields. city and cityUniqueCode may be null, but their keys must
 * still be present.
 */
package ua.lanredor.ui.main.search.categoryevents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryEventsSearchFragmentArgs(
    val city: String?,
    val categoryUniqueCode: String,
    val category: String,
    val cityUniqueCode: String?
) : NavArgs {
    /**
     * putString with a null value still stores the key, so a Bundle built here passes fromBundle's
     * containsKey checks even when city or cityUniqueCode is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("city", this.city)
        result.putString("category_unique_code", this.categoryUniqueCode)
        result.putString("category", this.category)
        result.putString("city_unique_code", this.cityUniqueCode)
        return result
    }

    /**
     * set records the key even when the value is null, so fromSavedStateHandle's contains checks
     * succeed for a handle built here with a null city or cityUniqueCode.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("city", this.city)
        result.set("category_unique_code", this.categoryUniqueCode)
        result.set("category", this.category)
        result.set("city_unique_code", this.cityUniqueCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryEventsSearchFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its contents, and does so before
            // any key is read.
            bundle.classLoader = CategoryEventsSearchFragmentArgs::class.java.classLoader
            // Only a missing key fails here; a "city" key mapped to null passes, and city becomes
            // null.
            if (!bundle.containsKey("city")) {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            } else {
                val city = bundle.getString("city")
                if (!bundle.containsKey("category_unique_code")) {
                    throw IllegalArgumentException("Required argument \"category_unique_code\" is missing and does not have an android:defaultValue")
                } else {
                    val categoryUniqueCode = bundle.getString("category_unique_code")
                    // A present key with a null value fails here, so {"city": null,
                    // "category_unique_code": null} throws this message rather than the
                    // missing-key one.
                    if (categoryUniqueCode == null) {
                        throw IllegalArgumentException("Argument \"category_unique_code\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("category")) {
                        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
                    } else {
                        val category = bundle.getString("category")
                        if (category == null) {
                            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("city_unique_code")) {
                            throw IllegalArgumentException("Required argument \"city_unique_code\" is missing and does not have an android:defaultValue")
                        } else {
                            return CategoryEventsSearchFragmentArgs(city, categoryUniqueCode, category, bundle.getString("city_unique_code"))
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryEventsSearchFragmentArgs {
            if (!savedStateHandle.contains("city")) {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            } else {
                // The cast is to a nullable String, so a null value passes, while a non-String
                // value would raise ClassCastException instead of IllegalArgumentException.
                val city = savedStateHandle.get<String?>("city") as String?
                if (!savedStateHandle.contains("category_unique_code")) {
                    throw IllegalArgumentException("Required argument \"category_unique_code\" is missing and does not have an android:defaultValue")
                } else {
                    val categoryUniqueCode = savedStateHandle.get<String?>("category_unique_code") as String?
                    if (categoryUniqueCode == null) {
                        throw IllegalArgumentException("Argument \"category_unique_code\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("category")) {
                        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
                    } else {
                        val category = savedStateHandle.get<String?>("category") as String?
                        if (category == null) {
                            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                        } else if (!savedStateHandle.contains("city_unique_code")) {
                            throw IllegalArgumentException("Required argument \"city_unique_code\" is missing and does not have an android:defaultValue")
                        } else {
                            return CategoryEventsSearchFragmentArgs(city, categoryUniqueCode, category, savedStateHandle.get<String?>("city_unique_code") as String?)
                        }
                    }
                }
            }
        }
    }
}
