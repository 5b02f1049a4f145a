/*
 * Carries the one required "number" argument of the verify-number screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "number". Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, so any instance they build
 * holds a non-null string.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyNumberFragmentArgs(
    val number: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("number", this.number)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("number", this.number)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyNumberFragmentArgs {
            // Set before reading so the bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(VerifyNumberFragmentArgs::class.java.classLoader)
            val __number : String?
            if (bundle.containsKey("number")) {
                __number = bundle.getString("number")
                // A key stored with a null value still passes containsKey, so null is checked on
                // its own; for example a bundle filled by putString("number", null) fails here.
                if (__number == null) {
                    throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            return VerifyNumberFragmentArgs(__number)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyNumberFragmentArgs {
            val __number : String?
            if (savedStateHandle.contains("number")) {
                __number = savedStateHandle["number"]
                if (__number == null) {
                    throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            return VerifyNumberFragmentArgs(__number)
        }
    }
}
