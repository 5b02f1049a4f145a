/*
 * Carries the single required userId argument for CreatedEventsPagerFragment and converts it to
 * and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store it under the key
 * "userId", and the two companion factories read that same key back, so the key must stay
 * identical in all four methods. Both factories throw IllegalArgumentException instead of
 * returning a value when the key is missing or holds null.
 */
package ua.lanredor.ui.main.profile.preview.created

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatedEventsPagerFragmentArgs(
    val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatedEventsPagerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so the values
            // it holds are unparceled with that loader.
            bundle.classLoader = CreatedEventsPagerFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException(
                            "Argument \"userId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // This line is reached only with a non-null id, because both failure branches throw.
            return CreatedEventsPagerFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatedEventsPagerFragmentArgs
                {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not"
                        + " have an android:defaultValue")
            }
            return CreatedEventsPagerFragmentArgs(__userId)
        }
    }
}
