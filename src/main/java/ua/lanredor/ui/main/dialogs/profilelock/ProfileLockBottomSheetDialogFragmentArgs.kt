/*
 * Carries the one boolean navigation argument into the profile lock sheet, converting it to and
 * from a Bundle or a SavedStateHandle under the key "isPersonalInformationPrivate". Both readers
 * fall back to true when the key is missing, which matches the constructor default, so a caller
 * that passes nothing opens the sheet in the private state.
 */
package ua.lanredor.ui.main.dialogs.profilelock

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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileLockBottomSheetDialogFragmentArgs) return false
    if (isPersonalInformationPrivate != other.isPersonalInformationPrivate) return false
    return true
  }

  override fun hashCode(): Int {
    // Equal args give equal hashes: true maps to 1 and false to 0.
    var result = if (isPersonalInformationPrivate) 1 else 0
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileLockBottomSheetDialogFragmentArgs {
      bundle.setClassLoader(ProfileLockBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __isPersonalInformationPrivate : Boolean
      if (bundle.containsKey("isPersonalInformationPrivate")) {
        // getBoolean is reached only when the key exists, so its own default of false never
        // overrides the default of true.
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
        // A key that is present but holds null is rejected with an exception instead of being
        // defaulted, unlike a missing key, which yields true.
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
