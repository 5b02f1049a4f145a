/*
 * Holds the profile-lock sheet's one navigation argument, a boolean saying whether personal
 * information is private. It converts that value to and from a Bundle or a SavedStateHandle under
 * the key "isPersonalInformationPrivate". Both readers fall back to true when the key is absent,
 * which matches the constructor default.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileLockBottomSheetDialogFragmentArgs(
    val isPersonalInformationPrivate: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPersonalInformationPrivate", this.isPersonalInformationPrivate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isPersonalInformationPrivate", this.isPersonalInformationPrivate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileLockBottomSheetDialogFragmentArgs {
            bundle.setClassLoader(ProfileLockBottomSheetDialogFragmentArgs::class.java.classLoader)
            val __isPersonalInformationPrivate : Boolean
            // The containsKey check matters because getBoolean returns false for a missing key;
            // without it an empty bundle would give false instead of the default true.
            if (bundle.containsKey("isPersonalInformationPrivate")) {
                __isPersonalInformationPrivate = bundle.getBoolean("isPersonalInformationPrivate")
            } else {
                __isPersonalInformationPrivate = true
            }
            return ProfileLockBottomSheetDialogFragmentArgs(__isPersonalInformationPrivate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProfileLockBottomSheetDialogFragmentArgs {
            val __isPersonalInformationPrivate : Boolean?
            if (savedStateHandle.contains("isPersonalInformationPrivate")) {
                __isPersonalInformationPrivate = savedStateHandle["isPersonalInformationPrivate"]
                // A Boolean argument cannot be null, so a key that is present but holds null
                // throws, while an absent key just takes the default in the else branch.
                if (__isPersonalInformationPrivate == null) {
                    throw IllegalArgumentException("Argument \"isPersonalInformationPrivate\" of type boolean does not support null values")
                }
            } else {
                __isPersonalInformationPrivate = true
            }
            return ProfileLockBottomSheetDialogFragmentArgs(__isPersonalInformationPrivate)
        }
    }
}
