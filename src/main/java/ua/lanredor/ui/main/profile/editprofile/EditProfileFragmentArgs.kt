/*
 * Holds the one boolean navigation argument for the edit-profile screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same key string. Both from-methods treat a missing
 * key as false, which matches the constructor default, so a screen opened without arguments reads
 * false.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
    val isFromProfileCompletenessWidget: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromProfileCompletenessWidget", isFromProfileCompletenessWidget)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromProfileCompletenessWidget"] = isFromProfileCompletenessWidget
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            val __isFromProfileCompletenessWidget : Boolean
            // A missing key falls back to false, the same value as the constructor default.
            if (bundle.containsKey("isFromProfileCompletenessWidget")) {
                __isFromProfileCompletenessWidget = bundle.getBoolean("isFromProfileCompletenessWidget")
            } else {
                __isFromProfileCompletenessWidget = false
            }
            return EditProfileFragmentArgs(__isFromProfileCompletenessWidget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold an explicit null under a key
            // that is present.
            val __isFromProfileCompletenessWidget : Boolean?
            if (savedStateHandle.contains("isFromProfileCompletenessWidget")) {
                __isFromProfileCompletenessWidget = savedStateHandle["isFromProfileCompletenessWidget"]
                // A key that is present but holds null is rejected with an exception. An absent
                // key does not throw; it becomes false at the else branch below.
                if (__isFromProfileCompletenessWidget == null) {
                    throw IllegalArgumentException("Argument \"isFromProfileCompletenessWidget\" of type boolean does not support null values")
                }
            } else {
                __isFromProfileCompletenessWidget = false
            }
            return EditProfileFragmentArgs(__isFromProfileCompletenessWidget)
        }
    }
}
